/*
 * Offers public static methods that print Hello regardless of their array argument, alongside
 * package-private instance helpers. These helpers are clock checks reporting how successive
 * millisecond readings compare, Date factories, wrapped-exception throwers and empty counting
 * loops. The class has no fields, so calls share nothing and can be made in any order.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class PulseMonitor {

    /**
     * timingProbe is never read; each call just writes Hello to System.out.
     */
    public static void sayHelloAnother(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloLamp(String[] timingProbe) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        // ms is the baseline; the if and else-if each call currentTimeMillis afresh, so the
        // message reflects up to two later readings, and since that clock is wall time, setting it
        // back between reads reaches the first branch.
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
     * Throws on every call: the inner Exception is caught immediately and passed as the cause,
     * turning a checked failure into an unchecked one.
     */
    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockAnother() {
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
     * Iterates ten times, i 0 to 9, doing nothing in the body, and returns.
     */
    void spinLoopYellow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSilver() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureRed() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * New Date per call, holding the current time; callers may change it without affecting other
     * callers.
     */
    Date currentDateGold() {
        return new Date();
    }

    void spinLoopViolet() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopAmber() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopVertex() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTerminus() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopUmber() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateGranite() {
        return new Date();
    }

    void spinLoopDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockLamp() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAlpha() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureQuartz() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper's getMessage yields java.lang.Exception: Failed because the
            // single-argument RuntimeException constructor takes its message from the cause's
            // toString.
            throw new RuntimeException(ex);
        }
    }
}
