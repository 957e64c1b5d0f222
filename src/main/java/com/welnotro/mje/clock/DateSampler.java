/*
 * Returns current dates and checks the direction of the wall clock. There are no fields, so every
 * call is independent. The clock checks store one System.currentTimeMillis() value and compare it
 * with later reads to pick one of three printed messages. The wrapper method always ends in a
 * RuntimeException, and the static greetings and counting loops only print or count.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class DateSampler {

    /**
     * All five static greeting methods print the same "Hello" line and leave args unread.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call, converting the checked Exception into a RuntimeException whose cause
     * carries the "Failed" message.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock at call time and returns a new Date, so a launch date and a login date taken
     * in sequence are never the same object.
     */
    Date getLaunchDate() {
        return new Date();
    }

    Date getLoginDate() {
        return new Date();
    }

    /**
     * Compares a stored reading with a later one to detect a backward step, which
     * currentTimeMillis can show when the system time is adjusted. The equality branch reads the
     * clock once more, so a tick in between moves the result to the last branch.
     */
    void checkClockSkew() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLogoutDate() {
        return new Date();
    }

    void checkClockRate() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * For example, reads of 2000, 2000 and 2000 give "Time stood still!", while 2000, 2001 gives
     * "moving forward" without a third read.
     */
    void verifyClockStep() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDelta() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Refresh and sync dates are each built fresh on demand and stored nowhere.
     */
    Date getRefreshDate() {
        return new Date();
    }

    Date getSyncDate() {
        return new Date();
    }

    /**
     * The four counting methods each take ten empty loop steps and leave no trace.
     */
    void idleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The counter i is local, so no count survives the call.
     */
    void countIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
