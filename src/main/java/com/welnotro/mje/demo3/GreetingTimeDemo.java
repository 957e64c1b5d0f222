/*
 * Holds independent static and instance demo methods: greeting printers, wall-clock checks that
 * compare one saved reading with later ones and print the direction time appeared to move, methods
 * that always throw a RuntimeException wrapping a checked one, Date factories for the current
 * instant, and fixed counting loops. The class keeps no state, and no method calls another.
 */
package com.welnotro.mje.demo3;

import java.util.Date;

public class GreetingTimeDemo {

    /**
     * args is ignored, so any array, including null, leads to the same printed line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Saves one reading, then checks it against a second and, if that was not earlier, against a
     * third; with one at 3000 and reads of 3000 then 3001, the forward message prints.
     */
    void checkClockDirection() {
        long one = System.currentTimeMillis();
        // Only a backward step of the system clock between reads satisfies this.
        if (System.currentTimeMillis() < one)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockMonotonic() {
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: the Exception thrown inside try is caught and rethrown as the cause
     * of a RuntimeException.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date each time, so two calls never share an object.
     */
    Date currentDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockOrder() {
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockTicks() {
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == one)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestampNow() {
        return new Date();
    }

    /**
     * Runs a local counter from 0 to 10; the value is dropped on return.
     */
    void spinTen() {
        int i = 0;
        while (i < 10)
            i++;
    }

    void idleTen() {
        int i = 0;
        while (i < 10)
            i++;
    }

    void countToTen() {
        int i = 0;
        while (i < 10)
            i++;
    }

    /**
     * Same fixed ten-step loop; no output and no stored state.
     */
    void pauseTen() {
        int i = 0;
        while (i < 10)
            i++;
    }
}
