/*
 * Combines four static Hello printers, eight clock checks, three Date factories, one method that
 * throws a wrapped exception, and four countdown loops. A clock check stores a
 * System.currentTimeMillis reading and compares later reads with it, printing one of three lines
 * about the clock's direction. The Date factories return a fresh object on each call, and the
 * countdown loops change only a local counter. Because no fields exist, nothing is shared between
 * methods and any call order works.
 */
package com.welnotro.mje.clock2;

import java.util.Date;

public class MixedDemo {
		/**
		 * Writes Hello to System.out; args may be null or empty without effect.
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

		void checkClockFirst() {
				// first holds the baseline in milliseconds since the epoch; final keeps it from
				// changing during the comparisons.
				final long first = System.currentTimeMillis();
				if (System.currentTimeMillis() < first) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == first) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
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

		void checkClockFourth() {
				final long fourth = System.currentTimeMillis();
				// currentTimeMillis follows the wall clock, so a system time change between reads
				// can make the later read smaller and print the time-travel line.
				if (System.currentTimeMillis() < fourth) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == fourth) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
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

		Date currentDate() {
				// Returns a new Date for the current instant; callers get their own mutable
				// object.
				return new Date();
		}

		Date currentDateSecond() {
				return new Date();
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

		void failAndWrap() {
				try {
						// The thrown checked Exception is caught in the same method, so the method
						// always ends by throwing.
						throw new Exception("Failed");
				} catch (Exception ex) {
						// The RuntimeException carries the original as its cause, keeping the
						// message Failed in its trace.
						throw new RuntimeException(ex);
				}
		}

		Date currentDateThird() {
				return new Date();
		}

		void checkClockSeventh() {
				final long seventh = System.currentTimeMillis();
				if (System.currentTimeMillis() < seventh) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == seventh) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void checkClockEighth() {
				// eighth is the baseline reading, compared below with up to two fresh reads.
				final long eighth = System.currentTimeMillis();
				if (System.currentTimeMillis() < eighth) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == eighth) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void spinIdle() {
				// Counts i from 10 down to 0 in ten passes and returns nothing.
				int i = 10;
				while (i > 0) {
						i--;
				}
		}

		void spinPause() {
				int idle = 10;
				while (idle > 0) {
						idle--;
				}
		}

		void spinWait() {
				int i = 10;
				while (i > 0) {
						i--;
				}
		}

		void spinRest() {
				// Same countdown with spin; after ten passes the loop ends and the method returns
				// with no effect.
				int spin = 10;
				while (spin > 0) {
						spin--;
				}
		}
}
