/*
 * Holds interchangeable helpers with no fields. Several return a new Date for the current time,
 * several print one of three messages after comparing clock readings, and the rest print a
 * greeting, throw a wrapped failure or loop ten times with no effect. Each method stands alone, so
 * calls need no order.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class DateSampler {
	static public void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateA() {
		// Date() reads the current time when it is built, so two calls in the same millisecond
		// give distinct objects that are still equal under equals.
		Date dt = new Date();
		return dt;
	}

	void checkClockA() {
		// Example: now=500; the first test reads 500 (not less), the second reads 500 (equal), so
		// it prints the stood-still line. A reading of 501 would print the moving-forward line
		// instead.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockB() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockC() {
		long thisTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < thisTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == thisTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateB() {
		Date d = new Date();
		return d;
	}

	Date currentDateC() {
		Date d = new Date();
		return d;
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

	void throwFailureA() {
		try {
			// Always throws. The catch wraps the checked Exception, so callers receive a
			// RuntimeException with that Exception as its cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateD() {
		return new Date();
	}

	Date currentDateE() {
		return new Date();
	}

	void throwFailureB() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinA() {
		// Ten empty iterations with no effect; i ends at 10.
		for (int i = 0; i < 10; i++) {
		}
	}

	static public void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHelloD(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHelloE(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHelloF(String[] args) {
		System.out.println("Hello");
	}

	static public void sayHelloG(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateF() {
		Date now = new Date();
		return now;
	}
}
