/*
 * Offers one static Hello printer plus instance methods that read the system clock, build Date
 * objects, throw wrapped exceptions, or spin through a short countdown. Each clock check stores
 * one millisecond reading and reads the clock again to decide whether time went backwards, stayed
 * on the same millisecond, or moved on, printing a matching line. The class keeps no fields, so
 * calls share no state and need no set order.
 */
package com.welnotro.mje.clock2;

import java.util.Date;

public class ClockProbe {
		/**
		 * Ignores args and writes Hello followed by a line separator to System.out.
		 */
		public static void sayHello(String[] args) {
				System.out.println("Hello");
		}

		void checkClockFirst() {
				// System.currentTimeMillis follows the wall clock, which can be set backwards, so
				// the first branch is reachable when the system time is adjusted between reads.
				final long workingClock = System.currentTimeMillis();
				if (System.currentTimeMillis() < workingClock) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == workingClock) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void checkClockSecond() {
				final long workingClock = System.currentTimeMillis();
				if (System.currentTimeMillis() < workingClock) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == workingClock) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		void checkClockThird() {
				final long workingClock = System.currentTimeMillis();
				if (System.currentTimeMillis() < workingClock) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == workingClock) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		Date currentDate() {
				// Returns a new Date on every call, so two calls within one millisecond give equal
				// but distinct objects.
				return new Date();
		}

		void failAndWrap() {
				try {
						throw new Exception("Failed");
				} catch (Exception ex) {
						// The RuntimeException is unchecked, which lets the void signature stay
						// free of a throws clause while the original Exception stays reachable
						// through getCause.
						throw new RuntimeException(ex);
				}
		}

		Date currentDateSecond() {
				return new Date();
		}

		Date currentDateThird() {
				return new Date();
		}

		Date currentDateFourth() {
				return new Date();
		}

		void checkClockFourth() {
				final long workingClock = System.currentTimeMillis();
				if (System.currentTimeMillis() < workingClock) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == workingClock) {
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

		Date currentDateFifth() {
				return new Date();
		}

		Date currentDateSixth() {
				return new Date();
		}

		void checkClockFifth() {
				final long workingClock = System.currentTimeMillis();
				if (System.currentTimeMillis() < workingClock) {
						System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == workingClock) {
						System.out.println("Time stood still!");
				} else {
						System.out.println("Ok, time still moving forward");
				}
		}

		Date currentDateSeventh() {
				return new Date();
		}

		void spinIdle() {
				// The loop runs ten times and only changes the local i, so callers see no result.
				int i = 10;
				while (i > 0) {
						i--;
				}
		}

		void spinPause() {
				int spin = 10;
				while (spin > 0) {
						spin--;
				}
		}

		void spinWait() {
				int i = 10;
				while (i > 0) {
						i--;
				}
		}

		void spinRest() {
				int index = 10;
				while (index > 0) {
						index--;
				}
		}

		void spinBusy() {
				// Same countdown with the counter named idle; it stops once idle reaches 0.
				int idle = 10;
				while (idle > 0) {
						idle--;
				}
		}
}
