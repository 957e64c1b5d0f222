/*
 * Supplies independent greeting, loop, clock, date and exception helpers with no fields and no
 * calls between them. Greeters print a fixed word regardless of their argument. Date methods
 * return a new Date per call. Clock checks compare one stored reading with later ones to pick a
 * message. The two exception methods always end by throwing unchecked.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class GreetingLoopDemo {
    public static void sayHelloFirst(String[] greetings) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] greetings) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times over an empty body, with i from 0 to 9; nothing is returned or changed.
     */
    void spinEmptyLoopFirst() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * now is read once, and every test takes a new clock reading. So reads of 10, 10 and 11 give
     * the final message rather than the equal one.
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
     * Always throws: the checked Exception becomes the cause of a RuntimeException, keeping the
     * text Failed in the trace.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateFirst() {
        return new Date();
    }

    Date currentDateSecond() {
        return new Date();
    }

    Date currentDateThird() {
        return new Date();
    }

    public static void sayHelloThird(String[] greetings) {
        System.out.println("Hello");
    }

    void spinEmptyLoopThird() {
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

    void spinEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHelloFourth(String[] greetings) {
        System.out.println("Hello");
    }

    void spinEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoopSixth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
