/*
 * Bundles static methods that print a fixed greeting with instance helpers that return the present
 * moment as fresh java.util.Date values. Other methods throw a checked Exception and surface it
 * only as the cause of a RuntimeException, compare wall-clock readings and print how time appeared
 * to move, or spin through ten empty iterations. No fields are declared, so methods share nothing
 * and can run in any order or repeatedly with the same effect apart from the current time.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class DemoGreeterThree {

    /**
     * Prints "Hello" once per call regardless of args, which may be null or empty.
     */
    public static void greetPilot(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRider(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDriver(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPassenger(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrew(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        // The value is taken when the constructor runs, so it reflects the moment of the call, not
        // the moment the object is first used.
        Date fetchingDate = new Date();
        return fetchingDate;
    }

    void failFast() {
        try {
            // Wrapping turns the checked Exception into an unchecked one, so callers need neither
            // catch nor declare it, yet can still reach the original through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        // The start reading is kept once; each later test takes its own reading, so the three
        // values compared can all differ.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is "java.lang.Exception: Failed", built from the cause's
            // toString, and its stack trace starts at this line.
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        Date snapshotDate = new Date();
        return snapshotDate;
    }

    void checkClockJitter() {
        long startMillis = System.currentTimeMillis();
        // With readings 2000, 2000 and 2000 the middle branch prints; with 2000, 2001 and anything
        // after it the else branch prints.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopQuietly() {
        // i counts from 0 and stops once it reaches 10, so the body runs ten times.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopSilently() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void tickIdle() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleCycles() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void waitIdle() {
        // The loop has no body and touches no outside state, so calling this has no visible
        // effect.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
