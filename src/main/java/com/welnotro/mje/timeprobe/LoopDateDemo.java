/*
 * Gathers demo methods with no fields, so calls share no state and need no order. Many methods are
 * empty ten-step spin loops. Clock checks compare two millisecond readings and print a verdict.
 * One method always throws an unchecked exception wrapping a checked one, the date methods return
 * a new Date for now, and two static printers write a greeting.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class LoopDateDemo {

    /**
     * The args array is ignored, so any value, null included, produces the same single Hello line.
     */
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    
    /**  spin loop */
    void spinTight() {
        // i goes from 0 to 9 and the body does nothing, so the call returns with no observable
        // effect.
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    /**  spin loop */
    void spinFast() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    /**
     * The thrown Exception never leaves this method as itself. It is caught and rethrown inside a
     * RuntimeException, so callers catch RuntimeException and call getCause() to see the Failed
     * message.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    // detect if clock went backwards
    void checkClockTrend() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        // For readings 3000 and 2999 the clock went back and the first line prints. For 3000 and
        // 3000 a third read decides: still 3000 prints stood still, and later prints moving
        // forward.
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    /** spin loop */
    void spinCount() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    void checkClockDelta() {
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
    
    /** spin loop */
    void spinPass() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    /**
     * Each call returns a separate Date for the current millisecond; results from different calls
     * never share an object.
     */
    Date currentMoment() {
        return (new Date());
    }
    
    Date nowInstant() {
        return (new Date());
    }
    
    /**  spin loop */
    void spinTurn() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    void checkClockPulse() {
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
    
    Date dateNow() {
        return (new Date());
    }

    void checkClockDrift() {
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
    
    Date todayStamp() {
        return (new Date());
    }
    
    void checkClockTick() {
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
    
    void checkClockStep() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        // The middle test reads the clock anew and compares that value with t1, so a tick between
        // the second and third reads turns an equal t1 and t2 into moving forward.
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date dateSnapshot() {
        return (new Date());
    }
    
    /** spin loop */
    void spinTwice() {
        // Runs exactly ten empty passes and leaves no trace.
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }

}
