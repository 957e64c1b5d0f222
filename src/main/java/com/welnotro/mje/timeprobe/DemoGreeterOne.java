/*
 * Combines static greeting methods and instance methods that return a new java.util.Date stamped
 * at call time. Further methods convert a checked Exception into a RuntimeException before it
 * leaves the method, compare clock readings and print one of three messages, or count through
 * loops with empty bodies. There are no fields, so instances carry no state and the methods may be
 * called in any order.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class DemoGreeterOne {

    /**
     * Writes "Hello" and the platform line separator to System.out; args is not read.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        try {
            // The throw sits inside its own try, so the catch is the only way out: every call ends
            // by throwing the wrapper, and the checked type never has to be declared.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        // Example: with startMillis 1000 and a next reading of 1000, the first test fails; if the
        // following reading is 1001, the else branch prints the forward-moving message.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        Date creatingDate = new Date();
        return creatingDate;
    }

    Date createTimestamp() {
        Date creatingTime = new Date();
        return creatingTime;
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        // Each call allocates its own Date, so changing the returned object with setTime has no
        // effect on later results.
        Date obtainingDate = new Date();
        return obtainingDate;
    }

    Date makeDate() {
        Date afterDate = new Date();
        return afterDate;
    }

    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockReadings() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        Date generatingDate = new Date();
        return generatingDate;
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOnce() {
        // The counter is local to the loop and is dropped after the tenth pass, leaving no state
        // behind.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
