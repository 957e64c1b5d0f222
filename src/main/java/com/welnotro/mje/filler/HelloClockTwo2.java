/*
 * Offers stateless helpers: three static greeters print a fixed line, and instance methods spin
 * fixed empty loops, return the current time, throw a wrapped exception, or compare clock
 * readings. There are no fields, so no state is shared and calls may come in any order; the
 * instance methods require an object from the implicit constructor.
 */
package com.welnotro.mje.filler;

import java.util.Date;

public class HelloClockTwo2 {
    /**
     * Prints Hello and a line separator to standard output. clInput does not affect the output, so
     * null or empty arrays print the same, as in greetTwo and greetThree.
     */
    public static void greetOne(String[] clInput) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] clInput) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] clInput) {
        System.out.println("Hello");
    }

    void spinOne() {
        // i steps from 0 to 9, so the empty body runs ten times, and spinTwo through spinFive loop
        // the same way.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        // Each call allocates a new mutable Date for the current millisecond; todayDate and
        // nowDate do the same.
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    void failRuntime() {
        try {
            // Binding the exception to a local before throwing it gives the same result as
            // throwing it directly.
            Exception ex = new Exception("Failed");
            throw ex;
        } catch (Exception ex) {
            // The checked Exception is wrapped as the cause of a RuntimeException, so every call
            // throws unchecked and getCause() returns the Failed exception.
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

    void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The same wrap as failRuntime: the caller receives an unchecked exception whose cause
            // says Failed.
            throw new RuntimeException(ex);
        }
    }

    void checkTimeForward() {
        long before = System.currentTimeMillis();
        // Each comparison reads the clock anew. With before = 1000, a read of 999 prints the first
        // message, and otherwise the else-if read decides: 1000 prints stood still and 1001 prints
        // moving forward.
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
        // The wall clock can be set back between reads, which is the only way the first branch
        // prints.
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

    void checkTimeOrder() {
        long beforeTime = System.currentTimeMillis();
        // beforeTime is compared with up to two separate later reads, following the pattern of the
        // other check methods.
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
