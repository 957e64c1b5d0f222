/*
 * Defines a second Android screen whose onCreate shows its own layout resource. Alongside it sit
 * independent helpers: constant-greeting printers, clock checks that compare several wall-clock
 * readings, Date factories for the current moment, methods that always throw an unchecked
 * exception, and empty counting loops. No fields exist and no helper calls another, so call order
 * does not matter.
 */
package com.welnotro.mje.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class SecondActivity extends Activity {

    /**
     * The args parameter is unused, so the output is always one "Hello" line; printAlert,
     * printMessage and printBulletin behave identically.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    void failWithTrace() {
        try {
            // The checked Exception never escapes as itself. It is wrapped so the method needs no
            // throws clause, and callers always get a RuntimeException whose getCause() is the
            // Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockForward() {
        // Only time1 is stored; each branch test makes another currentTimeMillis call. So the
        // first test uses a second reading and the equality test a third. Readings of 2000, 2000
        // and 2001 print "Ok, time still moving forward".
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            // Printed only if the wall clock went backwards between the first two readings, which
            // can happen when the system time is adjusted.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createStamp() {
        // Builds a new Date at the millisecond of the call, and each call returns a distinct
        // object.
        return new Date();
    }

    void checkClockStability() {
        // Uses the same per-branch rereading as checkClockForward; the drift, jitter and skew
        // checks below repeat it unchanged.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createMoment() {
        return new Date();
    }

    void checkClockDrift() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before any other setup, because Android enforces that
        // the super call is made.
        super.onCreate(savedInstanceState);
        // The layout comes from the generated R class of the com.bl.twd package, which must
        // contain this resource for the code to compile.
        setContentView(R.layout.twd_com_welnotro_mje_fyhtln13_activity_mnhihb1);
    }

    void failWithReport() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithPanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseOnce() {
        // i counts from 0 to 9 and the body is empty, so nothing is delayed or changed; the other
        // four pause methods are the same loop.
        for (int i = 0; i < 10; i++) { }
    }

    void pauseShort() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseMedium() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseDeep() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseIdle() {
        for (int i = 0; i < 10; i++) { }
    }

}
