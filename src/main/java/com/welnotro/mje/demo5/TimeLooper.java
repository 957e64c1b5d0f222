/*
 * Prints greetings, checks clock direction, supplies the current Date, throws wrapped exceptions
 * and spins through empty loops, with no fields shared between methods. Each check method stores
 * one System.currentTimeMillis reading, then lets each branch condition take its own fresh
 * reading, so the reported case depends on when those reads fall. The fail methods never return
 * normally. The spin methods have no effect beyond local counting.
 */
package com.welnotro.mje.demo5;

import java.util.Date;

public class TimeLooper {

    /**
     * Prints "Hello" to standard output; args is never read. Because the method is not named main,
     * it cannot serve as a program entry point.
     */
    public static void greetHead(String[] args) {
        System.out.println("Hello");
    }
    public static void greetTail(String[] args) {
        System.out.println("Hello");
    }
    public static void greetMid(String[] args) {
        System.out.println("Hello");
    }
    public static void greetLow(String[] args) {
        System.out.println("Hello");
    }
    public static void greetHigh(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWide(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first re-read decides the backward case and a separate later re-read decides the still
     * case. With before = 900, re-reads of 900 and then 900 print "Time stood still!". Re-reads of
     * 900 and then 901 print the forward message instead.
     */
    void checkRoute() {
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

    void checkStep() {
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

    void checkFlow() {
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
     * Converts a checked Exception into an unchecked RuntimeException, so no throws clause is
     * needed. The original stays reachable through getCause with message "Failed".
     */
    void failMain() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Returns a new Date for the current millisecond time; repeated calls give distinct objects.
     */
    Date fetchToday() {
        return new Date();
    }

    void checkLoop() {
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
     * Same wrapping as failMain; only the catch variable name differs, so callers see an identical
     * exception chain.
     */
    void failAlt() {
        try { throw new Exception("Failed"); } catch (Exception alt) { throw new RuntimeException(alt); }
    }

    void failBack() {
        try { throw new Exception("Failed"); } catch (Exception back) { throw new RuntimeException(back); }
    }

    void checkHold() {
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
     * Iterates ten times with an empty body and changes no state.
     */
    void spinLeft() {
        for (int i = 0; i < 10; i++);
    }

    void spinRight() {
        for (int i = 0; i < 10; i++);
    }

    void spinUp() {
        for (int i = 0; i < 10; i++);
    }

    void spinDown() {
        for (int i = 0; i < 10; i++);
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++);
    }

}
