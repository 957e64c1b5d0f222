/*
 * Collects stateless probes: static printers taking an ignored tp array, Date factories, clock
 * comparisons that print one of three lines, methods that turn a checked failure into an unchecked
 * one, and an empty loop. No fields are declared, so every method is independent of the others and
 * of call order.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class MixedProbes {

    /**
     * Ignores tp entirely; the call prints Hello and a newline to standard output and returns.
     */
    public static void sayHelloRed(String[] tp) {
        System.out.println("Hello");
    }

    public static void sayHelloBlack(String[] tp) {
        System.out.println("Hello");
    }

    public static void sayHelloGreen(String[] tp) {
        System.out.println("Hello");
    }

    public static void sayHelloOrange(String[] tp) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each time, so two calls give distinct objects whose times differ only if
     * the clock ticked between them.
     */
    Date currentDateRed() {
        return new Date();
    }

    void checkClockGold() {
        // Three outcomes hinge on separate reads: with ms 5000, a second read of 4999 prints the
        // time-travel line, reads of 5000 then 5000 print stood still, and 5000 then 5001 prints
        // moving forward.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDatePurple() {
        return new Date();
    }

    /**
     * Throws a RuntimeException on every call; its cause is an Exception with message Failed, and
     * the wrapper's own message is the cause's toString.
     */
    void throwWrappedFailureRed() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSilver() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPlatinum() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockUmber() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureBlack() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockAmber() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateOrange() {
        return new Date();
    }

    void throwWrappedFailurePlatinum() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateWhite() {
        return new Date();
    }

    void checkClockPurple() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateIndigo() {
        return new Date();
    }

    Date currentDateBlack() {
        return new Date();
    }

    /**
     * Runs i through 0 to 9 with an empty body, so it has no output and no effect on any state.
     */
    void spinLoopGreen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
