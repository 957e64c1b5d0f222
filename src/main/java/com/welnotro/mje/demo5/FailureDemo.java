/*
 * Holds many methods that always throw, next to clock comparisons, Date suppliers and empty loops,
 * with no fields shared between them. The fail methods each build a checked Exception, catch it at
 * once and rethrow it wrapped as a RuntimeException, so none of them returns. The check methods
 * store one currentTimeMillis reading, then print whether a later reading is earlier, equal or
 * later. The pause methods count to ten and do nothing else.
 */
package com.welnotro.mje.demo5;

import java.util.Date;

public class FailureDemo {

    /**
     * Prints "Hello" followed by a line break; the args parameter is unused.
     */
    public static void sayFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch always runs because the throw sits inside its own try. The outgoing
     * RuntimeException has this Exception as its cause, with message "Failed", and any caller must
     * catch RuntimeException or let it propagate.
     */
    void failOne() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Creates a new Date on each call, set to the current time in milliseconds.
     */
    Date fetchDate() {
        return new Date();
    }

    Date fetchStamp() {
        return new Date();
    }

    /**
     * The equality branch re-reads the clock rather than reusing the first re-read. With before =
     * 300, reads of 300 then 301 skip both tests, so the forward message prints even though the
     * first re-read matched.
     */
    void checkClock() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchMoment() {
        return new Date();
    }

    void checkTicks() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwo() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void failThree() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void failFour() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void failFive() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void failSix() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkSpan() {
        long before;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSeven() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void failEight() {
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Performs ten empty iterations with a local counter and leaves no state.
     */
    void pauseA() {
        for (int i = 0; i < 10; i++);
    }

    void pauseB() {
        for (int i = 0; i < 10; i++);
    }

    void pauseC() {
        for (int i = 0; i < 10; i++);
    }

    void pauseD() {
        for (int i = 0; i < 10; i++);
    }

}
