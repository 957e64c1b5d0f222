/*
 * Contains only self-contained methods and no fields, so calls need no set order. Five static
 * methods print Hello. Two clock checks classify later System.currentTimeMillis readings against a
 * stored one. Six raise methods wrap a checked Exception in a RuntimeException. Three Date methods
 * return the current instant, and two methods loop ten times doing nothing.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class ClockTester {
    
    /**
     * args is never read, so any array, including null, prints the same Hello line.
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
    
    public static void salute(String[] args){
        System.out.println("Hello");
    }
    
    public static void nod(String[] args){
        System.out.println("Hello");
    }
    /**
     * Never completes normally; callers receive a RuntimeException whose cause is an Exception
     * with the message Failed.
     */
    void raiseFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Each test calls the clock again, so with base 500 a second read of 500 and a third of 501
     * prints the moving-forward line.
     */
    void checkClockDrift(){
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
     * Each call gives a fresh Date at the current millisecond, independent of earlier results.
     */
    Date currentDate(){
        return new Date();
    }
    void spinLoop(){
        for(int i = 0; (i < 10); i++){
        }
    }
    void raiseError(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void raiseException(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentTime(){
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
     * headerTime is the single stored reading that both comparisons use.
     */
    void checkClockSkew(){
        long headerTime = System.currentTimeMillis();
        if((System.currentTimeMillis() < headerTime)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == headerTime)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void raiseWrapped(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void raiseFault(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrap as the other raise methods, so the thrown exception type is unchecked and needs no
     * throws clause.
     */
    void raiseCrash(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void raiseAbort(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentTimestamp(){
        return new Date();
    }
    /**
     * Iterates ten times, i from 0 to 9, with an empty body.
     */
    void spinWait(){
        for(int i = 0; (i < 10); i++){
        }
    }
}
