/*
 * Provides independent helpers that need no set-up. Greeters print a fixed line. Date methods
 * return the current instant as a new Date. Clock checks print whether the millisecond clock went
 * back, stayed put, or moved on between reads. Other methods either always throw a wrapped
 * exception or loop ten times doing nothing. With no fields and no calls between methods, each
 * behaves the same whatever ran before it.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class GreetingDateDemo {
    public static void sayHelloFirst(String[] humans) {
        System.out.println("Hello");
    }

    /**
     * first holds one reading; the first test compares it with a second read and the second test
     * with a third. For example, reads of 100, 100 and 101 make both tests fail, so "Ok, time
     * still moving forward" prints. Reads of 100, 100 and 100 print "Time stood still!".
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

    /**
     * A fresh Date per call means no two callers share one mutable object.
     */
    Date currentDateFirst() {
        return new Date();
    }

    void spinEmptyLoopFirst() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public static void sayHelloSecond(String[] names) {
        System.out.println("Hello");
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

    /**
     * The thrown Exception is caught straight away and rethrown inside a RuntimeException, so no
     * throws clause is declared and control never reaches the end of the method.
     */
    void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloThird(String[] names) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        return new Date();
    }

    void spinEmptyLoopSecond() {
        for(int i = 0; i < 10; i++) {

        }
    }

    Date currentDateThird() {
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

    /**
     * Uses a local also called fourth; it is this method's own reading and shares nothing with
     * checkClockFourth.
     */
    void checkClockFifth() {
        long fourth = System.currentTimeMillis();

        if (System.currentTimeMillis() < fourth) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fourth) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEmptyLoopThird() {
        for(int i = 0; i < 10; i++) {

        }
    }

    Date currentDateFourth() {
        return new Date();
    }

    public static void sayHelloFourth(String[] humans) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] humans) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloSixth(String[] humans) {
        System.out.println("Hello");
    }
}
