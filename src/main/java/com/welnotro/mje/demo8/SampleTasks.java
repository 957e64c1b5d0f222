/*
 * Collects independent helpers with no fields: greetings printed to standard output, new Date
 * objects for the current time, methods that always throw a wrapped failure, clock-comparison
 * printers and empty ten-step loops. No method calls another, so they share no state and may run
 * in any order. The clock helpers are the only ones whose output varies from call to call.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class SampleTasks {

	/**
	 * args is never read, so null or any array gives the same Hello output.
	 */
	static public void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateA() {
		// Builds a new Date from the current time on every call, so callers never share an
		// instance.
		Date now = new Date();
		return now;
	}

	Date currentDateB() {
		return new Date();
	}

	void throwFailureA() {
		try {
			// Always ends by throwing. The catch turns the checked Exception into an unchecked
			// RuntimeException whose cause keeps the message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockA() {
		// Example: later=750; the first test reads 750 (not less), the equality test reads 750
		// again, so it prints the stood-still line. A reading of 751 would print the
		// moving-forward line.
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
		long later_time = System.currentTimeMillis();
		if (System.currentTimeMillis() < later_time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == later_time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockC() {
		long later = System.currentTimeMillis();
		if (System.currentTimeMillis() < later) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == later) {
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

	static public void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	void spinA() {
		// Runs ten empty iterations, i from 0 to 9, and returns with no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailureC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockD() {
		long later = System.currentTimeMillis();
		if (System.currentTimeMillis() < later) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == later) {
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
		return new Date();
	}

	void spinB() {
		for (int i = 0; i < 10; i++) {
		}
	}

	static public void sayHelloD(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHelloE(String[] args) {
		System.out.println("Hello");
	}

	void checkClockE() {
		long later = System.currentTimeMillis();
		if (System.currentTimeMillis() < later) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == later) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	static public void sayHelloF(String[] args) {
		System.out.println("Hello");
	}
}
