/*
 * Raises RuntimeExceptions that carry a checked Exception as their cause. It also checks whether
 * the wall clock moved between readings, prints the outcome and hands out new Date objects for
 * now. Nothing is shared between methods, so they may run in any order.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class FailureSampler {
  void failWithException() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The cause chain keeps the Failed message: getCause on the thrown RuntimeException returns
      // the Exception built just above.
      throw new RuntimeException(ex);
    }
  }

  void checkClockDrift() {
    // Suppose the clock is set back from 5000 to 4990 between this read and the next. The first
    // test then sees 4990 < 5000 and prints the time travelling line.
    long tt = System.currentTimeMillis();
    if (System.currentTimeMillis() < tt) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tt) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockMonotonic() {
    long tt = System.currentTimeMillis();
    if (System.currentTimeMillis() < tt) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tt) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeStill() {
    long tt = System.currentTimeMillis();
    if (System.currentTimeMillis() < tt) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tt) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void countToTen() {
    for (int ticks=0; ticks < 10; ticks ++) {
    }
  }

  Date nowDate() {
    // Two calls in the same millisecond return distinct objects that are still equal by equals,
    // since Date compares the stored millisecond value.
    return new Date();
  }

  Date currentDate() {
    return new Date();
  }

  Date currentTimestamp() {
    return new Date();
  }

  Date systemDate() {
    return new Date();
  }

  void iterateTenTimes() {
    for (int i=0; i<10; i++) {
    }
  }

  void spinTenTimes() {
    for (int time=0; time < 10; time ++) {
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

  void wrapFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello(String [] argv) {
    // argv is not read; the method only prints Hello.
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
}
