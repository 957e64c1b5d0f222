/*
 * Gathers unrelated stateless methods that can be called in any order. They print a greeting,
 * compare clock readings from System.currentTimeMillis, return a new Date for the current moment,
 * always throw an unchecked wrapper around a checked Exception, or run a ten-pass empty loop.
 */
package com.welnotro.mje.timing4;

import java.util.Date;

public class TimeProbeE {

    /**
     * Writes Hello followed by a line separator to System.out. args is never used.
     */
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGoodDay(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {

        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {

        System.out.println("Hello");
    }

    void checkClockAdvance() {
        long beginTs = System.currentTimeMillis();
        // beginTs is the first reading, and this condition takes a second one. The else-if takes a
        // third, so readings of 10, 10 and 11 print the forward message.
        if (System.currentTimeMillis() < beginTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call allocates a new Date at the current millisecond. Callers may change their copy
     * without affecting later calls.
     */
    Date getDateValue() {
        Date value = new Date();
        return value;
    }

    /**
     * The checked Exception is converted in place, so no throws clause is needed. Callers get a
     * RuntimeException whose getCause returns the Exception with message Failed.
     */
    void throwExceptionRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentStamp() {
        Date stamp = new Date();
        return stamp;
    }

    void verifyClockIncrease() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getTimeSnapshot() {
        Date current = new Date();
        return current;
    }

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getInstantValue() {
        Date val = new Date();
        return val;
    }

    void probeClockStep() {
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        Date clock = new Date();
        return clock;
    }

    /**
     * Loops i from 0 to 9, ten times, with an empty body.
     */
    void waitTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinWaitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty passes, after which the method returns with nothing changed.
     */
    void stallCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
