/*
 * Prints greetings and reports whether the wall clock went back, stood still or advanced between
 * readings. It also returns Date objects for the current instant and throws a wrapped checked
 * Exception. The class has no fields, so its methods share nothing and need no call order.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class GreetingSampler {
  void countToTen() {
    for (int value = 0; value < 10; value++) {
    }
  }

  void iterateTenTimes() {
    for (int value = 0; value < 10; value++) {
    }
  }

  void verifyClockMonotonic() {
    // before is the baseline, but the comparisons each read the clock fresh. The result therefore
    // reflects up to three readings rather than one pair.
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      // The clock can have coarse granularity, so two reads within the same tick return the same
      // value and this line can print on fast machines.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeStill() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeOrder() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void assertTimeAdvances() {
    // With previous at 2000 and both later reads at 2003, the less and equal tests both fail and
    // the forward message is printed.
    long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareSystemTime() {
    long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Only a cause is passed, so the RuntimeException's message becomes the cause's toString,
      // which includes the class name and Failed.
      throw new RuntimeException(ex);
    }
  }

  void checkClockDrift() {
    long initial = System.currentTimeMillis();
    if (System.currentTimeMillis() < initial) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == initial) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentTimestamp() {
    // A new Date is made per call, so a caller that changes it with setTime affects only the
    // object from its own call.
    return new Date();
  }

  Date nowDate() {
    return new Date();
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

  void throwRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate() {
    return new Date();
  }

  public static void printHello(String [] argv) {
    // This is not an entry point despite the argument shape, because its name is not main; argv is
    // ignored.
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
