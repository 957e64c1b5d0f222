/*
 * Provides stateless static greeting printers and instance helpers, so call order does not matter.
 * The Date getters each capture the current moment, the wrap methods always throw a
 * RuntimeException around a checked Exception, and the tick methods run ten-pass empty loops.
 */
package com.welnotro.mje.timing4;

import java.util.Date;

public class TimeProbeF {

    /**
     * Each greeting ignores args and writes one Hello line to standard output.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date built at the current wall-clock millisecond.
     */
    Date getDateTime() {
        Date d = new Date();
        return d;
    }

    /**
     * Always throws. The RuntimeException has the Exception with message Failed as its cause and
     * java.lang.Exception: Failed as its own message.
     */
    void throwFailureError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getWallClockDate() {
        Date d = new Date();
        return d;
    }

    Date getNowValue() {
        Date n = new Date();
        return n;
    }

    void raiseErrorRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRuntimeWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 9, ten passes, with no body.
     */
    void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    void waitTicks() {
        for (int t = 0; t < 10; t++) {
        }
    }

    /**
     * Uses k as its counter, still ten empty passes, and returns normally.
     */
    void yieldTicks() {
        for (int k = 0; k < 10; k++) {
        }
    }
}
