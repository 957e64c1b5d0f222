/*
 * Holds static greeters that print a fixed line and instance methods that return a Date made at
 * the moment of the call. Other methods raise a checked Exception and let it escape only as the
 * cause of a RuntimeException, or read the wall clock repeatedly and print whether it went
 * backward, stayed put or advanced. The remaining methods count through short empty loops. Nothing
 * is stored in fields, so results depend only on the clock and on when each method runs.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class DemoGreeterSeven {

    /**
     * The array argument is ignored, so passing null is as good as passing real arguments.
     */
    public static void greetBuddy(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriendly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighborly(String[] args) {
        System.out.println("Hello");
    }

    void throwCause() {
        try {
            // Creating the Exception captures its stack trace here; the wrapping RuntimeException
            // keeps it reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        // System.currentTimeMillis follows the wall clock, which can be set back, so the first
        // branch can be reached even though it reads as impossible.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateProvider() {
        // The Date carries milliseconds since the epoch in UTC; time zone only matters when it is
        // formatted.
        Date providerDate = new Date();
        return providerDate;
    }

    void idleOne() {
        // Runs exactly ten times with i from 0 to 9 and changes nothing outside the loop.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void raiseCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTwo() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void escalateCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRush() {
        long startMillis = System.currentTimeMillis();
        // If the second reading is below startMillis, the later checks are skipped, so only one of
        // the three messages prints per call.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpin() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSupplier() {
        Date supplierDate = new Date();
        return supplierDate;
    }

    void idleThree() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    Date dateSource() {
        Date providedDate = new Date();
        return providedDate;
    }

    void checkClockNudge() {
        long startMillis = System.currentTimeMillis();
        // Because each branch test reads the clock anew, a call can print the forward message even
        // when the first two readings were equal.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshotTwo() {
        Date captureDate = new Date();
        return captureDate;
    }

    Date dateFeed() {
        // Returns a separate object on every call, so two results can be compared with getTime()
        // to measure elapsed milliseconds between calls.
        Date feedDate = new Date();
        return feedDate;
    }
}
