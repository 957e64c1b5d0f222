/*
 * Holds helpers without state. Static methods print Hello, and clock checks compare
 * System.currentTimeMillis readings and print one of three lines. Date getters return the current
 * time, wrap helpers rethrow a checked Exception as a RuntimeException, and loops count to 10 with
 * while or for. No method reads another's results, so they can be called in any order.
 */
package com.welnotro.mje.timing2;

import java.util.Date;

public class ClockMixedGreeter
{
    /**
     * Ignores args and prints a single Hello line.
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

    public static void sayGreeting( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printGreeting( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClockDrift () {
        long beforeCall = System.currentTimeMillis();
        // beforeCall is compared with a fresh reading in each condition; for the else to run, the
        // second reading must be at least beforeCall and the third must differ from it.
        if ( System.currentTimeMillis() < beforeCall ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == beforeCall ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClockOrder () {
        long instant = System.currentTimeMillis();
        if ( System.currentTimeMillis() < instant ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == instant ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkClockStep () {
        long clockValue = System.currentTimeMillis();
        if ( System.currentTimeMillis() < clockValue ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == clockValue ) {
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
     * Every call throws; the RuntimeException keeps the caught Exception as its cause, so it
     * appears in the stack trace.
     */
    void failWithWrapped () {
        try {
            throw new Exception( "Failed" );
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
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

    Date getCurrentDate () {
        return new Date();
    }

    void spinLoop () {
        int count = 0;
        while ( count < 10 ) {
            // The postfix increment acts like count = count + 1 because its value is not used; ten
            // passes leave count at 10.
            count++;
        }
    }

    void idleLoop () {
        int counter = 0;
        while ( counter < 10 ) {
            counter++;
        }
    }

    void pauseLoop () {
        int index = 0;
        while ( index < 10 ) {
            index++;
        }
    }

    void countLoop () {
        // The for header does all the work: i steps from 0 to 9 through the empty body and goes
        // out of scope once the loop ends.
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void waitLoop () {
        for ( int j = 0; j < 10; j++ ) {
        }
    }
}
