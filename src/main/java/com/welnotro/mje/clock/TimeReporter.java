/*
 * Prints greetings, returns Dates for the current instant, and runs several identical clock
 * checks, failure raisers and empty loops. No fields exist, so each call works alone without
 * setup. The clock checks are the only code whose output varies, and it depends on successive
 * System.currentTimeMillis readings.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class TimeReporter {

    /**
     * Writes "Hello" to standard output without reading args; greet, sayHi and wave match.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct new Date. getNowStamp and getCheckDate do the same.
     */
    Date getBootDate() { return new Date(); }
    /**
     * The stored reading is compared against a new reading in each test, not one shared second
     * value. With before=10, a second read of 11 skips the first test, and a third read of 10 is
     * impossible unless the clock is set back. checkClockTick, checkClockEdge, checkClockGap and
     * checkClockRate are identical.
     */
    void checkClockLag() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getNowStamp() { return new Date(); }
    /**
     * Never returns; throws a RuntimeException whose cause is Exception("Failed"). raiseNotice and
     * raiseSignal match.
     */
    void raiseBreak() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockTick() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseNotice() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockEdge() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockGap() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getCheckDate() { return new Date(); }
    void raiseSignal() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockRate() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Loops ten times with an empty body; the four methods after it are the same.
     */
    void idleRun() { for (int i = 0; i < 10; i++) {} }
    void pauseOnce() { for (int i = 0; i < 10; i++) {} }
    void spinLoop() { for (int i = 0; i < 10; i++) {} }
    void waitBriefly() { for (int i = 0; i < 10; i++) {} }
    void countLoops() { for (int i = 0; i < 10; i++) {} }
}
