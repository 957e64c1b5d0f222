/*
 * Offers independent greeting, date, clock, exception and loop helpers with no shared fields. The
 * static greeters ignore their name arrays and print a constant. Date methods return a new object
 * per call, and clock checks print one of three fixed messages. The wrapping methods never return
 * normally. Callers can use any of them in any order, since none depends on another.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class ExceptionDateDemo {
    public static void sayHelloFirst(String[] names) {
        System.out.println("Hello");
    }

    /**
     * The throw inside try is caught immediately; the RuntimeException carries it as its cause, so
     * the text Failed still appears in the chained stack trace.
     */
    void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a new Date per call, so callers may change the result without affecting any other
     * caller.
     */
    Date currentDateFirst() {
        return new Date();
    }

    void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateSecond() {
        return new Date();
    }

    Date currentDateThird() {
        return new Date();
    }

    public static void sayHelloSecond(String[] names) {
        System.out.println("Hello");
    }

    /**
     * l is read once; each comparison then takes its own fresh reading. If l is 2000 and the first
     * fresh read is 2000, the equality test uses yet another read, which may already be 2001.
     */
    void checkClockFirst() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSecond() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops ten times over an empty body; only the time spent changes, and nothing else is
     * affected.
     */
    void spinEmptyLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloThird(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] names) {
        System.out.println("Hello");
    }
}
