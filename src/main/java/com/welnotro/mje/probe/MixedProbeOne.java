/*
 * Bundles small helpers with no fields, so calls never affect one another. Static printers write
 * one greeting line, Date getters return the current moment, the fail methods always raise a
 * RuntimeException around a checked Exception, the clock checks classify successive
 * System.currentTimeMillis readings into one of three messages, and the idle loops spin without
 * effect.
 */
package com.welnotro.mje.probe;

import java.util.Date;

public class MixedProbeOne {

    /**
     * The argument array is not read, so any value, including null, gives the same single line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on each call from the current system time, so results from two calls can
     * differ by the time elapsed between them.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void failWithRuntime() {
        try {
            // The catch clause directly below always handles this, so the method's real outcome is
            // a RuntimeException wrapping this exception, never a checked one.
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    void checkClockOrder() {
        // The first branch fires only if the clock moved backward between the first two reads. The
        // else-if makes a third read, so a pair that matched on the second read can still fall
        // through to the forward message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            // For example, with before at 300, a second read of 300 skips the first branch. If the
            // third read is still 300 this line prints; a third read of 301 gives the forward
            // message.
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getLocalDate() {
        return new Date();
    }

    void compareClockReadings() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopOne() {
        // Loops ten times with nothing in the body.
        for(int k = 0; k < 10; k++){

        }
    }

    void idleLoopTwo() {
        for(int k = 0; k < 10; k++){

        }
    }

    void failAndRethrow() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void examineTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDate() {
        return new Date();
    }

    void verifyMonotonicTime() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopThree() {
        for(int k = 0; k < 10; k++){

        }
    }

    /**
     * Like the other getters, returns a new Date holding the time at which this call ran.
     */
    Date getStampDate() {
        return new Date();
    }

}
