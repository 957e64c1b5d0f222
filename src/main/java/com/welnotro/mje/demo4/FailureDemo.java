/*
 * Mixes greeting printers, Date factories, clock probes and empty loops with several methods whose
 * only outcome is a RuntimeException wrapping a checked Exception. None of them touches instance
 * state, so each call stands alone.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class FailureDemo {
	public static void sayHello(String[] ss) { System.out.println("Hello"); }
	public static void sayHi(String[] ss) { System.out.println("Hello"); }
	public static void sayHey(String[] ss) { System.out.println("Hello"); }
	public static void greet(String[] ss) { System.out.println("Hello"); }
	Date currentDate(){ return new Date(); }
	/**
	 * No path returns normally. A caller that catches RuntimeException can read the original
	 * Exception, with message Failed, from getCause().
	 */
	void throwFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * t0 is taken first, and the branch tests then read the clock again rather than reusing one
	 * second reading, so the three messages reflect two different later samples.
	 */
	void checkClock(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockDrift(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	Date nowDate(){ return new Date(); }
	void raiseFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void failWithRuntime(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void abortWithError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkClockSkew(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void checkClockJump(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	Date currentDateTime(){ return new Date(); }
	Date todayDate(){ return new Date(); }
	/**
	 * Counts i from 0 to 9 with an empty body and returns, printing nothing and changing no state.
	 */
	void spinLoop(){ for (int i=0;i<10;i++){} }
	void idleLoop(){ for (int i=0;i<10;i++){} }
	void waitLoop(){ for (int i=0;i<10;i++){} }
	void throwError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
}
