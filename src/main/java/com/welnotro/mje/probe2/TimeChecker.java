/*
 * Plain, non-Android helpers. They return the current time as a new Date, print a three-way
 * verdict from successive wall-clock reads, always throw a RuntimeException wrapping a checked
 * Exception, or print Hello. Without fields or constructors taking arguments, each method stands
 * alone.
 */
package com.welnotro.mje.probe2;

import java.util.Date;

public class TimeChecker {

	/**
	 * Prints Hello and ignores the array it is given.
	 */
	static public void sayHi(String args[]) {
		System.out.println("Hello");
	}

	static public void greet(String args[]) {
		System.out.println("Hello");
	}

	static public void welcome(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Every call allocates a fresh Date at the current millisecond.
	 */
	Date readClock() {
		return new Date();
	}

	void failTask() {
		// Rethrows as unchecked, so callers need no throws clause, and getCause() returns the
		// Exception whose message is Failed.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate() {
		return new Date();
	}

	void forceError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}

	Date currentTime() {
		return new Date();
	}

	void checkOrder() {
		// The less-than and equality tests each read the clock separately, so with t0 = 2000,
		// reads of 2001 then 2001 print the forward message.
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseAlert() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void measureDrift() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void issueException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void crashNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void judgeTimeFlow() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date snapshotDate() {
		return new Date();
	}

	void breakRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date nowValue() {
		return new Date();
	}

	/**
	 * Runs i from 0 to 9 and exits; no result or side effect.
	 */
	void idleOnce() {for(int i=0;i<10;i++);}
	void pauseBriefly() {for(int i=0;i<10;i++);}

}
