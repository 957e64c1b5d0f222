/*
 * Gathers unrelated helpers with no fields. One static printer writes a greeting line, several
 * getters return the current time as a new Date, the fail methods always throw a RuntimeException
 * around a checked Exception, one clock check compares System.currentTimeMillis readings, and a
 * run of loops iterate without effect.
 */
package com.welnotro.mje.probe;

import java.util.Date;

public class MixedProbeSix {

    /**
     * args is ignored, so any array or null works.
     */
    public static void printFlare(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date of the current time on every call.
     */
    Date getOpenDate() {
        return new Date();
    }

    Date getCloseDate() {
        return new Date();
    }

    Date getSealDate() {
        return new Date();
    }

    void failOnTick() {
        try {
            // Immediately caught below and rethrown wrapped, so callers must handle
            // RuntimeException, whose cause keeps the "Failed" message.
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnTock() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimePulse() {
        // The two tests below read the clock separately from before and from each other. A
        // backward clock step between reads selects the first message, and a tie only on the third
        // read selects the second.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPulse() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getRenewDate() {
        return new Date();
    }

    Date getReviewDate() {
        return new Date();
    }

    void failOnChime() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpinEleven() {
        // Ten empty passes, then return.
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTwelve() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinThirteen() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinFourteen() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinFifteen() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinSixteen() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinSeventeen() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinEighteen() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinNineteen() {
        for(int k = 0; k < 10; k++){

        }
    }

}
