/*
 * Samples the system wall clock in several small methods that share no state. Each clock check
 * stores one reading of System.currentTimeMillis() and compares it with fresh reads to print one
 * of three messages. The Date getters hand back the current time, and the sample-throwing methods
 * always end in a RuntimeException. The static greeting methods only print a fixed line.
 */
package com.welnotro.mje.clock;

import java.util.Date;

public class ClockSampler {

    /**
     * Ignores args and prints "Hello". Like the other three static greeting methods here, it can
     * be called without an instance.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printAll(String[] args) {
        System.out.println("Hello");
    }

    public static void showAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of the call, so callers never share an object and
     * changes to one result leave the others alone.
     */
    Date getTickDate() {
        return new Date();
    }

    /**
     * clockUs holds milliseconds since the epoch. A later read can come out smaller only if the
     * system clock is set back between the reads, because currentTimeMillis follows wall-clock
     * time and is not monotonic.
     */
    void checkClockBase() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapDate() {
        return new Date();
    }

    /**
     * Throws on every call: the inner Exception is wrapped so the method needs no throws clause,
     * and its "Failed" message remains reachable as the cause.
     */
    void throwSample() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSample() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSample() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSampleDate() {
        return new Date();
    }

    /**
     * Each branch reads the clock again, so the equality test compares against a later read than
     * the less-than test. If the clock moves between them, the method can print "moving forward"
     * even when the first two reads matched.
     */
    void checkClockEdge() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHop() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpochDate() {
        return new Date();
    }

    Date getStampDate() {
        return new Date();
    }

    /**
     * Whichever branch is taken, the method prints exactly one line and returns nothing to the
     * caller.
     */
    void checkClockGap() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapSample() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The time is taken when this method runs, not when the object was created, because the class
     * keeps no fields.
     */
    Date getCaptureDate() {
        return new Date();
    }

    /**
     * Within one millisecond tick, both follow-up reads usually equal clockUs, which gives the
     * "stood still" message.
     */
    void checkClockSteady() {
        long clockUs = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockUs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockUs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
