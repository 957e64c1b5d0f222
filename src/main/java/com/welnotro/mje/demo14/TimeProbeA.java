/*
 * Collects small standalone checks of the system clock plus trivial helpers: static methods that
 * print a fixed greeting, methods that always throw, empty counting loops, methods that return the
 * current Date, and methods that take successive millisecond readings and print whether time went
 * back, stood still or moved on. There are no fields, so the methods share no state and can be
 * called alone and in any order; none of them calls another.
 */
package com.welnotro.mje.demo14;

import java.util.Date;

public class TimeProbeA {

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: a checked Exception cannot leave a method with no throws clause, so
     * it is caught at once and rethrown as an unchecked RuntimeException whose getCause() is the
     * original with message Failed.
     */
    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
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

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations (i from 0 to 9) with no side effect, so it waits no fixed time,
     * and the JIT may remove the loop entirely.
     */
    void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a new mutable Date holding the millisecond clock at that instant, so one
     * caller changing its result does not affect another.
     */
    Date now() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    Date dateNow() {
        return new Date();
    }

    Date stampDate() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    Date snapshotDate() {
        return new Date();
    }

    void verifyClockForward() {
        long initialTime = System.currentTimeMillis();
        // Each test reads the clock again: the < test uses a second reading and the == test a
        // third. With a start of 1000 and a second reading of 1000, a third reading of 1001 prints
        // the moving-forward line, not the stood-still one.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        long previousCheckpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousCheckpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousCheckpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStill() {
        long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        long baselineTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < baselineTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baselineTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTick() {
        long beginTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
