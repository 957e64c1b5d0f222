/*
 * Groups standalone helpers that print a greeting, return the current time as a Date, throw a
 * wrapped failure, compare clock readings or run an empty loop. The class has no fields, so no
 * method shares state with another and they can be called in any order. No method calls another.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class ClockProbe {

	/**
	 * Never reads args, so null or an empty array both just print Hello and a line separator to
	 * standard output.
	 */
	static public void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * new Date() captures the current time in milliseconds, and each call builds a new object, so
	 * a caller can change its copy without affecting other callers.
	 */
	Date currentDateA() {
		Date date = new Date();
		return date;
	}

	/**
	 * Always ends by throwing. The checked Exception is caught at once and wrapped, so callers get
	 * an unchecked RuntimeException whose getCause() is that Exception and whose message is
	 * java.lang.Exception: Failed.
	 */
	void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Keeps the first reading and takes a new reading in each condition. For example, with
	 * now=1000, the first test reads 1000 (not less) and the second reads 1001 (not equal), so it
	 * prints the moving-forward line.
	 */
	void checkClockA() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureB() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockB() {
		long xxx = System.currentTimeMillis();
		if (System.currentTimeMillis() < xxx) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == xxx) {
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

	void checkClockC() {
		long xxx = System.currentTimeMillis();
		if (System.currentTimeMillis() < xxx) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == xxx) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateB() {

		return new Date();
	}

	void checkClockD() {
		long date = System.currentTimeMillis();
		if (System.currentTimeMillis() < date) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date) {
			System.out.println("Time stood still!");
		} else {

			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateC() {
		Date now = new Date();
		return now;
	}

	void checkClockE() {
		long datetime = System.currentTimeMillis();

		if (System.currentTimeMillis() < datetime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == datetime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateD() {
		return new Date();
	}

	void spinC() {
		// start runs from 0 to 9 and the loop exits when it reaches 10; the empty body has no side
		// effects.
		for (int start = 0; start < 10; start++) {
		}
	}

	void spinD() {
		for (int start = 0; start < 10; start++) {
		}
	}

	void throwFailureE() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateE() {
		return new Date();
	}

	void spinA() {
		for (int start = 0; start < 10; start++) {
		}
	}

	void spinB() {
		for (int start = 0; start < 10; start++) {
		}
	}
}
