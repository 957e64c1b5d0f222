/*
 * Groups stateless helpers with no shared fields, so no call order matters. Three static methods
 * print a greeting and ignore their argument. Several methods read System.currentTimeMillis once
 * and sort later readings into backwards, equal or forward. Six raise methods always throw a
 * RuntimeException wrapping a checked Exception. currentDate gives the present time, and two
 * methods run empty loops.
 */
package com.welnotro.mje.demo4;

import java.util.Date;

public class ClockSampler2 {
    
    /**
     * Ignores args, so null or any length gives the same output: one line reading Hello on
     * standard output.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }
    
    public static void greet(String[] args){
        System.out.println("Hello");
    }
    
    public static void wave(String[] args){
        System.out.println("Hello");
    }
    /**
     * Wraps the checked Exception so callers face only an unchecked RuntimeException;
     * getCause().getMessage() on what they catch returns Failed.
     */
    void raiseFailure(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * The stored value is taken first, and the equality test makes a separate call from the
     * less-than test. A reading that moves from 1000 to 1001 between those two calls therefore
     * prints the moving-forward line, not stood still. Both later reads usually land in the same
     * millisecond as the stored one, which gives stood still.
     */
    void checkClockDrift(){
        long captured = System.currentTimeMillis();
        if((System.currentTimeMillis() < captured)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == captured)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    /**
     * Same wrapping as raiseFailure: it never returns, and the thrown RuntimeException carries the
     * original as its cause.
     */
    void raiseError(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew(){
        long base = System.currentTimeMillis();
        if((System.currentTimeMillis() < base)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == base)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void checkClockJitter(){
        long anchor = System.currentTimeMillis();
        if((System.currentTimeMillis() < anchor)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == anchor)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void checkClockShift(){
        long baseTime = System.currentTimeMillis();
        if((System.currentTimeMillis() < baseTime)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == baseTime)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void raiseException(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void raiseRuntime(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * A backwards result can come from the system wall clock being set back, since
     * currentTimeMillis is not monotonic.
     */
    void checkClockStability(){
        long reference = System.currentTimeMillis();
        if((System.currentTimeMillis() < reference)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == reference)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    /**
     * startMoment serves as the fixed reference, and each branch returns after printing, so
     * exactly one line is printed per call.
     */
    void checkClockDelta(){
        long startMoment = System.currentTimeMillis();
        if((System.currentTimeMillis() < startMoment)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == startMoment)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    void checkClockRate(){
        long headerTime = System.currentTimeMillis();
        if((System.currentTimeMillis() < headerTime)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == headerTime)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    /**
     * Catch-and-rethrow turns the checked Exception into an unchecked one, so callers need no try
     * block or throws clause.
     */
    void raiseWrapped(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void raiseFault(){
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new mutable Date at the current millisecond on every call, so changes to one
     * result do not reach later ones.
     */
    Date currentDate(){
        return new Date();
    }
    /**
     * refValue is read once, and the two comparisons each fetch a new reading against it.
     */
    void checkClockOrder(){
        long refValue = System.currentTimeMillis();
        if((System.currentTimeMillis() < refValue)){
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if((System.currentTimeMillis() == refValue)){
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
    /**
     * Runs i from 0 through 9 with nothing in the body; it leaves no state behind.
     */
    void spinLoop(){
        for(int i = 0; (i < 10); i++){
        }
    }
    void spinWait(){
        for(int i = 0; (i < 10); i++){
        }
    }
}
