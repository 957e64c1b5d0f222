/*
 * Contains empty counting loops, methods that always throw a RuntimeException wrapping a checked
 * Exception, new-Date factories, three-way clock checks over System.currentTimeMillis and static
 * greeting printers. All work happens on locals, so calls share no state and need no set order.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class ClockProbeSix {
    void spinIdle() {
        // The loop runs exactly ten increments on a local variable and returns nothing, so its
        // only effect is elapsed time.
        int currentProgress = 0;
        while (currentProgress < 10) {
            currentProgress++;
        }
    }

    void failWithException() {
        try {
            // The checked Exception is caught immediately and rethrown wrapped, so every call ends
            // in a RuntimeException carrying it as the cause.
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Each call returns a distinct Date for the current millisecond, so mutating one result
        // leaves others unchanged.
        return new Date();
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Sanity-check that the host clock is running forward.
    void checkClockOrder() {
        long firstClock = System.currentTimeMillis();
        // If the second read is below the baseline, for example 999 against 1000, the
        // time-travelling message prints and no third read happens.
        if (System.currentTimeMillis() < firstClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshTimestamp() {
        return new Date();
    }

    void idleLoop() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Verify the host clock is monotonic during this run.
    void compareClockTicks() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTurns() {
        // This is the same ten-step count as spinIdle, written with its own local counter; nothing
        // outlives the call.
        int todent = 0;
        while (todent < 10) {
            todent++;
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The parameter is unused, so any argument, null included, prints one "Hello" line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
}
