/*
 * Stateless helpers for sampling the wall clock. They return new Date objects, compare successive
 * System.currentTimeMillis() reads against a baseline and print one of three messages, and wrap a
 * checked exception so callers see an unchecked one. Seven static print methods write the same
 * Hello line, and two methods run empty ten-step loops. Since nothing is stored, the methods need
 * no set-up and no call order.
 */
package com.welnotro.mje.probe2;

import java.util.Date;

public class TimeProbe2 {

	/**
	 * Returns a new Date holding the millisecond at which this call ran.
	 */
	Date fetchNow() {
		return new Date();
	}

	void reportClockDrift() {
		// currentTimeMillis() follows the wall clock, which can be set back, so the first branch
		// can occur. The else-if makes a second read, so a millisecond tick between the two tests
		// sends control to the last branch. With t0 = 7000 and reads of 7000 then 7001, neither
		// earlier test matches and the forward message prints.
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static, with the array parameter unread; every call emits one Hello line on System.out.
	 */
	public static void printHello(String args[]) {
		System.out.println("Hello");
	}

	public static void printGreeting(String args[]) {
		System.out.println("Hello");
	}

	public static void printWelcome(String args[]) {
		System.out.println("Hello");
	}

	public static void printHi(String args[]) {
		System.out.println("Hello");
	}

	public static void printHey(String args[]) {
		System.out.println("Hello");
	}

	public static void printSalute(String args[]) {
		System.out.println("Hello");
	}

	public static void printBye(String args[]){
		System.out.println("Hello");
	}

	void raiseFailure() {
		// Control cannot leave normally: the thrown Exception is caught right away and rethrown
		// inside a RuntimeException, keeping it as the cause for stack traces.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeOrder() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void compareClockTicks() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void verifyMonotonic() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void inspectTimeFlow() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void probeTimeSkew() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void signalFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An empty loop over i = 0 to 9; it returns void and alters no state.
	 */
	void spinTenTimes() {for(int i=0;i<10;i++);}
	void countToTen() {for(int i=0;i<10;i++);}

}
