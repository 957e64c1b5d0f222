package com.bl.baseutils.timeutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * 尺寸换算及位图裁剪
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds positive values to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 居中裁成圆形 */
    public static Bitmap toCircleBitmap(Bitmap source) {
        // The diameter is the shorter side. For example, 300x200 gives 200.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Shifts the centred square to the origin. For example, 300x200 moves left by 50 and not
        // vertically.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /** 圆角（像素） */
    public static Bitmap toRoundCornerBitmap(int radius, Bitmap source) {
        // radius is in pixels, so convert dp with dp2px first. The output is a new ARGB_8888
        // bitmap the size of source.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }
}
