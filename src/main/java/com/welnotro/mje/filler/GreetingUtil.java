/*
 * Holds static greeting methods that each print "Hello" and instance methods that keep no state
 * between calls. Its methods write clock comparisons to standard output, always end in a
 * RuntimeException that wraps a checked Exception, return a Date for the current instant, or loop
 * ten times on a local counter.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class GreetingUtil {
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints the same fixed text as sayHello; args has no effect on the output.
	 */
	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection() {
		long before = System.currentTimeMillis();
		// Up to three clock reads take part: before, one for the backward test and, when that
		// fails, another for the equality test, so the message depends on how much time passes
		// between the calls.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void failWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers see a RuntimeException; the original Exception with message "Failed" is
			// reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	void checkClockStill() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void rethrowAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentTimestamp() {
		// A new Date is allocated on each call, so callers never share one instance.
		return new Date();
	}

	Date currentInstant() {
		return new Date();
	}

	void wrapFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentMoment() {
		return new Date();
	}

	void loopTen() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void countIterations() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void iterateTen() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void tickTen() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void repeatTen() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void walkTen() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	/**
	 * Ten iterations with no effect beyond the local counter.
	 */
	void stepTen() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}
}
