/*
 * Collects independent demo methods with no fields or shared state: static greetings that print a
 * fixed line, factories of fresh Date objects, methods that always end in an unchecked exception,
 * probes that compare clock readings, and empty counting loops. None calls another, so call order
 * does not matter.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class ClockDemo {
	/**
	 * The argument is never read, so a null or an empty array prints the same line.
	 */
	public static void sayHello(String[] ss) { System.out.println("Hello"); }
	public static void sayHi(String[] ss) { System.out.println("Hello"); }
	public static void sayHey(String[] ss) { System.out.println("Hello"); }
	public static void greet(String[] ss) { System.out.println("Hello"); }
	public static void greetAgain(String[] ss) { System.out.println("Hello"); }
	Date currentDate(){ return new Date(); }
	void throwFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * The clock is read up to three times, and each comparison takes a new reading. With t0 =
	 * 1000, a second read of 1000 and a third of 1001, the first test fails, the equality test
	 * sees 1001, and the forward message prints.
	 */
	void checkClock(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void raiseFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void abortWithError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkClockDrift(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void failWithRuntime(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void waitLoop(){ for (int i=0;i<10;i++){} }
	void throwError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void pauseLoop(){ for (int i=0;i<10;i++){} }
	void countLoop(){ for (int i=0;i<10;i++){} }
	Date nowDate(){ return new Date(); }
	void raiseError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void spinLoop(){ for (int i=0;i<10;i++){} }
	void idleLoop(){ for (int i=0;i<10;i++){} }
}
