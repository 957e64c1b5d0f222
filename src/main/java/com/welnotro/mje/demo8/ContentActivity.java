/*
 * An Android Activity that shows a fixed layout when it is created. Alongside it are standalone
 * helpers that print a greeting, compare clock readings, return new Date objects, throw a wrapped
 * failure or run an empty loop. Only onCreate is called by the framework. The helpers are not
 * called from this class and there are no fields, so the order of calls does not matter.
 */
package com.welnotro.mje.demo8;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class ContentActivity extends Activity {
/**
 * Never reads args, so any array or null gives the same Hello line on standard output.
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
static public void sayHelloF(String[] args)
{
    System.out.println("Hello");
}
void checkClockFirst()
{
    // The first reading is stored, and each branch condition reads the clock again. The less-than
    // branch fires only if the system wall clock is set back between reads, because
    // currentTimeMillis follows the wall clock.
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
void checkClockSecond()
{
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
Date currentDate()
{
    // Each call returns a new Date for the current moment, so callers never share an instance.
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
        // The checked Exception is caught in the same method, so no throws clause is needed. What
        // leaves is always a RuntimeException whose cause is the Exception carrying Failed.
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
}
void checkClockThird()
{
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
@Override
protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run first; if an Activity's onCreate skips it, the framework throws
    // SuperNotCalledException.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource and makes it the whole content view. No views are looked up
    // afterwards, so this class drives nothing on the screen.
    setContentView(R.layout.twd_com_welnotro_mje_oxoyzd3_activity_dtxtvb1);
}
void checkClockFourth()
{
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
void spinA()
{
    // Runs ten times, i from 0 to 9, and then does nothing.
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
void spinD()
{
    for(int i = 0; i < 10; i++)
    {
    }
}
}
