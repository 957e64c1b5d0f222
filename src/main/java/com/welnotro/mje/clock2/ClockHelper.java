/*
 * Hands out fresh java.util.Date snapshots, checks which way the wall clock moved between two
 * reads, turns a checked exception into an unchecked one, and runs short empty loops; static
 * methods print Hello. The class has no fields, so no method depends on another or on call order.
 * Results reach the caller either as a returned Date or as a line printed to System.out.
 */
package com.welnotro.mje.clock2;

import java.util.Date;

public class ClockHelper {

	/**
	 * Builds a new Date set to the current millisecond on each call, so callers never share one
	 * mutable instance.
	 */
	Date currentDate() {
		return new Date();
	}

	Date getNowStamp() {
		return new Date();
	}

	/**
	 * Ignores its argument, so a null or empty array is accepted; it only writes Hello to standard
	 * output.
	 */
	public static void printNote(String args[]) {
		System.out.println("Hello");
	}

	Date fetchRecentDate() {
		return new Date();
	}

	public static void printLine(String args[]){
		System.out.println("Hello");
	}

	void checkClockOrder() {
		// The baseline is read once, but each branch test reads the clock again, so the equality
		// test uses a later read than the less-than test. For example, with t0 = 1000, a first
		// read of 1000 fails the less-than test and a second read of 1001 fails the equality test,
		// so the forward message prints.
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void measureTicks() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void judgeClock() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void scanDrift() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printBanner(String args[]){
		System.out.println("Hello");
	}

	Date readDateValue() {
		return new Date();
	}

	void throwFault() {
		try {
			// Never returns normally: the checked Exception is caught at once and rethrown as a
			// RuntimeException carrying it as its cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTimeFlow() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date systemDate() {
		return new Date();
	}

	public static void printTag(String args[]) {
		System.out.println("Hello");
	}

	Date lastDate() {
		return new Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body; no field changes and nothing is returned.
	 */
	void pauseCycle() {for(int i=0;i<10;i++);}
	void spinLoop() {for(int i=0;i<10;i++);}
	void countTicks() {for(int i=0;i<10;i++);}
	void idleTicks() {for(int i=0;i<10;i++);}

}
