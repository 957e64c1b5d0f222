/*
 * Gathers independent helpers with no fields, so call order never matters. The clock checks store
 * a first System.currentTimeMillis() read and compare it with later reads. The Date getters return
 * the time of each call, the loop-named failure methods always throw a RuntimeException, and the
 * counting loops run ten empty steps.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class LoopTester {

    /**
     * Ignores args and prints "Hello"; the other two static greetings do the same.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one message. The less-than test sees a smaller value only if the wall clock
     * is set back, and a tick between the second and third reads yields "moving forward".
     */
    void checkClockLoop() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpin() {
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
     * Returns a new Date taken at the moment of the call, never a cached one.
     */
    Date getMarkDate() {
        return new Date();
    }

    /**
     * Always throws. The catch converts the checked Exception into an unchecked one, keeping the
     * original as the cause.
     */
    void throwLoop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLoop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapLoop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowLoop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTurnDate() {
        return new Date();
    }

    void checkClockTurn() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCycleDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the five loops before it, it changes no state, so calls to it can be repeated or
     * dropped without effect.
     */
    void iterateLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
