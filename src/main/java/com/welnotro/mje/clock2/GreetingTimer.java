/*
 * Provides five static Hello printers, three methods that throw a wrapped exception, two Date
 * factories, four clock checks, and six countdown loops. Each clock check saves one
 * System.currentTimeMillis value and compares fresh reads with it to print whether time went back,
 * held still, or moved on. No fields are declared, so every method works alone and calls can come
 * in any order.
 */
package com.welnotro.mje.clock2;

import java.util.Date;

public class GreetingTimer {
		/**
		 * Prints Hello on one line; the args parameter is never used.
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

		public static void sayHelloTwice(String[] args) {
				System.out.println("Hello");
		}

		public static void sayHelloLast(String[] args) {
				System.out.println("Hello");
		}

		void failAndWrap() {
				try {
						// The checked Exception is caught in the same method, so control always
						// reaches the catch.
						throw new Exception("Failed");
				} catch (Exception ex) {
						// Wrapping keeps the original Exception as the cause while letting it pass
						// callers without a throws clause.
						throw new RuntimeException(ex);
				}
		}

		Date currentDate() {
				// Each call returns a distinct Date holding the current time in milliseconds.
				return new Date();
		}

		void checkClockDirection() {
				// date is a millisecond timestamp, not a Date object; it serves as the baseline
				// for the next reads.
				final long date = System.currentTimeMillis();
				if (System.currentTimeMillis() < date) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == date) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		Date freshDate() {
				// Builds a new Date at the moment of the call, so it never returns the same object
				// twice.
				return new Date();
		}

		void failAndWrapAgain() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		void failAndRethrow() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		void checkClockStable() {
				final long date = System.currentTimeMillis();
				if (System.currentTimeMillis() < date) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == date) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void checkClockSteady() {
				final long date = System.currentTimeMillis();
				if (System.currentTimeMillis() < date) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == date) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void checkClockMonotonic() {
				final long date = System.currentTimeMillis();
				if (System.currentTimeMillis() < date) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == date) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void spinIdle() {
				// Ten decrements bring idle to 0; no value leaves the method.
				int idle = 10;
				while (idle > 0) {
						idle--;
				}
		}

		void spinPause() {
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

		void spinRest() {
				int i = 10;
				while (i > 0) {
						i--;
				}
		}

		void spinHold() {
				int i = 10;
				while (i > 0) {
						i--;
				}
		}

		void spinBusy() {
				// Same ten-pass countdown using index, ending at 0 with no side effect.
				int index = 10;
				while (index > 0) {
						index--;
				}
		}
}
