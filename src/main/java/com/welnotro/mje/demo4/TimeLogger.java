/*
 * Has no fields, so every method stands alone and call order never matters. Three static methods
 * print a greeting. Five clock checks store one System.currentTimeMillis reading and classify
 * later readings as backwards, equal or forward. Five raise methods throw a RuntimeException
 * wrapping a checked Exception. Four methods return the current time as a Date, and three run
 * empty loops.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class TimeLogger {
    
    /**
     * Never touches args, so it prints the same Hello line whatever array is passed.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }
    
    public static void greet(String[] args){
        System.out.println("Hello");
    }
    
    public static void wave(String[] args){
        System.out.println("Hello");
    }
    /**
     * Throwing and catching inside the method lets it expose only an unchecked RuntimeException
     * with the original as its cause.
     */
    void raiseFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Each comparison reads the clock anew. With timestamp 2000, a second read of 2000 followed by
     * a third of 2001 skips stood still and prints the moving-forward line.
     */
    void checkClockDrift(){
        long timestamp = System.currentTimeMillis();
        if((System.currentTimeMillis() < timestamp)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == timestamp)){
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
    void checkClockSkew(){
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
    void checkClockJitter(){
        long captured = System.currentTimeMillis();
        if((System.currentTimeMillis() < captured)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == captured)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    /**
     * now holds the one stored reading, and the wall clock behind it can move backwards if system
     * time is adjusted.
     */
    void checkClockShift(){
        long now = System.currentTimeMillis();
        if((System.currentTimeMillis() < now)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == now)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void raiseException(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a newly built Date at the current millisecond, so callers can modify it without side
     * effects elsewhere.
     */
    Date currentDate(){
        return new Date();
    }
    void raiseRuntime(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentTime(){
        return new Date();
    }
    Date currentTimestamp(){
        return new Date();
    }
    /**
     * Never returns; the caught Exception becomes the cause of the thrown RuntimeException.
     */
    void raiseWrapped(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void spinLoop(){
        for(int i = 0; (i < 10); i++){
        }
    }
    Date nowStamp(){
        return new Date();
    }
    void spinWait(){
        for(int i = 0; (i < 10); i++){
        }
    }
    /**
     * Exactly one line is printed, because each branch returns right after its message.
     */
    void checkClockStability(){
        long base = System.currentTimeMillis();
        if((System.currentTimeMillis() < base)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == base)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    /**
     * Loops i from 0 to 9 with an empty body and produces nothing.
     */
    void spinCount(){
        for(int i = 0; (i < 10); i++){
        }
    }
}
