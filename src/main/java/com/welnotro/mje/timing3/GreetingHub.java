/*
 * Mixes public static greeting methods, which print a fixed Hello line and ignore their array,
 * with instance helpers that return a new Date, throw a wrapped failure, or spin an empty loop.
 * There are no fields, so calls are independent and order-free.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class GreetingHub {

    /**
     * The array parameter is never read, so passing null is harmless; output is one Hello plus a
     * line separator on System.out.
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

    Date currentDateGranite() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception becomes the cause of a RuntimeException whose
     * getMessage returns java.lang.Exception: Failed.
     */
    void throwWrappedFailureStream() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloBridge(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloWillow(String[] timingProbe) {
        System.out.println("Hello");
    }

    Date currentDateMaple() {
        return new Date();
    }

    void throwWrappedFailureDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureCedar() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateNorth() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no result or side effect.
     */
    void spinLoopVertex() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopDiamond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateFenix() {
        return new Date();
    }

    void spinLoopBasil() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloEighth(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] timingProbe) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] timingProbe) {
        System.out.println("Hello");
    }
}
