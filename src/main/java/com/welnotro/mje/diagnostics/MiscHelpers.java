/*
 * Collects stateless helpers that share no fields, so calls need no order or setup. Static
 * greeters print a fixed line, and the date methods return a new Date for the moment of each call.
 * Fail methods always throw a RuntimeException that wraps a checked Exception. Clock methods save
 * one millisecond reading and compare it with later readings to print whether time went backwards,
 * stood still or moved on, and pauseLoop runs ten empty steps.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class MiscHelpers {
    /**
     * Has a main-style signature, but the array is never read; prints a single line, as do the
     * other greet methods.
     */
    public static void greetWorld(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * Catching and rethrowing turns the checked Exception into an unchecked one, so the method has
     * no throws clause; failAndWrap, raiseFailure and throwFailure behave the same.
     */
    void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date each call, set to the current millisecond; systemDate and nowDate match it.
     */
    Date currentDate() {
        return new Date();
    }

    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        // Holds the first reading; each test below reads the clock again rather than reusing one
        // second value.
        final long t1 = System.currentTimeMillis();
        // Only a backwards adjustment of the system clock between reads can make this true, since
        // currentTimeMillis follows wall time.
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

    Date systemDate() {
        return new Date();
    }

    void verifyClock() {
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
     * Repeats the checkClock comparison, as do watchClock, monitorClock and testClock.
     */
    void compareClock() {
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

    Date nowDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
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

    void monitorClock() {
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

    void testClock() {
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
     * Ten iterations, index 0 through 9, with no state changed.
     */
    void pauseLoop() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }
}
