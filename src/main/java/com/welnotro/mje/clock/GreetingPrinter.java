/*
 * Prints greetings, produces current-time Dates, compares successive clock readings and throws
 * wrapped failures. The class holds no fields, so results depend only on the system clock at call
 * time.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class GreetingPrinter {

    /**
     * Each static method here prints "Hello" without reading args, so even a null array works.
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
     * Builds a new Date each call; getClosingDate and getWatchDate do the same.
     */
    Date getLaunchDate() { return new Date(); }
    /**
     * Stores one reading, then takes a new one for each comparison. A later read below it (clock
     * set back) prints the first message. A read equal to it prints "Time stood still!", and a
     * greater one prints the forward message. checkClockHalt and checkClockDelta are identical.
     */
    void checkClockNow() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockHalt() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getClosingDate() { return new Date(); }
    void checkClockDelta() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Never completes normally: the caught checked Exception becomes the cause of a thrown
     * RuntimeException. raiseLatch and raiseBlip share the body.
     */
    void raiseGap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseLatch() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getWatchDate() { return new Date(); }
    void raiseBlip() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Ten empty iterations with no lasting effect. The six methods after it are identical.
     */
    void idleOnce() { for (int i = 0; i < 10; i++) {} }
    void pauseTwice() { for (int i = 0; i < 10; i++) {} }
    void spinTwice() { for (int i = 0; i < 10; i++) {} }
    void waitTwice() { for (int i = 0; i < 10; i++) {} }
    void busyOnce() { for (int i = 0; i < 10; i++) {} }
    void spinThrice() { for (int i = 0; i < 10; i++) {} }
    void waitThrice() { for (int i = 0; i < 10; i++) {} }
}
