/*
 * Holds independent helpers with no fields, so nothing carries over between calls. Static printers
 * write one greeting line, Date getters return the current time, the fail methods always raise a
 * RuntimeException wrapping a checked Exception, the time checks compare successive
 * System.currentTimeMillis readings, and the idle loops do nothing.
 */
package com.welnotro.mje.probe;

import java.util.Date;

public class MixedProbeThree {

    /**
     * No use is made of args, so the output is one fixed line whatever is passed.
     */
    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // Compares a saved reading with fresh ones. With before at 40, a second read of 41 skips
        // the first branch and a third read of 41 is not equal to 40, so the forward message
        // prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a new Date stamped with the present time.
     */
    Date getCreateDate() {
        return new Date();
    }

    void failOnRead() {
        try {
            // Because the catch below always rethrows, this method can never return normally; the
            // unchecked wrapper lets callers omit a throws clause.
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getUpdateDate() {
        return new Date();
    }

    void failOnWrite() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDeleteDate() {
        return new Date();
    }

    void failOnFlush() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnSync() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnClose() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinThree() {
        // The loop runs k from 0 to 9 with no body, so nothing changes.
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinFour() {
        for(int k = 0; k < 10; k++){

        }
    }

    void compareTimeSamples() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnOpen() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Follows the same wrap pattern, so the failure reaches the caller as a RuntimeException with
     * this Exception as its cause.
     */
    void failOnSeek() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinFive() {
        for(int k = 0; k < 10; k++){

        }
    }

}
