/*
 * Provides several static methods that each print the same greeting and instance methods that
 * return snapshots of the current time as new Date objects. It also has methods that throw and
 * wrap a checked Exception, compare successive readings of System.currentTimeMillis, and loop ten
 * times doing nothing. The class keeps no fields, so every call stands alone and the only outside
 * effects are console output and thrown exceptions.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class DemoGreeterSix {

    /**
     * The launcher does not call this, because it looks only for a method named main; it runs only
     * when other code invokes it.
     */
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetColleague(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMentor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVendor(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        long startMillis = System.currentTimeMillis();
        // The comparison chain covers every case: less than, equal, and greater than startMillis,
        // so exactly one message is printed per call.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch accepts any Exception, but the only one that can arrive is the one thrown
            // just above it.
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        // new Date() reads the same wall clock as System.currentTimeMillis, so its getTime()
        // matches a reading taken in that millisecond.
        Date currentDate = new Date();
        return currentDate;
    }

    Date snapshotTime() {
        Date snapshottedTime = new Date();
        return snapshottedTime;
    }

    void checkClockPhase() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotStamp() {
        Date snapshotTimestamp = new Date();
        return snapshotTimestamp;
    }

    Date snapshotClock() {
        Date snapshotTime = new Date();
        return snapshotTime;
    }

    void checkClockCycle() {
        long startMillis = System.currentTimeMillis();
        // Example: with startMillis 5000, a next reading of 4999 prints the first message, and a
        // next reading of 5000 followed by 5001 prints the last.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotInstant() {
        Date snapshotNow = new Date();
        return snapshotNow;
    }

    void loopPause() {
        // The bound is fixed at 10, so the loop never depends on input and always finishes after
        // ten increments.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopHold() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void loopWait() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
