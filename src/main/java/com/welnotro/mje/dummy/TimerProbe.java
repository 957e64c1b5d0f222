/*
 * Independent helpers without fields: greeting printers, Date factories, clock-ordering checks,
 * four methods that always throw a wrapped exception, and empty loops. The order of calls does not
 * matter, because nothing is shared.
 */
package com.welnotro.mje.dummy;

import java.util.Date;

public class TimerProbe { 
    /**
     * Does not read args; prints Hello with a line separator to System.out.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSix(String[] args) { System.out.println("Hello"); }
    /**
     * The Exception thrown in try is caught at once and becomes the cause of the RuntimeException,
     * so the stack trace shows both and no throws clause is needed.
     */
    void failWithRuntime() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    Date currentDate() { return new Date(); }
    /**
     * Makes up to three clock reads. The equality test runs, with its own fresh read, only when
     * the less-than test fails, so a tick between reads moves the outcome to the final else.
     */
    void checkClock() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    Date nowDate() { return new Date(); }
    /**
     * Returns a new Date holding the moment of the call.
     */
    Date dateNow() { return new Date(); }
    void failWithRuntimeTwo() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    /**
     * The loop counter runs from 0 through 9 with an empty body and has no effect.
     */
    void spin() { for (int i = 0; i < 10; i++) {} }
    void spinTwo() { for (int i = 0; i < 10; i++) {} }
    void failWithRuntimeThree() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    void spinThree() { for (int i = 0; i < 10; i++) {} }
    void failWithRuntimeFour() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    void spinFour() { for (int i = 0; i < 10; i++) {} }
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
}
