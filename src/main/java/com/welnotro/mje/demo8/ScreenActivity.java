/*
 * An Android Activity that sets one layout in onCreate, alongside helpers that print Hello, return
 * new Date objects, throw a wrapped failure, compare clock readings or loop ten times. There are
 * no fields, so the helpers share no state. None of them is called from this class.
 */
package com.welnotro.mje.demo8;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class ScreenActivity extends Activity {
static public void sayHelloA(String[] args)
{
    System.out.println("Hello");
}
static public void sayHelloB(String[] args)
{
    System.out.println("Hello");
}
static public void sayHelloC(String[] args)
{
    System.out.println("Hello");
}
static public void sayHelloD(String[] args)
{
    System.out.println("Hello");
}
static public void sayHelloE(String[] args)
{
    System.out.println("Hello");
}
static public void sayHelloF(String[] args)
{
    System.out.println("Hello");
}
static public void sayHelloG(String[] args)
{
    System.out.println("Hello");
}
void throwFailureA()
{
    try
    {
        // Caught at once and rethrown inside a RuntimeException, so the method always throws and
        // needs no throws clause.
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
}
Date currentDateA()
{
    // Each call creates a new Date for the current millisecond.
    Date d = new Date();
    return d;
}
Date currentDateB()
{
    Date current = new Date();
    return current;
}
void throwFailureB()
{
    try
    {
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
}
@Override
protected void onCreate(Bundle savedInstanceState) {
    // Has to run before the layout is set; the framework throws SuperNotCalledException if an
    // onCreate override skips it.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource as the whole content view, and nothing is bound to it
    // afterwards.
    setContentView(R.layout.twd_com_welnotro_mje_oxoyzd3_activity_lqtfjc2);
}
void throwFailureC()
{
    try
    {
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
}
void throwFailureD()
{
    try
    {
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
}
void checkClockA()
{
    // The stored reading is compared with a new reading in each condition, so equal readings
    // within one millisecond print the stood-still line.
    long last_time = System.currentTimeMillis();
    if(System.currentTimeMillis() < last_time)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == last_time)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}
Date currentDateC()
{
    Date currentd = new Date();
    return currentd;
}
Date currentDateD()
{
    return new Date();
}
Date currentDateE()
{
    return new Date();
}
void spinA()
{
    for(int i = 0; i < 10; i++)
    {
    }
}
void spinB()
{
    for(int i = 0; i < 10; i++)
    {
    }
}
void spinC()
{
    for(int i = 0; i < 10; i++)
    {
    }
}
}
