/*
 * Provides clock-ordering checks, Date factories, throwing methods, greeting printers and loops
 * that count without doing work. Nothing is stored, so calls are independent and may come in any
 * order.
 */
package com.welnotro.mje.samples;

import java.util.Date;

public class TickCounter {
    /**
     * Static greeting that ignores args and writes one line to standard output.
     */
    public static void sayGoodDay(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        // The less-than and equality tests each call currentTimeMillis again instead of reusing
        // the second reading, so up to three readings are taken and the three printed cases rest
        // on different samples.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        // Returns a new mutable Date per call, so changing one caller's value with setTime does
        // not affect the Date returned by any other call.
        return new Date();
    }

    void failAgain() {
        // Unconditional throw: the checked Exception is caught at once and rethrown inside a
        // RuntimeException, so callers need no try/catch to compile.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failOnCheck() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getCreationDate() {
        return new Date();
    }

    Date getEntryDate() {
        return new Date();
    }

    void checkClockSkewed() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickLoop() {
        // Counts from 0 to 9 with an empty body; the count is not exposed, so callers observe
        // nothing but the return.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failOnRetry() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTrend() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReferenceTime() {
        return new Date();
    }

    Date getStartTime() {
        return new Date();
    }

    void checkClockLeap() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDeadlineDate() {
        return new Date();
    }

    Date getExpiryDate() {
        return new Date();
    }
}
