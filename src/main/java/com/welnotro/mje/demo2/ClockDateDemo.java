/*
 * Holds small standalone helpers. Static greeters print a fixed line. Instance methods return the
 * current time as a new Date. Clock checks print which way the millisecond clock moved between
 * reads. One method always ends by throwing a wrapped exception, and several loops count with
 * empty bodies. The class has no fields, so no method shares state with another. No method calls
 * another, so they can run in any order.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class ClockDateDemo {
    /**
     * Prints the same line whatever array it gets; the argument is never read, so null or an empty
     * array is accepted.
     */
    public static void sayHelloFirst(String[] arrayOfNames) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a fresh Date set to the moment of the call, so two calls never return the
     * same object.
     */
    Date currentDateFirst() {
        return new Date();
    }
    public static void sayHelloSecond(String[] multipleNames) {
        System.out.println("Hello");
    }
    Date currentDateSecond() {
        return new Date();
    }
    /**
     * Each branch test reads the clock again rather than reusing first. If first is 1000 and the
     * next read is also 1000, the less-than test fails; a third read of 1001 then fails the
     * equality test, so the last message prints.
     */
    void checkClockFirst() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloThird(String[] listOfNames) {
        System.out.println("Hello");
    }
    Date currentDateThird() {
        return new Date();
    }
    public static void sayHelloFourth(String[] allTheNames) {
        System.out.println("Hello");
    }
    Date currentDateFourth() {
        return new Date();
    }
    Date currentDateFifth() {
        return new Date();
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date currentDateSixth() {
        return new Date();
    }
    void checkClockSecond() {
        long second = System.currentTimeMillis();

        if (System.currentTimeMillis() < second) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == second) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloFifth(String[] allTheNames) {
        System.out.println("Hello");
    }
    void checkClockThird() {
        long third = System.currentTimeMillis();

        if (System.currentTimeMillis() < third) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == third) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFourth() {
        long fourth = System.currentTimeMillis();

        if (System.currentTimeMillis() < fourth) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fourth) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEmptyLoopFirst() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopThird() {
        for (int i = 0; i < 10; i++){

        }
    }

    void spinEmptyLoopFourth() {
        for (int i = 0; i < 10; i++){
        }
    }
}
