/*
 * Holds clock-ordering reports, greeting printers, Date factories, methods that fail with a
 * wrapped checked exception, and empty loops. No method keeps a field, so they can be called in
 * any order and on any instance. The reports are the only part whose branch varies from run to
 * run, since each rests on three separate reads of the wall clock.
 */
package com.welnotro.mje.demo6;

import java.util.Date;

public class DemoGamma {

  /**
   * Static and independent of any instance; the argument array is ignored.
   */
  public static void welcomeOne(String[] ss) {
    System.out.println("Hello");
  }

  public static void welcomeTwo(String[] ss) {
    System.out.println("Hello");
  }

  void reportSpanOne() {
    // span1 is the baseline; each test below compares it with a new reading.
    final long span1 = System.currentTimeMillis();
    
    // True only if system time was set backward after span1 was taken; normal clock advance never
    // reaches it.
    if (System.currentTimeMillis() < span1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportSpanTwo() {
    final long span2 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < span2) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span2) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithCauseSix() {
    // The catch always sees the Exception just thrown, so the method always ends in a
    // RuntimeException with that Exception as cause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportSpanThree() {
    final long span3 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < span3) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span3) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void pauseTwo() {
    // Empty ten-step loop with no result or side effect.
    for (int i = 0; i < 10; ++i) {
    }
  }

  void reportSpanFour() {
    final long span4 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < span4) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span4) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportSpanFive() {
    final long span5 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < span5) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span5) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getNowThree() {
    // Each call yields a separate mutable Date of the current time; changing one leaves the others
    // untouched.
    return new Date();
  }

  void reportSpanSix() {
    final long span6 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < span6) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span6) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getNowFour() {
    return new Date();
  }

  void reportSpanSeven() {
    final long span7 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < span7) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span7) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getNowFive() {
    return new Date();
  }

  Date getNowSix() {
    return new Date();
  }

  void failWithCauseSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getNowSeven() {
    return new Date();
  }

  void reportSpanEight() {
    final long span8 = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < span8) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == span8) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void pauseOne() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  void pauseThree() {
    for (int i = 0; i < 10; ++i) {
    }
  }
}
