/*
 * Holds demo methods with no fields and no call order. Most methods always throw a
 * RuntimeException wrapping a checked Exception. Others compare clock readings and print a
 * verdict, return a new Date for the current time, spin ten times with nothing done, or print a
 * fixed greeting while ignoring their arguments.
 */
package com.welnotro.mje.timeprobe;

import java.util.Date;

public class ThrowHelloDemo {

    /**
     * Prints Hello once; args is never examined.
     */
    public static void printCheer(String[] args) {
        System.out.println("Hello");
    }

    public static void printCongrats(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught straight away and rethrown as the cause of an
     * unchecked RuntimeException, so the signature needs no throws clause.
     */
    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Returns a fresh Date with the current time in milliseconds.
     */
    Date dateFlow() {
        return (new Date());
    }
    
    void throwGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTickGap() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        // Only t2 smaller than t1, for example 90 then 89, reports time travel. Equal or rising
        // readings fall through to a third clock read against t1, which picks stood still or
        // moving forward.
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");        
    }

    Date dateFlux() {
        return (new Date());
    }
    
    Date dateSpan() {
        return (new Date());
    }
    
    void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwSpill() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void checkTickRun() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date dateTrace() {
        return (new Date());
    }
    
    // spin loop
    void spinLag() {
        // Counts to ten with an empty body and no result.
        for (int i = 0; i < 10; i++)         {
            // burn cpu
        }
    }

    // error handling
    void throwJam() {
        // The catch is reached on every call, so this method cannot complete normally and always
        // ends with the wrapped RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwStall() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void checkTickOrder() {
        long t1 = System.currentTimeMillis();
                
        long t2 = System.currentTimeMillis();
                
        if (t2 < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void throwTrip() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a new Date per call, so callers may mutate the result without affecting others.
     */
    Date dateMark() {
        return (new Date());
    }
}
