/*
 * Supplies greeting printers, current-time Date factories, methods that fail with a wrapped
 * checked exception, one clock-ordering report and empty loops. No fields exist, so nothing is
 * carried between calls.
 */
package com.welnotro.mje.demo6;

import java.util.Date;

public class DemoEpsilon {

  /**
   * Prints "Hello" whatever array it is given, including null.
   */
  public static void emitOne(String[] ss) {
    System.out.println("Hello");
  }

  public static void emitTwo(String[] ss) {
    System.out.println("Hello");
  }

  public static void emitThree(String[] ss) {
    System.out.println("Hello");
  }

  public static void emitFour(String[] ss) {
    System.out.println("Hello");
  }

  Date getStampOne() {
    // New Date per call, set to the time of the call.
    return new Date();
  }

  Date getStampTwo() {
    return new Date();
  }

  Date getStampThree() {
    return new Date();
  }

  void abortOne() {
    // Converts the checked Exception into a RuntimeException at once, so the method declares no
    // throws clause yet never completes normally.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getStampFour() {
    return new Date();
  }

  void reportTickOne() {
    // The tests below take a second and a third reading, so the printed message depends on both.
    final long tick1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < tick1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tick1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void countOne() {
    // No body; exits after ten iterations.
    for (int i = 0; i < 10; ++i) {
    }
  }

  void countTwo() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void countThree() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void countFour() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void countFive() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void countSix() {
    for (int i = 0; i < 10; ++i) {
    }
  }
}
