/*
 * Holds static methods that print "Hello" whatever their arguments, and instance methods with no
 * shared state. Some return a new Date for the current moment, some always throw a
 * RuntimeException wrapping a checked Exception, some print how the wall clock moved between
 * readings, and two count to ten locally.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class DateSource {
	/**
	 * Static, so it runs without an instance; args is never read.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSecond(String[] args) {
		System.out.println("Hello");
	}

	public static void greetThird(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFourth(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFifth(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSource() {
		return new Date();
	}

	Date currentDateSecond() {
		return new Date();
	}

	void raiseSource() {
		try {
			// Throwing and catching in the same method turns the checked Exception into an
			// unchecked one, so the method never returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseSourceTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSeven() {
		long before = System.currentTimeMillis();
		// currentTimeMillis follows system time rather than a monotonic counter, so this branch
		// can fire only if the system clock is set back between the two reads.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void checkClockEight() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void raiseSourceThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateThird() {
		return new Date();
	}

	Date currentDateFourth() {
		// Each call builds its own Date, so changing one caller's result does not affect
		// another's.
		return new Date();
	}

	void raiseSourceFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateFifth() {
		return new Date();
	}

	void checkClockNine() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void spinSourceTwo() {
		int i = 0;

		while(i < 10) {
			++i;
		}

	}

	void checkClockTen() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void spinSource() {
		int i = 0;

		// The condition is checked eleven times and the body runs ten times, after which i is 10
		// and is discarded.
		while(i < 10) {
			++i;
		}

	}
}
