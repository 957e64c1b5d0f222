/*
 * Prints greetings, reports how the clock moved between readings, returns new Date objects, throws
 * wrapped exceptions and runs empty loops. There are no fields, so every method is independent of
 * the rest. The clock checks compare a stored currentTimeMillis value with fresh readings taken in
 * the branch conditions themselves. Each raise or throw method always leaves by throwing a
 * RuntimeException that wraps a checked Exception with message "Failed".
 */
package com.welnotro.mje.demo5;

import java.util.Date;

public class GreetingPrinter2 {

    /**
     * Prints "Hello" and a line break to standard output; args is never read, so null is accepted.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call constructs a separate Date holding the millisecond time at construction. Two
     * results compared with equals may differ if the clock ticked between calls.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * At most three clock reads happen: the stored one, one for the less-than test and, if needed,
     * one for equality. With before = 7000 and a first re-read of 7002, the less-than test fails;
     * the next re-read, 7003, fails equality, so "Ok, time still moving forward" prints.
     */
    void checkTimeDirection() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    /**
     * Catches the Exception it has just thrown and rethrows it wrapped, so the method has no
     * checked throws clause yet never completes normally.
     */
    void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void raiseError() {
        try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }
    }

    void verifyClockOrder() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        return new Date();
    }

    void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date currentMoment() {
        return new Date();
    }

    void raiseWrapped() {
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void inspectClock() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 9 with an empty body.
     */
    void idleSpin() {
        for (int i = 0; i < 10; i++);
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++);
    }

    void spinWait() {
        for (int i = 0; i < 10; i++);
    }

    void busyWait() {
        for (int i = 0; i < 10; i++);
    }

}
