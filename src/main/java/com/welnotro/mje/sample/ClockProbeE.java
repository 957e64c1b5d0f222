/*
 * Provides independent probes with no fields: static greeters that print to standard output,
 * methods that raise a RuntimeException wrapping a checked Exception, and Date factories for the
 * current instant. The clock checks compare a stored millisecond reading with later ones and print
 * the outcome, and the loops do nothing. No method calls another, so no call order matters.
 */
package com.welnotro.mje.sample;

import java.util.Date;

public class ClockProbeE {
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
        System.out.println( "Hello" );
    }

    public static void announce(String[] args) {
        System.out.println( "Hello" );
    }

    /**
     * Does not read args, so any array, or null, gives the same output.
     */
    public static void broadcastGreeting(String[] args) {
        System.out.println( "Hello" );
    }

    void throwFailure() {
        try {
            // The checked exception exists only to be caught on the next line; wrapping it lets
            // this void method fail without declaring throws Exception.
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void reportClockState() {
        // start is read once and later tests call the clock again. With start at 3000, a second
        // reading of 3000 skips the first branch, and a third reading of 3002 then prints the
        // forward line.
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClockOrder() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    void raiseError() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception( "Failed" );
        } catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void reportClockDrift() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date, so mutating one result leaves the others unchanged.
     */
    Date snapshotDate() {
        return new Date();
    }

    void idleLoop() {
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
        // ii goes from 0 to 9 with nothing done in the body.
        for( int ii=0; ii < 10; ii++ ) {
        }
    }
}
