/*
 * Gathers self-contained routines that share no fields, so call order never matters: a static
 * greeter printing one line, methods that always throw a RuntimeException wrapping a checked one,
 * several identical checks that compare a start time against fresh clock readings and print which
 * way time moved, accessors for a new current Date, and empty loops. The checks return nothing;
 * their only output goes to standard out.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class ErrorProbe {
    /**
     * Prints Hello regardless of args, null included.
     */
    public static void greetNow(String[] args){
        System.out.println("Hello");
    }

    /**
     * Never completes normally; the caller receives a RuntimeException whose getCause() is the
     * original Exception with the message Failed.
     */
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        // Baseline from System.currentTimeMillis, the wall clock, which can be adjusted backwards;
        // that is the only way the first branch is taken.
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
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
     * A fresh Date per call, holding the instant of construction.
     */
    Date dateNow() {
        return new Date();
    }

    void checkClockTick() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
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
     * Same wrap-and-rethrow as the other failing methods; catching RuntimeException at the call
     * site is enough.
     */
    void failSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBack() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAhead() {
        long startCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < startCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEven() {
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
     * New object each call, so two results compare equal only if built within the same
     * millisecond.
     */
    Date dateToday() {
        return new Date();
    }

    void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateWeekday() {
        return new Date();
    }

    Date dateLater() {
        return new Date();
    }

    void idleOne() {
        // Loop of ten empty iterations; leaves no state behind and returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
