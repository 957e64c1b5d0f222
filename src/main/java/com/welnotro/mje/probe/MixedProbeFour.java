/*
 * Provides standalone helpers that share no state because the class has no fields. They are
 * console printers, getters that return the current time as a Date, methods that always throw a
 * wrapped RuntimeException, several clock checks with the same three-way comparison of
 * System.currentTimeMillis readings, and an empty loop.
 */
package com.welnotro.mje.probe;

import java.util.Date;

public class MixedProbeFour {

    /**
     * Static and independent of args, so it can be called with null or an empty array.
     */
    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    public static void printToken(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printRelay(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date, so a caller changing it does not affect later results.
     */
    Date getBootDate() {
        return new Date();
    }

    void failOnPing() {
        // Whatever the state, control never leaves normally: the catch below always converts this
        // into a RuntimeException with this exception as its cause.
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLapse() {
        // Only before is stored; the two tests below each call the clock again. With before at
        // 2000, reads of 2000 and then 2000 print the standing-still message, while 2000 and then
        // 2001 print the forward one.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            // The standing-still outcome needs the third reading to equal the first, so it appears
            // when the calls finish within one millisecond.
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPong() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reflects wall-clock time at millisecond precision, as read from the system clock when the
     * method runs.
     */
    Date getIdleDate() {
        return new Date();
    }

    void verifyClockLapse() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnHalt() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockLapse() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockLapse() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPeakDate() {
        return new Date();
    }

    void examineClockLapse() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMarkDate() {
        return new Date();
    }

    Date getTrailDate() {
        return new Date();
    }

    void idleSpinSix() {
        // Counts k from 0 to 9 with an empty body, leaving no state changed.
        for(int k = 0; k < 10; k++){

        }
    }

}
