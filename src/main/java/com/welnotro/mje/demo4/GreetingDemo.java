/*
 * Holds many static greeting methods that each ignore their String array and print Hello,
 * alongside instance helpers that create Dates, throw wrapped exceptions, probe the clock or run
 * empty loops. No fields exist, so nothing is shared between calls.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class GreetingDemo {
	/**
	 * Being static, each greeting can be called without an instance; output goes to System.out
	 * followed by a line separator.
	 */
	public static void sayHello(String[] ss) { System.out.println("Hello"); }
	public static void sayHi(String[] ss) { System.out.println("Hello"); }
	public static void sayHey(String[] ss) { System.out.println("Hello"); }
	public static void greet(String[] ss) { System.out.println("Hello"); }
	public static void greetAgain(String[] ss) { System.out.println("Hello"); }
	public static void greetUser(String[] ss) { System.out.println("Hello"); }
	public static void greetAll(String[] ss) { System.out.println("Hello"); }
	public static void greetLoudly(String[] ss) { System.out.println("Hello"); }
	public static void greetQuietly(String[] ss) { System.out.println("Hello"); }
	/**
	 * Returns a new mutable Date on each call, so callers may modify it without affecting later
	 * results.
	 */
	Date currentDate(){ return new Date(); }
	void throwFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDateTime(){ return new Date(); }
	void checkClock(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockDrift(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	Date nowDate(){ return new Date(); }
	void raiseFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date todayDate(){ return new Date(); }
	Date dateNow(){ return new Date(); }
	void spinLoop(){ for (int i=0;i<10;i++){} }
	void idleLoop(){ for (int i=0;i<10;i++){} }
}
