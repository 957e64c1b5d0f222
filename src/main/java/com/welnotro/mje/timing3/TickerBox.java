/*
 * Pairs two public static greeting printers with package-private instance probes. These are clock
 * checks that compare a starting millisecond reading with later ones and print the result, Date
 * factories, wrapped-exception throwers and empty loops. No field exists, so each method works
 * only on locals and the clock, and none depends on another having been called.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class TickerBox {

    /**
     * The array is never read, so null is allowed; the only effect is one Hello line on standard
     * output.
     */
    public static void sayHelloCopper(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloMagenta(String[] timingProbe) {
        System.out.println("Hello");
    }

    void checkClockSilver() {
        // Reads the clock once as ms and again in each test, so the outcome depends on when those
        // reads land: with ms 2000 and later reads of 2000 and 2000 it reports time stood still.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date at the current millisecond; no instance is reused between
     * calls.
     */
    Date currentDatePlatinum() {
        return new Date();
    }

    void checkClockIndigo() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot complete normally: the checked Exception thrown in the try is caught and rethrown
     * inside a RuntimeException, keeping it as the cause.
     */
    void throwWrappedFailureBlue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureMagenta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockViolet() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTerminus() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateViolet() {
        return new Date();
    }

    Date currentDateAmber() {
        return new Date();
    }

    /**
     * Empty body over i 0 to 9; no value escapes, so the method has no observable result.
     */
    void spinLoopBlue() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockLatte() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBlue() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the second read is tested for less-than, so if that read is not below ms but the third
     * read is, the equality test fails and the else line is printed.
     */
    void checkClockCobalt() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateRed() {
        return new Date();
    }

    Date currentDateCobalt() {
        return new Date();
    }

    void spinLoopRed() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopOrange() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten iterations with nothing in the body, leaving no state changed.
     */
    void spinLoopWillow() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
