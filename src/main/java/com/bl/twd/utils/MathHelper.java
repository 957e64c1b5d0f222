package com.bl.twd.utils;

import android.graphics.PointF;

/**
 * A lazily created singleton with angle helpers. The static methods need no instance.
 */
public class MathHelper {

	private static final int DEFAULT_DIV_SCALE = 10;
	
	private static MathHelper instance = null;
	
	private float mPosX = 0;
	private float mPosY = 0;
	private PointF mPointF = new PointF();
	
	/**
	 * get the Degree of the vector from (p0X,p0Y) to (p1X,p1Y)
	 * @param p0X, source point x
	 * @param p0Y, source point y
	 * @param p1X, target point x
	 * @param p1Y, target point y
	 * @return angle in degrees
	 */
	public static double getDegree(float p0X, float p0Y,
            float p1X, float p1Y) {
	// Returns the angle from p0 to p1 in degrees within [0, 360), measured with y increasing in
	// the positive direction. For example, p1 directly to the right gives 0. A vertical vector
	// gives 90, or -90 when dy <= 0, including the case where the two points are equal.
	float dObjectX = p1X - p0X;
	float dObjectY = p1Y - p0Y;
	double dDegree = 0;
	
	if (Float.compare(dObjectX,0) != 0) {

	dDegree = Math.atan(Math.abs(dObjectY / dObjectX));
	if (Float.compare(dObjectX,0) == 1) {
	// A negative dy with a positive dx falls in the fourth quadrant, so the angle is taken as 360
	// minus the reference angle.
	if (Float.compare(dObjectY,0) != 1 &&
	Float.compare(dObjectY,0) != 0)
	dDegree = 2 * Math.PI - dDegree;
	} else {
	if (Float.compare(dObjectY,0) == 1 ||
	Float.compare(dObjectY,0) == 0)
	dDegree = Math.PI - dDegree;
	else
	dDegree = Math.PI + dDegree;
	}
	} else {
	if (Float.compare(dObjectY,0) == 1)
	dDegree = Math.PI / 2;
	else
	dDegree = -Math.PI / 2;
	}

	dDegree = Math.toDegrees(dDegree);

	return dDegree;
	}
	
	/*
	 * when one side(not hypotenuse) a side and an acute angle are known
	 * get the left side which denote by b
	 * @return b = a * sin(B)
	 */
	public static double getLeftSideFromDegree(double degB, double sidC) {
		// Uses the hypotenuse sidC and the angle in degrees: the side opposite the angle is sidC *
		// sin(B).
		return sidC * Math.sin(Math.toRadians(degB));
	}
	
	/**
	 * when one side(not hypotenuse) a side and an acute angle are known
	 * get the right side which denote by a
	 * @return a = c * cos(B)
	 */
	public static double getRightSideFromDegree(double degB, double sidC) {
		// Adjacent side is sidC * cos(B).
		return sidC * Math.cos(Math.toRadians(degB));
	}
	
	/**
	 * Synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized MathHelper getInstance() {
		if(null == instance) {
			instance = new MathHelper();
		}
		return instance;
	}
	
	private MathHelper() {
		
	}

}
