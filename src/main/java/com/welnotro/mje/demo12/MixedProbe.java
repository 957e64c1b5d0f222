/*
 * Mixes independent probes: static greeting printers, methods that always throw a wrapped
 * exception, Date factories, a clock check and empty loops. Nothing is stored in fields, so
 * methods can be called in any order without affecting each other.
 */
package com.welnotro.mje.demo12;

import java.util.Date;

public class MixedProbe {

  /**
   * Ignores args and prints Hello followed by a line separator.
   */
  public static void sayHello20( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello21( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello22( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello23( String[] args ) {
    System.out.println( "Hello" );
  }

  /**
   * Wraps a checked Exception in a RuntimeException, so the method always fails without declaring
   * throws; getCause() returns the original.
   */
  void throwFailure11() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Returns a new mutable Date for the current time, created on each call.
   */
  Date currentDate19() {
    return new Date();
  }

  Date currentDate20() {
    return new Date();
  }

  void throwFailure12() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  Date currentDate21() {
    return new Date();
  }

  /**
   * Each comparison reads the clock again. With t1 = 300, a second read of 300 and a third of 300,
   * Time stood still! is printed.
   */
  void checkClock19() {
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

  Date currentDate22() {
    return new Date();
  }

  /**
   * Ten empty iterations with no result, output or state change.
   */
  void spinLoop16() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop17() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop18() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void throwFailure13() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  Date currentDate23() {
    return new Date();
  }

  Date currentDate24() {
    return new Date();
  }

  void throwFailure14() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  void throwFailure15() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  Date currentDate25() {
    return new Date();
  }

}
