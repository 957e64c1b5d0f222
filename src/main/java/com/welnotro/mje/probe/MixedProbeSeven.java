/*
 * Groups standalone helpers with no fields or shared state. Static printers emit one greeting
 * line, getters hand back the current time as a new Date, the clock checks each run the same
 * three-way comparison of System.currentTimeMillis readings, and a run of idle loops perform ten
 * empty iterations.
 */
package com.welnotro.mje.probe;

import java.util.Date;

public class MixedProbeSeven {

    /**
     * Never reads args, so the line printed is the same for null, empty or filled arrays.
     */
    public static void printHarbor(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printLantern(String[] args) {
        System.out.println("Hello");
    }

    public static void printSentry(String[] args) {
        System.out.println("Hello");
    }

    public static void printVigil(String[] args) {
        System.out.println("Hello");
    }

    public static void printWatch(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Date is created inside the call, so each caller owns a separate object stamped with its
     * own moment.
     */
    Date getHomeDate() {
        return new Date();
    }

    void checkClockSpan() {
        // Three clock reads take part: one stored in before and one per test. With before 700,
        // reads of 701 then 701 skip both earlier branches and print the forward message; reads of
        // 700 then 700 print the standing-still one.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinTwenty() {
        // The empty body makes this ten iterations with no observable result.
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTwentyOne() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTwentyTwo() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTwentyThree() {
        for(int k = 0; k < 10; k++){

        }
    }

    void idleSpinTwentyFour() {
        for(int k = 0; k < 10; k++){

        }
    }

    void compareClockSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getAwayDate() {
        return new Date();
    }

    void probeClockSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives the current moment, not a future one, because it simply wraps the system clock at call
     * time.
     */
    Date getNextDate() {
        return new Date();
    }

    void idleSpinTwentyFive() {
        for(int k = 0; k < 10; k++){

        }
    }

}
