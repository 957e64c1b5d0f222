/*
 * Bundles self-contained demo methods: static printers of a fixed greeting, Date factories for the
 * current instant, clock checks that print whether a later wall-clock read was earlier, equal or
 * later than a saved one, methods that always throw a wrapped exception, and counting loops that
 * leave nothing behind. There are no fields and no calls between methods, so nothing depends on
 * call order.
 */
package com.welnotro.mje.demo3;

import java.util.Date;

public class GreetingStampDemo {

    /**
     * args is never dereferenced, so passing null is harmless.
     */
    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct mutable Date holding the current time.
     */
    Date stampNow() {
        return new Date();
    }

    /**
     * Three clock reads are involved: start, then one for the less-than test and another for the
     * equality test, so the two tests can see different values.
     */
    void judgeClock() {
        long start = System.currentTimeMillis();
        // True only if the wall clock was moved backwards between reads.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of a RuntimeException, so
     * callers need no catch for checked exceptions.
     */
    void throwOnFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseOnFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalOnFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void trackClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same result as stampNow: a new Date for the moment of the call.
     */
    Date snapshotDate() {
        return new Date();
    }

    void logClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockOnce() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts a local to 10 and returns; the loop always ends because the bound is fixed.
     */
    void spinLoop() {
        int i = 0;
        while (i < 10)
            i++;
    }

    void waitLoop() {
        int i = 0;
        while (i < 10)
            i++;
    }

    void idleLoop() {
        int i = 0;
        while (i < 10)
            i++;
    }

    void pauseLoop() {
        int i = 0;
        while (i < 10)
            i++;
    }

    void sleepLoop() {
        int i = 0;
        while (i < 10)
            i++;
    }

    /**
     * Ten increments of a local with no effect outside the method.
     */
    void napLoop() {
        int i = 0;
        while (i < 10)
            i++;
    }
}
