/*
 * Self-contained demo methods with no fields, so every call is independent. Static methods print a
 * greeting. Instance methods compare successive wall-clock readings and print which way time
 * moved, fail with a wrapped exception, return the current Date, or spin through an empty ten-step
 * loop.
 */
package com.welnotro.mje.samples;

import java.util.Date;

public class PersonClockDemo {
    /**
     * No instance is needed, and args is unused, so any array or null works.
     */
    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void announcePerson(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomePerson(String[] args) {
        System.out.println("Hello");
    }

    public static void showPersonHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayPersonGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        // t0 is the only saved reading; the two tests each read the clock anew. If the second read
        // is 4000 and t0 is 4000, the == test then uses a third read that may already be 4001.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSync() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTime() {
        // Builds a Date from the current time on every call; nothing is cached between calls.
        return new Date();
    }

    void logClockSync() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSyncFailure() {
        // The wrapped exception carries message "Failed"; callers that want it must call
        // getCause() on the RuntimeException they catch.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapSyncFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSyncFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSync() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSync() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSync() {
        // Ten empty iterations; the count is fixed and nothing depends on the loop's result.
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void pauseSync() {
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void spinSync() {
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void waitSync() {
        // Same fixed empty loop as the others; it neither sleeps nor yields, so it returns almost
        // at once.
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }
}
