/*
 * Gathers independent helpers with no fields and no calls between them. Greeters print a constant
 * line, and date methods hand back a new Date for the current instant. Clock checks compare an
 * earlier millisecond reading with later ones and print one of three messages. Another method
 * always escapes with an unchecked exception, and several loops count to ten and do nothing else.
 */
package com.welnotro.mje.demo2;

import java.util.Date;

public class DateExceptionDemo {
    public static void sayHelloFirst(String[] names) {
        System.out.println("Hello");
    }
    Date currentDateFirst() {
        return new Date();
    }

    public static void sayHelloSecond(String[] peepsWhoNeedAGreeting) {
        System.out.println("Hello");
    }
    Date currentDateSecond() {
        return new Date();
    }

    Date currentDateThird() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body, then returns; it changes no state and prints nothing.
     */
    void spinEmptyLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopSecond() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateFourth() {
        return new Date();
    }

    /**
     * The checked Exception never leaves the method as itself: it is caught and rethrown as the
     * cause of a RuntimeException, whose own message is built from it, so the text Failed still
     * shows in the chained trace.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Later clock reads are compared against l, so which message prints depends on how far the
     * clock has moved by each separate read.
     */
    void checkClockFirst() {
        long l = System.currentTimeMillis();

        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFifth() {
        return new Date();
    }

    void checkClockSecond() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSixth() {
        return new Date();
    }

    void spinEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateSeventh() {
        return new Date();
    }

    Date currentDateEighth() {
        return new Date();
    }

    public static void sayHelloThird(String[] humans) {
        System.out.println("Hello");
    }
    Date currentDateNinth() {
        return new Date();
    }
    public static void sayHelloFourth(String[] humans) {
        System.out.println("Hello");
    }
}
