/*
 * Gathers stateless helpers: five static greeters print a fixed line, and instance methods spin an
 * empty loop, return the current time, throw a wrapped exception, or compare the clock with a
 * saved reading. The class has no fields, so the methods share no state and need no call order;
 * the instance methods run on an object from the implicit no-argument constructor.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class HelloClockOne2 {
    /**
     * Prints Hello and a line separator to standard output. The argument does not affect the
     * output, so null or empty arrays print the same, as in greetTwo through greetFive.
     */
    public static void greetOne(String[] cmdlArg) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] cmdlArg) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] cmdlArg) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] cmdlArg) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] cmdlArg) {
        System.out.println("Hello");
    }

    void spinOnce() {
        // i goes from 0 to 9, so the empty body runs ten times before the test fails at 10.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        // Each call allocates a new mutable Date holding the current millisecond; todayDate,
        // currentStamp and nowDate do the same.
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    void failRuntime() {
        try {
            // Storing the exception in a local before throwing it behaves the same as throwing it
            // directly; the catch below still receives it.
            Exception ex = new Exception("Failed");
            throw ex;
        } catch (Exception ex) {
            // Wrapping the checked Exception as the cause of a RuntimeException removes the need
            // for a throws clause. Every call throws, and getCause() returns the Failed exception.
            throw new RuntimeException(ex);
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeForward() {
        long before = System.currentTimeMillis();
        // Each comparison reads the clock again. With before = 1000, a read of 999 prints the
        // first message, and a first read of 1000 passes to the else-if, whose own read prints
        // stood still at 1000 or moving forward at 1001.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBackward() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        long marker = System.currentTimeMillis();
        // The wall clock can be set back between reads, so the first branch can print here as in
        // the other checks.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        long beforeWait = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeWait) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeWait) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        long beforeTime = System.currentTimeMillis();
        // beforeTime is read once and then compared with one or two fresh reads, as in the other
        // check methods.
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        // Returns a new Date for the moment of the call, like currentDate.
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }
}
