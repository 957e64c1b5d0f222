/*
 * Provides stateless helpers: static greeters print a fixed line, and instance methods spin fixed
 * empty loops, return the current time, throw a wrapped exception, or compare clock readings and
 * print the result. With no fields, calls share nothing and need no order.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class HelloClockSix2 {
    /**
     * Prints Hello to standard output. The array is not read, so null prints the same, as in
     * greetTwo through greetFive.
     */
    public static void greetOne(String[] strVar) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] strVar) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] strVar) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] strVar) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] strVar) {
        System.out.println("Hello");
    }

    void spinOne() {
        // i counts from 0 to 9, giving ten passes of an empty body, as in the other spin methods.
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

    void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        // Each call returns a new mutable Date holding the millisecond of the call; the other four
        // Date methods do the same.
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date tomorrowDate() {
        return new Date();
    }

    Date yesterdayDate() {
        return new Date();
    }

    void failRuntime() {
        try {
            // The checked Exception is wrapped as the cause of a RuntimeException, so every call
            // throws unchecked and getCause() yields the Failed exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeForward() {
        long before = System.currentTimeMillis();
        // Each test reads the clock again. With before = 1000, a read of 999 prints the first
        // message, and otherwise the else-if read decides: 1000 prints stood still and 1001 prints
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
        // A wall clock set back between reads makes this first branch reachable.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
