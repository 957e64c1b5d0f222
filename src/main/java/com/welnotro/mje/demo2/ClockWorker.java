/*
 * Holds field-free helpers: two static greeters print "Hello", and seven thrower methods each end
 * in a RuntimeException wrapping a checked Exception. Five getters return the current Date, two
 * clock checks compare repeated wall-clock readings, and four loops run ten empty passes. Each
 * method works alone, so none needs another to be called first.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class ClockWorker {
    // Greeters {
    public static void greet(String[] args) {
        // Never reads args, so null or any array gives the same "Hello".
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    // }

    // Exception-Thrower {
    // Throwing Exceptions, rather than time
    void failWithError() {
        try {
            // Since the catch right below handles this throw, the method always exits with the
            // RuntimeException and never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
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

    void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // }

    // Timekeeper {
    // return the current date
    Date getCurrentDate() {
        // Each call allocates its own Date holding the current millisecond, so returned objects
        // are never shared between calls.
        return new Date();
    }

    Date getNow() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    Date currentDateTime() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }
    // }

    // Time-Checker {
    // each comparison reads the clock again
    void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // }

    // Loops {
    // count to ten and do nothing
    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        // Nothing waits here; ten passes of an empty loop return without pausing.
        for (int i = 0; i < 10; i++) {}
    }
    // }

}
