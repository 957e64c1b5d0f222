/*
 * Holds two static methods that print "Hello" and instance methods that keep no fields. Some
 * return a new Date, some always throw a RuntimeException wrapping a checked Exception, some print
 * how the wall clock moved between readings, and eight count a local variable to ten without
 * storing the result.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class LoopCounter {
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetLoop(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The returned Date is mutable and new on each call, so callers own it.
	 */
	Date currentDateLoop() {
		return new Date();
	}

	void raiseLoopFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkLoopClock() {
		long before = System.currentTimeMillis();
		// A reading below before means the system clock was moved back; if the second read is not
		// lower, the equality test takes yet another reading rather than reusing the second.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void checkLoopTime() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void raiseLoopError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Every call throws a RuntimeException whose cause is an Exception with message
			// "Failed"; the try block never finishes.
			throw new RuntimeException(e);
		}
	}

	void raiseLoopIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateCounter() {
		return new Date();
	}

	Date currentDateStamp() {
		return new Date();
	}

	void checkLoopClockTwo() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDateTick() {
		return new Date();
	}

	void countLoopOne() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void countLoopTwo() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void countLoopThree() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void countLoopFour() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void countLoopFive() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void countLoopSix() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void countLoopSeven() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void countLoopEight() {
		int i = 0;

		while(i < 10) {
			// i goes 0, 1 … 10, so the body runs ten times before the test fails.
			++i;
		}

	}
}
