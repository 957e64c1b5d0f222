/*
 * Gathers standalone probes without fields, so calls share no state and may come in any order.
 * Most methods here compare wall-clock readings: each stores one System.currentTimeMillis value as
 * start and prints whether a following reading was earlier, the same or later. The rest print a
 * greeting, return a fresh Date for the current instant, throw a RuntimeException wrapping a
 * checked Exception, or run an empty loop.
 */
package com.welnotro.mje.sample;

import java.util.Date;

public class ClockProbeG {
    /**
     * args is ignored and Hello is printed, so the argument has no effect on the output.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void reportClockState() {
        // start is compared with two further readings: the less-than test uses the second, the
        // equality test uses the third, and the final branch runs when neither holds.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Only a backwards step of the wall clock leads here, such as start at 9000 followed
            // by a reading of 8998.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Example: start is 9000 and the second and third readings are also 9000, so this
            // prints because all three calls landed in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() takes its value from System.currentTimeMillis, and each call yields a separate
     * object.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentTimestamp() {
        return new Date();
    }

    void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    void throwFailure() {
        // The checked Exception is caught immediately and wrapped, so every call ends with a
        // RuntimeException whose cause has the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        return new Date();
    }

    void checkClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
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

    void reportClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        // Ten empty passes with i from 0 to 9; the method has no output and no result.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinIdle() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
