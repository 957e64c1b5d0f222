/*
 * Bundles greeting printers, clock checks that print whether System.currentTimeMillis moved back,
 * stayed or advanced, wrapped-exception throwers, counting loops with no effect and new-Date
 * factories. Each method works alone on locals, so no call depends on another.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class ClockProbeOne {
    /**
     * The args array is unused, so the output is always one "Hello" line whatever is passed.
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

    // Sanity-check that the host clock is running forward.
    void checkClockOrder() {
        long first = System.currentTimeMillis();
        // For example, with a baseline of 5000: a second read of 4999 prints the time-travelling
        // message; otherwise a third read of 5000 prints the stood-still message and one of 5001
        // prints the forward message.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        // Wrapping the caught checked Exception lets it escape unchecked; the thrown
        // RuntimeException keeps it as the cause.
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Verify the host clock is monotonic during this run.
    void compareClockTicks() {
        long firstClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Each call returns a fresh Date for the current millisecond, so results are not shared
        // between callers.
        return new Date();
    }

    Date freshTimestamp() {
        return new Date();
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDrift() {
        long tic = System.currentTimeMillis();
        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        // The while form counts i from 0 to 10 and discards it, just like the for loops below it:
        // there is no return value and no side effect.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void idleLoop() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void waitTurns() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void stall() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void yieldCycles() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void pauseCycles() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
