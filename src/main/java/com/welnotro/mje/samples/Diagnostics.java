/*
 * Offers greeting printers, several identical wall-clock ordering checks that report to standard
 * output, Date factories, methods that throw on every call, and empty loops. None keeps state
 * between calls. Every check starts from a fresh clock reading and returns nothing, so its result
 * is visible only in printed text.
 */
package com.welnotro.mje.samples;

import java.util.Date;

public class Diagnostics {
    /**
     * Static and independent of any instance; the argument is unused.
     */
    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    Date getLastUpdated() {
        // Returns the current time as a new Date on each call rather than a stored update time,
        // since the class holds no fields.
        return new Date();
    }

    void checkDrift() {
        // On a clock that is not adjusted, the outcome is the moving-forward or stood-still line,
        // depending on whether the millisecond changes between the first and third reads; the
        // time-travelling line needs the wall clock to be stepped back between the first two
        // reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failPermanently() {
        // Wrapping keeps the signature free of checked exceptions; the thrown RuntimeException
        // takes its message from the cause's toString, so callers see "java.lang.Exception:
        // Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTickOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkBackward() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTestFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getStamp() {
        return new Date();
    }

    void pauseTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTestFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failLoudly() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void holdBriefly() {
        // Runs ten empty passes; nothing outside the method changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounter2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles2() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
