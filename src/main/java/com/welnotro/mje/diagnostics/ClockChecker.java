/*
 * Groups independent helpers that share no fields and never call one another, so they can be
 * called in any order without setup. Static greet methods print a fixed line to standard output.
 * Clock methods save one millisecond reading and compare it with later readings to pick one of
 * three messages. Date methods return the moment of the call, fail methods always end by throwing
 * an unchecked exception, and spin methods count to ten with no other effect.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class ClockChecker {
    /**
     * Has the shape of a main entry point, but the array argument is never read, so null is
     * accepted; each greet method below prints the same single line.
     */
    public static void greetTeam(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetCrew(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetGroup(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetOthers(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetEveryone(String[] unused) {
        System.out.println("Hello");
    }

    public static void greetVisitors(String[] unused) {
        System.out.println("Hello");
    }

    void probeClock() {
        // Saves one millisecond reading; each test below calls the clock again, so the two
        // comparisons may see different later readings.
        final long t1 = System.currentTimeMillis();
        // This branch runs only if the system clock was set back between the reads, since
        // currentTimeMillis follows wall time and can decrease.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls can
     * differ; timestampNow and dateNow work the same way.
     */
    Date getDate() {
        return new Date();
    }

    void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception means no throws clause is needed; the caller receives
            // a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    void judgeClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClock() {
        final long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        return new Date();
    }

    Date dateNow() {
        return new Date();
    }

    /**
     * Iterates with index 0 through 9 and leaves no state behind, as do spinTwo and spinThree.
     */
    void spinOne() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void spinTwo() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void spinThree() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }
}
