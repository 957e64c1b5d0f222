/*
 * Holds separate demo methods and no fields or shared state, so any call order works. Static
 * printers emit one fixed line regardless of their argument. Date methods each build a new Date
 * for now. Clock methods take two millisecond readings and classify the result, and the spin
 * methods loop ten times with empty bodies.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class HelloClockDemo {

    /**
     * Never reads args and prints Hello once per call.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call means callers own their copy and can change it freely.
     */
    Date currentDate() {
        return (new Date());
    }
    
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        return (new Date());
    }
    
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date timestamp() {
        return (new Date());
    }
    
    /** detect if clock went backwards */
    void checkClockSteady() {
        // The two readings sit on adjacent lines with no work between them, so they often land in
        // the same millisecond and the later branches decide the message.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
                
        // With t1 = t2 = 700, the first test fails. A third read of 700 then prints stood still,
        // while 701 prints moving forward. Only t2 below t1 prints the time travel line.
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date createDate() {
        return (new Date());
    }
    
    /** detect if clock went backwards */
    void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date freshDate() {
        return (new Date());
    }

    /** detect if clock went backwards */
    void verifyClockForward() {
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
     * Prints one verdict from two or three clock reads and returns nothing.
     */
    void inspectClockTick() {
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
    
    Date snapshotDate() {
        return (new Date());
    }

    void testClockDrift() {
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
    
    void monitorClock() {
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
    void spinShort() {
        // Ten empty iterations with i from 0 to 9; nothing is computed or returned.
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    // spin loop
    void idleWait() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }

    /**
     * Writes Hello to standard output and ignores args, as the other static printers do.
     */
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }
    
}
