/*
 * Collects stateless helpers that print a greeting, compare successive wall-clock readings, return
 * fresh Date objects, always throw a wrapped exception, or run a short empty loop. The class
 * declares no fields, so each method stands alone and the order of calls does not matter. Results
 * reach the caller only through standard output, a returned Date or a thrown RuntimeException.
 */
package com.welnotro.mje.demo12;

import java.util.Date;

public class ClockProbe {

  /**
   * Ignores its parameter completely and only prints Hello; being static, it can be called without
   * an instance.
   */
  public static void sayHello1( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello2( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello3( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello4( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello5( String[] args ) {
    System.out.println( "Hello" );
  }

  /**
   * Prints exactly one of three messages. The outcome depends on how up to two later clock
   * readings compare with t1, so it can vary from run to run.
   */
  void checkClock1() {
    // test that the clock only moves forward
    long t1 = System.currentTimeMillis();
    // With t1 = 5000, a reading of 4999 here, as after a system clock adjustment, prints the first
    // message. A reading of 5000 or more falls through to a third reading for the equality test.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date each time, so two calls never share an object, although both can hold the
   * same millisecond value.
   */
  Date currentDate1() {
    return new Date();
  }

  Date currentDate2() {
    return new Date();
  }

  void checkClock2() {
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
   * The try block exists only to convert a checked Exception into an unchecked one. Any code after
   * a call to this method never runs.
   */
  void throwFailure1() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  void checkClock3() {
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

  void checkClock4() {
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

  Date currentDate3() {
    return new Date();
  }

  void checkClock5() {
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

  void throwFailure2() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void checkClock6() {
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

  Date currentDate5() {
    return new Date();
  }

  /**
   * Loops ten times with no body and no result. It leaves no state behind and prints nothing.
   */
  void spinLoop1() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  void spinLoop2() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

}
