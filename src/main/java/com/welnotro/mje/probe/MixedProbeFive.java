/*
 * Collects unrelated helpers with no fields and no shared state. Static printers write one
 * greeting line, Date getters return the current time, the fail methods always throw a
 * RuntimeException that wraps a checked Exception, the time checks compare successive
 * System.currentTimeMillis readings, and the idle loops do nothing.
 */
package com.welnotro.mje.probe;

import java.util.Date;

public class MixedProbeFive {

    /**
     * Ignores its argument array, so the output never depends on what is passed, including null.
     */
    public static void printTone(String[] args) {
        System.out.println("Hello");
    }

    public static void printCue(String[] args) {
        System.out.println("Hello");
    }

    public static void printSpark(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the system clock when it is called rather than at construction, and returns a new Date
     * each time.
     */
    Date getHoldDate() {
        return new Date();
    }

    void failOnLoad() {
        try {
            // Throwing and catching in the same method turns the checked Exception into an
            // unchecked one. The original becomes the cause, so its "Failed" message stays in the
            // stack trace.
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnSave() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getQueueDate() {
        return new Date();
    }

    void idleSpinSeven() {
        // Runs ten empty iterations and returns nothing.
        for(int k = 0; k < 10; k++){

        }
    }

    void checkTimeSpan() {
        // The first reading is kept in before, and every comparison below takes a fresh reading.
        // For example, before 500 followed by a read of 499 after a backward clock adjustment
        // prints the time-travelling line.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeWindow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinEight() {
        for(int k = 0; k < 10; k++){

        }
    }

    void checkTimeBounds() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnMerge() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinNine() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTen() {
        for(int k = 0; k < 10; k++){

        }
    }

    Date getPinDate() {
        return new Date();
    }

    void failOnSplit() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOffset() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnJoin() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeRange() {
        // The branch taken depends only on timing, since there is no input. On a steady clock the
        // result is usually the same-millisecond or forward message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

}
