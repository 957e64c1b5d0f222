/*
 * Demonstrates clock reads, exception wrapping and trivial loops, with no fields, so no method
 * shares state with another or needs any call order. The static greet methods print a greeting.
 * The tick checks store one System.currentTimeMillis reading and compare fresh readings against
 * it. The read methods return a new Date. The fail methods always end by throwing an unchecked
 * exception. The spin methods run an empty counted loop.
 */
package com.welnotro.mje.demo5;

import java.util.Date;

public class ClockChecker2 {

    /**
     * Prints "Hello" and a line break to standard output; args is never read. Because the method
     * is not named main, the JVM will not start a program from it.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }
    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }
    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }
    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }
    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }
    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each branch condition reads the clock again, so the equality test sees a later reading than
     * the less-than test. With before = 1000, a re-read of 1000 fails the first test; a second
     * re-read of 1001 then fails equality, so the forward message prints.
     */
    void checkTickOrder() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readCurrentDate() {
        return new Date();
    }

    /**
     * Throws and catches a checked Exception in the same try, so the catch always runs. The caller
     * gets a RuntimeException whose cause carries the message "Failed", and the method never
     * returns normally.
     */
    void failWithCause() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void failWithWrap() {
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void compareTicks() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkElapsed() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        return new Date();
    }

    Date readInstant() {
        return new Date();
    }

    void checkMonotonic() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; i is local, so nothing remains once the loop ends.
     */
    void spinOnce() {
        for (int i = 0; i < 10; i++);
    }

    void spinTwice() {
        for (int i = 0; i < 10; i++);
    }

    void spinThrice() {
        for (int i = 0; i < 10; i++);
    }

    void spinFour() {
        for (int i = 0; i < 10; i++);
    }

    void spinFive() {
        for (int i = 0; i < 10; i++);
    }

}
