/*
 * Collects standalone demo methods with no fields. Six static printers each write the same
 * greeting. Several methods throw an unchecked exception wrapping a checked one, two spin through
 * empty loops, a few return new Date instances, and two compare clock readings. Nothing is passed
 * between methods, so they need no call order.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class ErrorHelloDemo {

    /**
     * args goes unused; output is always the single line Hello.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and rethrows a RuntimeException whose
     * cause is the Exception with message Failed.
     */
    void rethrowCore() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void rethrowLayer() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void rethrowShell() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /** spin loop */
    void spinHold() {
        // Counts i from 0 up to 9 with nothing in the body, leaving no result.
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    /**
     * Returns a newly made Date for the moment of the call, accurate to the millisecond.
     */
    Date makeNowValue() {
        return (new Date());
    }

    void checkClockAge() {
        // detect if clock went backwards
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        // Readings of 200 then 150 take the first branch. Readings of 200 then 200 go on to a
        // third read, which prints stood still only if it still equals 200.
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    // spin loop
    void spinRest() {
        // spin hot
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    void rethrowRoot() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeStampValue() {
        return (new Date());
    }
    
    void rethrowNest() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeMomentValue() {
        return (new Date());
    }
    
    // creates a date
    Date makeInstant() {
        return (new Date());
    }
    
    void checkClockBeat() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    /** spin loop */
    void spinDrain() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
}
