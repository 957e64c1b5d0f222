/*
 * Offers clock checks that compare repeated System.currentTimeMillis reads and print one of three
 * messages, ten-step loops without effect, wrapped-exception throwers, new-Date factories and
 * several static greeting printers. Every method uses only its own locals, so calls are
 * independent.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class ClockProbeThree {
    // Sanity-check that the host clock is running forward.
    void checkClockOrder() {
        long firstClock = System.currentTimeMillis();
        // The baseline is compared with a second read for the less-than case and with a third read
        // for the equality case. For example, reads of 40, 41 and 41 print the forward message.
        if (System.currentTimeMillis() < firstClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        // The loop body is empty and the counter is local, so the call has no result or side
        // effect beyond elapsed time.
        for (int step = 0; step < 10; step++) {
        }
    }

    // Verify the host clock is monotonic during this run.
    void compareClockTicks() {
        long tic = System.currentTimeMillis();
        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        try {
            // Converting the checked Exception to a RuntimeException keeps the signature free of a
            // throws clause; the original remains available as the cause.
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void probeClockDrift() {
        long tic = System.currentTimeMillis();
        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // A new Date capturing the current time is returned on each call; no instance is cached.
        return new Date();
    }

    Date freshTimestamp() {
        return new Date();
    }

    void verifyClockMonotonic() {
        long gone = System.currentTimeMillis();
        if (System.currentTimeMillis() < gone) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gone) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date readDate() {
        return new Date();
    }

    void idleLoop() {
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * None of the greeting printers read args; each prints a single "Hello" line to standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
}
