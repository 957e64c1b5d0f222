/*
 * Holds independent helpers: static printers that write one greeting line, getters that return the
 * current time as a new Date, methods that always end by throwing an unchecked exception, one
 * check that compares System.currentTimeMillis readings, and empty counting loops. The class
 * declares no fields, so no state is shared and the methods can be called in any order.
 */
package com.welnotro.mje.probe;

import java.util.Date;

public class MixedProbeEight {

    /**
     * args is never read, so a null or empty array behaves the same as any other.
     */
    public static void printRiver(String[] args) {
        System.out.println("Hello");
    }

    public static void printCreek(String[] args) {
        System.out.println("Hello");
    }

    public static void printBrook(String[] args) {
        System.out.println("Hello");
    }

    public static void printStream(String[] args) {
        System.out.println("Hello");
    }

    public static void printRapid(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call creates a new Date holding the moment of the call, so separate calls return
     * separate objects.
     */
    Date getSourceDate() {
        return new Date();
    }

    void failOnBank() {
        try {
            // The checked Exception is caught at once below and wrapped, so the caller gets a
            // RuntimeException whose cause carries the message "Failed", and no throws clause is
            // needed.
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnBend() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBreak() {
        // Each branch test reads the clock again instead of reusing one value. With before at
        // 1000, a second read of 1000 skips the first branch, and a third read of 1001 then prints
        // the forward message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnFall() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getMouthDate() {
        return new Date();
    }

    void failOnShoal() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnWeir() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinTwentySix() {
        // The body is empty: k counts from 0 to 9 and the call has no other effect.
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTwentySeven() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTwentyEight() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTwentyNine() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinThirty() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinThirtyOne() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinThirtyTwo() {
        for(int k = 0; k < 10; k++){

        }
    }

}
