/*
 * Provides public static methods that each print Hello and ignore their argument, plus
 * package-private instance methods. These instance methods report on clock movement, create Date
 * objects, throw wrapped failures, or loop without effect. With no fields, nothing is shared
 * between methods and any of them can run in any order; only the instance ones require
 * constructing the class first.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class GreetingRouter {

    /**
     * timingProbe is unused; null or an empty array gives the same single Hello line.
     */
    public static void sayHelloThird(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloLamp(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] timingProbe) {
        System.out.println("Hello");
    }

    void throwWrappedFailureStream() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateGranite() {
        return new Date();
    }

    void checkClockCopper() {
        // Captures the starting reading once; each condition below calls the clock again, so the
        // less-than test and the equality test may see different values.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            // Printed only when the read made for the equality test returns exactly ms, after the
            // earlier read was not below it.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBronze() {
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
     * Wraps the local Exception so it leaves the method unchecked; a caller catching
     * RuntimeException gets the original via getCause.
     */
    void throwWrappedFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateDelta() {
        return new Date();
    }

    void spinLoopMaple() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloPurple(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloGold(String[] timingProbe) {
        System.out.println("Hello");
    }

    void throwWrappedFailureRed() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureFenix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockIron() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateMaple() {
        return new Date();
    }

    /**
     * The loop bound is fixed at 10 and the body is empty, so the method returns having changed
     * nothing.
     */
    void spinLoopLatte() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopCedar() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
