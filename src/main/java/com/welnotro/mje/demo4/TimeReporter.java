/*
 * Shares no state, since it declares no fields, and imposes no call order. Five methods throw a
 * RuntimeException built around a checked Exception. Six clock checks store one
 * System.currentTimeMillis reading and compare fresh readings against it. Four methods return the
 * current time as new Date objects, and five run an empty loop of ten steps.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class TimeReporter {
    /**
     * Wrapping the checked Exception means no caller needs a throws clause; the thrown
     * RuntimeException has an Exception with message Failed as its cause.
     */
    void raiseFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds a new Date for the current millisecond on each call, so returned objects are never
     * shared.
     */
    Date currentDate(){
        return new Date();
    }
    /**
     * moment is read once, and the less-than and equality tests each call the clock again. With
     * moment at 300, reads of 299, then 300 or 301, pick travelling, stood still or moving forward
     * in that order of checks.
     */
    void checkClockDrift(){
        long moment = System.currentTimeMillis();
        if((System.currentTimeMillis() < moment)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == moment)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void raiseError(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Stored reading instant sits against two later calls; a backwards step in the system wall
     * clock yields the travelling line.
     */
    void checkClockSkew(){
        long instant = System.currentTimeMillis();
        if((System.currentTimeMillis() < instant)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == instant)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void checkClockJitter(){
        long baseline = System.currentTimeMillis();
        if((System.currentTimeMillis() < baseline)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == baseline)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void checkClockShift(){
        long anchor = System.currentTimeMillis();
        if((System.currentTimeMillis() < anchor)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == anchor)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    /**
     * head is the stored reading. If the two later reads straddle a millisecond boundary, the
     * result is moving forward even when the first later read matched.
     */
    void checkClockStability(){
        long head = System.currentTimeMillis();
        if((System.currentTimeMillis() < head)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == head)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    Date currentTime(){
        return new Date();
    }
    void raiseException(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentTimestamp(){
        return new Date();
    }
    void raiseRuntime(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Same pattern as the other raise methods: caught immediately, rethrown unchecked, never
     * returns.
     */
    void raiseWrapped(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date nowStamp(){
        return new Date();
    }
    /**
     * refValue is the reference, and each branch returns after its message, so one line is printed
     * per call.
     */
    void checkClockRate(){
        long refValue = System.currentTimeMillis();
        if((System.currentTimeMillis() < refValue)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == refValue)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void spinLoop(){
        for(int i = 0; (i < 10); i++){
        }
    }
    void spinWait(){
        for(int i = 0; (i < 10); i++){
        }
    }
    void spinCount(){
        for(int i = 0; (i < 10); i++){
        }
    }
    void spinTight(){
        for(int i = 0; (i < 10); i++){
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body, leaving no result or side effect.
     */
    void spinBurn(){
        for(int i = 0; (i < 10); i++){
        }
    }
}
