/*
 * Holds three static Hello printers, five methods that wrap a thrown checked Exception in a
 * RuntimeException, three clock checks, six Date factories, and three countdown loops. A clock
 * check saves one System.currentTimeMillis value and compares it with later reads to print one of
 * three messages. Without fields, the methods keep no state between calls, so their order does not
 * matter.
 */
package com.welnotro.mje.clock2;

import java.util.Date;

public class GreetingProbe {
		/**
		 * Writes Hello to System.out and ignores args.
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

		void failAndWrap() {
				try {
						// The Exception is created, thrown and caught inside this try, so the
						// catch block always runs.
						throw new Exception("Failed");
				} catch (Exception ex) {
						// Rethrows as unchecked so the void signature needs no throws clause;
						// getCause returns the original.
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

		void checkClockFirst() {
				// stability holds the first reading; further reads decide which of the three lines
				// prints.
				final long stability = System.currentTimeMillis();
				if (System.currentTimeMillis() < stability) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == stability) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		Date currentDate() {
				// A new Date object is built on each call, holding the current time.
				return new Date();
		}

		Date currentDateSecond() {
				return new Date();
		}

		void checkClockSecond() {
				final long stability = System.currentTimeMillis();
				if (System.currentTimeMillis() < stability) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == stability) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		Date currentDateThird() {
				return new Date();
		}

		void spinIdle() {
				int i = 10;
				while (i > 0) {
						i--;
				}
		}

		void failAndWrapAgain() {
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

		void failAndRethrowAgain() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		void failAndRethrowTwice() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						throw new RuntimeException(ex);
				}
		}

		void spinPause() {
				// Counts index down from 10 to 0; the value is thrown away afterwards.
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

		void checkClockThird() {
				// steady is the baseline for the comparisons below, in milliseconds since the
				// epoch.
				final long steady = System.currentTimeMillis();
				if (System.currentTimeMillis() < steady) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == steady) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		Date currentDateSixth() {
				return new Date();
		}
}
