/*
 * Supplies static greeting printers, methods that each return a fresh Date for the current
 * instant, methods that always throw, and empty loops; no fields tie them together.
 */
package com.welnotro.mje.samples;

import java.util.Date;

public class DateSampler2 {
    /**
     * Prints one fixed line and ignores args entirely.
     */
    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeya(String[] args) {
        System.out.println("Hello");
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFriends(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetTo(String[] args) {
        System.out.println("Hello");
    }

    void raiseAtOnce() {
        // Always throws; the checked Exception is wrapped so the unchecked RuntimeException
        // escapes without a throws declaration, carrying it as the cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getUtcDate() {
        // Whatever its name, each Date getter here builds the same kind of value: a new Date from
        // the current system time, which Date stores as milliseconds since the epoch with no zone
        // attached.
        return new Date();
    }

    Date getLocalDate() {
        return new Date();
    }

    void raiseSoon() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getEpochDate() {
        return new Date();
    }

    Date getIsoDate() {
        return new Date();
    }

    void raiseLater() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getZonedDate() {
        return new Date();
    }

    void raiseNever() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseRandom() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseAlways() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rotateDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepSlice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
