/*
 * Offers unrelated stateless probes: greeting printers, methods that always throw a wrapped
 * exception, Date factories, a clock-order check and empty loops. No fields are declared, so no
 * call affects another and any order works.
 */
package com.welnotro.mje.demo12;

import java.util.Date;

public class ThrowProbe {

  /**
   * Prints Hello and never reads args, so any array, or null, is accepted.
   */
  public static void sayHello27( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello28( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello29( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello30( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello31( String[] args ) {
    System.out.println( "Hello" );
  }

  /**
   * Always throws a RuntimeException whose cause is an Exception with message Failed; the wrapping
   * lets the checked exception escape without a throws clause.
   */
  void throwFailure20() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Each call yields a distinct Date, so changing one does not affect any other.
   */
  Date currentDate28() {
    return new Date();
  }

  Date currentDate29() {
    return new Date();
  }

  Date currentDate30() {
    return new Date();
  }

  /**
   * Prints one of three messages by comparing t1 with fresh clock readings. The equality test uses
   * a third reading, not the second.
   */
  void checkClock30() {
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

  void throwFailure21() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  void throwFailure22() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Counts 0 through 9 with no body and produces no result.
   */
  void spinLoop20() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop21() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop22() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  Date currentDate31() {
    return new Date();
  }

  Date currentDate32() {
    return new Date();
  }

  void throwFailure23() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  Date currentDate33() {
    return new Date();
  }

  Date currentDate34() {
    return new Date();
  }

}
