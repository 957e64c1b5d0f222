/*
 * Provides standalone helpers that share no state because there are no fields. Static printers
 * write one greeting line, getters return the current time as a new Date, the fail methods always
 * throw a RuntimeException that wraps a checked Exception, the clock checks compare
 * System.currentTimeMillis readings, and two loops run empty.
 */
package com.welnotro.mje.probe;

import java.util.Date;

public class MixedProbeTwo {

    /**
     * The array passed in is not examined, so even null is accepted.
     */
    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // Each test below makes its own clock call. With before 90, reads of 89 print the
        // time-travelling line. Reads of 90 then 90 print standing still, and 90 then 91 print the
        // forward message.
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
     * Returns the time of this call as a new object, so results never alias one another.
     */
    Date getRunDate() {
        return new Date();
    }

    void failOnRetry() {
        // Caught directly below, so the exception that actually leaves the method is a
        // RuntimeException whose cause is this one, message "Failed".
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnStart() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnStop() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getStartDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    void failOnCancel() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnAbort() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCacheDate() {
        return new Date();
    }

    Date getExpiryDate() {
        return new Date();
    }

    void verifyClockStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeGap() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinOne() {
        // Ten iterations with an empty body; the method has no effect.
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTwo() {
        for(int k = 0; k < 10; k++){

        }
    }

}
