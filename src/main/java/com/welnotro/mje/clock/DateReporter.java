/*
 * Reports current dates and probes the wall clock through methods that keep no shared state, so
 * any of them may be called in any order. The Date getters each return a fresh reading of the
 * current time. The clock checks read System.currentTimeMillis() up to three times and print which
 * way the clock appeared to move. The failure methods always throw an unchecked wrapper, and the
 * counting loops do nothing observable.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class DateReporter {

    /**
     * Static and independent of any instance; prints "Hello" whatever args holds, including null.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught and rethrown
     * as a RuntimeException that keeps it as the cause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates its own Date from the current time, so the report, issue and due dates
     * here are separate objects that may differ by a few milliseconds.
     */
    Date getReportDate() {
        return new Date();
    }

    Date getIssueDate() {
        return new Date();
    }

    Date getDueDate() {
        return new Date();
    }

    /**
     * Needs a first read stored in clockUs and then compares it with one or two later reads. For
     * example, first 500 and second 499 gives "Time travelling", which can happen only when the
     * system clock is set backwards.
     */
    void checkClockOffset() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getFiledDate() {
        return new Date();
    }

    void checkClockShift() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test makes a third read, so a tick between the second and third reads sends
     * control to the last branch instead.
     */
    void checkClockJitter() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPostedDate() {
        return new Date();
    }

    void checkClockWobble() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other failure methods in this class, it wraps the checked Exception so that callers
     * handle only an unchecked one.
     */
    void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes nothing.
     */
    void tickOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Has the same empty ten-step count as the three loops above it, so calling any one of them in
     * place of another gives the same result.
     */
    void pauseOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
