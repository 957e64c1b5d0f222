/*
 * Collects independent utilities that keep no fields and do not call each other. Static greet
 * methods print a constant line. Clock checks read the wall clock several times and report the
 * ordering they observe. Create methods return new Date objects for the current moment. The
 * failWith methods always throw an unchecked wrapper, and the idle methods only count to ten.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class ClockGreeter {

    /**
     * The args parameter is ignored, so the output is always the single line "Hello" whatever
     * array, or null, is passed; the other four greet methods match this.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // The comparison branches call currentTimeMillis again instead of reusing time1. With
        // millisecond resolution, back-to-back reads often match, so "Time stood still!" is
        // common. For example, readings 5000, 5000 and 5000 reach the equality branch.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // This branch is reachable only when the wall clock is moved backwards between
            // readings, for example by a system time change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createSnapshot() {
        // Returns a new Date for the instant of the call, and nothing is cached between calls;
        // createCapture, createRecord and createSampleDate do the same.
        return new Date();
    }

    void checkClockGap() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createCapture() {
        return new Date();
    }

    void checkClockLapse() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createRecord() {
        return new Date();
    }

    Date createSampleDate() {
        return new Date();
    }

    void failWithOverflow() {
        try {
            // Wrapping the checked Exception lets the method declare no throws clause. The result
            // is always a RuntimeException whose cause carries the message "Failed", so control
            // never returns normally to the caller.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithUnderflow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        // Ten empty iterations, i from 0 to 9, with nothing read or written; idleRound, idleStep
        // and idleSpin are the same loop.
        for (int i = 0; i < 10; i++) { }
    }

    void idleRound() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleStep() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) { }
    }

}
