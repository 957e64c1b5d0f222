/*
 * Mixes static methods that print "Hello" with instance methods that throw, build Dates or test
 * the clock. No fields link them, so call order does not matter. Each method's output or exception
 * depends only on its own body and the system clock.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class HelloPrinter {

    /**
     * Prints "Hello" and ignores args; the five static methods after it are identical.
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

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed"). raiseError, failNow and
     * triggerFailure match.
     */
    void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Returns a new Date at the current millisecond, as do getNowDate, getTodayDate, getSystemDate
     * and getDate.
     */
    Date getCurrentDate() { return new Date(); }
    Date getNowDate() { return new Date(); }
    Date getTodayDate() { return new Date(); }
    void raiseError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getSystemDate() { return new Date(); }
    void failNow() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getDate() { return new Date(); }
    /**
     * The three messages depend on two fresh reads compared with one stored read. checkClockJump
     * repeats this.
     */
    void checkClockDrift() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockJump() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void triggerFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Counts from 0 to 9 doing nothing. pauseBriefly and countToTen are the same.
     */
    void spinWait() { for (int i = 0; i < 10; i++) {} }
    void pauseBriefly() { for (int i = 0; i < 10; i++) {} }
    void countToTen() { for (int i = 0; i < 10; i++) {} }
}
