/*
 * An Android Activity that shows one layout on creation, plus helpers that print Hello, return the
 * current time as a new Date, throw a wrapped failure, compare clock readings or loop ten times.
 * The class keeps no fields, so the helpers share no state and need no call order. None of the
 * helpers is called within this class; onCreate is the only entry the framework uses.
 */
package com.welnotro.mje.demo8;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class DisplayActivity extends Activity {
/**
 * Ignores args, so null or an empty array both print Hello plus a line separator to standard
 * output.
 */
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
Date currentDate()
{
    // Every call makes a new Date set to the current millisecond, so each caller owns its
    // instance.
    Date d = new Date();
    return d;
}
Date todayDate()
{
    return new Date();
}
void throwFailureA()
{
    try
    {
        // The throw and catch sit in one method, so the checked exception never escapes and no
        // throws clause is needed. What leaves is always a RuntimeException whose getCause()
        // returns the Exception with message Failed.
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
}
Date nowDate()
{
    return new Date();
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
void checkClockA()
{
    // Reads the clock up to three times: the stored reading, one for the less-than test and, only
    // if that test fails, one for the equality test. The later two readings can differ from each
    // other.
    long last = System.currentTimeMillis();
    if(System.currentTimeMillis() < last)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == last)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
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
void checkClockB()
{
    long later = System.currentTimeMillis();
    if(System.currentTimeMillis() < later)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == later)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}
@Override
protected void onCreate(Bundle savedInstanceState) {
    // Must come before setContentView; the framework requires every onCreate override to call
    // super, or it throws SuperNotCalledException.
    super.onCreate(savedInstanceState);
    // Inflates the named layout resource as the entire content view. Nothing is bound to its views
    // afterwards.
    setContentView(R.layout.twd_com_welnotro_mje_oxoyzd3_activity_ioqyca0);
}
void throwFailureE()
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
void throwFailureF()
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
void checkClockC()
{
    long later_time = System.currentTimeMillis();
    if(System.currentTimeMillis() < later_time)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == later_time)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}
void checkClockD()
{
    long later = System.currentTimeMillis();
    if(System.currentTimeMillis() < later)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == later)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}
void checkClockE()
{
    long later_time = System.currentTimeMillis();
    if(System.currentTimeMillis() < later_time)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(System.currentTimeMillis() == later_time)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}
void spinA()
{
    // Loops with i from 0 to 9 and an empty body, so it returns without changing anything.
    for(int i = 0; i < 10; i++)
    {
    }
}
}
