/*
 * Throws RuntimeExceptions wrapping a checked Exception with the message Failed. It also returns
 * new Date objects for the present time and compares consecutive wall-clock readings, printing one
 * of three messages. No state is kept between calls.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class LoopSampler {
  void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception failed) {
      // failed is handed on as the cause, so a stack trace shows both the RuntimeException and the
      // Exception thrown inside the try.
      throw new RuntimeException(failed);
    }
  }

  void wrapFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception failed) {
      throw new RuntimeException(failed);
    }
  }

  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception failed) {
      throw new RuntimeException(failed);
    }
  }

  void failWithException() {
    try {
      throw new Exception("Failed");
    } catch (Exception failed) {
      throw new RuntimeException(failed);
    }
  }

  void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception failed) {
      throw new RuntimeException(failed);
    }
  }

  void throwRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception failed) {
      throw new RuntimeException(failed);
    }
  }

  void rethrowWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception failed) {
      throw new RuntimeException(failed);
    }
  }

  void countToTen() {
    for (int count = 0; count < 10; count++) {
    }
  }

  void iterateTenTimes() {
    for (int time = 0; time < 10; time++) {
    }
  }

  Date presentTimestamp() {
    // The Date is created per call, so it reflects the instant of the call, not of class loading.
    return new Date();
  }

  Date systemDate() {
    return new Date();
  }

  Date currentDate() {
    return new Date();
  }

  Date nowDate() {
    return new Date();
  }

  Date todayDate() {
    return new Date();
  }

  void checkClockDrift() {
    // tt holds the first reading. The less and equal tests take their own later readings and are
    // checked in that order, so a backward jump is reported ahead of equality.
    long tt = System.currentTimeMillis();
    if (System.currentTimeMillis() < tt) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tt) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinTenTimes() {
    for (int time = 0; time < 10; time++) {
    }
  }

  void runLoopTen() {
    for (int loop = 0; loop < 10; loop++) {
    }
  }

  void pauseLoopTen() {
    for (int loop = 0; loop < 10; loop++) {
    }
  }

  void verifyClockMonotonic() {
    long tt = System.currentTimeMillis();
    if (System.currentTimeMillis() < tt) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tt) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeStill() {
    long tt = System.currentTimeMillis();
    // If tt is 7000 and both the first and second tests also read 7000, the equal test holds and
    // Time stood still! prints.
    if (System.currentTimeMillis() < tt) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == tt) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
