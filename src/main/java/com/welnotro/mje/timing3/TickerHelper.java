/*
 * Collects stateless probes: static greeting printers that ignore their arguments, Date factories,
 * a wall-clock comparison printing one of three messages, methods that each end by throwing a
 * RuntimeException wrapping a checked Exception, and empty ten-step loops. Nothing is stored
 * between calls, so every method stands alone.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class TickerHelper {
    /**
     * Any argument, null included, yields one Hello line on standard output.
     */
    public static void sayTickHi(String[] input) {
        System.out.println("Hello");
    }

    public static void printTickHi(String[] input) {
        System.out.println("Hello");
    }

    public static void greetTickUser(String[] input) {
        System.out.println("Hello");
    }

    public static void showTick(String[] input) {
        System.out.println("Hello");
    }

    public static void announceTick(String[] input) {
        System.out.println("Hello");
    }

    public static void displayTick(String[] input) {
        System.out.println("Hello");
    }

    public static void presentTick(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date for the current millisecond on each call.
     */
    Date currentTickDate() { return new Date(); }

    Date currentTickTime() { return new Date(); }

    /**
     * The checked Exception never escapes: it is caught here and only the unchecked wrapper,
     * holding it as cause, reaches the caller.
     */
    void throwTickOne() {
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

    void throwTickTwo() {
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

    /**
     * The second and third clock reads are taken inside the conditions, so the first test and the
     * second test may see different times.
     */
    void checkTickLinear() {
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

    void throwTickThree() {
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

    void throwTickFour() {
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

    /**
     * Results of separate calls are separate objects even when their times match.
     */
    Date makeTickDate() { return new Date(); }

    void throwTickFive() {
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

    void throwTickSix() {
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

    void throwTickSeven() {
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

    /**
     * Ten passes of an empty body, leaving no result.
     */
    void spinTickOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
