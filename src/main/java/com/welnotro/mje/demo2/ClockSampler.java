/*
 * Bundles field-free helpers with most weight on clock checks. Static greeters print "Hello",
 * loops count through ten empty passes, and one getter returns the current Date. A run of check
 * methods each store one System.currentTimeMillis reading and compare later readings with it, and
 * thrower methods wrap a checked Exception in a RuntimeException. The check methods differ only in
 * their local names, so they print the same three messages under the same conditions.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class ClockSampler {
    // Greeters {
    public static void sayHello(String[] args) {
        // args goes unread, so the printed line is always "Hello" no matter what is passed.
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    // }

    // Loops {
    // count to ten and do nothing
    void spinLoop() {
        // Only the counter changes, from 0 up to 10 where the test fails, and it is discarded on
        // return.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    // }

    // Timekeeper {
    // return the current date
    Date getCurrentDate() {
        // A new Date is made on every call, so results from two calls are separate objects holding
        // their own instants.
        return new Date();
    }
    // }

    // Time-Checker {
    // each comparison reads the clock again
    void checkClockDrift() {
        long t0 = System.currentTimeMillis();
        // This branch needs a later reading below t0, which happens only if the wall clock is set
        // back between the two calls, for example 8000 then 7995.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickOrder() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkElapsed() {
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonic() {
        long m1 = System.currentTimeMillis();
        // At most three readings are taken, one stored and one for each test reached, so the else
        // branch costs three calls to currentTimeMillis.
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickRate() {
        long r1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < r1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == r1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStillTime() {
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        long c1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < c1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkForwardTime() {
        long f1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // }

    // Exception-Thrower {
    // Throwing Exceptions, rather than time
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException keeps the checked Exception as its cause, so the method
            // needs no throws clause and callers can still read the "Failed" message via
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // }

}
