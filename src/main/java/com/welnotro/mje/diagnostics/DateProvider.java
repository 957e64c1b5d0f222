/*
 * Collects stateless helpers that share no fields and can be called in any order. Static greeters
 * print a fixed line, date getters return a new Date for the moment of each call, and fail methods
 * end by throwing a RuntimeException that wraps a checked Exception. Clock checks print whether
 * later millisecond readings fall below, equal or above a saved one, and the spin methods loop ten
 * times with no effect.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class DateProvider {
    /**
     * The argument array is never read; like the other greet methods, this only prints one line to
     * standard output.
     */
    public static void greetSoon(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetNear(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetFar(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetSide(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetBack(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the local Exception is caught at once and rethrown as its
     * RuntimeException cause, so callers need no catch or throws clause.
     */
    void failAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date each call, so callers may modify it without affecting later results.
     */
    Date getInstant() {
        return new Date();
    }

    void checkTime() {
        // Keeps the first reading; the conditions below read the clock again, once per test that
        // runs.
        final long t1 = System.currentTimeMillis();
        // True only when wall time moved backwards between reads, such as after a system clock
        // change.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTime() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date produceDate() {
        return new Date();
    }

    Date getDay() {
        return new Date();
    }

    void failBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimeValue() {
        return new Date();
    }

    void failGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, index 0 through 9, with no result.
     */
    void spinFour() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    Date getEpoch() {
        return new Date();
    }

    Date getCurrent() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkTime and verifyTime, each branch printing exactly one
     * line.
     */
    void clockWatch() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFive() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }
}
