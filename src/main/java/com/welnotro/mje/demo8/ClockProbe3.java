/*
 * Stateless helpers that sample the wall clock, return new Date objects, throw a wrapped exception
 * or run empty loops. With no fields, no method relies on another, and any call order gives the
 * same kind of result.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class ClockProbe3 {
 /**
  * Catches its own checked Exception at once, so callers get only a RuntimeException whose
  * getCause() holds the Exception with message Failed.
  */
 void throwFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 Date currentDate(){return new Date();}
 /**
  * Later readings are compared against t. A smaller second read prints the backward message;
  * otherwise a fresh third read decides, so with t=1000, reads of 1000 then 1001 print the forward
  * message.
  */
 void checkClockSkew(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date nowDate(){return new Date();}void checkClockDirection(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date utcDate(){return new Date();}
 Date timestamp(){return new Date();}
 void raiseFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}void idleLoop(){for(int i=0;i<10;i++){}}void checkClockStill(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void pauseLoop(){for(int i=0;i<10;i++){}}
 /**
  * Each call builds a separate mutable Date set to the current millisecond, so changing one
  * caller's copy leaves the others untouched.
  */
 Date todayDate(){return new Date();}
 void yieldLoop(){for(int i=0;i<10;i++){}}
 void sleepLoop(){for(int i=0;i<10;i++){}}void checkClockDrift(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void spinCount(){for(int i=0;i<10;i++){}}void checkClockTrend(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void tickLoop(){for(int i=0;i<10;i++){}}void spinDelay(){for(int i=0;i<10;i++){}}void busyLoop(){for(int i=0;i<10;i++){}}
}
