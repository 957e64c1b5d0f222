/*
 * Holds stateless probes of the same kinds: static greeting printers, wall-clock comparisons that
 * print one of three messages, Date factories and methods that turn a checked failure into an
 * unchecked one. With no fields and no calls between methods, every method can run alone and in
 * any order, and only the instance methods need a ProbeCore object.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ProbeCore {
    /**
     * The signature matches main, but only a method named main is a launch entry point.
     */
    public static void sayHello(String[] input) {
        System.out.println("Hello");
    }

    public static void greet(String[] input) {
        System.out.println("Hello");
    }

    public static void printHello(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] input) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] input) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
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

    Date currentDate() { return new Date(); }

    Date currentTimestamp() { return new Date(); }

    /**
     * Two calls within the same millisecond give Date objects that are equal by equals yet
     * distinct, so identity checks tell them apart.
     */
    Date newDate() { return new Date(); }

    Date makeDate() { return new Date(); }

    /**
     * The clock is read again in each condition rather than once after t1, so the branch depends
     * on up to three separate reads.
     */
    void checkClockMonotonic() {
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

    void verifyClockMonotonic() {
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

    void failWithException() {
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

    Date todayDate() { return new Date(); }

    Date currentInstant() { return new Date(); }

    Date nowDate() { return new Date(); }

    void checkClockSequence() {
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

    Date systemDate() { return new Date(); }

    void checkClockTicks() {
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

    void raiseFailure() {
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
}
