/*
 * Offers many instance methods that each return a new Date for the current time, with clock
 * probes, greeting printers, two failing methods and empty loops. Nothing is stored, so each call
 * works independently.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class TimeProbe2 {
	public static void sayHello(String[] ss) { System.out.println("Hello"); }
	public static void sayHi(String[] ss) { System.out.println("Hello"); }
	/**
	 * The equal branch is taken when the third read still matches t0, that is, when the reads fall
	 * within the same millisecond.
	 */
	void checkClock(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	/**
	 * The Date methods differ only by name and each wraps the current millisecond time, so two
	 * calls in the same millisecond give equal but distinct objects.
	 */
	Date currentDate(){ return new Date(); }
	Date nowDate(){ return new Date(); }
	Date currentDateTime(){ return new Date(); }
	Date todayTime(){ return new Date(); }
	void waitLoop(){ for (int i=0;i<10;i++){} }
	void throwFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void pauseLoop(){ for (int i=0;i<10;i++){} }
	void raiseFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkClockDrift(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	Date dateNow(){ return new Date(); }
	void countLoop(){ for (int i=0;i<10;i++){} }
	Date nowTime(){ return new Date(); }
	Date todayTime2(){ return new Date(); }
	Date currentTime(){ return new Date(); }
	void checkClockSkew(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void spinLoop(){ for (int i=0;i<10;i++){} }
	void idleLoop(){ for (int i=0;i<10;i++){} }
}
