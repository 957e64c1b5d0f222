/*
 * Bundles stand-alone demos: greeting printers, Date factories, methods that always fail with an
 * unchecked exception, several identical clock probes and empty loops. The instance methods read
 * no fields, so any order of calls on any instance behaves the same. Only the clock probes depend
 * on outside state, the system wall clock.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class DemoHub {
	public static void sayHello(String[] ss) { System.out.println("Hello"); }
	public static void sayHelloAgain(String[] ss) { System.out.println("Hello"); }
	public static void sayHelloOnce(String[] ss) { System.out.println("Hello"); }
	void throwFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * Each call builds a separate Date set to the current time in milliseconds, so two results may
	 * differ and changing one does not affect the other.
	 */
	Date currentDate(){ return new Date(); }
	Date currentDateTime(){ return new Date(); }
	/**
	 * System.currentTimeMillis follows the wall clock, so a clock adjustment between reads can
	 * make a later value smaller and select the first message. The equal case needs the reads to
	 * land in the same millisecond.
	 */
	void checkClock(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	Date nowDate(){ return new Date(); }
	void raiseFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void failWithRuntime(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void abortWithError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkClockDrift(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockSkew(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockJump(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockStep(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void spinLoop(){ for (int i=0;i<10;i++){} }
	void idleLoop(){ for (int i=0;i<10;i++){} }
	void pauseLoop(){ for (int i=0;i<10;i++){} }
	void waitLoop(){ for (int i=0;i<10;i++){} }
}
