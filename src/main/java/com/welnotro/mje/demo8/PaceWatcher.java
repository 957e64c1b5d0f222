/*
 * Offers unrelated standalone routines with no shared fields: six static greeters printing Hello,
 * checks that print whether the clock went back, stood still or moved forward across successive
 * reads, methods that always throw an unchecked wrapper, accessors returning a new current Date,
 * and empty loops. Every routine works alone, so no call order is needed.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class PaceWatcher {
    /**
     * Each greeter writes the same single line, and args has no effect on it.
     */
    public static void greetOne(String[] args){
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args){
        System.out.println("Hello");
    }

    public static void greetThree(String[] args){
        System.out.println("Hello");
    }

    public static void greetFour(String[] args){
        System.out.println("Hello");
    }

    public static void greetFive(String[] args){
        System.out.println("Hello");
    }

    public static void greetSix(String[] args){
        System.out.println("Hello");
    }

    void checkPace() {
        // Baseline millisecond reading; the two comparisons that follow each make their own fresh
        // read.
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkLag() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date from the current time on every call.
     */
    Date dateAt() {
        return new Date();
    }

    Date dateOn() {
        return new Date();
    }

    /**
     * The checked Exception never escapes as checked: it is wrapped in a RuntimeException and
     * rethrown, so this method never returns normally.
     */
    void raiseOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkLead() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStall() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkHold() {
        // Same logic as checkPace; exactly one message is printed per call.
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTo() {
        return new Date();
    }

    Date dateBy() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow pattern; the cause keeps the message Failed.
     */
    void raiseThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOne() {
        // Runs ten empty iterations and returns; no field or output is touched.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
