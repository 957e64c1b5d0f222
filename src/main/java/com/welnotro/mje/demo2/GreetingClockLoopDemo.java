/*
 * Mixes many static greeters with instance helpers for dates, clock checks, wrapped exceptions and
 * empty loops. Every greeter prints the same constant line and ignores its array. Clock checks
 * take one millisecond reading and compare it against later reads to choose a message. No fields
 * exist, so nothing is shared between calls and no order is required.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class GreetingClockLoopDemo {
    /**
     * Output is always the single line Hello; a null or empty names array makes no difference
     * because it is never read.
     */
    public static void sayHelloFirst(String[] names) {
        System.out.println("Hello");
    }
    public static void sayHelloSecond(String[] greetings) {
        System.out.println("Hello");
    }
    public static void sayHelloThird(String[] hellos) {
        System.out.println("Hello");
    }
    public static void sayHelloFourth(String[] salutes) {
        System.out.println("Hello");
    }
    public static void sayHelloFifth(String[] welcomes) {
        System.out.println("Hello");
    }
    public static void sayHelloSixth(String[] gestures) {
        System.out.println("Hello");
    }
    public static void sayHelloSeventh(String[] signals) {
        System.out.println("Hello");
    }
    Date currentDateFirst() {
        return new Date();
    }

    /**
     * Converts the checked Exception into an unchecked RuntimeException holding it as cause, so
     * the method always exits by throwing.
     */
    void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each condition calls currentTimeMillis anew. With first at 42 and a later read of 42, the
     * less-than test fails. A third read of 43 then makes the equality test fail, so the
     * forward-moving message prints. The travelling branch needs the clock to step backwards, for
     * example after a system clock change.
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

    void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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

    Date currentDateSecond() {
        return new Date();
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

    Date currentDateThird() {
        return new Date();
    }

    /**
     * Counts i through 0 to 9 with nothing in the body; the method returns normally with no
     * effect.
     */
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
