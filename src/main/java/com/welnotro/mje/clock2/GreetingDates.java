/*
 * Gathers seven static Hello printers, two clock checks, five Date factories, two methods that
 * always end in a RuntimeException, and four local countdown loops. No fields exist, so methods
 * share nothing and run in any order.
 */
package com.welnotro.mje.clock2;

import java.util.Date;

public class GreetingDates {
		/**
		 * Prints Hello on its own line; args is not read.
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

		public static void sayHelloFinal(String[] args) {
				System.out.println("Hello");
		}

		public static void sayHelloEnd(String[] args) {
				System.out.println("Hello");
		}

		void failAndWrap() {
				try {
						// Throwing a checked Exception and catching it on the spot means the
						// method never completes normally.
						throw new Exception("Failed");
				} catch (Exception ex) {
						// The caught exception becomes the cause, keeping its message Failed
						// visible when the RuntimeException is printed.
						throw new RuntimeException(ex);
				}
		}

		void checkClockFirst() {
				// first holds the baseline reading; the later branches compare fresh reads against
				// it.
				final long first = System.currentTimeMillis();
				if (System.currentTimeMillis() < first) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == first) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		Date currentDate() {
				// Returns a new Date for the current instant on each call.
				return new Date();
		}

		Date currentDateSecond() {
				return new Date();
		}

		Date currentDateThird() {
				return new Date();
		}

		void checkClockSecond() {
				final long second = System.currentTimeMillis();
				if (System.currentTimeMillis() < second) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == second) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void spinPause() {
				int index = 10;
				while (index > 0) {
						index--;
				}
		}

		void failAndRethrow() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		Date currentDateFourth() {
				return new Date();
		}

		Date currentDateFifth() {
				return new Date();
		}

		void spinIdle() {
				// Ten passes bring i from 10 to 0, with no effect outside the method.
				int i = 10;
				while (i > 0) {
						i--;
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
}
