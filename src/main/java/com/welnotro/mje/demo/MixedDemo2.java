/*
 * Eight greeting printers sit beside five clock probes, one exception-wrapping method, three Date
 * factories and three empty loops, none sharing state or calling each other. Each clock probe
 * stores a baseline in milliseconds and prints which way later readings went. The wrapping method
 * always throws an unchecked exception that carries a checked one as its cause.
 */
package com.welnotro.mje.demo;

import java.util.Date;

public class MixedDemo2 {

    /**
     * Prints a single "Hello" line; whatever array is passed, including null, is ignored.
     */
    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        // A millisecond baseline; a later reading with the same value falls into the "stood still"
        // branch.
        long x = System.currentTimeMillis();
        // True only if the system clock moves back between these reads. Example: x is 9000 and the
        // clock is set back to 8950, so the time-travel message prints and no further reading is
        // taken.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureI() {
        // Assigned in the catch, which runs on each call since the try always throws.
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        // The thrown RuntimeException has the message "java.lang.Exception: Failed" and keeps the
        // original as its cause.
        throw new RuntimeException(throwable);
    }

    void checkClockStep() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        // Each call returns a new Date set to the time of the call.
        return new Date();
    }

    void checkClockBase() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateG() {
        return new Date();
    }

    Date currentDateH() {
        return new Date();
    }

    void checkClockEdge() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinI() {
        // Ten iterations with an empty body; no value or effect comes out.
        for (int i = 0; i < 10; ++i) {}
    }

    void spinJ() {
        for (int i = 0; i < 10; ++i) {}
    }

    void spinK() {
        // Last of the empty loops, behaving the same as spinI and spinJ.
        for (int i = 0; i < 10; ++i) {}
    }
}
