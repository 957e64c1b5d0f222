/*
 * Prints greetings, checks the ordering of clock readings, returns current-time Date objects,
 * rethrows a checked failure as unchecked and runs empty loops. The methods touch no fields, so
 * their results depend only on the clock and not on anything called earlier.
 */
package com.welnotro.mje.demo6;

import java.util.Date;

public class DemoDelta {

  /**
   * Static, so it needs no instance; the array argument is not read.
   */
  public static void hailOne(String[] ss) {
    System.out.println("Hello");
  }

  public static void hailTwo(String[] ss) {
    System.out.println("Hello");
  }

  public static void hailThree(String[] ss) {
    System.out.println("Hello");
  }

  void tickOne() {
    // Because the comparisons reread the clock, a tick between the second and third reads skips
    // "stood still" even when the first two reads matched.
    final long tick1 = System.currentTimeMillis();
    
    // Can hold only when the system clock is moved back between the two reads, for example by a
    // time adjustment.
    if (System.currentTimeMillis() < tick1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tick1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void tickTwo() {
    final long tick2 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < tick2) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tick2) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowOne() {
    // Callers catching RuntimeException get this wrapper; the original Exception with message
    // "Failed" is its cause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void tickThree() {
    final long tick3 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < tick3) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tick3) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getInstantOne() {
    // Reads the current time once, at construction, and hands back a new object each call.
    return new Date();
  }

  Date getInstantTwo() {
    return new Date();
  }

  void rethrowTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getInstantThree() {
    return new Date();
  }

  void rethrowThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void rethrowFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getInstantFour() {
    return new Date();
  }

  void tickFour() {
    final long tick4 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < tick4) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tick4) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinOne() {
    // Ten empty passes, i from 0 to 9; nothing escapes the loop.
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinTwo() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinThree() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinFour() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void spinFive() {
    for (int i = 0; i < 10; ++i) {
    }
  }
}
