/*
 * Gathers independent probes with no fields: static Hello printers, wall-clock comparisons
 * choosing among three messages, Date factories, methods that always end in a wrapped failure, and
 * empty counting loops. No method depends on another or on earlier calls, so they can be invoked
 * in any order, and only the static ones work without an instance.
 */
package com.welnotro.mje.timing3;

import java.util.Date;

public class TickerSimple {
    /**
     * Prints Hello once whatever the argument holds.
     */
    public static void sayTickSimple(String[] input) {
        System.out.println("Hello");
    }

    public static void printTickSimple(String[] input) {
        System.out.println("Hello");
    }

    /**
     * The clock is sampled into t1 first; each later condition samples it again, so the result
     * reflects up to three separate reads.
     */
    void checkSimpleTickA() {
        long t1;

        t1 = System.currentTimeMillis();
        // True only if the wall clock was set back after t1 was taken, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSimpleTickB() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the Exception built here is caught in the same method and its
     * RuntimeException wrapper, with message java.lang.Exception: Failed, is what propagates.
     */
    void throwSimpleTick() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    void checkSimpleTickC() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSimpleTickTwo() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    void throwSimpleTickThree() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    void checkSimpleTickD() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSimpleTickFour() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    /**
     * Returns a new mutable Date for the current moment; no Date is cached or reused.
     */
    Date currentSimpleTick() { return new Date(); }

    /**
     * Runs i from 0 to 9 with an empty body and returns nothing.
     */
    void spinSimpleOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeSimpleTick() { return new Date(); }

    void checkSimpleTickE() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinSimpleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSimpleThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwSimpleTickFive() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }

    /**
     * With t1 = 500, reads of 501 and 501 skip both tests and print the forward message; reads of
     * 500 and 500 print stood still.
     */
    void checkSimpleTickF() {
        long t1;

        t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinSimpleFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The caller receives a RuntimeException whose cause is the Exception created here, so
     * handlers can unwrap it with getCause.
     */
    void throwSimpleTickSix() {
        try {
            Exception e;
            e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            RuntimeException re;
            re = new RuntimeException(e);
            throw re;
        }

    }
}
