/*
 * Returns fresh Date objects, compares clock readings, raises wrapped exceptions and prints
 * greetings, all with no fields. Every method stands alone, so they may be called in any order,
 * any number of times. The verify methods report one of three outcomes by comparing a stored
 * currentTimeMillis value with later readings. The fail methods cannot complete normally. The idle
 * methods only count to ten.
 */
package com.welnotro.mje.demo5;

import java.util.Date;

public class DateSupplier {

    /**
     * Prints "Hello" to standard output without reading args, so a null or empty array behaves the
     * same. The other sayHi methods share this body.
     */
    public static void sayHiFirst(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHiSecond(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHiThird(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHiFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current millisecond time on each call and caches nothing. Two
     * calls give distinct objects whose instants may differ.
     */
    Date provideDate() {
        return new Date();
    }

    Date provideTimestamp() {
        return new Date();
    }

    /**
     * Up to two further clock reads follow the stored one. With original = 2000 and both later
     * reads also 2000, the first test fails and the equality test passes, so "Time stood still!"
     * prints. The backward message needs the wall clock to be set back between reads.
     */
    void verifyForward() {
        long original;
        original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyStill() {
        long original;
        original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyDrift() {
        long original;
        original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyJump() {
        long original;
        original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideMoment() {
        return new Date();
    }

    Date provideInstant() {
        return new Date();
    }

    /**
     * Because the exception is thrown inside its own try, the catch always runs. The
     * RuntimeException built from it takes its message from the cause's toString, giving
     * "java.lang.Exception: Failed".
     */
    void failFast() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failSoft() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failHard() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date provideClock() {
        return new Date();
    }

    void verifySkew() {
        long original;
        original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations and has no effect visible to callers.
     */
    void idleOne() {
        for (int i = 0; i < 10; i++);
    }

    void idleTwo() {
        for (int i = 0; i < 10; i++);
    }

    void idleThree() {
        for (int i = 0; i < 10; i++);
    }

}
