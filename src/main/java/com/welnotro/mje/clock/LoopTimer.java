/*
 * Provides static greeting printers and stateless instance helpers: new-Date getters, three-way
 * wall-clock comparisons, always-throwing methods and empty loops. Nothing is shared between
 * calls, and exceptions escape unchecked with the original Exception kept as the cause.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class LoopTimer {

    /**
     * Prints "Hello" regardless of args; greet and sayHi match.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for now. getCloseDate, getFreshDate and getOldDate are the same, so "old"
     * and "fresh" values do not differ by design.
     */
    Date getOpenDate() { return new Date(); }
    Date getCloseDate() { return new Date(); }
    /**
     * Compares later readings to one stored reading. For example, with before=2000, reads of 2000
     * then 2000 print "Time stood still!". checkClockBehind and checkClockFrame are identical.
     */
    void checkClockAhead() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockBehind() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getFreshDate() { return new Date(); }
    /**
     * Throws RuntimeException caused by Exception("Failed") on every call. raiseFault, raiseFlag,
     * raiseTrap and raiseDanger match.
     */
    void raiseWarn() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getOldDate() { return new Date(); }
    void raiseFault() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseFlag() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseTrap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockFrame() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseDanger() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Ten empty iterations; the four methods after it do the same.
     */
    void idleSpin() { for (int i = 0; i < 10; i++) {} }
    void waitSpin() { for (int i = 0; i < 10; i++) {} }
    void busyTick() { for (int i = 0; i < 10; i++) {} }
    void pauseLoop() { for (int i = 0; i < 10; i++) {} }
    void spinRound() { for (int i = 0; i < 10; i++) {} }
}
