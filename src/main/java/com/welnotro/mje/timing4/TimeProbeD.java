/*
 * Collects stateless probes, so no call depends on another. Greeting methods write Hello to
 * standard output, and the Date getters return new objects dated at the moment of the call. Clock
 * checks read System.currentTimeMillis once into a local and then compare two fresh readings
 * against it. Wrapping methods turn a checked Exception into a RuntimeException that always
 * escapes, and the loop methods count ten empty passes.
 */
package com.welnotro.mje.timing4;

import java.util.Date;

public class TimeProbeD {

    /**
     * The args array is ignored, so these static methods behave the same for any argument,
     * including null.
     */
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs, and the method can only end by
     * throwing. The Exception with message Failed survives as the cause of the RuntimeException.
     */
    void throwErrorRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date set to the current wall-clock milliseconds. Nothing in it is local to a
     * time zone until the value is formatted.
     */
    Date getLocalDate() {
        Date created = new Date();
        return created;
    }

    void checkClockOrder() {
        long timeMark = System.currentTimeMillis();
        // The clock is wall time in milliseconds. If it is set back between readings, this test
        // can succeed and print the time-travel message.
        if (System.currentTimeMillis() < timeMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMark) {
            // Reached only after the third reading, taken in the else-if, equals timeMark. For
            // timeMark 2000, readings of 2000 and 2000 land here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTicks() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockJump() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assertTimeNotStill() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentInstant() {
        Date when = new Date();
        return when;
    }

    /**
     * Ten passes, i from 0 to 9, with an empty body and no result.
     */
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    Date getClockNow() {
        Date instant = new Date();
        return instant;
    }

    /**
     * baseline is fixed before any comparison, and each later branch test reads the clock afresh.
     * Exactly one of the three messages is printed per call.
     */
    void monitorClock() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void checkClockSteady() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTicks() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Like the other loops in this class, it counts ten times and does nothing else.
     */
    void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
