/*
 * Defines an Android screen that, when created, shows its layout resource. It also carries
 * independent helpers: static methods that print a constant greeting, Date factories for the
 * current moment, methods that always throw an unchecked exception, and empty ten-step loops. None
 * of these helpers keeps state or is called by onCreate.
 */
package com.welnotro.mje.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class FirstActivity extends Activity {

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        try {
            // The checked Exception is immediately wrapped, so every failWith method here always
            // ends in a RuntimeException whose cause says "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Returns a new Date holding the millisecond time of the call.
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first. Android requires this call and throws if an
        // activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // The layout is chosen from the generated R class of the com.bl.twd package, not from this
        // package.
        setContentView(R.layout.twd_com_welnotro_mje_fyhtln13_activity_duwlya0);
    }

    Date todayDate() {
        return new Date();
    }

    Date fetchDate() {
        return new Date();
    }

    Date readDate() {
        return new Date();
    }

    void failWithCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        return new Date();
    }

    void failWithAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        return new Date();
    }

    void pauseBriefly() {
        // Counts i from 0 to 9 with an empty body, so it returns without waiting or changing
        // state.
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLong() {
        for (int i = 0; i < 10; i++) { }
    }

    void waitTick() {
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    void sleepTick() {
        for (int i = 0; i < 10; i++) { }
    }

    void sleepCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    void delayTick() {
        for (int i = 0; i < 10; i++) { }
    }

}
