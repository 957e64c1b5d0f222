/*
 * Probes the wall clock and reports current dates with stateless methods. The Date getters build a
 * new Date on each call, the two clock checks compare reads of System.currentTimeMillis(), and the
 * wrapper method always throws unchecked.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Each of the five static greetings prints "Hello" and ignores args.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Start and end dates come from separate calls, so their difference is only the time that
     * passes between those calls.
     */
    Date getStartDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    /**
     * The less-than branch needs the clock to be set back between reads. Each branch reads the
     * clock afresh, so reads of 10, 10, 11 print "moving forward".
     */
    void checkClockDrift() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; the "Failed" Exception is wrapped so callers see an unchecked
     * RuntimeException.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        return new Date();
    }

    Date getUpdatedDate() {
        return new Date();
    }

    Date getExpiryDate() {
        return new Date();
    }

    Date getDeadlineDate() {
        return new Date();
    }

    Date getAccessDate() {
        return new Date();
    }

    Date getModifiedDate() {
        return new Date();
    }

    void checkClockOrder() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The four loop methods count to ten with empty bodies and have no observable effect.
     */
    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
