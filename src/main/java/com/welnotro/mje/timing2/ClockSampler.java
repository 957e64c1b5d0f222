/*
 * Samples the wall clock and reports how closely spaced readings compare. It also builds Date
 * objects for the current moment and throws a checked Exception wrapped in a RuntimeException. The
 * methods share no state, so any of them can be called alone and in any order.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ClockSampler {
  /**
   * Reads System.currentTimeMillis once as the baseline, and each condition below then takes its
   * own fresh reading. With a baseline of 1000, a first test reading 1000 and a second reading
   * 1001, neither the less nor the equal test holds, so the forward message prints.
   */
  void checkClockDrift() {
    long start = System.currentTimeMillis();
    // This branch is reached only if the wall clock is set back between readings, because
    // currentTimeMillis follows the system clock rather than a monotonic counter.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockMonotonic() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareSystemTime() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException() {
    try {
      // The checked Exception is caught at once and rethrown unchecked with itself as the cause,
      // so callers need no throws clause.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void iterateTenTimes() {
    for (int count = 0; count < 10; count++) {
    }
  }

  Date currentTimestamp() {
    // Each call builds a new Date holding the current time to the millisecond.
    return new Date();
  }

  Date currentDate() {
    return new Date();
  }

  Date todayDate() {
    return new Date();
  }

  Date nowDate() {
    return new Date();
  }

  void countToTen() {
    for (int count = 0; count < 10; count++) {
    }
  }

  void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date systemDate() {
    return new Date();
  }

  /**
   * Has the same String array parameter as a main method but ignores it and only prints Hello.
   */
  public static void printHello(String [] argv) {
    System.out.println("Hello");
  }
  public static void printHelloAgain(String [] argv) {
    System.out.println("Hello");
  }
  public static void printGreeting(String [] argv) {
    System.out.println("Hello");
  }
  public static void printGreetingAgain(String [] argv) {
    System.out.println("Hello");
  }
  public static void printSalute(String [] argv) {
    System.out.println("Hello");
  }
  public static void printWelcome(String [] argv) {
    System.out.println("Hello");
  }
}
