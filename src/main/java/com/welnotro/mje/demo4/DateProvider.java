/*
 * Mostly hands out the current time as new Date objects through several names, each returning an
 * independent instance. It has no fields, so nothing is shared between calls. Six static methods
 * print a greeting. Three clock checks compare later System.currentTimeMillis readings with one
 * stored reading. One raise method and two empty loops complete it.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class DateProvider {
    
    /**
     * Ignores args and prints Hello on its own line to standard output.
     */
    public static void bow(String[] args){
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
    
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }
    /**
     * new Date() captures the time at construction to the millisecond, so two calls in the same
     * millisecond give equal but separate objects.
     */
    Date currentDate(){
        return new Date();
    }
    Date currentTime(){
        return new Date();
    }
    Date currentTimestamp(){
        return new Date();
    }
    Date nowStamp(){
        return new Date();
    }
    void spinLoop(){
        for(int i = 0; (i < 10); i++){
        }
    }
    /**
     * Prints one of three lines: backwards if a later read is below base, stood still if a
     * separate read equals it, otherwise moving forward.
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
    Date snapshot(){
        return new Date();
    }
    void checkClockSkew(){
        long baseTime = System.currentTimeMillis();
        if((System.currentTimeMillis() < baseTime)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == baseTime)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void spinWait(){
        for(int i = 0; (i < 10); i++){
        }
    }
    /**
     * Always throws a RuntimeException whose cause is the checked Exception with message Failed.
     */
    void raiseFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date present(){
        return new Date();
    }
    Date today(){
        return new Date();
    }
    /**
     * baseline is read once, and each of the two tests makes its own clock call.
     */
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
    /**
     * Like the other Date methods here, returns a new mutable instance on each call.
     */
    Date nowDate(){
        return new Date();
    }
}
