/*
 * Holds independent helpers with no fields, so calls can come in any order on any instance. The
 * static methods ignore their argument array and print one greeting line. The clock methods take a
 * first millisecond reading and compare fresh readings against it to choose one of three messages.
 * The wrapping methods always end by throwing an unchecked exception whose cause is a checked one.
 * The Date methods return a new timestamp per call, and the counting loops only run ten empty
 * iterations.
 */
package com.welnotro.mje.demo;

import java.util.Date;

public class ClockSkewDemo {

    /**
     * The args array is never read, so a null or empty array makes no difference; the method is
     * not named main, so the JVM will not start the program here.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // x is the baseline. Each later test reads the clock again instead of reusing one second
        // reading, so the two tests can see different times. Example: x is 1000, the first test
        // reads 1000 (not less), the equality test then reads 1001, and the forward message
        // prints.
        long x = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a reading below x can happen only if the
        // system time is set back between the calls.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        // The local starts as null but is always assigned in the catch, because the try block can
        // only end by throwing.
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        // Wrapping in RuntimeException lets the method throw without a throws clause; the message
        // becomes the cause's toString, "java.lang.Exception: Failed", and getCause returns the
        // caught Exception.
        throw new RuntimeException(throwable);
    }

    Date currentDate() {
        // Each call builds a new mutable Date set to the current millisecond time, so changing the
        // returned object does not affect results of other calls.
        return new Date();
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

    void throwWrappedError() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    Date nowDate() {
        return new Date();
    }

    void verifyClockMonotonic() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void probeClock() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        return new Date();
    }

    void compareClock() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenTimes() {
        // The loop counts i from 0 to 9 and returns with no output and no change of state.
        for (int i = 0; i < 10; ++i) {}
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; ++i) {}
    }

    void busyWaitTen() {
        for (int i = 0; i < 10; ++i) {}
    }

    void pauseTen() {
        for (int i = 0; i < 10; ++i) {}
    }
}
