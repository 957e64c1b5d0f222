/*
 * Prints fixed greetings from static methods and returns the current time as new java.util.Date
 * objects from instance methods. Other methods throw a checked Exception that escapes only wrapped
 * in a RuntimeException, compare clock readings to report whether time moved, or run ten-pass
 * empty loops. With no fields, calls share nothing and may be made in any order.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class DemoGreeterTwo {

    /**
     * args is never read, so any array, including null, leads to the same single printed line.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        long startMillis = System.currentTimeMillis();
        // A backward step in the system clock between the first two readings is the only way into
        // this branch.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        Date reportDates = new Date();
        return reportDates;
    }

    Date todayDate() {
        Date todayDates = new Date();
        return todayDates;
    }

    Date nowDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date utcDate() {
        // A Date stores milliseconds since the epoch with no zone, so the value here is the same
        // as from the other date methods; only formatting applies a zone.
        Date utcCurrentDate = new Date();
        return utcCurrentDate;
    }

    void reraiseFailure() {
        try {
            // Control always leaves through the throw in the catch, so no statement after the try
            // could be reached.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void waitCycles() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void burnCycles() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void spinLoop() {
        // Ten increments of a local counter with no other effect.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
