/*
 * Holds standalone routines with no shared state: static greeters that print one fixed line,
 * methods that always throw an unchecked wrapper, many accessors each returning a new Date for
 * now, three identical clock-ordering checks, and empty loops.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class DateProbe {
    /**
     * Output is the same line whatever args holds.
     */
    public static void greetFirst(String[] args){
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args){
        System.out.println("Hello");
    }

    public static void greetThird(String[] args){
        System.out.println("Hello");
    }

    /**
     * Wraps the checked Exception in a RuntimeException and throws it, so every call ends with an
     * unchecked exception whose cause has the message Failed.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each call, set to the current millisecond, so a caller changing it does
     * not affect other results.
     */
    Date dateAlpha() {
        return new Date();
    }

    void checkClockA() {
        // The clock is read again for each comparison below: a backwards clock adjustment between
        // reads yields the first message, a same-millisecond reread the second, otherwise the
        // third.
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBeta() {
        return new Date();
    }

    void checkClockB() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateGamma() {
        return new Date();
    }

    Date dateDelta() {
        return new Date();
    }

    Date dateEpsilon() {
        return new Date();
    }

    Date dateZeta() {
        return new Date();
    }

    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateEta() {
        return new Date();
    }

    void spinB() {
        // Ten empty iterations, i from 0 to 9; no result or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockC() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTheta() {
        return new Date();
    }

    Date dateIota() {
        return new Date();
    }

    void spinC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinA() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
