/*
 * Collects small, independent demonstrations: a static greeting printer, instance methods that
 * compare successive wall-clock readings and print which way time seemed to move, methods that end
 * by throwing an unchecked exception, a method returning the current instant, and short counting
 * loops. The class keeps no fields and no method calls another, so any of them can be called in
 * any order on any instance without setup. Output goes only to standard output, and the throwing
 * methods are the only ones that never return normally.
 */
package com.welnotro.mje.demo3;

import java.util.Date;

public class ClockErrorDemo {

    /**
     * The args array is never read, so null or an empty array works the same; each call prints one
     * line.
     */
    public static void sayHelloFrom(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * no throws clause is needed and callers can reach the original through getCause().
     */
    void crashOnPurpose() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the wall clock up to three times: once into mark, once for the less-than test and once
     * more for the equality test. With mark 1000, a second read of 1000 and a third of 1001, the
     * forward message prints even though the first comparison found no change.
     */
    void observeClock() {
        long mark = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is adjusted, which is the only
        // way this branch is taken.
        if (System.currentTimeMillis() < mark)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mark)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void gaugeClock() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mark)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void sampleClock() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mark)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void measureClock() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mark)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a new mutable Date for the moment of the call, so callers can change
     * theirs without affecting another caller's.
     */
    Date currentStamp() {
        return new Date();
    }

    void readClock() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mark)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void pollClock() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mark)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void stopWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void blowUp() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts a local from 0 up to 10 and drops it, so the method returns with no state changed.
     */
    void spinOnce() {
        int x = 0;
        while (x < 10)
            x++;
    }

    void waitOnce() {
        int x = 0;
        while (x < 10)
            x++;
    }

    void idleOnce() {
        int x = 0;
        while (x < 10)
            x++;
    }

    void pauseOnce() {
        int x = 0;
        while (x < 10)
            x++;
    }

    /**
     * Does the same ten-step count with j; nothing escapes the method.
     */
    void burnCycles() {
        int j = 0;
        while (j < 10)
            j++;
    }
}
