/*
 * Bundles small, unrelated probes: a greeting printer, clock-order checks that print their
 * outcome, Date factories, and methods that always throw. No fields are declared, so nothing is
 * shared between calls and any method may be called alone. The Date getters are the only members
 * that return a value; the others act only through printing or by throwing.
 */
package com.welnotro.mje.demo12;

import java.util.Date;

public class DateProbe {

  /**
   * Prints Hello regardless of args; the array is never read, so passing null does not fail.
   */
  public static void sayHello19( String[] args ) {
    System.out.println( "Hello" );
  }

  /**
   * Compares t1 with up to two later wall-clock readings and prints one message; each branch test
   * makes its own call to currentTimeMillis.
   */
  void checkClock14() {
    // test that the clock only moves forward
    long t1 = System.currentTimeMillis();
    // If the clock jumps back between reads, for example t1 = 2000 and this read 1990, the first
    // message prints and no further reading is taken.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call returns a separate mutable Date that holds the moment it was built, to millisecond
   * precision.
   */
  Date currentDate10() {
    return new Date();
  }

  Date currentDate11() {
    return new Date();
  }

  Date currentDate12() {
    return new Date();
  }

  void checkClock15() {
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
   * Ends by throwing a RuntimeException whose cause is an Exception with message Failed;
   * getMessage() on the thrown object returns java.lang.Exception: Failed.
   */
  void throwFailure7() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  Date currentDate13() {
    return new Date();
  }

  void checkClock16() {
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

  Date currentDate14() {
    return new Date();
  }

  void throwFailure8() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Like the other date getters here, it takes no input and keeps nothing, so its result depends
   * only on when it is called.
   */
  Date currentDate15() {
    return new Date();
  }

  Date currentDate16() {
    return new Date();
  }

  void checkClock17() {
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

  Date currentDate17() {
    return new Date();
  }

  void throwFailure9() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  void throwFailure10() {
    try {
      throw new Exception( "Failed" );
    } catch( Exception e ) {
      throw new RuntimeException( e );
    }
  }

  Date currentDate18() {
    return new Date();
  }

  void checkClock18() {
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
   * Counts i from 0 through 9 with an empty body, and the count is discarded when the method
   * returns.
   */
  void spinLoop15() {
    for( int i = 0; i < 10; i++ ) {
      // spin
    }
  }

}
