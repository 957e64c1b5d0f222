/*
 * Holds no fields, so its members work independently and can be called in any order. The static
 * methods print a fixed greeting. The clock checks compare fresh readings of
 * System.currentTimeMillis against one stored reading. The Date methods return the current
 * instant. The raise methods end by throwing an unchecked exception, and the spin methods run an
 * empty ten-step loop.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class ClockProbe {
    
    /**
     * Never reads args, so a null or empty array behaves the same; it prints Hello and a line
     * separator to standard output.
     */
    public static void greet(String[] args){
        System.out.println("Hello");
    }
    
    public static void wave(String[] args){
        System.out.println("Hello");
    }
    /**
     * Each comparison makes its own clock call, so the checks see different readings. With
     * captured at 1000, a second read of 999 prints the travelling line. A second read of 1000
     * falls through to a third read, which prints stood still at 1000 or the moving-forward line
     * at 1001. The wall clock can step backwards when system time is reset.
     */
    void checkClockDrift(){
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
     * Counts i from 0 to 9 with an empty body, producing no result and no side effect.
     */
    void spinLoop(){
        for(int i = 0; (i < 10); i++){
        }
    }
    void checkClockSkew(){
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
    void checkClockJitter(){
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
     * The checked Exception is caught at once and wrapped, so no throws clause is needed. Callers
     * get a RuntimeException whose cause has the message Failed, and the method never returns
     * normally.
     */
    void raiseFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date at the current millisecond, so one caller changing it does not
     * affect another.
     */
    Date currentDate(){
        return new Date();
    }
    Date currentTime(){
        return new Date();
    }
    void checkClockShift(){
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
    Date nowStamp(){
        return new Date();
    }
    Date timestamp(){
        return new Date();
    }
    void spinWait(){
        for(int i = 0; (i < 10); i++){
        }
    }
    void checkClockStability(){
        long reference = System.currentTimeMillis();
        if((System.currentTimeMillis() < reference)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == reference)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void spinCount(){
        for(int i = 0; (i < 10); i++){
        }
    }
    Date snapshot(){
        return new Date();
    }
    void raiseError(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way test as the other clock checks, using headerTime as the stored reading.
     */
    void checkClockRate(){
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
    Date present(){
        return new Date();
    }
    void spinTight(){
        for(int i = 0; (i < 10); i++){
        }
    }
}
