/*
 * Holds independent demo methods and no fields, so calls share no state and may run in any order.
 * Static printers ignore their argument and write one line. Clock checks compare millisecond
 * readings and print one of three verdicts. Spin methods run an empty ten-step loop. Wrapper
 * methods convert a checked exception into an unchecked one, and factory methods return a new Date
 * for the current instant.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class DateHelloDemo {

    /**
     * The args array is never read, so null, empty and full arrays all behave the same; each call
     * writes Hello and a line separator to standard output.
     */
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Returns nothing, so the printed line is the only visible result of the comparison below.
     */
    void checkClockAdvance() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        // A backwards step, such as t1 = 1000 and t2 = 999 after the clock is set back, takes the
        // first branch. Otherwise a third clock read is compared with t1 rather than t2: readings
        // 1000, 1000, 1000 print stood still, and 1000, 1000, 1001 print moving forward.
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    // spin loop
    void spinWait() {
        // i runs from 0 to 9 with an empty body, so the method returns with no value and no state
        // changed.
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    // spin loop
    void pauseLoop() {
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }
    
    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so no throws clause is needed and callers reach
     * the message through getCause().
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void checkClockSequence() {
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
    
    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void checkClockHold() {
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
    
    void checkClockShift() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void bubbleException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    // spin loop
    void spinIdle() {
        // idle wait
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }

    /**
     * Each call allocates a fresh Date holding the current millisecond, so a caller that changes
     * it with setTime leaves other results untouched.
     */
    Date makeTimestamp() {
        return (new Date());
    }
    
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeCurrentDate() {
        return (new Date());
    }
    
    Date makeNowDate() {
        return (new Date());
    }
    
    Date makeSnapshotDate() {
        return (new Date());
    }
    
    Date makeDate() {
        return (new Date());
    }

    // detect if clock went backwards
    void checkClockOrdering() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        // Same three-way decision as in checkClockAdvance; the middle branch reads the clock again
        // instead of reusing t2.
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");        
    }
        
    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
