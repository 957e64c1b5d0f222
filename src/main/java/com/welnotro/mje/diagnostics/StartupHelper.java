/*
 * Gathers stateless helpers that share no fields, so they can be called in any order. Static greet
 * methods print one line, date methods return a new Date for the moment of the call, and fail
 * methods end by throwing a RuntimeException around a checked Exception. Clock methods compare a
 * saved millisecond reading with later readings to choose one of three messages, and the spin
 * methods loop ten times without effect.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class StartupHelper {
    /**
     * The argument array is ignored, so null is accepted; only one line is printed.
     */
    public static void greetMorning(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetNight(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetEvening(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally; the RuntimeException thrown carries the caught Exception with
     * message Failed as its cause, and failFive, failSix and failSeven do the same.
     */
    void failFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date for the current millisecond, so separate calls give separate
     * objects; fetchToday, fetchNow and getDateValue match it.
     */
    Date obtainDate() {
        return new Date();
    }

    Date fetchToday() {
        return new Date();
    }

    Date fetchNow() {
        return new Date();
    }

    void failSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDelay() {
        // Records the first reading, which the later calls to the clock are compared against.
        final long t1 = System.currentTimeMillis();
        // True only if wall time was moved back between the two reads.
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

    Date getDateValue() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkDelay, as are clockSample, clockScan and clockMonitor.
     */
    void clockProbe() {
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

    void clockSample() {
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

    void clockScan() {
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

    void clockMonitor() {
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

    void failSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs index 0 through 9 with an empty body and returns nothing.
     */
    void spinAlpha() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void spinBeta() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void spinGamma() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    /**
     * The last of the ten-step empty loops, identical to spinAlpha.
     */
    void spinDelta() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }
}
