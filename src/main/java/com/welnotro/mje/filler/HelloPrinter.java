/*
 * Holds six static methods that each print "Hello" and ignore their arguments, plus instance
 * methods with no shared fields. Seven of them always throw a RuntimeException wrapping a checked
 * Exception, three return a new Date for the current moment, and four count a local variable to
 * ten.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class HelloPrinter {
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetOne(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void greetThree(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFour(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Output goes through System.out.println, so it ends with the platform line separator.
	 */
	public static void greetFive(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateAlpha() {
		return new Date();
	}

	void raiseAlpha() {
		try {
			// Caught on the next line and rethrown as a RuntimeException, so the method cannot
			// complete normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseBeta() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseGamma() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseDelta() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateBeta() {
		// Returns a Date holding the time of this call, in milliseconds.
		return new Date();
	}

	void raiseEpsilon() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseZeta() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateGamma() {
		return new Date();
	}

	void raiseEta() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinAlpha() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void spinBeta() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void spinGamma() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void spinDelta() {
		int i = 0;

		// Stops when i reaches 10, after ten increments; nothing is returned or stored.
		while(i < 10) {
			++i;
		}

	}
}
