/*
 * Compares successive wall-clock readings and prints which way time seemed to move. It also
 * returns fresh Date instances for the present moment and raises a RuntimeException that wraps a
 * checked Exception. There are no fields, so calls share no state.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class DateSampler {
  void failWithException() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockDrift() {
    // trackTime is the only stored reading, and the two tests below each read the clock again. A
    // tick between them can skip the equal branch even when the first test saw no change.
    long trackTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < trackTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == trackTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareSystemTime() {
    long obviousTime = System.currentTimeMillis(); 
    if (System.currentTimeMillis() < obviousTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == obviousTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date today() {
    // No time zone is applied here: the Date stores milliseconds since the epoch, and the zone
    // matters only when it is formatted.
    return new Date();
  }

  Date nowDate() {
    return new Date();
  }

  Date systemDate() {
    return new Date();
  }

  Date currentDate() {
    return new Date();
  }

  Date currentTimestamp() {
    return new Date();
  }

  void throwFailure() {
    try {
      // Wrapping lets this method throw a checked Exception without declaring it, and the original
      // is kept as the cause.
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

  void countToTen() {
    for (int n = 0; n < 10; n++) {
    }
  }

  void iterateTenTimes() {
    for (int n = 0; n < 10; n++) {
    }
  }

  void runLoopTen() {
    for (int n = 0; n < 10; n++) {
    }
  }

  void spinTenTimes() {
    for (int n = 0; n < 10; n++) {
    }
  }

  void pauseLoopTen() {
    for (int n = 0; n < 10; n++) {
    }
  }

  void loopTenTimes() {
    for (int n = 0; n < 10; n++) {
    }
  }

  void stepTenTimes() {
    for (int n = 0; n < 10; n++) {
    }
  }

  void walkTenTimes() {
    for (int n = 0; n < 10; n++) {
    }
  }

  public static void printHello(String [] args) {
    System.out.println("Hello");
  }
  public static void printHelloAgain(String [] args) {
    System.out.println("Hello");
  }
}
