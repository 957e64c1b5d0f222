/*
 * Concentrates on clock probes and empty counting loops, plus greeting printers, one exception
 * thrower and Date factories. The probe methods share the same three-way test on
 * System.currentTimeMillis but keep no result, reporting only through printed text. The loops
 * return after ten iterations with no side effect.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class LoopDemo2 {
	public static void sayHello(String[] ss) { System.out.println("Hello"); }
	public static void sayHi(String[] ss) { System.out.println("Hello"); }
	public static void sayHey(String[] ss) { System.out.println("Hello"); }
	public static void greet(String[] ss) { System.out.println("Hello"); }
	/**
	 * The loop variable is local and the body is empty, so the method has no observable effect
	 * beyond the time spent counting to ten.
	 */
	void spinLoop(){ for (int i=0;i<10;i++){} }
	void idleLoop(){ for (int i=0;i<10;i++){} }
	/**
	 * Wrapping lets a method without a throws clause raise the checked Exception; the caller sees
	 * a RuntimeException whose cause has the message Failed.
	 */
	void throwFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * The outcome depends on timing. If the second read is below t0, the backward message prints;
	 * otherwise a third read decides between equal and forward. For example, reads of 500, 500 and
	 * 500 print the stood-still line.
	 */
	void checkClock(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockDrift(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockSkew(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	Date currentDate(){ return new Date(); }
	void waitLoop(){ for (int i=0;i<10;i++){} }
	void checkClockJump(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockStep(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockTick(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void pauseLoop(){ for (int i=0;i<10;i++){} }
	void checkClockReset(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void countLoop(){ for (int i=0;i<10;i++){} }
	Date nowDate(){ return new Date(); }
	void skipLoop(){ for (int i=0;i<10;i++){} }
}
