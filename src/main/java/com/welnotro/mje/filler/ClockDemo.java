/*
 * Holds static methods that print "Hello" and instance methods that share no fields, so any of
 * them can be called alone and in any order. Some print which way the wall clock seemed to move
 * between readings, some always throw a RuntimeException wrapping a checked Exception, some return
 * a new Date, and some count a local variable up to ten.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class ClockDemo {
	/**
	 * Ignores args, which may be null or empty; the only effect is one line written to System.out.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrapped() {
		try {
			// The checked Exception is caught at once and rethrown wrapped, so the method needs no
			// throws clause and every call ends in a RuntimeException whose cause carries the
			// message "Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection() {
		long before = System.currentTimeMillis();
		// Each branch test reads the clock again, so the equality test uses a third reading: with
		// before = 1000, a second read of 1000 skips the first branch, a third read of 1001 fails
		// the equality test, and the forward message is printed.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate() {
		// Each call returns a new mutable Date set to the current time to the millisecond.
		return new Date();
	}

	void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeMoves() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date nowDate() {
		return new Date();
	}

	void checkTimeFlow() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockTick() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date timestampNow() {
		return new Date();
	}

	void checkClockAdvance() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void throwChecked() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void spinCount() {
		int i = 0;

		// Runs exactly ten increments, taking i from 0 to 10, and leaves no result because i is
		// local.
		while(i < 10) {
			++i;
		}

	}

	void idleLoop() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void countToTen() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void runTenTimes() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}
}
