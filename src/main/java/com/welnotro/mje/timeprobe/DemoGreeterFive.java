/*
 * Prints fixed greetings, hands out the current time as fresh java.util.Date objects, turns a
 * thrown checked exception into an unchecked one, compares clock readings and runs empty counting
 * loops. The class declares no fields, so its methods share no state and need no particular call
 * order.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class DemoGreeterFive {

    /**
     * args is never read, so a null or empty array prints the same line.
     */
    public static void greetLeft(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTop(String[] args) {
        System.out.println("Hello");
    }

    void failChain() {
        try {
            // The Exception is caught at once and rethrown wrapped, so the method never returns
            // normally and callers see only a RuntimeException whose cause is this Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        Date providedDate = new Date();
        return providedDate;
    }

    Date provideStamp() {
        Date providedTimestamp = new Date();
        return providedTimestamp;
    }

    Date provideTime() {
        Date providedTime = new Date();
        return providedTime;
    }

    Date provideInstant() {
        Date providedNow = new Date();
        return providedNow;
    }

    void rethrowChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewed() {
        long startMillis = System.currentTimeMillis();
        // Both conditions call the clock again, so the equality branch compares startMillis with a
        // third reading rather than the one just tested.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideMoment() {
        Date providedMoment = new Date();
        return providedMoment;
    }

    void loopOne() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopTwo() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopThree() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopFour() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopFive() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopSix() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopSeven() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopEight() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopNine() {
        // Ten passes, i from 0 to 9, with nothing done in the body.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
