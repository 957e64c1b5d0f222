/*
 * Bundles stateless helpers with no shared fields, so any method may be called alone and in any
 * order. Static greet methods print a fixed line; clock methods take one millisecond reading and
 * compare fresh readings against it to choose one of three messages. Date getters return the time
 * of the call, fail methods end by throwing a RuntimeException around a checked Exception, and the
 * wait methods each run a ten-step empty loop.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class DelayHelper {
    /**
     * The argument is never read, so an empty or null array behaves the same; the call only prints
     * one line.
     */
    public static void greetNoon(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetDusk(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetDawn(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetSunset(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetMidnight(String[] unused) {
        System.out.println("Hello");
    }

    void measureClock() {
        // Only this first reading is stored; the tests below each make their own call to the
        // clock.
        final long t1 = System.currentTimeMillis();
        // The backwards branch needs the system clock to have been set back between calls, because
        // currentTimeMillis tracks wall time, not elapsed time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a new Date for the current millisecond; getDelayDay does the same.
     */
    Date getDelayDate() {
        return new Date();
    }

    Date getDelayDay() {
        return new Date();
    }

    void clockDelay() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, so its message Failed stays visible in
            // the stack trace of the unchecked exception callers receive.
            throw new RuntimeException(e);
        }
    }

    void clockPause() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockLag() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRecover() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs index from 0 to 9 with an empty body; no value is produced and no time is spent waiting
     * on any clock.
     */
    void waitOne() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void waitTwo() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void waitThree() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void waitFour() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void waitFive() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void waitSix() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    /**
     * Same ten-step empty loop as the other wait methods.
     */
    void waitSeven() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }
}
