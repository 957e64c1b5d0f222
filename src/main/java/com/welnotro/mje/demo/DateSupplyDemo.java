/*
 * Bundles four greeting printers, several clock-order probes, several exception-wrapping methods,
 * Date factories and two empty counting loops. None of these reads or writes a field or calls
 * another, so each works alone. The probes compare the clock against a baseline and print one of
 * three messages, the wrappers turn a checked Exception into a thrown RuntimeException, and the
 * Date methods hand back the time of the call.
 */
package com.welnotro.mje.demo;

import java.util.Date;

public class DateSupplyDemo {

    /**
     * Prints "Hello" and a line separator to standard output; the argument is unused and may be
     * null.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // The branches are tried in order, and each one reached takes a new reading. Example: x is
        // 5000 and the system clock is set back so the first test reads 4990; 4990 < 5000 holds
        // and only the time-travel message prints, with no third reading.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            // Reached only when the first test did not see an earlier time; an equal reading here
            // means the millisecond had not yet changed.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throwing the checked Exception inside try and catching it straight away means the method
     * itself declares no checked exception; the catch block always runs.
     */
    void throwWrappedFailure() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        // Thrown on every call, so callers never get a normal return; the caught Exception, with
        // its stack trace, is kept as the cause.
        throw new RuntimeException(throwable);
    }

    void throwFailure() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    Date currentDateTime() {
        // Returns a new Date for the moment of the call; two calls give separate objects whose
        // times differ only by the time elapsed between them.
        return new Date();
    }

    void checkClockFlow() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        return new Date();
    }

    void raiseWrapped() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void checkClockOrder() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void checkClockState() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    Date dateStamp() {
        return new Date();
    }

    void checkClockTrend() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        return new Date();
    }

    void waitTen() {
        // Ten empty passes with a local counter; nothing is returned and nothing outside the
        // method changes.
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop() {
        // Like waitTen, the counter stays local and the method has no visible effect.
        for (int i = 0; i < 10; ++i) {}
    }
}
