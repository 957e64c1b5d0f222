/*
 * Independent helpers with no shared state: greeting printers, Date factories, clock-ordering
 * checks, exception wrappers and empty loops. Each can be called on its own, in any order.
 */
package com.welnotro.mje.dummy;

import java.util.Date;

public class DateProbe { 
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSix(String[] args) { System.out.println("Hello"); }
    /**
     * Returns a new Date set to the time of construction, so callers get their own mutable
     * instance on each call.
     */
    Date currentDate() { return new Date(); }
    Date nowDate() { return new Date(); }
    /**
     * Takes a start reading, then compares it with a second reading for less-than and, if that
     * fails, with a third reading for equality. For example, reads 500, 500, 500 print Time stood
     * still!, while 500, 500, 501 fall through to the else message.
     */
    void checkClock() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    void checkClockTwo() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    void checkClockThree() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    /**
     * Never returns normally; the caller gets a RuntimeException whose cause is the Exception with
     * message Failed.
     */
    void failWithRuntime() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    void failWithRuntimeTwo() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    Date dateNow() { return new Date(); }
    void spinThree() { for (int i = 0; i < 10; i++) {} }
    void checkClockFour() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    void failWithRuntimeThree() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    /**
     * Counts i from 0 to 9 with nothing in the body, so it returns with no effect.
     */
    void spin() { for (int i = 0; i < 10; i++) {} }
    void spinTwo() { for (int i = 0; i < 10; i++) {} }
    void spinFour() { for (int i = 0; i < 10; i++) {} }
}
