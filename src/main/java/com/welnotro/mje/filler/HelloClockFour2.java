/*
 * Collects stateless helpers: two static greeters print a fixed line, and instance methods spin
 * fixed empty loops, return the current time, throw a wrapped exception, or compare two clock
 * readings. There are no fields, so the order of calls does not matter.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class HelloClockFour2 {
    /**
     * Prints Hello to standard output; a null or empty argument prints the same, as in greetTwo.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void spinFour() {
        // v2 = v2 + 1 steps like v2++, so this loop also makes ten empty passes with v2 from 0 to
        // 9.
        for (int v2 = 0; v2 < 10; v2 = v2 + 1) {
        }
    }

    void spinFive() {
        for (int boomer = 0; boomer < 10; boomer++) {
        }
    }

    Date currentDate() {
        // Each call returns a new mutable Date set to the millisecond of the call, as do the five
        // Date methods after it.
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date tomorrowDate() {
        return new Date();
    }

    Date yesterdayDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date stampDate() {
        return new Date();
    }

    void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Rethrows the checked Exception as the cause of a RuntimeException, so every call
            // throws unchecked and getCause() yields the Failed exception.
            throw new RuntimeException(ex);
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failLogged() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeForward() {
        long before = System.currentTimeMillis();
        // The clock is read afresh for each comparison. With before = 1000, a read of 999 prints
        // the first message, and otherwise the else-if read decides: 1000 prints stood still and
        // 1001 prints moving forward.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        long same = System.currentTimeMillis();
        // A wall clock set back between reads makes the first branch reachable.
        if (System.currentTimeMillis() < same) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == same) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
