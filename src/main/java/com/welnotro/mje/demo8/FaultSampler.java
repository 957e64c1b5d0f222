/*
 * Gathers standalone helpers without fields: six methods that always end by throwing a
 * RuntimeException around a checked Exception, plus helpers that print Hello, return a new Date,
 * compare clock readings or loop ten times. No method calls another, so there is no shared state
 * or required order. Each call's outcome depends only on the system clock or on fixed text.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class FaultSampler {

	/**
	 * Never reads args; any value, null included, prints the same Hello line.
	 */
	static public void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureA() {
		try {
			// Thrown only to be caught below. Wrapping it yields a RuntimeException whose message
			// is java.lang.Exception: Failed and whose cause is this Exception, so callers need
			// not declare a checked exception.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureB() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateA() {
		// The Date holds the milliseconds read at construction, and each call returns a new
		// instance.
		Date now = new Date();
		return now;
	}

	void checkClockA() {
		// Each condition reads the clock anew. Example: later=2000; the less-than test reads 2000,
		// then the equality test reads 2003, so neither matches and the moving-forward line
		// prints.
		long later = System.currentTimeMillis();
		if (System.currentTimeMillis() < later) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == later) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockB() {
		long later = System.currentTimeMillis();
		if (System.currentTimeMillis() < later) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == later) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		return new Date();
	}

	void checkClockC() {
		long later_time = System.currentTimeMillis();
		// The less-than branch can fire only if the wall clock is set back between reads.
		if (System.currentTimeMillis() < later_time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == later_time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockD() {
		long last_time = System.currentTimeMillis();
		if (System.currentTimeMillis() < last_time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == last_time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateC() {
		Date time = new Date();

		return time;
	}

	void throwFailureF() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockE() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureE() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinD() {
		// i goes from 0 to 9 and the loop exits at 10; it has no side effects.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinA() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinB() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinC() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
