/*
 * An Android Activity that sets its content from one layout resource when it is created. Every
 * other member is a standalone helper with no fields behind it: Hello printers, Date factories,
 * clock comparisons, exception wrappers and empty loops.
 */
package com.welnotro.mje.dummy;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class Lzkjla0Activity extends Activity {
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
    /**
     * Returns a new Date per call, holding the construction time in milliseconds since the epoch.
     */
    Date currentDate() { return new Date(); }
    void failWithRuntime() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    /**
     * With start as the baseline, a second read decides the backward case and a third read decides
     * the equal case, so the two tests may see different times.
     */
    void checkClock() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    Date nowDate() { return new Date(); }
    Date dateNow() { return new Date(); }
    Date newDate() { return new Date(); }
    void failWithRuntimeTwo() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    /**
     * Runs when the system creates the Activity; savedInstanceState carries state from an earlier
     * instance or is null on first start.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the window's content with the inflated layout; any later setContentView call
        // would replace it again.
        setContentView(R.layout.twd_com_welnotro_mje_fijior17_activity_lzkjla0);
    }
    Date date() { return new Date(); }
    Date dateTwo() { return new Date(); }
    void checkClockTwo() { 
        long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); 
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
        else System.out.println("Ok, time still moving forward"); 
    }
    void spin() { for (int i = 0; i < 10; i++) {} }
    Date dateThree() { return new Date(); }
    void spinTwo() { for (int i = 0; i < 10; i++) {} }
    void failWithRuntimeThree() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
    void spinThree() { for (int i = 0; i < 10; i++) {} }
    /**
     * Like the three other failWithRuntime variants here, it throws a RuntimeException whose cause
     * carries the message Failed.
     */
    void failWithRuntimeFour() { 
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); } 
    }
}
