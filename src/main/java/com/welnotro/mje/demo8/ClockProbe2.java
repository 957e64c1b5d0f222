/*
 * Collects independent routines with no shared fields, callable alone in any order: fixed-line
 * greeters, methods that always throw an unchecked exception, fresh current-time Date accessors, a
 * three-way clock-ordering print, and empty counting loops.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Prints the same line whatever args holds, including null.
     */
    public static void greetWorld(String[] args){
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args){
        System.out.println("Hello");
    }

    public static void greetAll(String[] args){
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught and rethrown wrapped in a
     * RuntimeException, which keeps it as the cause and needs no throws clause.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the clock at that moment.
     */
    Date currentDate() {
        return new Date();
    }
    void crashRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTime() {
        return new Date();
    }

    void failRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bailOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        return new Date();
    }
    Date nowDate() {
        return new Date();
    }

    void checkClockDrift() {
        // Baseline reading; each branch test below reads the clock again, so the equality test
        // sees a later reading than the less-than test.
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateStamp() {
        return new Date();
    }

    void spinOnce() {
        // Counts i from 0 to 9 with an empty body; nothing is returned or changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
