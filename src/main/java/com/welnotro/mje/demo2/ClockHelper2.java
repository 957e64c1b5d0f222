/*
 * Collects field-free helpers in no particular grouping: four static greeters print "Hello", date
 * getters return the current time, three clock checks compare repeated wall-clock readings,
 * thrower methods wrap a checked Exception, and four loops run ten empty passes. Methods share no
 * state and never call one another.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class ClockHelper2 {
    public static void greet(String[] args) {
        // Ignores args entirely, so the output is the same "Hello" line whatever array, or null,
        // is passed.
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        // The returned Date is created per call, so it reflects the moment of this call and not
        // any earlier one.
        return new Date();
    }

    // each comparison reads the clock again
    void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        // System.currentTimeMillis tracks the wall clock, which can be set back, so a first
        // reading of 5000 followed by 4998 takes this branch.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException is unchecked, so this rethrow compiles without a throws clause; the
            // original Exception stays reachable through getCause().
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

    Date getNow() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    Date currentDateTime() {
        return new Date();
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

    Date getClockDate() {
        return new Date();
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

    // counts to ten and does nothing
    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        // No sleep or clock read happens here; the ten passes of an empty body return almost at
        // once.
        for (int i = 0; i < 10; i++) {}
    }
}
