/*
 * Static greeters plus stateless instance helpers for Dates, wrapped failures, one clock check and
 * empty loops; nothing is shared, so each method stands alone.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class GreetingProbe {
 public static void sayHello(String[] args){System.out.println("Hello");}
 public static void greet(String[] args){System.out.println("Hello");}
 public static void announce(String[] args){System.out.println("Hello");}
 Date currentDate(){return new Date();}
 /**
  * The wrapper's message is the cause's toString, so logs show java.lang.Exception: Failed.
  */
 void throwFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 void raiseFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 Date nowDate(){return new Date();}Date utcDate(){return new Date();}
 /**
  * The clock check prints exactly one of its three lines per call, chosen by up to three
  * successive millisecond reads.
  */
 void checkClockSkew(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void raiseRuntime(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}void tickLoop(){for(int i=0;i<10;i++){}}
 Date timestamp(){return new Date();}
 /**
  * All seven loops on this line are identical empty counts.
  */
 Date todayDate(){return new Date();}void sleepLoop(){for(int i=0;i<10;i++){}}void spinCount(){for(int i=0;i<10;i++){}}void spinDelay(){for(int i=0;i<10;i++){}}void idleLoop(){for(int i=0;i<10;i++){}}void pauseLoop(){for(int i=0;i<10;i++){}}void yieldLoop(){for(int i=0;i<10;i++){}}void busyLoop(){for(int i=0;i<10;i++){}}
}
