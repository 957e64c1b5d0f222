/*
 * Mixes greeting printers, clock checks that print one of three messages from successive
 * System.currentTimeMillis reads, methods that always throw a wrapped exception, ten-step counting
 * loops and new-Date factories. Nothing is stored in fields, so calls are independent and may
 * occur in any order.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class ClockProbeSeven {
    /**
     * The args value is never consulted, so null or any array prints the same "Hello" line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        // The counter stops at 10 and is then discarded, so the call returns with no result beyond
        // the time it took.
        int currentProgress = 0;
        while (currentProgress < 10) {
            currentProgress++;
        }
    }

    void failWithException() {
        try {
            // The checked Exception never leaves the method as-is; it is rethrown inside a
            // RuntimeException, so callers need no catch or throws clause.
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // A new Date for the current time is built on every call rather than reused.
        return new Date();
    }

    void busyWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    // Sanity-check that the host clock is running forward.
    void checkClockOrder() {
        long gone = System.currentTimeMillis();
        // Three separate reads are taken. The less-than test uses the second read and the equality
        // test the third, so a baseline of 200, a second read of 200 and a third read of 200 print
        // the stood-still message.
        if (System.currentTimeMillis() < gone) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gone) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        int offset = 0;
        while (offset < 10) {
            offset++;
        }
    }

    void waitTurns() {
        int retorts = 0;
        while (retorts < 10) {
            retorts++;
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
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

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        return new Date();
    }

    // Verify the host clock is monotonic during this run.
    void compareClockTicks() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        // Like the other failure methods, this one always throws a RuntimeException with a
        // "Failed" cause and never returns.
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDrift() {
        // The outcome exists only as printed text, so a caller cannot branch on which case
        // occurred or on how far the clock moved.
        long winter = System.currentTimeMillis();
        if (System.currentTimeMillis() < winter) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == winter) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
