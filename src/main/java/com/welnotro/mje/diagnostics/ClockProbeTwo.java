/*
 * Provides greeting printers, three-way clock checks on System.currentTimeMillis, methods that
 * always throw a RuntimeException wrapping a checked Exception, new-Date factories and empty
 * ten-step loops. Methods keep only local state, so calling one never affects another.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Because args is never read, passing null or any array prints the same "Hello" line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void failWithException() {
        try {
            // The checked Exception is thrown and caught in place, then rethrown wrapped, so
            // callers always get an unchecked RuntimeException with "Failed" as the cause's
            // message.
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Sanity-check that the host clock is running forward.
    void checkClockOrder() {
        long firstClock = System.currentTimeMillis();
        // A second read below the baseline prints the time-travelling message. Otherwise a third
        // read decides between stood still and forward, so reads of 10, 10 and 11 print the
        // forward message.
        if (System.currentTimeMillis() < firstClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
        // Returns a new Date on every call, so each caller owns its instance.
        return new Date();
    }

    // Verify the host clock is monotonic during this run.
    void compareClockTicks() {
        long aClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < aClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshTimestamp() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        return new Date();
    }

    void probeClockDrift() {
        // Same three-way check as checkClockOrder; the outcome is only printed, never returned, so
        // callers cannot act on it.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        long gone = System.currentTimeMillis();
        if (System.currentTimeMillis() < gone) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gone) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void busyWait() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void pauseBriefly() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void idleLoop() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void waitTurns() {
        // Ten empty passes over a local counter; the method returns nothing and changes no state.
        for (int step = 0; step < 10; step++) {
        }
    }
}
