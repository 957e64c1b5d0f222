/*
 * Six greeting printers, six clock probes, three exception-wrapping methods, one Date factory and
 * four empty loops, all self-contained with no fields. The clock probes each take a millisecond
 * baseline and branch on later readings, printing whether the clock went back, stayed or moved on.
 * The wrapping methods convert a caught checked Exception into a thrown RuntimeException, and the
 * loops count to ten without doing anything else.
 */
package com.welnotro.mje.demo;

import java.util.Date;

public class LoopDemo2 {

    /**
     * The args parameter is unused; the only effect is one "Hello" line on standard output.
     */
    public static void printHelloTwentyFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentySix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentySeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirty(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureJ() {
        // Starts as null and always holds the caught Exception by the time it is wrapped, because
        // the try body throws on every call.
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        // The method cannot return normally; callers receive a RuntimeException whose getCause is
        // the "Failed" Exception.
        throw new RuntimeException(throwable);
    }

    void checkClockPhase() {
        // The first branch needs the system clock to step back, the second needs the same
        // millisecond on a new read, and anything else prints the forward message. Example: x is
        // 7000, the next reads are 7000 and 7000, so "Time stood still!" prints.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopC() {
        // Counts i from 0 to 9 with an empty body and leaves no trace.
        for (int i = 0; i < 10; ++i) {}
    }

    void throwFailureK() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void loopD() {
        // Same ten empty iterations as loopC.
        for (int i = 0; i < 10; ++i) {}
    }

    void checkClockSync() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureL() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void checkClockSkewTwo() {
        // Each test makes its own clock call, so the three outcomes come from up to three separate
        // readings after the baseline.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateI() {
        // Returns a new Date for the current moment; separate calls never share an object.
        return new Date();
    }

    void loopA() {
        for (int i = 0; i < 10; ++i) {}
    }

    void loopB() {
        // The empty loop returns after its tenth iteration with no output or change of state.
        for (int i = 0; i < 10; ++i) {}
    }
}
