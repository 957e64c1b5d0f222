/*
 * Standalone helpers with no fields and no calls between them. Some print a greeting, some compare
 * successive wall-clock readings and print which way time moved, some always fail with a wrapped
 * exception, and some return the current time as a Date. The last one spins through an empty loop.
 */
package com.welnotro.mje.samples;

import java.util.Date;

public class ClockGreeter {
    /**
     * Static and tied to no instance; args is never read, so passing null is harmless.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // start is read once, and each following test reads the clock again. For example, with
        // start 2000 and a second reading of 1999, the < test is true and "Time travelling" prints
        // without a third read.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the second reading was not below start and the third equals it, which
            // happens when both later reads fall in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading differs from start. That includes a third reading
            // below start that followed a second reading at or above it, since only equality is
            // tested in the branch above.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            // Wrapping turns the checked exception into an unchecked one so the method needs no
            // throws clause; the cause chain keeps the original for stack traces.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Returns a fresh Date per call; two calls in the same millisecond compare equal but are
        // distinct objects.
        return new Date();
    }

    void reportClockOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    void verifyClockAdvance() {
        long beforeState = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeState) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeState) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStatus() {
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMonotonicClock() {
        long firstObserved = System.currentTimeMillis();
        // The readings come from the wall clock, not System.nanoTime, so a system time change
        // between them decides which message prints.
        if (System.currentTimeMillis() < firstObserved) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstObserved) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        return new Date();
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockState() {
        long referencePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < referencePoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referencePoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenTimes() {
        // The loop variable is scoped to the loop and nothing escapes it, so the method has no
        // observable effect beyond the time spent.
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }
}
