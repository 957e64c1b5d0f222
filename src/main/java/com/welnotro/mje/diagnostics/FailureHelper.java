/*
 * Holds stateless helpers with no shared fields. The fail methods each throw a checked Exception
 * and at once rethrow it wrapped in a RuntimeException, so they never return normally. The date
 * methods return a new Date for the moment of each call, the greeter prints one line, and the idle
 * methods loop ten times with no effect.
 */
package com.welnotro.mje.diagnostics;

import java.util.Date;

public class FailureHelper {
    /**
     * The array argument is never read; the only effect is one printed line.
     */
    public static void greetAgain(String[] unused) {
        System.out.println("Hello");
    }

    /**
     * Callers see a RuntimeException with the original Exception, message Failed, as its cause;
     * the remaining fail methods behave the same way.
     */
    void failRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the current time; supplyDate, makeDate, fetchDate and
     * readDate do the same.
     */
    Date provideDate() {
        return new Date();
    }

    Date supplyDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    void failNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        return new Date();
    }

    void failBundle() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        return new Date();
    }

    /**
     * Counts index from 0 to 9 and does nothing with it, as does each idle method below.
     */
    void idleOne() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleTwo() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleThree() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleFour() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleFive() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleSix() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleSeven() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    void idleEight() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }

    /**
     * Another ten-step empty loop with no result.
     */
    void idleNine() {
        for (int index = 0; index < 10; index += 1) {
            ; // no-op
        }
    }
}
