/*
 * Hands out new Date objects for the current moment, prints "Hello" from several static methods,
 * and offers helpers that always throw, compare the clock, or loop without effect. Nothing is
 * stored between calls, so the methods need no setup and no particular order.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class DateSupplier {

    /**
     * Does not read args; prints "Hello" to standard output, as do welcome, wave, salute and
     * announce.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every Date getter here builds a new Date from the current time, so the names imply no
     * difference between start, end or snapshot values.
     */
    Date getRecordedDate() { return new Date(); }
    /**
     * Wraps a checked Exception("Failed") in a RuntimeException and throws it on every call.
     */
    void raiseProblem() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getSnapshotDate() { return new Date(); }
    Date getStartDate() { return new Date(); }
    void raiseCrash() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseHalt() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getEndDate() { return new Date(); }
    Date getLastDate() { return new Date(); }
    void raiseStop() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getPresentDate() { return new Date(); }
    Date getRefDate() { return new Date(); }
    /**
     * The backward-time message appears only if the wall clock is adjusted between the first and
     * second reads.
     */
    void checkClockMove() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getTickDate() { return new Date(); }
    /**
     * Ten empty iterations, no result; spinOnce matches.
     */
    void idleWait() { for (int i = 0; i < 10; i++) {} }
    void spinOnce() { for (int i = 0; i < 10; i++) {} }
}
