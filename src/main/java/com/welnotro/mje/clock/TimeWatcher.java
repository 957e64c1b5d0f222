/*
 * Watches the wall clock and hands out current dates, keeping no fields, so no call depends on
 * another. Each clock check stores one System.currentTimeMillis() read and compares it with fresh
 * reads to choose a message. Several failure methods always throw a RuntimeException around a
 * checked Exception, and the counting loops run ten empty steps.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class TimeWatcher {

    /**
     * Prints "Hello" and never uses args.
     */
    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A backward result needs the system time to be set back between the first and second reads.
     * Because the equality test reads the clock a third time, reads of 7, 7, 8 end in the last
     * branch.
     */
    void checkClockTick() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNoise() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each of the four failure methods here behaves the same way: it throws unchecked and keeps
     * the checked Exception as the cause.
     */
    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns its own new Date, so changing one returned value leaves later calls
     * unaffected.
     */
    Date getBootDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getWakeDate() {
        return new Date();
    }

    Date getSleepDate() {
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call and returns nothing, so callers only see
     * console output.
     */
    void checkClockFreeze() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The seven counting loops each step i from 0 to 9 with an empty body and change nothing.
     */
    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * i is local to the loop, so nothing about the count outlives the call.
     */
    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
