/*
 * Bundles stateless helpers: static greeters print a fixed line, and instance methods spin empty
 * loops, return the current time, throw a wrapped exception, or compare the clock with an earlier
 * reading and print the outcome. The class has no fields, so no state is shared and calls may come
 * in any order.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class HelloClockSeven2 {
    /**
     * Prints Hello to standard output. The same line prints for a null, empty or filled array, and
     * greetTwo through greetFive behave identically.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        // i takes 0 through 9, giving ten passes of an empty body; spinTwo and spinThree loop the
        // same way.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        // Each call allocates a new mutable Date set to the current millisecond, so callers can
        // change it freely.
        return new Date();
    }

    void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception is rethrown inside a RuntimeException, which needs no throws
            // clause, so every call ends abruptly with the Failed exception as the cause.
            throw new RuntimeException(ex);
        }
    }

    void failChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The same wrap as failRuntime: the unchecked exception thrown here has the Failed
            // exception as its cause.
            throw new RuntimeException(ex);
        }
    }

    void failLogged() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeForward() {
        long before = System.currentTimeMillis();
        // Each test reads the clock anew. With before = 1000, a read of 999 prints the first
        // message, and otherwise the else-if reads again: 1000 prints stood still and 1001 prints
        // moving forward.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        long same = System.currentTimeMillis();
        // Because currentTimeMillis follows the wall clock, setting it back between reads leads to
        // the first message.
        if (System.currentTimeMillis() < same) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == same) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBackward() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        long drift0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        // t1 is read once, then compared with one or two fresh reads, so the reads tested against
        // it in the if and in the else-if can differ.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long before = System.currentTimeMillis();
        // Follows the same three-way comparison as the other check methods.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
