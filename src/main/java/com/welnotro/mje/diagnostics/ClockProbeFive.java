/*
 * Holds static greeting printers and self-contained instance methods. The clock checks read
 * System.currentTimeMillis and print one of three messages. The failure methods always end in a
 * RuntimeException that wraps a checked Exception. The idle methods count to ten and return
 * nothing, and the date methods return a new Date for the current moment. No method touches
 * fields, so nothing is shared between calls and they may run in any order.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class ClockProbeFive {
    /**
     * The args parameter is never read, so any array, or null, prints the same single "Hello" line
     * to standard output.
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

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithException() {
        try {
            // Throwing and catching a checked Exception inside the method lets it escape as an
            // unchecked RuntimeException, so no throws clause is needed; callers get the "Failed"
            // exception as the cause.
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

    // Sanity-check that the host clock is running forward.
    void checkClockOrder() {
        long first = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so the equality branch compares a third reading
        // with the baseline. For example, a baseline of 1000, a second read of 1000 and a third
        // read of 1001 print the forward message.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Each call builds a new Date holding the current time in milliseconds, so a caller that
        // mutates its result does not affect any other caller's result.
        return new Date();
    }

    void spinIdle() {
        // The counter is local and nothing is returned, so the only effect of the ten passes is
        // the time they take.
        for (int j = 0; j < 10; j++) {
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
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

    void probeClockDrift() {
        long aMark = System.currentTimeMillis();
        if (System.currentTimeMillis() < aMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This method prints exactly one message per call and returns nothing, so callers can only
     * observe the outcome on standard output.
     */
    void verifyClockMonotonic() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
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

    void abortRun() {
        // As in failWithException, every call ends in a RuntimeException; the method never returns
        // normally.
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
}
