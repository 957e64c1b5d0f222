/*
 * Groups greeting printers, three-way clock checks that print which way System.currentTimeMillis
 * moved, methods that always throw a wrapped exception, empty ten-step loops and methods returning
 * a new Date. No method reads or writes fields, so calls share no state and need no order.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class ClockProbeFour {
    /**
     * Ignores args entirely; any value, including null, yields one "Hello" line.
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
        long firstClock = System.currentTimeMillis();
        // If the clock is set back between reads, for example a baseline of 1000 and a second read
        // of 999, the time-travelling message prints and the equality test is never evaluated.
        if (System.currentTimeMillis() < firstClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    void spinIdle() {
        // The loop has an empty body and a local counter, so it produces no result; only elapsed
        // time changes.
        for (int step = 0; step < 10; step++) {
        }
    }

    void busyWait() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void failWithException() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so callers always
            // receive a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockSkew() {
        long tic = System.currentTimeMillis();
        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshTimestamp() {
        // A new Date is created on each call, so the returned values are independent objects
        // captured at the moment of the call.
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date latestDate() {
        return new Date();
    }

    Date stampDate() {
        return new Date();
    }

    // Verify the host clock is monotonic during this run.
    void compareClockTicks() {
        long gone = System.currentTimeMillis();
        if (System.currentTimeMillis() < gone) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gone) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        return new Date();
    }

    void pauseBriefly() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void idleLoop() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void probeClockDrift() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        long first = System.currentTimeMillis();
        // When the second and third reads fall in the same millisecond as the baseline, the
        // stood-still branch runs, so any of the three messages can appear on a normal run.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
