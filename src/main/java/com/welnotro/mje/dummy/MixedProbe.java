/*
 * Standalone helpers that keep no state: seven static greeting printers, Date factories,
 * clock-ordering checks, exception wrappers and empty loops.
 */
package com.welnotro.mje.dummy;

import java.util.Date;

public class MixedProbe {
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSix(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSeven(String[] args) { System.out.println("Hello"); }
    Date currentDate() { return new Date(); }
    /**
     * Example trace: start 3000 and a second read of 2999 (clock set back) prints the
     * time-travelling message. Otherwise a third read is compared with 3000 for equality, and
     * anything else prints the moving-forward message.
     */
    void checkClock() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    /**
     * Its only exit is a RuntimeException wrapping the Exception with message Failed.
     */
    void failWithRuntime() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    Date nowDate() { return new Date(); }
    void checkClockTwo() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    Date newDate() { return new Date(); }
    Date date() { return new Date(); }
    Date dateNow() { return new Date(); }
    void failWithRuntimeTwo() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    /**
     * Like the other Date methods here, it returns a distinct new instance, so changing it does
     * not affect later results.
     */
    Date dateThree() { return new Date(); }
    Date dateFour() { return new Date(); }
    /**
     * Ten empty iterations; nothing is computed or returned.
     */
    void spin() { for (int i = 0; i < 10; i++) {} }
    void spinTwo() { for (int i = 0; i < 10; i++) {} }
}
