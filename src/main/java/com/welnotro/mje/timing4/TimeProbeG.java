/*
 * Holds unrelated stateless probes that can run in any order. Greeting methods print Hello, and
 * the Date getters return objects stamped at the call. Wrap methods always throw a
 * RuntimeException whose cause is a checked Exception. Clock checks compare one stored
 * System.currentTimeMillis reading against two later readings and print the outcome, and the idle
 * methods count through ten empty passes.
 */
package com.welnotro.mje.timing4;

import java.util.Date;

public class TimeProbeG {

    /**
     * args plays no part, so any input, null included, prints the same line.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTo(String[] args) {
        System.out.println("Hello");
    }

    public static void showHelloTo(String[] args) {

        System.out.println("Hello");
    }

    public static void welcomeVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is made on every call, holding the milliseconds since the epoch at that moment.
     */
    Date getMarkDate() {
        Date mark = new Date();
        return mark;
    }

    Date getStampDate() {
        Date stamp = new Date();
        return stamp;
    }

    Date getTimeMark() {
        Date t = new Date();
        return t;
    }

    Date getOriginDate() {
        Date origin = new Date();
        return origin;
    }

    Date getTickDate() {
        Date tick = new Date();
        return tick;
    }

    /**
     * Catching and rethrowing as unchecked lets the method omit a throws clause. Callers see a
     * RuntimeException wrapping the Exception with message Failed.
     */
    void throwFailWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseFailWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void checkClockAlive() {
        long initialTicks = System.currentTimeMillis();
        // This condition and the else-if each read the clock afresh, so initialTicks is compared
        // against two different later moments.
        if (System.currentTimeMillis() < initialTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTicks) {
            // Printed when the third reading matches initialTicks. With a one-millisecond clock,
            // readings of 700, 700 and 700 land here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockRun() {
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockRun() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockRun() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLive() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with an empty body.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-pass empty loop; only the local counter changes.
     */
    void pauseIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
