/*
 * Gathers unrelated demo methods with no fields and no shared state. Static printers write a fixed
 * greeting and ignore their arguments. Clock checks read System.currentTimeMillis and print
 * whether time went back, stood still or moved on. Wrapper methods always end by throwing an
 * unchecked exception that wraps a checked one, spin methods loop ten times doing nothing, and
 * date methods return the current time as a new Date.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class ErrorClockDemo {

    /**
     * Prints Hello whatever args holds, including null, since the parameter is never touched.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes two readings back to back and prints exactly one of three messages; it neither returns
     * nor throws a result.
     */
    void checkClockSpan() {
        // detect if clock went backwards
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        // Only a second reading smaller than the first counts as going back, for example 5000 then
        // 4998. If t2 is equal or larger, the outcome depends on a third read: equal to t1 prints
        // stood still, and anything else prints moving forward.
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Converts the checked Exception into a RuntimeException that carries it as its cause. The
     * method therefore always throws and never completes, so code after a call to it is
     * unreachable at run time.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    // detect if clock went backwards
    void checkClockLeap() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    // detect if clock went backwards
    void checkClockRate() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /** detect if clock went backwards */
    void checkClockJitter() {
        // detect if clock went backwards
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Wraps the current time in a new Date object on every call; two calls within the same
     * millisecond give equal but distinct objects.
     */
    Date todayDate() {
        return (new Date());
    }
    
    Date nowStamp() {
        return (new Date());
    }
    
    void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    // detect if clock went backwards
    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    // spin loop
    void spinLoop() {
        // The loop body is empty, so ten iterations pass with nothing computed or stored.
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    // spin loop
    void idleLoop() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }

    /**
     * Like the other static printers here, it writes one Hello line and ignores args.
     */
    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printPing(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printRelay(String[] args) {
        System.out.println("Hello");
    }
    
}
