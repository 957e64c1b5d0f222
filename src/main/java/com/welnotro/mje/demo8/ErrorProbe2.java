/*
 * Collects unrelated helpers with no shared state: static greeters that print Hello, factories for
 * fresh Date objects, methods that always throw an unchecked wrapper, clock checks that print one
 * of three lines, and loops that change nothing.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class ErrorProbe2 {
 /**
  * The args array is never read, so any array or null gives the same single Hello line.
  */
 public static void sayHello(String[] args){System.out.println("Hello");}
 public static void greet(String[] args){System.out.println("Hello");}
 public static void announce(String[] args){System.out.println("Hello");}
 Date nowDate(){return new Date();}
 void throwFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 /**
  * Packs one failure helper and three identical clock checks. Because currentTimeMillis follows
  * the system clock, a backward clock adjustment between reads can print the time-travel line.
  */
 void raiseFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}void checkClockSkew(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void checkClockDirection(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void checkClockStill(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date utcDate(){return new Date();}
 Date currentDate(){return new Date();}
 void raiseRuntime(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 /**
  * Each loop counts i from 0 to 9 and exits, leaving no field or output changed.
  */
 void spinCount(){for(int i=0;i<10;i++){}}void spinDelay(){for(int i=0;i<10;i++){}}void busyLoop(){for(int i=0;i<10;i++){}}void idleLoop(){for(int i=0;i<10;i++){}}void pauseLoop(){for(int i=0;i<10;i++){}}void yieldLoop(){for(int i=0;i<10;i++){}}
 void tickLoop(){for(int i=0;i<10;i++){}}
 void sleepLoop(){for(int i=0;i<10;i++){}}
}
