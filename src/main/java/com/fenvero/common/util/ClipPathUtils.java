/*
 * Builds Android Path shapes by appending to a Path the caller supplies: a regular polygon sized
 * from a rectangle's width, a rounded rectangle, or a centred circle. A finished path can then be
 * drawn with a Paint into a new bitmap through renderPathToBitmap.
 */
package com.fenvero.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

public class ClipPathUtils {
    private static final String TAG = "ClipHelper";

    public static void clipCanvas(Canvas canvas, Path path, float cornerRadius, int width, int height){
    }



    /**
     * Vertices lie on a circle centred on the rect, with a radius of half the rect width, starting
     * at the top (angle -π/2) and running clockwise on screen. With rect 0,0,100,100 and count 4
     * they are (50,0), (100,50), (50,100) and (0,50). A count of 0 adds nothing.
     */
    public static void addRegularPolygon(Path path,RectF rect,int count,float rotateAngle){

        /**
         * n等分圆求正多边形 半径是宽除以2
         * n等分圆求顶点的公式: (x0,y0)+r *(cos((Pi() * 2 / n)*i),sin((Pi() * 2 / n)*i))
         * 定半径:(r)
         * 圆心:(x0,y0)
         * 边数:(n)
         * 第一个点角度:(-Pi() / 2)
         */
        Log.i(TAG, "setPolygon: rotateAngle="+rotateAngle);
        float distanceFromCenterToVertex = 0;

        distanceFromCenterToVertex = (rect.right - rect.left) / 2;

        float centralVertexX = (rect.right + rect.left) / 2;
        float centralVertexY = (rect.top + rect.bottom) /2;

        for (int vertex = 0; vertex < count; vertex++) {
            double t = (2.0F / count * vertex - 0.5) * Math.PI;
            float x = Double.valueOf(Math.cos((float) t) * distanceFromCenterToVertex).floatValue() + centralVertexX;
            float y = Double.valueOf(Math.sin((float) t) * distanceFromCenterToVertex).floatValue() + centralVertexY;
            if (vertex == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }

        // The rotation transforms the whole path, so contours added before this call also turn
        // about the polygon centre.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateAngle,centralVertexX,centralVertexY);
        path.transform(matrix);

    }

    public static void addRoundRectPath(Path path,RectF rectF, float round) {
        float roundX;
        float roundY;

        roundX = round;
        roundY = round;
        path.addRoundRect(rectF, roundX, roundY, Path.Direction.CW);

    }


    /**
     * The radius is the smaller half-dimension, so 200x100 gives centre (100,50) and radius 50.
     */
    public static void addCirclePath(Path path,int width, int height) {

        float cx = (float) width / 2;
        float cy = (float) height / 2;
        path.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
    }

    /**
     * createBitmap rejects a width or height of zero or less. The new bitmap starts transparent,
     * so only pixels under the path get colour.
     */
    public static Bitmap renderPathToBitmap(Path path, Paint paint,int width,int height){
        Bitmap bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawPath(path,paint);
        return bitmap;
    }


    /**
     * Converts whole degrees to radians before the trig call, so 90 gives a cosine near zero.
     */
    static float cosDegrees(int angle){
        return (float) Math.cos(angle*Math.PI/180);
    }

    static float sinDegrees(int angle){
        return (float) Math.sin(angle*Math.PI/180);
    }
}
