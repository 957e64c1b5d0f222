/*
 * Holds independent, stateless probes of the system clock, standard output and exception wrapping.
 * There are no fields, so no method depends on another having run, and calls may come in any
 * order. The clock checks print one of three messages by comparing separate
 * System.currentTimeMillis readings. The date getters hand back a fresh Date on each call, and the
 * failure methods always end by throwing an unchecked exception.
 */
package com.welnotro.mje.demo12;

import java.util.Date;

public class ClockLoopProbe {

  /**
   * Static, and never reads args, so null or an empty array behave the same; it only prints Hello
   * and a line separator to standard output. Its main-style parameter does not make it a launch
   * entry point, because the JVM looks only for a method named main.
   */
  public static void sayHello24( String[] args ) {
    System.out.println( "Hello" );
  }

  /**
   * Behaves like sayHello24: it only writes output, returns nothing, and reads or writes no state.
   */
  public static void sayHello25( String[] args ) {
    System.out.println( "Hello" );
  }

  public static void sayHello26( String[] args ) {
    System.out.println( "Hello" );
  }

  /**
   * Reports its result only on standard output; it returns nothing and does not fail. Because
   * currentTimeMillis follows the system clock, the first branch is reached when that clock is set
   * back between reads.
   */
  void checkClock20() {
    // test that the clock only moves forward
    long t1 = System.currentTimeMillis();
    // Each test takes its own fresh reading, so the == test below compares t1 with a third
    // reading, not this one. Example: if t1 is 1000, this read is 1000 and the next is 1001,
    // control reaches the last branch.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      // Reached only when the third reading still equals t1, which happens whenever the
      // millisecond value has not advanced since t1 was taken.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally. The checked Exception is caught at once and rethrown as a
   * RuntimeException, so the method needs no throws clause. Callers find the original through
   * getCause(), and the wrapper's message is the cause's toString(), java.lang.Exception: Failed.
   */
  void throwFailure16() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Gives the same three-way report as checkClock20. Nothing is kept between calls, so repeated
   * calls may print different messages.
   */
  void checkClock21() {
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

  void checkClock22() {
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

  void checkClock23() {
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

  void checkClock24() {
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

  void checkClock25() {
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

  void checkClock26() {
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
   * Builds a new Date set to the current time in milliseconds. Each call returns its own mutable
   * object, so a caller that changes it with setTime cannot affect the result any other caller
   * got.
   */
  Date currentDate26() {
    return new Date();
  }

  void checkClock27() {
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
   * Always throws a RuntimeException that wraps a checked Exception carrying the message Failed,
   * as throwFailure16 does.
   */
  void throwFailure17() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  void checkClock28() {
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

  void checkClock29() {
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

  Date currentDate27() {
    return new Date();
  }

  void throwFailure18() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Counts i from 0 through 9 with an empty body, so it computes nothing and changes no state. Its
   * running time is not a dependable delay, because the JIT compiler may remove the loop.
   */
  void spinLoop19() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

  /**
   * Callers that catch this must catch RuntimeException, or a supertype of it, and unwrap
   * getCause() to reach the original Exception.
   */
  void throwFailure19() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

}
