/*
 * Collects separate routines that share no fields, so they can be called in any order. The static
 * greeters print a fixed line, and the Date getters capture the current time. The clock checks
 * compare System.currentTimeMillis readings and print one of three verdicts. The wrapper methods
 * turn a checked Exception into an unchecked one, and the loop methods count a local variable up
 * to 10.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ClockDateProbe
{
    /**
     * Prints Hello plus a newline; args is never read, so null or an empty array gives the same
     * output.
     */
    public static void sayHello( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Each call returns a new Date holding the current wall-clock time in milliseconds, not a
     * shared instance.
     */
    Date getDate () {
        return new Date();
    }

    void checkClockDrift () {
        long initial = System.currentTimeMillis();
        // Each condition reads the clock again instead of reusing one second reading, so the
        // verdict can rest on three readings: with 1000 kept and later reads of 1000 then 1001,
        // neither test matches and 'moving forward' prints.
        if ( System.currentTimeMillis() < initial ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == initial ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Always ends by throwing: the caught Exception becomes the cause of a RuntimeException, whose
     * message is then 'java.lang.Exception: Failed'.
     */
    void failWithWrapped () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClockOrder () {
        long verify = System.currentTimeMillis();
        if ( System.currentTimeMillis() < verify ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == verify ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getNow () {
        return new Date();
    }

    Date getTimestamp () {
        return new Date();
    }

    Date getCurrentDate () {
        return new Date();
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

    void throwOnce () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    Date getInstant () {
        return new Date();
    }

    void failOnce () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentInstant () {
        return new Date();
    }

    /**
     * Runs the body ten times and leaves counter at 10; nothing outside the method changes.
     */
    void spinLoop () {
        int counter = 0;
        while ( counter < 10 ) {
            counter = counter + 1;
        }
    }

    void idleLoop () {
        int count = 0;
        while ( count < 10 ) {
            count = count + 1;
        }
    }

    void pauseLoop () {
        int n = 0;
        while ( n < 10 ) {
            n = n + 1;
        }
    }

    void waitLoop () {
        int i = 0;
        while ( i < 10 ) {
            i = i + 1;
        }
    }

    void countLoop () {
        int loop = 0;
        while ( loop < 10 ) {
            loop = loop + 1;
        }
    }
}
