/*
 * Pairs exception wrapping with clock readings and Date construction in a class without fields, so
 * calls are independent and need no order. The raise methods turn a checked Exception into an
 * unchecked RuntimeException. The check methods print which way the clock moved between readings.
 * The fetch methods hand out a new Date each time. The announce methods only print.
 */
package com.welnotro.mje.demo5;

import java.util.Date;

public class ErrorRaiser {

    /**
     * Prints "Hello"; args is ignored.
     */
    public static void announceFirst(String[] args) {
        System.out.println("Hello");
    }
    public static void announceSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapping in RuntimeException lets this method throw without declaring a checked exception.
     * Callers can recover the original through getCause, whose message is "Failed".
     */
    void raiseFirst() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * A clock set back between reads gives the first message: with before = 5000 and a re-read of
     * 4999, the less-than test passes and only one extra read happens.
     */
    void checkSequence() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds its own Date from the current time, so the returned object is never shared
     * with another caller.
     */
    Date fetchDate() {
        return new Date();
    }

    Date fetchInstant() {
        return new Date();
    }

    void raiseSecond() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date fetchMoment() {
        return new Date();
    }

    void checkOrdering() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchClock() {
        return new Date();
    }

    Date fetchStamp() {
        return new Date();
    }

    void raiseThird() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Loops i from 0 to 9 with no body.
     */
    void pauseB() {
        for (int i = 0; i < 10; i++);
    }

    Date fetchTick() {
        return new Date();
    }

    Date fetchEpoch() {
        return new Date();
    }

    void checkDrift() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchNow() {
        return new Date();
    }

    Date fetchCurrent() {
        return new Date();
    }

    void pauseA() {
        for (int i = 0; i < 10; i++);
    }

    void pauseC() {
        for (int i = 0; i < 10; i++);
    }

}
