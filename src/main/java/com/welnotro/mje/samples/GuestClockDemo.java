/*
 * Independent demo routines with no shared state. Static greeting methods print one fixed line.
 * Instance methods either compare repeated wall-clock reads and print the observed direction,
 * always throw a RuntimeException wrapping a checked Exception, return a new Date for the current
 * time, or loop ten times doing nothing.
 */
package com.welnotro.mje.samples;

import java.util.Date;

public class GuestClockDemo {
    /**
     * Ignores its argument array; the output is the same for any input, including null.
     */
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void printGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGuestHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // Example trace: first is 7000, a second read of 7001 fails the < test, and a third read
        // of 7001 fails the == test, so "moving forward" prints.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBaseFailure() {
        try {
            // Always thrown and immediately caught, so control always leaves through the
            // RuntimeException below with this exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimeNow() {
        // A new Date is created per call, capturing the time at the moment of the call rather than
        // at object creation.
        return new Date();
    }

    Date getDateStamp() {
        return new Date();
    }

    void raiseBaseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapBaseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycle() {
        // With init 3000, second and third reads of 3000 print "Time stood still!"; the method's
        // name aside, it only prints and does not pause.
        long init = System.currentTimeMillis();
        if (System.currentTimeMillis() < init) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == init) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failBase() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        return new Date();
    }

    void verifyClockTick() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycleDone() {
        // Runs exactly ten empty iterations, from i = 0 to 9, then returns.
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void pauseCycleDone() {
        // The trailing semicolon is the whole loop body, so this runs the same ten empty
        // iterations as the braced form above.
        for (int i=0; i<10; i++);
    }
}
