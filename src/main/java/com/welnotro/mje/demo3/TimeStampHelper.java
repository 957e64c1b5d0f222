/*
 * Provides standalone helpers without shared state: static methods that print a fixed greeting,
 * many Date factories that each return the current instant, clock checks that compare a saved
 * wall-clock reading with later ones and print the result, a method that throws a wrapped
 * exception, and short counting loops. No method depends on another or on call order.
 */
package com.welnotro.mje.demo3;

import java.util.Date;

public class TimeStampHelper {

    /**
     * Does not read args, so null or empty input prints the same line.
     */
    public static void sayHiHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current instant; every stamp method in this class returns the
     * same kind of value.
     */
    Date todayStamp() {
        return new Date();
    }

    /**
     * A Date carries no zone, only milliseconds since the epoch, so this returns exactly what
     * localStamp returns; a zone appears only when the value is formatted.
     */
    Date utcStamp() {
        return new Date();
    }

    Date localStamp() {
        return new Date();
    }

    /**
     * Compares stamp with a second read, then with a third for the equality case, so a tick
     * between the two later reads turns "stood still" into the forward message.
     */
    void validateClock() {
        long stamp = System.currentTimeMillis();
        // Holds only when the wall clock is set back between reads.
        if (System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date epochStamp() {
        return new Date();
    }

    void recheckClock() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sessionStamp() {
        return new Date();
    }

    void verifyClockOrder() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of a RuntimeException, so
     * callers see an unchecked exception with the original available through getCause().
     */
    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date lastStamp() {
        return new Date();
    }

    void assertClockOrder() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date startStamp() {
        return new Date();
    }

    Date endStamp() {
        return new Date();
    }

    Date pingStamp() {
        return new Date();
    }

    void confirmClock() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockAgain() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts cc from 0 to 10 and discards it; the method changes nothing.
     */
    void countOnce() {
        int cc = 0;
        while (cc < 10)
            cc++;
    }

    /**
     * Same fixed ten-step count as countOnce.
     */
    void tallyOnce() {
        int cc = 0;
        while (cc < 10)
            cc++;
    }
}
