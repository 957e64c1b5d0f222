/*
 * Offers static methods that each print "Hello", plus instance helpers that throw, read the clock
 * or spin briefly. None of them touches a field or passes data to another, so each call stands
 * alone. Failures leave as unchecked RuntimeException wrapping a checked Exception, so callers
 * need no throws clause.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class FailureThrower {

    /**
     * Prints "Hello" and ignores args. greet, wave, sayHi, salute, welcome and announce below are
     * exact copies.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException with an Exception("Failed") as its cause; raiseGlitch is
     * the same.
     */
    void raiseJam() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Returns a new caller-owned Date at the current millisecond; getEndStamp and getMarkDate
     * match.
     */
    Date getBeginDate() { return new Date(); }
    Date getEndStamp() { return new Date(); }
    /**
     * The result rests on separate reads. For example, with before=500, a second read of 500 fails
     * the first test. A third read of 500 then gives "Time stood still!", while 501 gives the
     * forward message.
     */
    void checkClockSync() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getMarkDate() { return new Date(); }
    /**
     * checkClockPause, checkClockLoop and checkClockStep repeat the same three-read comparison.
     */
    void checkClockPause() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseGlitch() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockLoop() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockStep() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The loop body is empty, so the method only counts i to 10 and returns; waitCycle, pauseCycle
     * and spinCycle match.
     */
    void idleCycle() { for (int i = 0; i < 10; i++) {} }
    void waitCycle() { for (int i = 0; i < 10; i++) {} }
    void pauseCycle() { for (int i = 0; i < 10; i++) {} }
    void spinCycle() { for (int i = 0; i < 10; i++) {} }
}
