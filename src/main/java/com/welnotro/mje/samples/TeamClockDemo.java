/*
 * Independent helpers with no shared state or call order. Static methods print a greeting.
 * Instance methods compare repeated wall-clock reads and print the observed direction, throw a
 * RuntimeException wrapping a checked Exception, return a new Date, or run empty ten-step loops.
 */
package com.welnotro.mje.samples;

import java.util.Date;

public class TeamClockDemo {
    /**
     * Prints one line regardless of args, which is never read.
     */
    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void announceTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void printTeam(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeForward() {
        // Example: base 8000 and a second read of 7999 takes the first branch; only when that read
        // is not below base does a third read decide between "stood still" and "moving forward".
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeStamp() {
        // A new Date per call, so callers can change the result without affecting later calls.
        return new Date();
    }

    Date nowTimeStamp() {
        return new Date();
    }

    void throwTeamFailure() {
        // The checked exception never escapes as such; callers only need to handle
        // RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTeamFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimeStamp() {
        return new Date();
    }

    void logTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapTeamFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTeam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeBackward() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampTime() {
        return new Date();
    }

    void idleTick() {
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void waitTick() {
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void pauseTick() {
        // The semicolon ends the loop, giving ten empty iterations.
        for (int i=0; i<10; i++);
    }

    void spinTick() {
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void busyTick() {
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void loopTick() {
        // Same empty semicolon loop; it finishes after i reaches 10.
        for (int i=0; i<10; i++);
    }
}
