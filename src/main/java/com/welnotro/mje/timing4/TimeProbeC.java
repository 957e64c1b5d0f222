/*
 * Offers stateless helpers: greeting printers, Date getters that capture the current time, clock
 * comparisons built on System.currentTimeMillis, methods that always throw a wrapped exception,
 * and ten-pass empty loops. No method depends on another or on instance state.
 */
package com.welnotro.mje.timing4;

import java.util.Date;

public class TimeProbeC {

    /**
     * Output never depends on args; each call writes exactly one Hello line.
     */
    public static void greetAll(String[] args) {

        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {

        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        Date started = new Date();
        return started;
    }

    void checkTimeNoChange() {
        long anchor = System.currentTimeMillis();
        // A second clock reading is compared here and a third in the else-if. For anchor 500 with
        // readings 501 and 502, the forward message prints.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the name, the result is the time at construction, not a fixed instant. Each call
     * yields a new object.
     */
    Date getEpochDate() {
        Date epochDate = new Date();
        return epochDate;
    }

    /**
     * Every call throws. The RuntimeException carries the checked Exception as its cause, and its
     * message is that cause's toString.
     */
    void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getClockDate() {
        Date now = new Date();
        return now;
    }

    void verifyTimeFlow() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReferenceDate() {
        Date now = new Date();
        return now;
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getSnapshotDate() {
        Date now = new Date();
        return now;
    }

    void raiseFailureRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * Counts i through 0 to 9, ten passes, leaving no trace.
     */
    void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }

    }

    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTenSteps() {
        for (int i = 0; i < 10; i++) {
        }

    }

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }

    }

    void loopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
