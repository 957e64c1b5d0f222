/*
 * Reads the system clock in several ways, prints greetings and forces unchecked failures. With no
 * fields, its methods share no state and can run in any order. Each failing method wraps a checked
 * exception, so callers need no throws clause.
 */
package com.welnotro.mje.demo6;

import java.util.Date;

public class DemoBeta {

  /**
   * The array is never read, so the call cannot fail on null input.
   */
  public static void greetOne(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetTwo(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetThree(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetFour(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetFive(String[] ss) {
    System.out.println("Hello");
  }

  void reportDriftOne() {
    // drift1 is the first of three clock reads; the two tests below take their own fresh readings
    // rather than one shared second sample.
    final long drift1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < drift1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == drift1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithCauseOne() {
    // The throw lands directly in the catch below, so the method ends only by a RuntimeException
    // whose cause carries the message "Failed".
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithCauseTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportDriftTwo() {
    final long drift2 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < drift2) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == drift2) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getNowOne() {
    // Returns a fresh Date per call; two quick calls can compare equal because the precision is
    // one millisecond.
    return new Date();
  }

  void failWithCauseThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithCauseFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportDriftThree() {
    final long drift3 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < drift3) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == drift3) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithCauseFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getNowTwo() {
    return new Date();
  }

  void reportDriftFour() {
    final long drift4 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < drift4) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == drift4) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleLoopOne() {
    // Counts i from 0 to 9 with no body and leaves no state behind.
    for (int i = 0; i < 10; ++i) {
    }
  }

  void idleLoopTwo() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void idleLoopThree() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void idleLoopFour() {
    for (int i = 0; i < 10; ++i) {
    }
  }
}
