/*
 * Provides standalone probes: greeting printers, clock checks that print how later time readings
 * compare with an earlier one, Date factories, always-throwing methods and several empty counting
 * loops. No fields exist, so calls share no state and can happen in any order. Only standard
 * output, returned Dates and thrown RuntimeExceptions carry anything out of these methods.
 */
package com.welnotro.mje.demo12;

import java.util.Date;

public class LoopProbe {

  /**
   * Static, and it prints Hello whatever args holds, including null.
   */
  public static void sayHello17( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello18( String[] args ) {
    System.out.println( "Hello" );
  }

  /**
   * Takes one reading as t1, then one or two more for the branch tests, and prints the matching
   * message. The first message appears only if the system clock moved backwards between reads.
   */
  void checkClock9() {
    // test that the clock only moves forward
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock10() {
    // test that the clock only moves forward
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never completes normally; the thrown RuntimeException keeps the original Exception as its
   * cause, so its stack trace shows both.
   */
  void throwFailure5() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  void checkClock11() {
    // test that the clock only moves forward
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Creates a fresh Date on every call instead of reusing one, so results from separate calls are
   * independent objects.
   */
  Date currentDate8() {
    return new Date();
  }

  void throwFailure6() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  Date currentDate9() {
    return new Date();
  }

  void checkClock12() {
    // test that the clock only moves forward
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock13() {
    // test that the clock only moves forward
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop variable goes from 0 to 9 and is never read inside the body, so the method does no
   * work that can be observed.
   */
  void spinLoop6() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop7() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop8() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop9() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop10() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop11() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop12() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop13() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  /**
   * Behaves the same as spinLoop6: ten empty iterations, with nothing returned or changed.
   */
  void spinLoop14() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

}
