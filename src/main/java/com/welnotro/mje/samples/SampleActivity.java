/*
 * An Android Activity whose only lifecycle work is inflating a layout in onCreate. The other
 * members run independently of that lifecycle and of each other. They print greetings, compare
 * wall-clock readings, return the current Date, throw a wrapped exception, or run empty loops.
 */
package com.welnotro.mje.samples;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class SampleActivity extends Activity {
    /**
     * Static, so it runs without an Activity instance; args is never read.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTime() {
        // Each call returns a new Date for the moment of the call, to millisecond precision.
        return new Date();
    }

    Date nowTimestamp() {
        return new Date();
    }

    void checkClockForward() {
        // Later tests read the clock again, so before 6000, a second read of 6000 and a third of
        // 6001 print "moving forward".
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNow() {
        return new Date();
    }

    void throwFailure() {
        // The method cannot complete normally; every call ends in a RuntimeException caused by an
        // Exception with message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStill() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first. Android throws SuperNotCalledException if an override skips it, and it
        // restores framework state from savedInstanceState, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // Sets the view from a layout resource id generated in R; it must come after
        // super.onCreate and before any view lookups.
        setContentView(R.layout.twd_com_welnotro_mje_azrrwk10_activity_ooubwc2);

    }

    void checkClockBackward() {
        // This reading is taken before the comparisons, and each test reads the clock again
        // against it.
        long after = System.currentTimeMillis();
        if (System.currentTimeMillis() < after) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == after) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockDirection() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleOnce() {
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void pauseLoop() {
        // The semicolon forms an empty body, giving ten iterations with no effect.
        for (int i=0; i<10; i++);
    }

    void busyWaitLoop() {
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }

    void spinLoop() {
        // A fixed ten-pass empty loop; it does not block the thread in any measurable way.
        for (int i = 0; i < 10; i++) {
            // keep spinning
        }
    }
}
