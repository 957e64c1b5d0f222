/*
 * Gathers independent routines without fields. Static greeters print Hello. A family of clock
 * checks stores one System.currentTimeMillis reading and prints whether later readings came
 * earlier, equal or later. Date getters return the current time, wrappers convert a checked
 * Exception to a RuntimeException, and loops increment a local ten times. No method calls another,
 * so there is no required order and nothing carries over between calls.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ClockTickProbe
{
    /**
     * Prints a single Hello line; the contents of args, or a null reference, make no difference.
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

    void checkClockDrift () {
        long startedAt = System.currentTimeMillis();
        // startedAt is read first and this test reads the clock again, so the branch needs the
        // clock to have moved back between two adjacent calls, as a system time change can do.
        if ( System.currentTimeMillis() < startedAt ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startedAt ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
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

    void checkClockStep () {
        long beginning = System.currentTimeMillis();
        if ( System.currentTimeMillis() < beginning ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == beginning ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getDate () {
        return new Date();
    }

    Date getNow () {
        return new Date();
    }

    Date getTimestamp () {
        return new Date();
    }

    /**
     * Completes only by throwing; the wrapped Exception stays available through getCause() with
     * message 'Failed'.
     */
    void failWithWrapped () {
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

    /**
     * Compares wall-clock readings rather than System.nanoTime, so the result reflects system time
     * adjustments.
     */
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

    void failAndWrap () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void idleLoop () {
        int count = 0;
        while ( count < 10 ) {
            count = count + 1;
        }
    }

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

    Date getCurrentDate () {
        return new Date();
    }

    /**
     * n counts up to 10 and is dropped on return; the method does no waiting beyond ten additions.
     */
    void pauseLoop () {
        int n = 0;
        while ( n < 10 ) {
            n = n + 1;
        }
    }

    /**
     * The throw and catch sit in the same block, so control always reaches the rethrow and the
     * method never returns normally.
     */
    void throwOnce () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }
}
