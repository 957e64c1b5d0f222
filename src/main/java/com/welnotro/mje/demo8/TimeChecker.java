/*
 * Bundles standalone routines with no shared fields: one static greeter, several methods that
 * always throw a RuntimeException wrapping a checked Exception, seven identical checks comparing a
 * baseline clock reading with fresh readings and printing one of three messages, accessors
 * returning a new Date for now, and two empty loops. None depends on another, so any order of
 * calls works.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class TimeChecker {
    /**
     * Prints Hello and returns, and args does not affect the output.
     */
    public static void greetSolo(String[] args){
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers handle it as unchecked and find the original via getCause().
     */
    void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOne() {
        // System.currentTimeMillis follows the wall clock, not a monotonic source, so a later
        // reading can be smaller after a clock adjustment, which is what the first branch reports.
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTwo() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeThree() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as the other fail methods; callers always see a RuntimeException.
     */
    void failSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current millisecond; results from separate calls are distinct
     * objects.
     */
    Date dateOne() {
        return new Date();
    }

    void checkTimeFour() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFive() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTwo() {
        return new Date();
    }

    void checkTimeSix() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateThree() {
        return new Date();
    }

    void checkTimeSeven() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFour() {
        return new Date();
    }

    void spinOne() {
        // Ten iterations of an empty body, i from 0 to 9; no value or state results.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
