/*
 * Bundles stateless helpers that share no data and never call each other. Static methods print a
 * constant greeting. Clock checks compare repeated wall-clock readings and report the result. Date
 * factories capture the current instant, the failWith methods always throw an unchecked wrapper,
 * and the idle methods run a short empty loop.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class TickMonitor {

    /**
     * The args parameter is unused, so the method always prints exactly one "Hello" line;
     * printCaption and printLabel match it.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    Date makeMoment() {
        // Creates a new Date for the current millisecond; the stamp value, capture, record and
        // snapshot factories work the same way.
        return new Date();
    }

    void failWithWarning() {
        try {
            // The thrown Exception is caught on the spot and rethrown wrapped, so the method
            // compiles without a throws clause and always ends with a RuntimeException whose cause
            // holds "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBand() {
        // Each test reads the clock again instead of reusing time1, so a tick between the second
        // and third readings lands in the final branch. Example: 4000, 4000, 4001 prints the
        // forward message even though the first test saw no change.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // Reached only if the wall clock is set back between readings.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        // Follows the same rereading pattern as checkClockBand, as do checkClockShift and
        // checkClockDelta.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRecovery() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStampValue() {
        return new Date();
    }

    void checkClockDelta() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithSpill() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeCapture() {
        return new Date();
    }

    Date makeRecord() {
        return new Date();
    }

    Date makeSnapshot() {
        return new Date();
    }

    void idleBlink() {
        // Counts i from 0 to 9 with nothing in the loop body, leaving all state untouched; idleHum
        // and idleSigh are the same.
        for (int i = 0; i < 10; i++) { }
    }

    void idleHum() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleSigh() {
        for (int i = 0; i < 10; i++) { }
    }

}
