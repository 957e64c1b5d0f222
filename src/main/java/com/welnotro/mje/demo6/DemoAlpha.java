/*
 * Prints fixed text, samples the wall clock, builds Date objects, throws wrapped exceptions and
 * runs empty counting loops. The class holds no fields, so no method depends on another or on call
 * order, and each can be called alone. The printers are static and need no instance; the rest are
 * package-private instance methods.
 */
package com.welnotro.mje.demo6;

import java.util.Date;

public class DemoAlpha {

  /**
   * Ignores its array argument, so null or an empty array behaves the same; println adds the
   * platform line separator after "Hello".
   */
  public static void sayHelloOne(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayHelloThree(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayHelloFour(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayHelloFive(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayHelloSix(String[] ss) {
    System.out.println("Hello");
  }

  void reportClockOne() {
    // The two comparisons below each read the clock again, so three readings are taken in all.
    final long t1 = System.currentTimeMillis();
    
    // This branch fires only if the wall clock was set back between reads, since currentTimeMillis
    // follows system time and is not monotonic.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedOne() {
    // Never returns normally: the checked exception is caught at once and rethrown unchecked, with
    // the original kept as getCause().
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockTwo() {
    final long t2 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t2) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t2) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate() {
    // Each call allocates a new mutable Date holding the current time in milliseconds, so a caller
    // may change it without affecting later results.
    return new Date();
  }

  void reportClockThree() {
    final long t3 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t3) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t3) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockFour() {
    final long t4 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t4) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t4) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockFive() {
    final long t5 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t5) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t5) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTimestamp() {
    return new Date();
  }

  void reportClockSix() {
    final long t6 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < t6) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t6) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoopOne() {
    // The body is empty; the loop runs ten times with no visible effect and then returns.
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinLoopTwo() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinLoopThree() {
    for (int i = 0; i < 10; ++i) {
    }
  }
}
