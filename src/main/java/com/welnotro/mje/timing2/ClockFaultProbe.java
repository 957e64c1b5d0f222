/*
 * Groups routines without fields that can run in any order. Static greeters print a line, and
 * clock checks classify successive System.currentTimeMillis readings. Date getters return the
 * present moment, exception helpers rethrow a checked failure unchecked, and counting loops
 * iterate ten times over a local.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ClockFaultProbe
{
    /**
     * Writes Hello to standard output; the args array is not read, so a null argument causes no
     * error.
     */
    public static void printGreeting( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHelloAgain( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void showGreeting( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void announceGreeting( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClockDrift () {
        long orig = System.currentTimeMillis();
        // This branch fires only if a later reading is below the stored one, which can happen when
        // the system clock is set back, since currentTimeMillis follows wall-clock time.
        if ( System.currentTimeMillis() < orig ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == orig ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getDate () {
        return new Date();
    }

    /**
     * Throws a RuntimeException on every call, wrapping the Exception so getCause() returns it
     * with message 'Failed'.
     */
    void failWithWrapped () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void failAndWrap () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate () {
        return new Date();
    }

    Date getNow () {
        return new Date();
    }

    Date getTimestamp () {
        return new Date();
    }

    void throwOnce () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void spinLoop () {
        int counter = 0;
        while ( counter < 10 ) {
            counter = counter + 1;
        }
    }

    void idleTenTimes () {
        int counter = 0;
        while ( counter < 10 ) {
            counter = counter + 1;
        }
    }

    void pauseLoop () {
        int counter = 0;
        while ( counter < 10 ) {
            counter = counter + 1;
        }
    }

    void waitLoop () {
        int count = 0;
        while ( count < 10 ) {
            count = count + 1;
        }
    }

    void stepLoop () {
        int n = 0;
        while ( n < 10 ) {
            n = n + 1;
        }
    }

    void countLoop () {
        int i = 0;
        while ( i < 10 ) {
            i = i + 1;
        }
    }

    /**
     * Increments i from 0 until it reaches 10; the exit test is evaluated eleven times and fails
     * only on the last.
     */
    void delayLoop () {
        int i = 0;
        while ( i < 10 ) {
            i = i + 1;
        }
    }
}
