/*
 * Groups independent helpers with no fields: static greeters print a fixed line, empty loops count
 * to ten, date getters wrap the current time, clock checks compare repeated
 * System.currentTimeMillis readings and print which way time moved, and thrower methods turn a
 * checked Exception into an unchecked one. No method calls another, so none depends on call order.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class ClockDemo {
    // Greeters {
    public static void sayHello(String[] args) {
        // args is never read, so a null, empty or filled array gives the same single "Hello" line.
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    // }

    // Loops {
    // count to ten and do nothing
    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    // }

    // Timekeeper {
    // return the current date
    Date getCurrentDate() {
        // Each call builds a new Date from the clock at that instant, so two calls can differ by
        // milliseconds, and changing one result leaves later results untouched.
        return new Date();
    }

    Date getNow() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    Date currentDateTime() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }
    // }

    // Time-Checker {
    // each comparison reads the clock again
    void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // }

    // Exception-Thrower {
    // Throwing Exceptions, rather than time
    void failWithError() {
        try {
            // Wrapping the checked Exception as the cause lets the method declare no throws
            // clause; callers get a RuntimeException whose getCause() carries the message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // }

}
