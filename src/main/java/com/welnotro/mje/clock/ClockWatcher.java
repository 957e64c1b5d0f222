/*
 * Groups greeting printers with instance helpers that compare wall-clock readings, return new
 * Dates, or always fail with a wrapped exception. No fields exist, so the methods keep no state
 * between calls. Results reach callers only through standard output, returned Dates or thrown
 * exceptions.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class ClockWatcher {

    /**
     * Ignores args and prints "Hello"; greet is identical.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one reading, then compares fresh readings against it. "Time stood still!" needs the
     * third read to land in the same millisecond as the first, which a coarse system clock makes
     * likely.
     */
    void checkClockSkew() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Returns a new Date for the current instant; getMoment, getWhenDate, getInstant,
     * getCurrentStamp, getReadingDate and getLiveDate do the same. Two calls within one
     * millisecond give equal but distinct objects.
     */
    Date getStamp() { return new Date(); }
    Date getMoment() { return new Date(); }
    /**
     * Never returns normally. It throws a RuntimeException whose cause is an Exception with
     * message "Failed". raiseIssue, abortRun, stopRun and fireFault share this body.
     */
    void raiseAlarm() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * checkClockRace, checkClockFlow and checkClockSpan repeat checkClockSkew line for line.
     */
    void checkClockRace() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseIssue() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getWhenDate() { return new Date(); }
    Date getInstant() { return new Date(); }
    void abortRun() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void stopRun() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockFlow() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void fireFault() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getCurrentStamp() { return new Date(); }
    Date getReadingDate() { return new Date(); }
    Date getLiveDate() { return new Date(); }
    void checkClockSpan() { long before = System.currentTimeMillis(); if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Runs ten empty iterations and returns; waitLoop is identical.
     */
    void idleLoop() { for (int i = 0; i < 10; i++) {} }
    void waitLoop() { for (int i = 0; i < 10; i++) {} }
}
