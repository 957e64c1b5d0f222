/*
 * Runs independent checks with no fields, so call order does not matter. Clock methods take a
 * millisecond reading and compare it against later readings, printing one of three messages. The
 * Date getters return new objects stamped at the moment of the call. The wrap methods always throw
 * a RuntimeException around a checked Exception, and the loop methods count to ten without doing
 * any work.
 */
package com.welnotro.mje.timing4;

import java.util.Date;

public class TimeProbeB {

    /**
     * Prints Hello and a line separator to System.out, whatever args holds, including null.
     */
    public static void greetWorld(String[] args) {

        System.out.println("Hello");
    }

    void verifyClockProgress() {
        long t0 = System.currentTimeMillis();
        // The reading in this condition is not the one the else-if compares. A new reading is
        // taken there, so at most one message prints, chosen from two separate comparisons.
        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached only when the third reading equals t0. Readings taken within the same
            // millisecond compare equal, so this message shows whenever the checks run faster than
            // the clock ticks.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because the exception is caught and rethrown as unchecked, callers need no try block. Any
     * caller that does catch the exception finds the original Exception, with message Failed,
     * through getCause.
     */
    void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Date keeps only milliseconds since the epoch, so two calls in the same millisecond return
     * equal but distinct objects.
     */
    Date getCurrentTime() {
        Date now = new Date();
        return now;
    }

    void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void assertClockForward() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNotFrozen() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockTicks() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        Date stamp = new Date();
        return stamp;
    }

    void probeClockAdvance() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwErrorWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    Date getTodayDate() {
        Date today = new Date();
        return today;
    }

    Date getDateNow() {
        Date snapshot = new Date();
        return snapshot;
    }

    void raiseWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like the other clock checks here: before is fixed first, then two fresh readings
     * decide between the backward, equal and forward messages.
     */
    void testClockMoves() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with nothing in the body. The method returns normally and
     * changes no state.
     */
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Uses j as its counter instead of i, but it still runs exactly ten empty passes.
     */
    void stallLoop() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
