/*
 * Bundles static Hello printers, Date factories, five failure helpers that differ only by name,
 * clock-direction checks and empty loops, all without fields. Results depend only on the clock and
 * on standard output, not on earlier calls.
 */
package com.welnotro.mje.demo8;

import java.util.Date;

public class HelloClockProbe {
 public static void sayHello(String[] args){System.out.println("Hello");}
 public static void greet(String[] args){System.out.println("Hello");}
 /**
  * A check that sees the clock step back, as after a system time change, prints the time-travel
  * line. One whose third read still equals t prints the still line.
  */
 public static void announce(String[] args){System.out.println("Hello");}void checkClockSkew(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date currentDate(){return new Date();}
 Date nowDate(){return new Date();}
 /**
  * This method, the next three and raiseRuntime below throw on every call and never return
  * normally, so code after a call runs only if the RuntimeException is caught.
  */
 void throwFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 void raiseFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 void failWithRuntime(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 void triggerFailure(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 Date timestamp(){return new Date();}void checkClockDirection(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void checkClockDrift(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 Date utcDate(){return new Date();}void checkClockStill(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}void raiseRuntime(){try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
 /**
  * These four loops each iterate ten times with an empty body and alter nothing.
  */
 void spinDelay(){for(int i=0;i<10;i++){}}
 void busyLoop(){for(int i=0;i<10;i++){}}
 void idleLoop(){for(int i=0;i<10;i++){}}
 void pauseLoop(){for(int i=0;i<10;i++){}}
}
