/*
 * Groups stateless probes for timing and failure: static methods print Hello, instance methods
 * compare successive readings of System.currentTimeMillis, create new Date values, or raise an
 * unchecked exception wrapping a checked one. No method calls another and there are no fields, so
 * results depend only on the clock at the moment of each call.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class TickerAlt {
    /**
     * Needs no instance; any input, even null, gives the same Hello line.
     */
    public static void sayTickAlt(String[] input) {
        System.out.println("Hello");
    }

    public static void printTickAlt(String[] input) {
        System.out.println("Hello");
    }

    public static void greetTickAlt(String[] input) {
        System.out.println("Hello");
    }

    public static void showTickAlt(String[] input) {
        System.out.println("Hello");
    }

    public static void announceTickAlt(String[] input) {
        System.out.println("Hello");
    }

    /**
     * The throw on the try line is caught at once by the catch below, because Exception matches
     * the thrown type exactly.
     */
    void throwAltTick() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    void throwAltTickTwo() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    void throwAltTickThree() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    /**
     * t1 holds the first reading; the two conditions below each take their own later reading
     * rather than sharing one.
     */
    void checkAltTickRising() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkAltTickFalling() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkAltTickSteady() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date, so two callers never share the same object.
     */
    Date currentAltTick() { return new Date(); }

    void checkAltTickTrend() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeAltTick() { return new Date(); }

    void throwAltTickFour() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    void checkAltTickOrder() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeAltTickDate() { return new Date(); }

    void throwAltTickFive() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    /**
     * Loops with i taking 0 through 9 and an empty body; nothing is computed or kept.
     */
    void spinAltOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step count, returning with no observable effect.
     */
    void spinAltTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
