/*
 * Builds current-time Date objects, prints greetings, compares successive clock readings, fails
 * through wrapped exceptions and runs empty loops. No field links the methods, so each works
 * alone.
 */
package com.welnotro.mje.demo6;

import java.util.Date;

public class DemoZeta {

  /**
   * Writes "Hello" to standard output and ignores the array, which may be null.
   */
  public static void chimeOne(String[] ss) {
    System.out.println("Hello");
  }

  public static void chimeTwo(String[] ss) {
    System.out.println("Hello");
  }

  Date getMomentOne() {
    // Returns a new Date fixed at the moment of the call; later calls are not affected by changes
    // to it.
    return new Date();
  }

  void probeOne() {
    // One baseline read; the checks below read the clock twice more, so the messages compare
    // probe1 with two different later times.
    final long probe1 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < probe1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == probe1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getMomentTwo() {
    return new Date();
  }

  void probeTwo() {
    final long probe2 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < probe2) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == probe2) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void bailOne() {
    // Throwing and catching in one method turns the checked Exception into an unchecked one;
    // getCause() on the thrown RuntimeException returns the "Failed" exception.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void bailTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void waitOne() {
    // Runs ten empty iterations and returns with no effect.
    for (int i = 0; i < 10; ++i) {
    }
  }

  void probeThree() {
    final long probe3 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < probe3) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == probe3) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void waitTwo() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void waitThree() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  Date getMomentThree() {
    return new Date();
  }

  void bailThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void waitFour() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void waitFive() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  Date getMomentFour() {
    return new Date();
  }

  void waitSix() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void bailFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getMomentFive() {
    return new Date();
  }
}
