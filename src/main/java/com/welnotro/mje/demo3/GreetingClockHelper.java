/*
 * Groups standalone helpers that share no fields: static methods that print a greeting, instance
 * methods that take successive wall-clock readings and report whether time went back, stayed put
 * or advanced, methods that wrap a checked exception in an unchecked one and throw it, Date
 * factories for the current instant, and brief counting loops. No method calls another, so there
 * is no required call order and no shared state to prepare. Every observable effect is a line on
 * standard output, a returned Date or a thrown RuntimeException.
 */
package com.welnotro.mje.demo3;

import java.util.Date;

public class GreetingClockHelper {

    /**
     * Never touches args, so a null array is accepted; only the fixed greeting is printed.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The comparison uses ts from the first read against two further reads; the equality test does
     * not reuse the second reading, so a millisecond tick between them moves the result to the
     * forward message.
     */
    void verifyTimeFlow() {
        long ts = System.currentTimeMillis();
        // This is true only if the wall clock was set back between the first two reads.
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void probeTimeFlow() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void inspectTimeFlow() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void auditTimeFlow() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws on every call: the inner Exception is caught immediately and rethrown wrapped,
     * keeping its message as the cause's message.
     */
    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareTickTime() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date each call; it holds milliseconds since the epoch and no time zone.
     */
    Date fetchDate() {
        return new Date();
    }

    void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void examineClock() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Two stamps fetched back to back can compare equal, since both are truncated to the
     * millisecond.
     */
    Date fetchTimestamp() {
        return new Date();
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void scanClock() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Loops ten times over a local counter; nothing is returned or stored.
     */
    void tickTen() {
        int i = 0;
        while (i < 10)
            i++;
    }

    /**
     * Same bounded count as the method above; it always finishes after ten increments.
     */
    void tockTen() {
        int i = 0;
        while (i < 10)
            i++;
    }
}
