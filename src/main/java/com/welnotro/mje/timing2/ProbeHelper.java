/*
 * Offers more of the same standalone probes: static methods that print Hello regardless of
 * arguments, instance methods comparing consecutive wall-clock reads, methods that always fail
 * with a wrapped exception, Date factories and empty counting loops. There are no fields, so no
 * call depends on an earlier one and instances carry no state.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ProbeHelper {
    /**
     * Prints exactly one line and returns; the argument array plays no part in the output.
     */
    public static void sayHi(String[] input) {
        System.out.println("Hello");
    }

    public static void printHi(String[] input) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] input) {
        System.out.println("Hello");
    }

    public static void showHello(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Because the clock counts whole milliseconds, reads taken microseconds apart usually match,
     * so the stood-still message is the common outcome here.
     */
    void checkClockRising() {
        long t1;

        t1 = System.currentTimeMillis();
        // Only a backward adjustment of the system clock between the two reads leads here.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFalling() {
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

    void checkClockSteady() {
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

    void checkClockTrend() {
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
     * Throws a RuntimeException on every call, so code placed after a call to it in the same block
     * is never reached unless the caller catches it.
     */
    void throwRuntimeError() {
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

    void throwIoFailure() {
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

    void throwStateFailure() {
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

    void checkClockDrift() {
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

    void checkClockOrder() {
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
     * A fresh Date per call; holding it does not tie the caller to later calls.
     */
    Date makeTimestamp() { return new Date(); }

    Date makeInstant() { return new Date(); }

    Date makeMoment() { return new Date(); }

    Date makeEpoch() { return new Date(); }

    /**
     * Ten iterations of an empty body; i is local and gone on return.
     */
    void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step count, with nothing returned or stored.
     */
    void spinThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
