/*
 * Holds two static greeters and stateless instance helpers: six Date factories, two failure
 * helpers, four clock checks and empty loops. None of them touch shared state, so callers may
 * invoke them in any order.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class SecondaryProbe {
 public static void sayHello(String[] args){System.out.println("Hello");}
 public static void greet(String[] args){System.out.println("Hello");}
 /**
  * This and nowDate each return a new Date, so two calls give separate objects whose times may
  * differ by a millisecond or more.
  */
 Date currentDate(){return new Date();}
 Date nowDate(){return new Date();}
 void throwFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 /**
  * Each check stores t first, and the else-if tests a fresh reading. With t=500, reads of 500 then
  * 500 print the still message, while 500 then 501 print the forward one.
  */
 void checkClockSkew(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void checkClockDirection(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void raiseFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}void checkClockStill(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date utcDate(){return new Date();}
 Date timestamp(){return new Date();}
 Date todayDate(){return new Date();}void checkClockDrift(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void tickLoop(){for(int i=0;i<10;i++){}}
 Date dateNow(){return new Date();}void spinDelay(){for(int i=0;i<10;i++){}}
 void idleLoop(){for(int i=0;i<10;i++){}}void busyLoop(){for(int i=0;i<10;i++){}}void yieldLoop(){for(int i=0;i<10;i++){}}void pauseLoop(){for(int i=0;i<10;i++){}}
}
