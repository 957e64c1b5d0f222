/*
 * Stateless helpers: static methods print a greeting, and instance methods return the current
 * time, compare successive clock readings, turn a checked exception into an unchecked one, or run
 * an empty loop. With no fields, calls can come in any order without affecting each other.
 */
package com.welnotro.mje.dummy;

import java.util.Date;

public class ClockProbe { 
    /**
     * Ignores args, so null or an empty array still just prints Hello and a line separator.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSix(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSeven(String[] args) { System.out.println("Hello"); }
    Date currentDate() { return new Date(); }
    /**
     * Always throws: the checked Exception with message Failed is rethrown as the cause of a
     * RuntimeException, where getCause() can reach it.
     */
    void failWithRuntime() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    /**
     * Each branch test reads the clock again. Example: start 1000, second read 1000 is not less,
     * third read 1001 is not equal, so it prints the moving-forward message. A backward result
     * needs the wall clock to be set back.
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
    Date nowDate() { return new Date(); }
    void checkClockFour() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    void failWithRuntimeTwo() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    Date dateNow() { return new Date(); }
    /**
     * Ten iterations of an empty body, producing no result.
     */
    void spin() { for (int i = 0; i < 10; i++) {} }
    void spinTwo() { for (int i = 0; i < 10; i++) {} }
    void spinThree() { for (int i = 0; i < 10; i++) {} }
    void spinFour() { for (int i = 0; i < 10; i++) {} }
}
