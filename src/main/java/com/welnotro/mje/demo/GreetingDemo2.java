/*
 * Pairs three greeting printers with four exception-raising methods, four clock probes, four Date
 * factories and five empty loops, none of them sharing state. Each raise method wraps a caught
 * checked Exception in a thrown RuntimeException. Each clock probe compares fresh wall-clock
 * readings with a baseline and prints one of three messages, and the Date methods return the time
 * of their call.
 */
package com.welnotro.mje.demo;

import java.util.Date;

public class GreetingDemo2 {

    /**
     * Writes "Hello" on its own line to standard output; the array argument is accepted but never
     * used.
     */
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureA() {
        // The variable is assigned in the catch before use, since the try block ends only by
        // throwing.
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        // Every call ends here with an unchecked exception whose cause is the "Failed" Exception
        // and whose message is that cause's toString.
        throw new RuntimeException(throwable);
    }

    void raiseFailureB() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    Date currentDateA() {
        // A new mutable Date stamped with the current millisecond time is made on each call.
        return new Date();
    }

    void raiseFailureC() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    void checkClockDirection() {
        // Later tests re-read the clock. Example: with x at 3000, readings of 3000 then 3002 skip
        // the first two branches and print the forward message.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureD() {
        Throwable throwable = null;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throwable = exception;
        }
        throw new RuntimeException(throwable);
    }

    Date currentDateB() {
        return new Date();
    }

    void checkClockPace() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockState() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC() {
        return new Date();
    }

    Date currentDateD() {
        return new Date();
    }

    void checkClockRate() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinA() {
        // Ten empty iterations over a local counter; the method changes nothing and returns
        // nothing.
        for (int i = 0; i < 10; ++i) {}
    }

    void spinB() {
        for (int i = 0; i < 10; ++i) {}
    }

    void spinC() {
        for (int i = 0; i < 10; ++i) {}
    }

    void spinD() {
        for (int i = 0; i < 10; ++i) {}
    }

    void spinE() {
        // The last of five identical empty loops; it has no effect beyond using a little time.
        for (int i = 0; i < 10; ++i) {}
    }
}
