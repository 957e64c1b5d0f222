/*
 * Offers static greeters and instance helpers with no fields between them. The clock checks
 * compare successive currentTimeMillis readings and print a verdict; the Date factories return
 * fresh objects, the failure helper rethrows unchecked, and the loops do nothing. Instances hold
 * no state, so calls can run in any order.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class GreetingClockProbe {
 /**
  * These methods are static and take String[], so they look like entry points, but the JVM
  * launches only a method named main; each of them just prints Hello and a line break.
  */
 public static void sayHello(String[] args){System.out.println("Hello");}
 public static void greet(String[] args){System.out.println("Hello");}
 public static void announce(String[] args){System.out.println("Hello");}
 /**
  * The first clock check follows greetAll on this line. Its equality test uses a third reading,
  * not the second, so a tick between those two reads skips the still message.
  */
 public static void greetAll(String[] args){System.out.println("Hello");}void checkClockSkew(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void raiseFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 /**
  * Unlike the three clock checks that follow it here, currentDate returns a value rather than
  * printing; its Date records the millisecond of construction.
  */
 Date currentDate(){return new Date();}void checkClockDirection(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void checkClockStill(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void checkClockDrift(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date utcDate(){return new Date();}void checkClockTrend(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void checkClockSpan(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date nowDate(){return new Date();}void checkClockTick(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 /**
  * Three loops follow the last clock check; each runs ten empty iterations and returns nothing.
  */
 Date todayDate(){return new Date();}void checkClockJitter(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void spinDelay(){for(int i=0;i<10;i++){}}void busyLoop(){for(int i=0;i<10;i++){}}void idleLoop(){for(int i=0;i<10;i++){}}
}
