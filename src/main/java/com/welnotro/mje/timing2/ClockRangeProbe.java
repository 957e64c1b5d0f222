/*
 * Contains unrelated routines without fields that can be called in any order. The public static
 * methods print Hello. Instance checks under several names share one body that stores a
 * System.currentTimeMillis value and classifies later readings as earlier, equal or later. Date
 * getters capture the present, wrapper methods throw a RuntimeException around a checked
 * Exception, and two loops count to 10. Results reach callers only as printed lines, a returned
 * Date or a thrown exception.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ClockRangeProbe
{
    /**
     * Prints Hello followed by the line separator; args plays no part.
     */
    public static void sayHello( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void showHello( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void announceHello( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Returns a new Date set to the current time at millisecond resolution, the same unit the
     * clock checks use.
     */
    Date getDate () {
        return new Date();
    }

    void checkClockStep () {
        long beginning = System.currentTimeMillis();
        // Each call prints one of three outcomes, and which check wins depends on when each extra
        // clock read happens: with beginning = 2000 and a second read of 1999, 'time travelling'
        // prints and no third read is made.
        if ( System.currentTimeMillis() < beginning ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == beginning ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Creates new Exception("Failed") and catches it at once, so the checked type never escapes
     * and the signature needs no throws clause.
     */
    void throwWrapped () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void failWithWrapped () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClockOrder () {
        long timestamp = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timestamp ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timestamp ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void throwOnce () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkTimeMonotonic () {
        long base = System.currentTimeMillis();
        if ( System.currentTimeMillis() < base ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == base ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Compares single readings only; no spread over several samples is computed.
     */
    void checkClockJitter () {
        long baseline = System.currentTimeMillis();
        if ( System.currentTimeMillis() < baseline ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == baseline ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getNow () {
        return new Date();
    }

    void failAndWrap () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void failOnce () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClockSkew () {
        long anchor = System.currentTimeMillis();
        if ( System.currentTimeMillis() < anchor ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == anchor ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void idleLoop () {
        int n = 0;
        while ( n < 10 ) {
            n = n + 1;
        }
    }

    void checkClockDrift () {
        long ref = System.currentTimeMillis();
        if ( System.currentTimeMillis() < ref ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == ref ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Throws on each call; catching code can reach the wrapped Exception through getCause().
     */
    void wrapFailure () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    /**
     * i climbs from 0 to 10 in steps of one; the int cannot overflow because the bound is far
     * below Integer.MAX_VALUE.
     */
    void spinLoop () {
        int i = 0;
        while ( i < 10 ) {
            i = i + 1;
        }
    }
}
