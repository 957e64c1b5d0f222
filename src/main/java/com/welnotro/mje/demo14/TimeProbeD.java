/*
 * Bundles independent probe methods with no fields: static greeters, Date factories, loops that do
 * nothing, methods that always throw, and several clock checks that store one millisecond reading
 * and compare it with later ones. Because no state is kept, each call is independent of every
 * other call and of call order. None of the methods calls another, and none returns anything
 * computed from its input.
 */
package com.welnotro.mje.demo14;

import java.util.Date;

public class TimeProbeD {

    /**
     * Ignores args and always prints Hello followed by a line separator, whatever is passed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current wall clock, which can jump if the system time is changed.
     */
    Date now() {
        return new Date();
    }

    void verifyClockForward() {
        long initialTime = System.currentTimeMillis();
        // Three clock reads take place: the stored start, one for the < test and, only if that
        // fails, another for the == test. So a start of 500 with later readings of 500 and 501
        // prints the moving-forward line.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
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

    void pause() {
        for (int i = 0; i < 10; i++) {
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

    /**
     * The Exception is created, thrown and caught within the try, then rethrown wrapped as a
     * RuntimeException, so callers need no throws clause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wall clock can move backwards when the system time is adjusted, so the time-travelling
     * branch can be reached.
     */
    void verifyClockSkew() {
        long originTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < originTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure() {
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

    Date timestamp() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyClockOrder() {
        long anchorTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchorTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchorTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTick() {
        long lastTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs i from 0 to 9 with nothing in the body; the loop sets no minimum delay.
     */
    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
