/*
 * Bundles routines without fields or shared state, so none depends on another having run first.
 * Several static methods each print Hello, and several instance methods repeat one clock
 * comparison that reads System.currentTimeMillis and prints a verdict. Date getters snapshot the
 * current time, helpers convert a checked Exception into a RuntimeException, and loops count
 * locals to 10. Data flows only from the system clock to standard output, a returned Date or a
 * thrown exception.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ClockGreeter
{
    /**
     * The args parameter is not consulted; output is the same for any array, including null.
     */
    public static void sayHello( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayGreeting( String[] args ) {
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
        long t1 = System.currentTimeMillis();
        // t1 is taken once and compared with a later reading, so a backward wall-clock adjustment
        // between the two calls selects this branch.
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == t1 ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Control never leaves normally; callers receive an unchecked exception whose cause carries
     * the message 'Failed'.
     */
    void failWithWrapped () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void verifyClockOrder () {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == t1 ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void inspectClock () {
        long timeBefore = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeBefore ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeBefore ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Returns a freshly allocated Date, so repeated calls yield distinct objects that callers may
     * modify independently.
     */
    Date getDate () {
        return new Date();
    }

    Date getNow () {
        return new Date();
    }

    Date getTimestamp () {
        return new Date();
    }

    void failAndWrap () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Uses the same three-reading comparison as checkClockDrift; each call prints exactly one of
     * the three lines.
     */
    void checkTimeMonotonic () {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == t1 ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClockStep () {
        long t1 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == t1 ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void throwRuntime () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void compareClock () {
        long timeBefore = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeBefore ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeBefore ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * count takes the values 0 through 9 inside the loop and exits at 10; the value is discarded
     * when the method returns.
     */
    void spinTenTimes () {
        int count = 0;
        while ( count < 10 ) {
            count = count + 1;
        }
    }

    void idleLoop () {
        int n = 0;
        while ( n < 10 ) {
            n = n + 1;
        }
    }

    /**
     * Performs ten increments of a local and returns; no sleep or wait call is made.
     */
    void pauseLoop () {
        int counter = 0;
        while ( counter < 10 ) {
            counter = counter + 1;
        }
    }
}
