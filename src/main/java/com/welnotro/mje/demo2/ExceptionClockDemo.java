/*
 * Holds stateless helpers that work only from the system clock, fresh Date objects or constant
 * text. Most of the methods raise an unchecked exception every time they run. The rest print a
 * greeting, report clock movement, or loop without effect. No field exists and no method calls
 * another, so any call order gives the same behaviour.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class ExceptionClockDemo {
    /**
     * Reads the clock once into startTime, then reads it again inside each test. With startTime at
     * 500, a second read of 501 skips the first branch. A third read of 502 also fails the
     * equality test, so "Ok, time still moving forward" is printed.
     */
    void checkClockFirst() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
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
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always ends by throwing: the checked Exception is wrapped as the cause of a
     * RuntimeException, so this method and its callers need no throws clause.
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

    Date currentDateSecond() {
        return new Date();
    }

    void throwWrappedFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSecond() {
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The humans array is never touched, so any array, empty or null, gives the same single line
     * of output.
     */
    public static void sayHelloFirst(String[] humans) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] humans) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] humans) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] humans) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] humans) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date each time, holding the current time to the millisecond.
     */
    Date currentDateThird() {
        return new Date();
    }

    Date currentDateFourth() {
        return new Date();
    }
}
