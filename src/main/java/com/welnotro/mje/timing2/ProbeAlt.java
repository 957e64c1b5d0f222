/*
 * Bundles independent probes that print a fixed greeting, compare back-to-back wall-clock
 * readings, hand out fresh Date snapshots, raise a wrapped failure, or run an empty ten-step loop.
 * The class holds no fields and no method calls another, so nothing is shared and calls may come
 * in any order. The greeting methods are static; the rest are package-private instance methods, so
 * callers need a ProbeAlt object from this package.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ProbeAlt {
    /**
     * The input array is never read, so null, empty or filled arrays all print the same single
     * Hello line to standard output.
     */
    public static void sayHelloAlt(String[] input) {
        System.out.println("Hello");
    }

    public static void printHelloAlt(String[] input) {
        System.out.println("Hello");
    }

    public static void greetAlt(String[] input) {
        System.out.println("Hello");
    }

    public static void showHelloAlt(String[] input) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] input) {
        System.out.println("Hello");
    }

    void checkClockAlpha() {
        long t1;

        t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is rare but reachable.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new mutable Date holding the moment of the call to the millisecond, so
     * changing one result leaves every other result untouched.
     */
    Date currentDateAlt() { return new Date(); }

    /**
     * Every call ends in an exception: the checked Exception is caught in the same method and
     * rethrown as an unchecked RuntimeException, so no throws clause is needed.
     */
    void throwAltFailure() {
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

    void checkClockBeta() {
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

    void throwBetaFailure() {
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

    Date currentTimeAlt() { return new Date(); }

    void throwGammaFailure() {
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

    void throwDeltaFailure() {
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

    void throwEpsilonFailure() {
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

    Date currentMomentAlt() { return new Date(); }

    void checkClockGamma() {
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

    Date currentEpochAlt() { return new Date(); }

    Date currentInstantAlt() { return new Date(); }

    void spinAlpha() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns with no effect on any state.
     */
    void spinBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
