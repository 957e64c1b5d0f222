/*
 * Offers static greeters that print one fixed line and instance methods that each return a newly
 * built java.util.Date holding the moment of the call. Other methods throw a checked Exception and
 * rethrow it wrapped as a RuntimeException, compare clock readings and report the result on
 * standard output, or run counting loops with empty bodies. No fields are declared, so nothing
 * carries over between calls.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class DemoGreeterFour {

    /**
     * Static and needing no instance; the parameter only mirrors a main signature and is ignored,
     * and the launcher looks only for a method named main.
     */
    public static void greetNorth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSouth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEast(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWest(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        Date currentTimestampAsDate = new Date();
        return currentTimestampAsDate;
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        Date currentTimestamp = new Date();
        return currentTimestamp;
    }

    Date stampLater() {
        // Holds the time of this call, not a later one; two calls in the same millisecond give
        // equal but separate Date objects.
        Date futureTimestamp = new Date();
        return futureTimestamp;
    }

    void wrapRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampEarlier() {
        Date previousTimestamp = new Date();
        return previousTimestamp;
    }

    void rethrowRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A RuntimeException built from a cause takes the cause's toString as its message,
            // here "java.lang.Exception: Failed", and getCause() returns the original Exception.
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampMid() {
        Date middleTimestamp = new Date();
        return middleTimestamp;
    }

    Date stampLast() {
        Date lastTimestamp = new Date();
        return lastTimestamp;
    }

    void raiseRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        // A backward adjustment of the system clock between readings sends control to the first
        // branch; if startMillis and the third reading fall in the same millisecond, the second
        // message prints.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void sleepLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
