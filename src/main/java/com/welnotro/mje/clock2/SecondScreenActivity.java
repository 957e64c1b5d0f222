/*
 * Second Android screen: onCreate inflates its own layout, and the remaining members repeat the
 * clock-check, date, exception and loop helpers. Date helpers return a new instance per call. Each
 * clock check prints exactly one of three messages, chosen by up to three currentTimeMillis()
 * reads. Exception helpers always end by throwing an unchecked wrapper. Print helpers are static
 * and write Hello. No fields exist, so any of these may run in any order without affecting the
 * others.
 */
package com.welnotro.mje.clock2;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class SecondScreenActivity extends Activity {

	/**
	 * Returns the time of this call, not a stored value; nothing is kept between calls.
	 */
	Date getSavedDate() {
		return new Date();
	}

	void checkRate() {
		// Branches are checked in order, and each check reads the clock anew. Example: if t0 = 500
		// and both later reads give 500, the first check fails and the second matches, so "Time
		// stood still!" prints. A later read of 501 would fall through to the forward message.
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The String array is never read, so any value, including null, works.
	 */
	public static void showBanner(String args[]) {
		System.out.println("Hello");
	}

	void logSkew() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getRecentDate() {
		return new Date();
	}

	void raiseError() {
		// The try block always throws, so the catch always runs; the original Exception survives
		// as the cause of the RuntimeException.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectTicks() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getLocalDate() {
		return new Date();
	}

	void verifyTicks() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printNotice(String args[]) {
		System.out.println("Hello");
	}

	public static void displayLine(String args[]){
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle bundle) {
		// Must run before setContentView so the Activity is initialised; Android rejects an
		// onCreate that skips the superclass call.
		super.onCreate(bundle);
		// Sets the screen's content from the com.bl.twd layout resource; this screen's layout is a
		// different resource from the first screen's.
		setContentView(R.layout.twd_com_welnotro_mje_koclhg6_activity_httxca0);
	}

	void panicNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void sampleClock() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reviewTime() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void auditClock() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Loops ten times with an empty body and leaves no trace.
	 */
	void tickTwice() {for(int i=0;i<10;i++);}
	void delayOnce() {for(int i=0;i<10;i++);}	
	void stallCycle() {for(int i=0;i<10;i++);}	

	public static void presentNote(String args[]) {
		System.out.println("Hello");
	}

}
