/*
 * Defines an Android Activity that, when the framework creates it, shows a layout resource from
 * the generated R class as its screen. Beside that lifecycle hook it carries static greeters
 * printing a fixed line, methods returning a new Date of the current moment, methods that wrap a
 * checked Exception in a RuntimeException, clock comparisons printing one of three messages, and
 * empty counting loops. No fields are declared, so apart from what the Activity base class holds,
 * nothing is kept between calls.
 */
package com.welnotro.mje.timeprobe;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class Sauloc2Activity extends Activity {

    /**
     * Static and separate from the Activity's lifecycle; it runs only when called directly, and
     * args is not read.
     */
    public static void greetStudent(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeacher(String[] args) {
        System.out.println("Hello");
    }

    public static void greetParent(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuardian(String[] args) {
        System.out.println("Hello");
    }

    Date fetchToday() {
        // Each call gives a fresh Date holding the current moment, so returned objects are never
        // shared between callers.
        Date todayFetched = new Date();
        return todayFetched;
    }

    void checkClockStep() {
        long startMillis = System.currentTimeMillis();
        // On a device the wall clock can be changed by the user or by network time, which can make
        // this first branch run.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchCurrent() {
        Date currentFetched = new Date();
        return currentFetched;
    }

    void checkClockGap() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchNow() {
        Date fetchedNow = new Date();
        return fetchedNow;
    }

    Date fetchStamp() {
        Date fetchedTimestamp = new Date();
        return fetchedTimestamp;
    }

    void wrapIssue() {
        try {
            // The RuntimeException carries this Exception as its cause, so a crash log shows both,
            // with "Caused by: java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the framework throws SuperNotCalledException if an
        // Activity skips it, and savedInstanceState is null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout from the generated R class and makes it the content view; the
        // resource must exist in that R or the code does not compile.
        setContentView(R.layout.twd_com_welnotro_mje_rmvrxhb33_activity_sauloc2);
    }

    void checkClockBeat() {
        long startMillis = System.currentTimeMillis();
        // Example: readings 3000, 3000 and 3001 skip the first two tests in turn and print the
        // forward-moving message.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchMoment() {
        Date momentFetched = new Date();
        return momentFetched;
    }

    void pauseScreen() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void pauseThread() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void holdBriefly() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void restLoop() {
        // A fixed ten-pass loop that does not yield or sleep; on the main thread it returns almost
        // at once.
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
