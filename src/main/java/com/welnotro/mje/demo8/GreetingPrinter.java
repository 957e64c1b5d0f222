/*
 * Holds mixed standalone routines with no shared fields: static methods printing Hello, six
 * identical clock-ordering checks that print a message chosen by comparing a start reading with
 * later ones, methods that always throw an unchecked wrapper, Date accessors for the current
 * instant, and empty loops.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class GreetingPrinter {
    /**
     * Static and stateless: prints Hello on standard out and returns, and args does not change the
     * output.
     */
    public static void greetRed(String[] args){
        System.out.println("Hello");
    }

    public static void greetBlue(String[] args){
        System.out.println("Hello");
    }

    public static void greetGreen(String[] args){
        System.out.println("Hello");
    }

    public static void greetGold(String[] args){
        System.out.println("Hello");
    }

    void checkDriftA() {
        // Takes the baseline once, then reads the clock anew in each condition; with two rereads,
        // the chosen message depends on whichever reread that branch compares.
        long startCheck = System.currentTimeMillis();
        // True only when the wall clock was moved back between the baseline and this reread.
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftB() {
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
     * Always ends in a RuntimeException that carries the checked Exception as its cause, so no
     * throws declaration is needed.
     */
    void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDriftE() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDriftD() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDriftC() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date per call, set from the clock when created.
     */
    Date dateSun() {
        return new Date();
    }

    Date dateMon() {
        return new Date();
    }

    Date dateTue() {
        return new Date();
    }

    /**
     * Identical to the other drift checks; prints exactly one of the three messages per call.
     */
    void checkDriftF() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRed() {
        // Iterates i from 0 to 9 doing nothing; the method has no result or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBlue() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGreen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGold() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
