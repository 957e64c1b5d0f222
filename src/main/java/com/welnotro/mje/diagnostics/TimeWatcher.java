/*
 * Groups stateless helpers with no shared fields, so methods need no setup or call order. The
 * clock methods each take one millisecond reading, then compare it with fresh readings to print
 * whether time went back, stood still or advanced. Date getters return a new Date for the current
 * moment, fail methods always throw a RuntimeException around a checked Exception, the greeter
 * prints one line, and the idle methods loop ten times without effect.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class TimeWatcher {
    /**
     * The array argument is never read; one line is printed to standard output.
     */
    public static void greetLate(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * The caught Exception becomes the cause of the thrown RuntimeException, so its message Failed
     * survives; failSecond and failThird work the same way.
     */
    void failFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock() {
        // Stores the first reading; each test below reads the clock afresh instead of comparing
        // against one stored second value.
        final long t1 = System.currentTimeMillis();
        // Only a backwards change of the system clock between reads can select this branch.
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
     * Each call returns a new Date for the current millisecond; getToday, getStamp and getMoment
     * do the same.
     */
    Date getNow() {
        return new Date();
    }

    Date getToday() {
        return new Date();
    }

    void scanTime() {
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

    void failSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchTime() {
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

    Date getStamp() {
        return new Date();
    }

    void failThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as reportClock; clockTock, clockAlarm and clockCheck repeat it.
     */
    void clockTick() {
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

    void clockTock() {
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

    void clockAlarm() {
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

    Date getMoment() {
        return new Date();
    }

    void clockCheck() {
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

    /**
     * Counts index from 0 to 9 with an empty body and no result, as does each idle method below.
     */
    void idleTen() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleEleven() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleTwelve() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleThirteen() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    /**
     * Last ten-step empty loop, matching idleTen.
     */
    void idleFourteen() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }
}
