/*
 * Groups stateless helpers with no fields and no calls between them. A static method prints a
 * constant line. Clock checks sample the wall clock more than once and print which ordering they
 * saw. Date factories stamp the moment of the call, several methods always end by throwing an
 * unchecked exception, and idle methods run an empty ten-step loop.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class StampRecorder {

    /**
     * args is never read, so the call prints "Hello" the same way for null, empty or filled
     * arrays.
     */
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void failWithSignal() {
        try {
            // Wrapping the checked Exception in RuntimeException removes the need for a throws
            // clause. The method therefore always ends abnormally, with getCause() returning the
            // Exception that carries "Failed". Jam, leak, stall and breach do the same.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEdge() {
        // The two conditions each take a fresh reading, so up to three readings are involved.
        // Readings 3000, 2999 choose the first branch. Readings 3000, 3000, 3000 choose the
        // second. Readings 3000, 3000, 3001 fall through to the last.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // This can appear only after a backwards change of the system clock, because
            // currentTimeMillis reports wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewed() {
        // Same multi-reading comparison as checkClockEdge; the roll, hold and slip checks below
        // repeat it as well.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithLeak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeBeacon() {
        // Each call returns a newly allocated Date for the current millisecond; makeLedger,
        // makeMarker and makeBadge are identical.
        return new Date();
    }

    Date makeLedger() {
        return new Date();
    }

    Date makeMarker() {
        return new Date();
    }

    void idleBeep() {
        // i goes from 0 to 9 with an empty body, so no state changes and the method returns
        // nothing.
        for (int i = 0; i < 10; i++) { }
    }

    void idleRing() {
        for (int i = 0; i < 10; i++) { }
    }

    void failWithStall() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleChime() {
        for (int i = 0; i < 10; i++) { }
    }

    void failWithBreach() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRoll() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlip() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleBuzz() {
        for (int i = 0; i < 10; i++) { }
    }

    Date makeBadge() {
        return new Date();
    }

    void idleHumm() {
        for (int i = 0; i < 10; i++) { }
    }

}
