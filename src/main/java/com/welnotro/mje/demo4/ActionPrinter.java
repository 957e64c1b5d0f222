/*
 * Holds stand-alone helpers with no fields and no shared state, so any method can be called at any
 * time and in any order. Static print methods write a fixed greeting to standard output. Clock
 * checks compare successive wall-clock readings and print which way time appeared to move. Date
 * factories capture the current instant, some methods always end by throwing an unchecked
 * exception, and some only run an empty counting loop.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class ActionPrinter {

    /**
     * The args parameter is never read, so null, an empty array or any contents give the same
     * single "Hello" line; printStop through printExit behave the same way.
     */
    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printStop(String[] args) {
        System.out.println("Hello");
    }

    public static void printPause(String[] args) {
        System.out.println("Hello");
    }

    public static void printResume(String[] args) {
        System.out.println("Hello");
    }

    public static void printReset(String[] args) {
        System.out.println("Hello");
    }

    public static void printExit(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        // time1 is the baseline, and each condition below takes its own fresh reading. The
        // equality test therefore compares against a third reading: readings of 1000, 1000 and
        // 1001 skip both earlier branches and print the forward message.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // This branch runs only if the system clock was set back between the two readings,
            // because currentTimeMillis follows wall-clock adjustments.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTicket() {
        // Each call allocates a new Date holding the current time in milliseconds, so two tickets
        // are separate objects even when their times are equal.
        return new Date();
    }

    void failWithAbort() {
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. The caller always receives a RuntimeException whose getCause() is the
            // Exception carrying "Failed", and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-reading comparison as checkClockFlow, so the printed message depends on
     * when each call to currentTimeMillis lands.
     */
    void checkClockPhase() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCount() {
        // i runs from 0 to 9 with an empty body, so the method reads and changes no state.
        for (int i = 0; i < 10; i++) { }
    }

    void idleWatch() {
        for (int i = 0; i < 10; i++) { }
    }

    void failWithFreeze() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithJolt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeReceipt() {
        // Like makeTicket, this returns a fresh Date for the moment of the call.
        return new Date();
    }

    void idleDrift() {
        for (int i = 0; i < 10; i++) { }
    }

}
