/*
 * Holds three kinds of small routines: static greeters that print Hello, clock checks that compare
 * a saved System.currentTimeMillis reading with later reads and print one of three messages, and
 * helpers that either return a new Date or throw a checked Exception wrapped in a
 * RuntimeException. A few methods count a local variable down from 10 and have no visible effect.
 * The class has no fields, so no method depends on another and they can be called in any order.
 */
package com.welnotro.mje.clock2;

import java.util.Date;

public class ClockDemo {
		/**
		 * Prints one Hello line to standard output; args is never read, so a null or empty array
		 * behaves the same.
		 */
		public static void sayHello(String[] args) {
				System.out.println("Hello");
		}

		public static void sayHelloAgain(String[] args) {
				System.out.println("Hello");
		}

		public static void sayHelloOnce(String[] args) {
				System.out.println("Hello");
		}

		void checkClockFirst() {
				// This first reading is the baseline; final keeps it fixed while up to two later
				// reads are compared with it.
				final long stableClock = System.currentTimeMillis();
				if (System.currentTimeMillis() < stableClock) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == stableClock) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void failAndWrap() {
				try {
						// The checked Exception is thrown and caught inside the same method, so
						// the method never returns normally and callers need not declare a checked
						// type.
						throw new Exception("Failed");
				} catch (Exception ex) {
						// The original exception becomes the cause, so its message Failed and its
						// stack trace appear beneath the RuntimeException.
						throw new RuntimeException(ex);
				}
		}

		Date currentDate() {
				// Each call builds a new Date holding the current time in milliseconds; Date is
				// mutable, so a caller that changes it does not affect later calls.
				return new Date();
		}

		void checkClockSecond() {
				final long stableClock = System.currentTimeMillis();
				if (System.currentTimeMillis() < stableClock) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == stableClock) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void checkClockThird() {
				final long stableClock = System.currentTimeMillis();
				if (System.currentTimeMillis() < stableClock) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == stableClock) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void failAndRethrow() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		void failAndWrapAgain() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		void spinPause() {
				// Counts down from 10 to 0 in ten passes; the counter is local, so the loop leaves
				// no state and returns nothing.
				int index = 10;
				while (index > 0) {
						index--;
				}
		}

		void spinWait() {
				int spin = 10;
				while (spin > 0) {
						spin--;
				}
		}

		void failAndRethrowAgain() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		Date currentDateSecond() {
				return new Date();
		}

		void failAndWrapThird() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		void checkClockFourth() {
				final long clockSteady = System.currentTimeMillis();
				if (System.currentTimeMillis() < clockSteady) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == clockSteady) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void checkClockFifth() {
				final long stableClock = System.currentTimeMillis();
				if (System.currentTimeMillis() < stableClock) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == stableClock) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void spinRest() {
				int i = 10;
				while (i > 0) {
						i--;
				}
		}

		void failAndRethrowTwice() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		void spinIdle() {
				// Ends with i at 0; changing the start value only changes the number of passes.
				int i = 10;
				while (i > 0) {
						i--;
				}
		}
}
