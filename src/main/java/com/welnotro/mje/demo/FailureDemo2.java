/*
 * Collects four greeting printers, four clock probes, eight throwing methods labelled A to H, one
 * Date factory and three empty loops, all independent and sharing no state. Each throwing method
 * builds a checked Exception with the message "Failed", catches it, and throws a RuntimeException
 * that carries it as the cause, so any call to one ends in an unchecked throw. The clock probes
 * read the clock once as a baseline and print which way later readings moved.
 */
package com.welnotro.mje.demo;

import java.util.Date;

public class FailureDemo2 {

    /**
     * Static and stateless: the greeting goes to standard output and the args parameter is
     * ignored.
     */
    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        // The baseline is one wall-clock reading in milliseconds since the epoch; the tests below
        // compare fresh readings against it.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            // Only a backward step of the system clock between the two reads makes this test true.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            // The equality test uses a third reading, so it can differ from the one just compared.
            // Example: x is 2000, the first test reads 2000, this one reads 2000, and "Time stood
            // still!" prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureA() {
        // Null only until the catch runs, which happens on every call since the try always throws.
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        // The RuntimeException's message is the cause's toString, so a caller catching it sees
        // "java.lang.Exception: Failed" and can reach the original through getCause.
        throw new RuntimeException(throwable);
    }

    void throwFailureB() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void throwFailureC() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void throwFailureD() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void checkClockSpan() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureE() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        // As in the other lettered methods, this throw always happens, so no code placed after the
        // try block in this method could return normally.
        throw new RuntimeException(throwable);
    }

    void checkClockLag() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureF() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void throwFailureG() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void throwFailureH() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void checkClockLead() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        // Each call allocates a new Date holding the current time, not a shared instance.
        return new Date();
    }

    void spinF() {
        // Counts i from 0 to 9 with an empty body; the method returns after ten iterations and
        // produces nothing.
        for (int i = 0; i < 10; ++i) {}
    }

    void spinG() {
        for (int i = 0; i < 10; ++i) {}
    }

    void spinH() {
        // Same empty ten-step loop as spinF and spinG, with no input, output or side effect.
        for (int i = 0; i < 10; ++i) {}
    }
}
