/*
 * Provides standalone timing and failure probes with no fields: static greeting printers,
 * comparisons of back-to-back wall-clock reads that print one of three messages, a Date factory,
 * methods that always throw a RuntimeException around a checked Exception, and empty counting
 * loops. Each method works only from the clock or constants, so calls can come in any order and
 * repeat freely.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class TickerBase {
    /**
     * The array argument is ignored; output is Hello followed by the platform line separator.
     */
    public static void sayTick(String[] input) {
        System.out.println("Hello");
    }

    public static void printTick(String[] input) {
        System.out.println("Hello");
    }

    public static void greetTick(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Control never leaves normally: the checked Exception is thrown into the catch, which wraps
     * it and throws again.
     */
    void throwTickFailure() {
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
     * Up to three clock reads happen: t1, the read in the first test, and a new read in the second
     * test if the first is false.
     */
    void checkTickRising() {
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

    void checkTickFalling() {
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

    void checkTickSteady() {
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

    void raiseTickFailure() {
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
     * The Date reflects the call time to the millisecond and is mutable, so callers who change it
     * affect only their own copy.
     */
    Date currentTick() { return new Date(); }

    void checkTickOrder() {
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

    void checkTickDrift() {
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
     * Callers get a RuntimeException whose getCause returns the Exception with message Failed.
     */
    void failTick() {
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

    void abortTick() {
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

    void rejectTick() {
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

    void stopTick() {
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

    void checkTickTrend() {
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
     * Counts from 0 to 9 with an empty body, then returns.
     */
    void spinTickA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop, storing nothing.
     */
    void spinTickD() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
