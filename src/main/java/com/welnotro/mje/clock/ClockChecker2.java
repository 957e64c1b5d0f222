/*
 * Prints fixed greetings and clock-comparison messages to standard output, hands out fresh Date
 * objects, throws wrapped exceptions and runs empty counting loops. The class has no fields, so
 * its methods share no state and can be called in any order. The static greeting methods never
 * read their array argument, so a null or empty array is accepted.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class ClockChecker2 {

    /**
     * Writes "Hello" and a line separator to standard output; greet, sayHi, wave and salute below
     * behave the same.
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

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Keeps one wall-clock reading, then each comparison takes a new reading, so up to three reads
     * decide the message. For example, before=1000, a second read of 1000 skips the first branch,
     * and a third read of 1001 prints the forward message.
     */
    void checkClockRun() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Each call allocates a new mutable Date set to the current millisecond.
     */
    Date getRunDate() { return new Date(); }
    /**
     * Always throws: the checked Exception is wrapped, so callers get an unchecked
     * RuntimeException whose cause holds "Failed". raiseSurge and raiseDip match.
     */
    void raiseSpike() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseSurge() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseDip() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Same comparison as checkClockRun. The first branch is reached only if the system clock is
     * set back between reads.
     */
    void checkClockSkip() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockJitter() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Counts i from 0 to 9 with an empty body and returns, with no side effect. The methods below
     * do the same.
     */
    void idleTwice() { for (int i = 0; i < 10; i++) {} }
    void pauseThrice() { for (int i = 0; i < 10; i++) {} }
    void spinFourth() { for (int i = 0; i < 10; i++) {} }
    void waitFourth() { for (int i = 0; i < 10; i++) {} }
    void busyFourth() { for (int i = 0; i < 10; i++) {} }
    void pauseFourth() { for (int i = 0; i < 10; i++) {} }
    void spinFifth() { for (int i = 0; i < 10; i++) {} }
    void waitFifth() { for (int i = 0; i < 10; i++) {} }
}
