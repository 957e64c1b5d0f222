/*
 * Holds four static methods that print "Hello" and instance methods with no shared fields. Seven
 * of them read the wall clock two or three times and print whether it went back, stood still or
 * moved on, two always throw a RuntimeException wrapping a checked Exception, five return a new
 * Date, and two count to ten locally.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class TimeChecker {
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Static and argument-free in effect: args is ignored and one line is printed.
	 */
	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	public static void greetNew(String[] args) {
		System.out.println("Hello");
	}

	public static void greetOld(String[] args) {
		System.out.println("Hello");
	}

	void checkForwardTime() {
		long before = System.currentTimeMillis();
		// Readings are one millisecond apart at best, so fast successive calls often match: before
		// = 2000, second read 2000 and third read 2000 print the stood-still message.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDateOne() {
		return new Date();
	}

	void raiseCheckFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Rethrowing wrapped keeps the original Exception as the cause, so its message
			// "Failed" stays available to callers.
			throw new RuntimeException(e);
		}
	}

	void checkStillTime() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDateTwo() {
		// Returns a fresh Date; two calls within the same millisecond give equal but distinct
		// objects.
		return new Date();
	}

	void checkBackwardTime() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void checkClockSkew() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void checkClockJump() {
		long before = System.currentTimeMillis();
		// Which message appears depends on timing between reads, so repeated calls may print
		// different lines.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDateThree() {
		return new Date();
	}

	Date currentDateFour() {
		return new Date();
	}

	void checkTimeRunsOn() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void checkTimeRace() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void raiseTimeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateFive() {
		return new Date();
	}

	void spinTen() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void spinTwenty() {
		int i = 0;

		while(i < 10) {
			// Runs ten times, leaving i at 10, with nothing returned.
			++i;
		}

	}
}
