/*
 * Holds clock-probe and filler methods with no fields: static greeters, empty loops, methods that
 * always throw, Date factories, and checks that compare later clock readings against a starting
 * reading. Nothing is shared, so each method stands alone, no call order is needed, and none of
 * them calls another.
 */
package com.welnotro.mje.demo14;

import java.util.Date;

public class TimeProbeB {

    /**
     * Static and ignores args entirely, so passing null or an empty array changes nothing. Its
     * signature matches a launcher entry point, but because the name is not main it runs only when
     * called directly.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter is local and the body is empty, so no state changes and the call only burns ten
     * iterations.
     */
    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countDown() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The throw and catch sit in the same try, so the catch always runs and every call ends in a
     * RuntimeException wrapping an Exception with message Failed.
     */
    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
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

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date now() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    Date stampDate() {
        return new Date();
    }

    void verifyClockForward() {
        long initialTime = System.currentTimeMillis();
        // The baseline is read once, but each comparison calls currentTimeMillis anew. The result
        // is therefore decided by two different later readings, and the printed line can depend on
        // a millisecond boundary falling between them.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStill() {
        long markerInstant = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerInstant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerInstant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        long baselineTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < baselineTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baselineTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
