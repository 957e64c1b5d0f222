/*
 * Holds methods that throw a checked Exception wrapped as unchecked, report on the ordering of
 * wall-clock readings and build Date objects for the current time. Nothing is stored in fields, so
 * calls are independent.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class SampleRunner {
  void countToTen() {
    for (int index = 0; index < 10; index++) {
    }
  }

  void iterateTenTimes() {
    for (int index = 0; index < 10; index++) {
    }
  }

  void runLoopTen() {
    for (int index = 0; index < 10; index++) {
    }
  }

  void spinTenTimes() {
    for (int index = 0; index < 10; index++) {
    }
  }

  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      // cause is passed unchanged into the RuntimeException, so catching code can unwrap it with
      // getCause and read its Failed message.
      throw new RuntimeException(cause);
    }
  }

  void throwRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  void failWithCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  void failWithException() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  void failWithWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  void checkClockDrift() {
    // first is the baseline, in milliseconds since the epoch in UTC. A time zone change does not
    // alter it, but setting the clock by hand does.
    long first = System.currentTimeMillis();
    if (System.currentTimeMillis() < first) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == first) {
      // Reached when the read taken for the equal test matches first. For first at 3000, with the
      // less test reading 3000 and the equal test reading 3000, this line prints.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareSystemTime() {
    long first = System.currentTimeMillis();
    if (System.currentTimeMillis() < first) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == first) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeOrder() {
    long first = System.currentTimeMillis();
    if (System.currentTimeMillis() < first) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == first) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    // The Date here carries only a millisecond count; formatting and the choice of zone are left
    // to whoever uses it.
    return new Date();
  }

  Date currentTimestamp() {
    return new Date();
  }

  Date nowDate() {
    return new Date();
  }

  public static void printHello(String [] argv) {
    // Gives the same output as the other print methods in this class; argv is not read.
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
}
