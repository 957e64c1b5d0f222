/*
 * Holds unrelated probes with no fields: greetings printed to standard output, failure probes that
 * always throw an unchecked wrapper, Date snapshots of the current time, clock probes that print
 * how consecutive millisecond readings compare, and empty counting loops. Each method stands
 * alone, so none needs another to run first.
 */
package com.welnotro.mje.sample;

import java.util.Date;

public class ClockProbeC {
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ignores args and prints Hello followed by a line separator.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        try {
            // Control never leaves the try normally; the catch rethrows the checked exception as
            // the cause of a RuntimeException, which then propagates to the caller.
            throw new Exception("Failed");
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    Date currentDate() {
        return new Date();
    }

    void reportClockState() {
        // Wall-clock time from System.currentTimeMillis can step backwards when the system clock
        // is adjusted, and that is the only way the first branch is taken, e.g. t1 = 2000 and then
        // a reading of 1999.
        long t1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < t1 ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == t1 ) {
            System.out.println( "Time stood still!" );
        }
        else System.out.println( "Ok, time still moving forward" );
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void checkClockOrder() {
        long t1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < t1 ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == t1 ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    Date snapshotDate() {
        return new Date();
    }

    void checkClockDrift() {
        long t1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < t1 ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == t1 ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * The result is not cached, so callers that need one fixed instant must keep the returned
     * object.
     */
    Date nowDate() {
        return new Date();
    }

    void reportClockDrift() {
        long t1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < t1 ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == t1 ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void idleLoop() {
        // ii counts 0 to 9 and the body is empty, so the method returns after ten increments with
        // nothing changed.
        for( int ii=0; ii < 10; ii++ ) {
        }
    }

    void spinIdle() {
        for( int ii=0; ii < 10; ii++ ) {
        }
    }

    void pauseBriefly() {
        for( int ii=0; ii < 10; ii++ ) {
        }
    }

    void busyWait() {
        for( int ii=0; ii < 10; ii++ ) {
        }
    }
}
