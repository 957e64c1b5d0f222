/*
 * Provides stateless helpers: static greeters print a fixed line, and instance methods spin empty
 * loops, return the current time, throw a wrapped exception, or compare the clock against a saved
 * reading and print the outcome. There are no fields, so nothing is shared between calls and any
 * order works; the instance methods run on an object from the implicit no-argument constructor.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class HelloClockThree2 {
    /**
     * Prints Hello and a line separator to standard output; a null or empty argument prints the
     * same, as in greetTwo.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        // i runs 0 through 9, so the empty body repeats ten times, as in spinTwo.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        // Each call allocates a new mutable Date set to the current millisecond, as do the other
        // five Date methods.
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

    Date nowDate() {
        return new Date();
    }

    Date currentStamp() {
        return new Date();
    }

    void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of a RuntimeException, so no throws clause
            // is needed. Every call throws, and getCause() returns the exception carrying Failed.
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLogged() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The same wrap as failRuntime, with the Failed exception reachable through
            // getCause().
            throw new RuntimeException(e);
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

    void checkTimeStill() {
        long same = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a clock set back between reads prints the
        // first message.
        if (System.currentTimeMillis() < same) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == same) {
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
        // t1 is read once and compared with up to two later reads, so the if and the else-if may
        // see different values.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
