/*
 * An Android Activity whose only lifecycle work is showing a layout resource when it is created.
 * The remaining members are independent helpers that print Hello, return a fresh Date, compare
 * clock readings, throw a wrapped exception or run an empty loop. No fields are declared, so these
 * helpers share no state with the Activity or with each other.
 */
package com.welnotro.mje.dummy;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class Gyeyec2Activity extends Activity {
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
    Date currentDate() { return new Date(); }
    /**
     * Compares a start reading with later readings. Because the equality test takes its own new
     * reading, Time stood still! needs both later reads to fall in the same millisecond as start.
     */
    void checkClock() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    Date nowDate() { return new Date(); }
    void checkClockTwo() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    Date dateNow() { return new Date(); }
    void spin() { for (int i = 0; i < 10; i++) {} }
    /**
     * Rethrows the checked Exception inside a RuntimeException, so any caller unwinds unless it
     * catches RuntimeException.
     */
    void failWithRuntime() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    void spinTwo() { for (int i = 0; i < 10; i++) {} }
    /**
     * The framework calls this when the Activity is created and passes the saved-state Bundle,
     * which is null on a first launch.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first; Android throws SuperNotCalledException if an Activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout and makes it the window content, so views from that layout can
        // be looked up only after this line.
        setContentView(R.layout.twd_com_welnotro_mje_fijior17_activity_gyeyec2);
    }
    Date newDate() { return new Date(); }
    Date date() { return new Date(); }
    void failWithRuntimeTwo() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    void checkClockThree() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    void spinThree() { for (int i = 0; i < 10; i++) {} }
    void checkClockFour() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    void spinFour() { for (int i = 0; i < 10; i++) {} }
    void spinFive() { for (int i = 0; i < 10; i++) {} }
}
