/*
 * Collects six static greeters that each print Hello, six clock checks, four Date factories, two
 * methods that throw a wrapped exception, and two short countdown loops. A clock check saves one
 * System.currentTimeMillis value, then compares fresh reads with it to print whether the clock
 * went back, held still, or moved forward. Date factories return a new object on every call. No
 * fields exist, so the methods are independent and any call order gives the same behaviour.
 */
package com.welnotro.mje.clock2;

import java.util.Date;

public class GreetingClock {
		/**
		 * Writes Hello to standard output; the args array is accepted but never used.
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

		void checkClockFirst() {
				// The saved reading is in milliseconds since the epoch, so two reads taken within
				// the same millisecond compare equal.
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
				// Each call constructs a fresh Date set to the moment of the call.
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

		Date currentDateSecond() {
				return new Date();
		}

		void checkClockThird() {
				final long third = System.currentTimeMillis();
				if (System.currentTimeMillis() < third) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == third) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		Date currentDateThird() {
				return new Date();
		}

		void checkClockFourth() {
				final long fourth = System.currentTimeMillis();
				if (System.currentTimeMillis() < fourth) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == fourth) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void failAndWrap() {
				try {
						// Any call ends in an exception: the checked Exception is caught at once
						// and rethrown as an unchecked RuntimeException carrying it as the cause.
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		void checkClockFifth() {
				final long fifth = System.currentTimeMillis();
				if (System.currentTimeMillis() < fifth) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == fifth) {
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

		void checkClockSixth() {
				final long sixth = System.currentTimeMillis();
				if (System.currentTimeMillis() < sixth) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == sixth) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		Date currentDateFourth() {
				return new Date();
		}

		void spinIdle() {
				// Decrements i from 10 to 0 and discards it, so the method has no output.
				int i = 10;
				while (i > 0) {
						i--;
				}
		}

		void spinRest() {
				// Identical countdown; it finishes after ten passes with nothing returned.
				int i = 10;
				while (i > 0) {
						i--;
				}
		}
}
