/*
 * Provides helpers with no fields, so calls do not affect one another. Static greeters write
 * Hello, and Date getters hand back the current moment. Clock checks classify successive
 * System.currentTimeMillis values. Wrap helpers turn a checked Exception into a RuntimeException,
 * and loops count a local up to 10.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ClockSpinProbe
{
    /**
     * The body reads nothing from args; calling it with null prints the same line.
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

    void checkClockDrift () {
        long ref = System.currentTimeMillis();
        // The else branch runs when the second reading is not earlier than ref and the third
        // differs from ref, for example ref = 10 with later reads of 10 then 11.
        if ( System.currentTimeMillis() < ref ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == ref ) {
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

    /**
     * Rethrows as a RuntimeException, so the failure propagates through callers that declare no
     * throws clause.
     */
    void throwWrapped () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    Date getTimestamp () {
        return new Date();
    }

    void failWithWrapped () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate () {
        return new Date();
    }

    /**
     * Runs ten iterations, then returns; counter is local, so each call starts again at 0.
     */
    void spinLoop () {
        int counter = 0;
        while ( counter < 10 ) {
            counter = counter + 1;
        }
    }

    Date getInstant () {
        return new Date();
    }

    Date getCurrentInstant () {
        return new Date();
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

    void failOnce () {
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

    /**
     * Builds a new Date on each call, so two snapshots can be compared with before or after.
     */
    Date getClockSnapshot () {
        return new Date();
    }

    void pauseLoop () {
        int n = 0;
        while ( n < 10 ) {
            n = n + 1;
        }
    }

    void checkClockOrder () {
        long verifyMark = System.currentTimeMillis();
        if ( System.currentTimeMillis() < verifyMark ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == verifyMark ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
}
