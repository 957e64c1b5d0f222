/*
 * Provides stateless helpers with no fields and no calls between methods, so they can be used
 * independently. Static methods print a constant greeting. Factories return Date objects for the
 * current moment. Clock checks read the wall clock repeatedly and report apparent direction,
 * failWith methods always throw, and idle methods run an empty loop.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class TimeProbe {

    public static void printHi(String[] args) {
        // args is ignored, so the output is always "Hello" regardless of input; printHey,
        // printGreet and printSalute behave the same.
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        // Returns a new Date holding the millisecond of the call, and no instance is reused across
        // calls.
        return new Date();
    }

    Date makeStamp() {
        return new Date();
    }

    void checkClockRewind() {
        // The baseline is read once, but each branch test makes a new reading, so equality is
        // judged against a later sample. Readings 6000, 6000 and 6000 print "Time stood still!".
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // Shown only if the system time was moved backwards between the first two readings.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithIssue() {
        try {
            // The checked Exception is wrapped, so callers never have to catch it but always
            // receive a RuntimeException whose getCause() carries "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPause() {
        // Same three-sample comparison as checkClockRewind; checkClockSpan and checkClockRate
        // repeat it too.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithDefect() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeInstant() {
        return new Date();
    }

    void idleWait() {
        // Runs ten empty iterations, i from 0 to 9, and changes nothing.
        for (int i = 0; i < 10; i++) { }
    }

    Date makeTimestamp() {
        return new Date();
    }

    void idleBeat() {
        for (int i = 0; i < 10; i++) { }
    }

    void idlePulse() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleTick() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleRest() {
        for (int i = 0; i < 10; i++) { }
    }

}
