/*
 * Gathers static greeting printers and instance helpers with no shared state: Date factories for
 * the current instant, a method that always throws a wrapped exception, clock checks that compare
 * a saved reading with later ones, and fixed-length counting loops. Each method stands alone, so
 * they can run in any order and on any instance.
 */
package com.welnotro.mje.demo3;

import java.util.Date;

public class GreetingRunner {

    /**
     * Ignores args, so null, empty or filled arrays all print the same single line.
     */
    public static void sayHiAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void announceAll(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, set to the millisecond at which it was created.
     */
    Date nowStamp() {
        return new Date();
    }

    /**
     * The local throw is caught by its own handler, so the method always exits with a
     * RuntimeException whose cause carries the message "Failed".
     */
    void failRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date presentDate() {
        return new Date();
    }

    /**
     * start is compared with a second read, then with a third; if start is 500 and the later reads
     * give 500 then 501, the output is the forward message.
     */
    void checkClockNow() {
        long start = System.currentTimeMillis();
        // Only a backward adjustment of the system clock between the two reads makes this hold.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentInstant() {
        return new Date();
    }

    void scanTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockNow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Increments a local from 0 to 10 and discards it; no field or output changes.
     */
    void spinCount() {
        int count = 0;
        while (count < 10)
            count++;
    }

    void tickCount() {
        int count = 0;
        while (count < 10)
            count++;
    }

    void tallyCount() {
        int count = 0;
        while (count < 10)
            count++;
    }

    void idleCount() {
        int count = 0;
        while (count < 10)
            count++;
    }

    void pauseCount() {
        int count = 0;
        while (count < 10)
            count++;
    }

    /**
     * Runs the same fixed ten-step count as the other count methods.
     */
    void waitCount() {
        int count = 0;
        while (count < 10)
            count++;
    }
}
