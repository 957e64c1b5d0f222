/*
 * Single-line utilities with no fields: four static greeting printers, seven clock-ordering
 * checks, two exception-wrapping methods and seven empty loops. None returns a value, so their
 * only observable effects are console output or a thrown RuntimeException.
 */
package com.welnotro.mje.dummy;

public class DemoUtils
{
    /**
     * The args parameter is never read, so any array, including null, gives the same single Hello
     * line.
     */
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
    /**
     * The try block throws unconditionally, so the catch always runs and rethrows the Exception as
     * the cause of a RuntimeException.
     */
    void failWithRuntime() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
    /**
     * Makes three separate clock reads: start, one for the less-than test and, only if that test
     * is false, one for the equality test. Example: with readings 2000 then 2001 the first test is
     * false, and if the third read is also 2001 the else branch prints the moving-forward message.
     */
    void checkClock() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockTwo() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockThree() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockFour() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockFive() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockSix() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * An empty ten-pass loop; it returns with no state changed.
     */
    void spin() { for (int i = 0; i < 10; i++) {} }
    void spinTwo() { for (int i = 0; i < 10; i++) {} }
    void checkClockSeven() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void spinThree() { for (int i = 0; i < 10; i++) {} }
    void failWithRuntimeTwo() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }}
    void spinFour() { for (int i = 0; i < 10; i++) {} }
    void spinFive() { for (int i = 0; i < 10; i++) {} }
    void spinSix() { for (int i = 0; i < 10; i++) {} }
    void spinSeven() { for (int i = 0; i < 10; i++) {} }
}
