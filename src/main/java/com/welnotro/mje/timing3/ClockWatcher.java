/*
 * Groups independent, stateless helpers: static greeting printers that ignore their array
 * argument, and instance methods that build a fresh Date, compare successive clock readings and
 * print the outcome, throw a checked exception wrapped in an unchecked one, or run an empty
 * counting loop. No fields are declared, so the methods share no state and may be called in any
 * order. The instance methods need an object; the static ones do not.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class ClockWatcher {

    /**
     * Never reads timingProbe, so any array or null works; each call writes one Hello line to
     * standard output.
     */
    public static void sayHelloOne(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloAnother(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloForFour(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] timingProbe) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so callers get
     * separate mutable objects.
     */
    Date currentDateOne() {
        return new Date();
    }

    void checkClockOne() {
        // The comparisons below take new readings instead of reusing one, so the branch depends on
        // up to three reads: with ms 1000, a second read of 1000 fails the first test and a third
        // read of 1001 prints the moving-forward line.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureAnother() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateAnother() {
        return new Date();
    }

    void checkClockAnother() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockThree() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoopAnother() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateFourth() {
        return new Date();
    }

    Date currentDateFifth() {
        return new Date();
    }

    Date currentDateSixth() {
        return new Date();
    }

    void checkClockFourth() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
