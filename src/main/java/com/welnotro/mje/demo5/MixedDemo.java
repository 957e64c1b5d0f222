/*
 * Mixes static greeting printers, Date suppliers, clock-direction checks, wrapped-exception
 * throwers and empty loops, with no fields, so calls never affect one another. The check methods
 * store a currentTimeMillis value and print one of three messages based on later readings. The
 * throw methods always raise a RuntimeException caused by a checked Exception with message
 * "Failed". The loop methods iterate ten times without effect.
 */
package com.welnotro.mje.demo5;

import java.util.Date;

public class MixedDemo {

    /**
     * Writes "Hello" to standard output; args is unused.
     */
    public static void sayHelloLeft(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloRight(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloUp(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloDown(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloMid(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloEdge(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date built from the current time; each call allocates a new object.
     */
    Date readDate() {
        return new Date();
    }

    Date readNow() {
        return new Date();
    }

    /**
     * Reads after the stored value decide the message: before = 40 with a re-read of 41 fails the
     * less-than test, and a second re-read, 41 or later, fails equality, so the forward message
     * prints.
     */
    void checkRunning() {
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
     * The try always throws, so the catch always rethrows. The caller sees a RuntimeException
     * whose getCause returns the Exception carrying "Failed".
     */
    void throwOne() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkPaused() {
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

    void throwTwo() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date readTime() {
        return new Date();
    }

    void checkSkipped() {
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

    void throwThree() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date readStamp() {
        return new Date();
    }

    /**
     * Runs an empty for loop from 0 to 9 with a local counter.
     */
    void loopA() {
        for (int i = 0; i < 10; i++);
    }

    void loopB() {
        for (int i = 0; i < 10; i++);
    }

    void loopC() {
        for (int i = 0; i < 10; i++);
    }

    void loopD() {
        for (int i = 0; i < 10; i++);
    }

}
