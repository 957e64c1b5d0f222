/*
 * Contains standalone helpers that greet, count with empty loops, check clock movement, build a
 * Date and throw wrapped exceptions. Several methods do nothing but throw an unchecked exception
 * whose cause is a checked one. No method touches shared state or calls another, so each can be
 * used alone and in any order. Results depend only on the system clock or on constant text.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class LoopClockDemo {
    /**
     * The people array is never read, so the output is the same for null, empty or filled arrays.
     */
    public static void sayHelloFirst(String[] people) {
        System.out.println("Hello");
    }

    /**
     * Runs i from 0 through 9 with an empty body, then returns without any other effect.
     */
    void spinEmptyLoopFirst() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHelloSecond(String[] people) {
        System.out.println("Hello");
    }

    /**
     * Takes now, then calls the clock again for each test. With now at 7000 and the next read at
     * 6999, for example after a system clock change, the travelling message prints. With next
     * reads of 7000 and 7000 it prints "Time stood still!". Otherwise it prints the forward
     * message.
     */
    void checkClockFirst() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHelloThird(String[] people) {
        System.out.println("Hello");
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

    void spinEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHelloFourth(String[] people) {
        System.out.println("Hello");
    }

    /**
     * Control never reaches the end: the checked Exception is caught and rethrown unchecked, with
     * the original kept as cause.
     */
    void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date for the current instant.
     */
    Date currentDateFirst() {
        return new Date();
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

    void checkClockThird() {
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEmptyLoopSixth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
