/*
 * Pairs static greeting printers with instance methods that return a new Date, throw a wrapped
 * exception, or count through an empty loop. There are no fields, so instances carry no state
 * between calls.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class DateLoopDemo {
	public static void sayHello(String[] ss) { System.out.println("Hello"); }
	public static void sayHi(String[] ss) { System.out.println("Hello"); }
	public static void sayHey(String[] ss) { System.out.println("Hello"); }
	public static void greet(String[] ss) { System.out.println("Hello"); }
	Date currentDate(){ return new Date(); }
	/**
	 * Every call throws. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and find the message Failed through
	 * getCause().
	 */
	void throwFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void abortWithError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date nowDate(){ return new Date(); }
	Date currentDateTime(){ return new Date(); }
	Date todayDate(){ return new Date(); }
	void spinLoop(){ for (int i=0;i<10;i++){} }
	void idleLoop(){ for (int i=0;i<10;i++){} }
	void waitLoop(){ for (int i=0;i<10;i++){} }
	void pauseLoop(){ for (int i=0;i<10;i++){} }
	void sleepLoop(){ for (int i=0;i<10;i++){} }
	void tickLoop(){ for (int i=0;i<10;i++){} }
	void countLoop(){ for (int i=0;i<10;i++){} }
	void repeatLoop(){ for (int i=0;i<10;i++){} }
	void skipLoop(){ for (int i=0;i<10;i++){} }
}
