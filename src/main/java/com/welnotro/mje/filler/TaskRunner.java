/*
 * Holds a static greeting and instance methods with no shared state. Six of them compare
 * wall-clock readings and print one of three messages, three always throw a RuntimeException that
 * wraps a checked Exception, three return a new Date, and seven run a ten-step loop on a local
 * counter.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class TaskRunner {
	/**
	 * Prints "Hello" to System.out; args is never read, so null is accepted.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOne() {
		long before = System.currentTimeMillis();
		// Two later reads decide the outcome: if the system clock is set back from 5000 to 4990
		// between reads, 4990 < 5000 and the time-travel message prints; otherwise a third read
		// picks between equal and forward.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void raiseTaskFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrap converts the checked Exception into a RuntimeException, so callers need no
			// try block, but each call throws.
			throw new RuntimeException(e);
		}
	}

	void checkClockTwo() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDateTask() {
		// Each call returns a separate Date captured at the moment of the call.
		return new Date();
	}

	void checkClockThree() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void checkClockFour() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDateUpdate() {
		return new Date();
	}

	void raiseTaskError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseTaskIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFive() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	Date currentDateSnapshot() {
		return new Date();
	}

	void checkClockSix() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void spinOne() {
		int x = 0;

		// x rises from 0 to 10 in ten steps; the value is local and lost on return.
		while(x < 10) {
			++x;
		}

	}

	void spinTwo() {
		int x = 0;

		while(x < 10) {
			++x;
		}

	}

	void spinThree() {
		int x = 0;

		while(x < 10) {
			++x;
		}

	}

	void spinFour() {
		int x = 0;

		while(x < 10) {
			++x;
		}

	}

	void spinFive() {
		int x = 0;

		while(x < 10) {
			++x;
		}

	}

	void spinSix() {
		int x = 0;

		while(x < 10) {
			++x;
		}

	}

	void spinSeven() {
		int x = 0;

		// Same ten-step count; the method has no result and no side effect.
		while(x < 10) {
			++x;
		}

	}
}
