/*
 * Bundles self-contained probes with no fields and no shared state. The static methods print a
 * greeting, and currentDate and currentTimestamp each return a new Date for the moment of the
 * call. The clock probes read System.currentTimeMillis repeatedly and report whether later
 * readings fell behind, matched or passed the first. The failure probes end every call with a
 * RuntimeException, and the loops iterate without effect.
 */
package com.welnotro.mje.sample;

import java.util.Date;

public class ClockProbeD {
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Date stores milliseconds since the epoch, so the value matches a System.currentTimeMillis
     * reading taken at the same moment.
     */
    Date currentDate() {
        return new Date();
    }

    void reportClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        // startTimestamp anchors the comparison; the later branches compare it against fresh
        // readings rather than against each other.
        long startTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimestamp) {
            // Trace: startTimestamp is 7000 and the second reading of 7000 is not less; a third
            // reading of 7000 is equal, so this line prints, while a third reading of 7001 would
            // fall to the final branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        try {
            // A RuntimeException built from a cause takes cause.toString() as its message, so
            // getMessage() on the wrapper returns java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long previousClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        // Runs ten times with an empty body and returns nothing.
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinIdle() {
        for(int i = 0; i < 10; ++i) {
        }
    }

    void pauseBriefly() {
        for(int i = 0; i < 10; ++i) {
        }
    }
}
