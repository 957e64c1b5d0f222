/*
 * Provides standalone routines sharing no state: static Hello greeters, methods that always throw
 * an unchecked wrapper, identical checks printing how fresh clock readings compare with a
 * baseline, accessors for a new current Date, and a run of empty loops.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class SkewMonitor {
    /**
     * Prints Hello; the output is the same for any args, null included.
     */
    public static void greetLeft(String[] args){
        System.out.println("Hello");
    }

    public static void greetMiddle(String[] args){
        System.out.println("Hello");
    }

    public static void greetRight(String[] args){
        System.out.println("Hello");
    }

    /**
     * Ends every call by throwing a RuntimeException that wraps the just-created checked Exception
     * as its cause.
     */
    void failAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSkewA() {
        // The clock is reread in each condition, so the less-than and equality tests can see
        // different values; baseline 10 with rereads 11 and 11 prints the forward message.
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkewB() {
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
     * New Date per call from the current clock.
     */
    Date dateX() {
        return new Date();
    }

    void failBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other fail methods, never returns normally.
     */
    void failDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateY() {
        return new Date();
    }

    void checkSkewC() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateZ() {
        return new Date();
    }

    void spinAlpha() {
        // Counts i from 0 to 9 with an empty body and has no other effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEpsilon() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinZeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEta() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
