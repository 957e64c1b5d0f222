/*
 * Collects standalone demo methods with no fields. Its wrap methods always convert a checked
 * Exception into a RuntimeException. Its clock methods compare two millisecond readings and print
 * one of three messages, and its date methods return a new Date for now. Spin methods run empty
 * ten-step loops, and static printers write a greeting while ignoring args. No method depends on
 * another, so calls can come in any order.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class ThrowTimeDemo {

    /**
     * Ignores args and writes a single Hello line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The Exception with message Failed is caught and rethrown as the cause of a RuntimeException,
     * so every call ends in that unchecked exception.
     */
    void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A new Date object is made on each call and set to the current millisecond.
     */
    Date clockDate() {
        return (new Date());
    }
    
    void wrapIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void wrapProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date clockStamp() {
        return (new Date());
    }
    
    void wrapGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void checkTimeForward() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        // With t1 = 40 and t2 = 39 the clock moved back. With t1 = t2 = 40, a third read of 40
        // prints stood still, and a read of 41 prints moving forward.
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date clockInstant() {
        return (new Date());
    }
    
    void checkTimeSteady() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void wrapBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date clockMoment() {
        return (new Date());
    }

    void wrapCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /** spin loop */
    void spinOnce() {
        // Ten iterations with an empty body; the method returns with nothing changed.
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    /** spin loop */
    void spinTwice() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    /** spin loop */
    void spinBurst() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }

    /** burn cpu cycle */
    void spinCycle() {
        // spin hot
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }

}
