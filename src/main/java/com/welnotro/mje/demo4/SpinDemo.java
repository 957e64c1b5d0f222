/*
 * Provides greeting printers, Date factories, clock probes and empty loops, with failure methods
 * the most numerous; each failure method throws a RuntimeException wrapping an Exception with
 * message Failed. There is no state: each method works only with locals, System.out and the system
 * clock.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class SpinDemo {
	public static void sayHello(String[] ss) { System.out.println("Hello"); }
	public static void sayHi(String[] ss) { System.out.println("Hello"); }
	Date currentDate(){ return new Date(); }
	/**
	 * Because the Exception is caught inside the same method, the try block never completes and
	 * the catch always rethrows, so every call passes an unchecked exception to the caller.
	 */
	void throwFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDateTime(){ return new Date(); }
	void abortWithError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void failWithRuntime(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * Only the first read is stored; comparing later reads against it selects one of three printed
	 * messages, and nothing is returned.
	 */
	void checkClock(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void throwError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date nowDate(){ return new Date(); }
	Date todayDate(){ return new Date(); }
	void waitLoop(){ for (int i=0;i<10;i++){} }
	void checkClockDrift(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	void raiseError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkClockSkew(){ long t0=System.currentTimeMillis(); if (System.currentTimeMillis()<t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
	Date dateNow(){ return new Date(); }
	void abortError(){ try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void spinLoop(){ for (int i=0;i<10;i++){} }
	void idleLoop(){ for (int i=0;i<10;i++){} }
}
