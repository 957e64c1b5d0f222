/*
 * Mixes static Hello printers with stateless helpers that create Dates, throw wrapped exceptions,
 * report clock direction to standard output or spin empty loops. There are no fields, so calls are
 * independent.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class TimeDateProbe {
 /**
  * Ignores args and writes one Hello line to System.out.
  */
 public static void sayHello(String[] args){System.out.println("Hello");}
 public static void greet(String[] args){System.out.println("Hello");}
 public static void announce(String[] args){System.out.println("Hello");}
 Date currentDate(){return new Date();}
 /**
  * Throwing and catching inside the same try turns the checked Exception into an unchecked one, so
  * the method needs no throws clause.
  */
 void throwFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 Date nowDate(){return new Date();}void spinDelay(){for(int i=0;i<10;i++){}}
 Date utcDate(){return new Date();}
 /**
  * Seven methods share this line: two clock checks, two failure helpers and three loops. Each
  * clock check prints exactly one line per call, picked by comparing later millisecond reads to t.
  */
 void checkClockSkew(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void raiseFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}void busyLoop(){for(int i=0;i<10;i++){}}void idleLoop(){for(int i=0;i<10;i++){}}void checkClockDirection(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void pauseLoop(){for(int i=0;i<10;i++){}}void raiseRuntime(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 void checkClockStill(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void yieldLoop(){for(int i=0;i<10;i++){}}
 void checkClockDrift(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 /**
  * throwRuntime matches the other failure helpers and ends every call with a RuntimeException
  * caused by an Exception with message Failed.
  */
 void tickLoop(){for(int i=0;i<10;i++){}}void throwRuntime(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
}
