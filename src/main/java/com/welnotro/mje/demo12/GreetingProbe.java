/*
 * Mostly static greeting printers that ignore their arguments, plus a few instance probes:
 * clock-order checks, Date factories, always-throwing methods and empty loops. With no fields, no
 * member depends on another, and none needs a particular call order. Output goes to standard
 * output; only the Date getters return a value.
 */
package com.welnotro.mje.demo12;

import java.util.Date;

public class GreetingProbe {

  /**
   * Writes Hello to standard output and returns; args is never read, so its contents have no
   * effect.
   */
  public static void sayHello6( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello7( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello8( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello9( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello10( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello11( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello12( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello13( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello14( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello15( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello16( String[] args ) {
    System.out.println( "Hello" );
  }

  /**
   * The three messages depend on readings taken at different moments. With t1 = 700, a second read
   * of 700 and a third of 701, the last message prints.
   */
  void checkClock7() {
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
   * Guarantees an unchecked exception for callers: a checked Exception with message Failed is
   * thrown, caught immediately and wrapped.
   */
  void throwFailure3() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Returns a newly created Date for the current instant; callers own it and may change it freely.
   */
  Date currentDate6() {
    return new Date();
  }

  void checkClock8() {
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

  Date currentDate7() {
    return new Date();
  }

  void throwFailure4() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Runs ten empty iterations and has no result or side effect.
   */
  void spinLoop3() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop4() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop5() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

}
