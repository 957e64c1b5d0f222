/*
 * Gives back fresh Date snapshots, prints the outcome of comparing a baseline clock read with
 * later reads, runs ten-step empty loops, and has static methods that print Hello. Nothing is
 * stored between calls, so instances are interchangeable and methods may be called in any order.
 */
package com.welnotro.mje.probe2;

import java.util.Date;

public class TimeSampler {

	/**
	 * Reads nothing from its argument and prints Hello.
	 */
	public static void announce(String args[]) {
		System.out.println("Hello");
	}

	public static void salute(String args[]) {
		System.out.println("Hello");
	}

	public static void wave(String args[]){
		System.out.println("Hello");
	}

	/**
	 * Each call allocates its own Date for the current instant, so changing one returned object
	 * leaves the others unchanged.
	 */
	Date fetchTimestamp() {
		return new Date();
	}

	Date currentClock() {
		return new Date();
	}

	void reportSkew() {
		// Only a backward step of the wall clock prints the first message. When the reads match t0
		// to the millisecond, the middle message prints; in any other case the last one does. Each
		// test reads the clock again rather than reusing one value.
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date lastInstant() {
		return new Date();
	}

	void inspectOrder() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void validateTick() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void syncTicks() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void auditTime() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Counts ten times with no body; the same holds for each loop method below.
	 */
	void countCycles() {for(int i=0;i<10;i++);}
	void tickLoop() {for(int i=0;i<10;i++);}
	void spinWait() {for(int i=0;i<10;i++);}
	void burnCycles() {for(int i=0;i<10;i++);}
	void pauseFor() {for(int i=0;i<10;i++);}
	void delayTicks() {for(int i=0;i<10;i++);}
	void idleSpin() {for(int i=0;i<10;i++);}
	void busyLoop() {for(int i=0;i<10;i++);}
	void stallLoop() {for(int i=0;i<10;i++);}

}
