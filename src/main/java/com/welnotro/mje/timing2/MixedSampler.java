/*
 * Returns Date objects holding the current moment and throws a checked Exception wrapped in a
 * RuntimeException. It also prints how the wall clock compares across successive reads. The
 * methods use no fields and can be called in any order.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class MixedSampler {
  Date currentDate() {
    // Every Date-returning method in this class builds new Date() the same way, so all of them
    // give the call time whatever their name.
    return new Date();
  }

  Date currentTimestamp() {
    return new Date();
  }

  Date systemDate() {
    return new Date();
  }

  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The try block only throws, so the catch always runs and the method cannot return normally.
      throw new RuntimeException(ex);
    }
  }

  Date localDate() {
    return new Date();
  }

  void wrapFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void countToTen() {
    for (int count = 0; count < 10; count ++) {
    }
  }

  Date todayDate() {
    return new Date();
  }

  Date epochDate() {
    return new Date();
  }

  Date nowDate() {
    return new Date();
  }

  void checkClockDrift() {
    // Each test reads the clock again. A jump forward between the first and second test therefore
    // lands in the last branch, even though the first test alone could not tell.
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
    long fc = System.currentTimeMillis();
    if (System.currentTimeMillis() < fc) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fc) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void rethrowWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date bootDate() {
    return new Date();
  }

  void failWithException() {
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
    // argv is unused, and output goes to System.out.
    System.out.println("Hello");
  }
  public static void printHelloAgain(String [] argv) {
    System.out.println("Hello");
  }
  public static void printGreeting(String [] argv) {
    System.out.println("Hello");
  }
}
