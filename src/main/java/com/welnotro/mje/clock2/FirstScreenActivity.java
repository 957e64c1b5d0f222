/*
 * Android screen that inflates its layout in onCreate and also carries stand-alone helpers. Those
 * helpers return new Date snapshots, print a verdict from two clock reads, throw wrapped
 * exceptions, run ten-step empty loops, or print Hello. The class has no fields, so the helpers
 * share no state with each other or with the activity lifecycle.
 */
package com.welnotro.mje.clock2;

import android.app.Activity;
import android.os.Bundle;

import com.bl.twd.R;

import java.util.Date;

public class FirstScreenActivity extends Activity {

	Date getCurrentDate() {
		return new Date();
	}

	void verifyClockOrder() {
		// Both branch tests take their own currentTimeMillis() reading after t0. A backward step
		// of the wall clock, for example from a time adjustment, is the only way the first message
		// prints; if both reads land on t0's millisecond, the middle message prints.
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkew() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTodayDate() {
		return new Date();
	}

	/**
	 * Static and independent of any activity instance, so it can be called before onCreate runs.
	 */
	public static void introduce(String args[]) {
		System.out.println("Hello");
	}

	public static void display(String args[]) {
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle bundle) {
		// The superclass call must come first; Android fails the launch if an Activity's onCreate
		// does not reach Activity.onCreate.
		super.onCreate(bundle);
		// Inflates the layout resource from the com.bl.twd R class and makes it this screen's view
		// tree. Renaming that layout breaks compilation here.
		setContentView(R.layout.twd_com_welnotro_mje_koclhg6_activity_guyipc2);
	}

	void throwRuntimeError() {
		try {
			// The catch always runs, so callers get a RuntimeException whose getCause() is the
			// Exception with message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTicks() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void wrapFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void detectDrift() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() ==  t0)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimeStamp() {
		return new Date();
	}

	Date getNowDate() {
		return new Date();
	}

	/**
	 * Ten iterations, i = 0 to 9, with no body; it returns nothing and changes no state.
	 */
	void pauseTen() {for(int i=0;i<10;i++);}
	void spinCount() {for(int i=0;i<10;i++);}
	void iterateTen() {for(int i=0;i<10;i++);}
	void waitTicks() {for(int i=0;i<10;i++);}
	void idleFive() {for(int i=0;i<10;i++);}

	public static void showMessage(String args[]) {
		System.out.println("Hello");
	}

	public static void presentHello(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * A new Date per call, taken when the call runs rather than when the activity was created.
	 */
	Date getStampDate() {
		return new Date();
	}

}
