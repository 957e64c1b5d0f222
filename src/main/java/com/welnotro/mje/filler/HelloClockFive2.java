/*
 * Holds stateless helpers: static greeters print a fixed line, and instance methods return the
 * current time, spin an empty loop, throw a wrapped exception, or compare clock readings and print
 * the result. The class has no fields, so calls share no state and may run in any order; the
 * instance methods need an object from the implicit no-argument constructor.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class HelloClockFive2 {
    /**
     * Prints Hello and a line separator to standard output. The output never depends on the
     * argument, so a null or empty array prints the same, as in greetTwo through greetSix.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        // i takes the values 0 through 9 and the test fails at 10, so the empty body runs ten
        // times and nothing outside the loop changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        // Each call allocates a new mutable Date set to the millisecond of the call, as do the
        // other Date methods here, so a caller may change one without affecting later results.
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date tomorrowDate() {
        return new Date();
    }

    Date yesterdayDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date stampDate() {
        return new Date();
    }

    void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception is wrapped as the cause of an unchecked one, so no throws
            // clause is needed. Every call ends by throwing, and getCause() returns the exception
            // carrying Failed.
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
        // Each test reads the clock again. With before = 1000, a read of 999 takes the first
        // branch; otherwise the else-if reads anew and prints stood still on 1000 and moving
        // forward on 1001.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBackward() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        long same = System.currentTimeMillis();
        if (System.currentTimeMillis() < same) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == same) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        long drift0 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so the first branch can
        // run here as in the other check methods.
        if (System.currentTimeMillis() < drift0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
