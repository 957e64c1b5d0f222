/*
 * Builds new bitmaps from an input bitmap. It can overlay a watermark bitmap or a line of text at
 * the centre or a corner, stamp the digits 1–9, 1–6 or 1–3 at 3x3, 3x2 or 3x1 grid positions,
 * scale to a target pixel size, or cut an image into equal tiles. Paddings and text sizes are
 * given in dp and turned into pixels by dp2px, using the density of the passed Context. The
 * watermark methods funnel into createWaterMaskBitmap and the positioned-text methods into
 * drawTextToBitmap; both draw on a fresh bitmap, so the caller's input is not drawn on.
 */
package com.bl.twd.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bl.twd.network.bean.ImagePiece;

import java.util.ArrayList;
import java.util.List;

public class ImageUtil {

    /**
     * 将bitmap和水印合并在一起
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
        // Returns null for a null src. Otherwise it returns a new ARGB_8888 bitmap of src's size,
        // with src at the origin and the watermark's top-left corner at (paddingLeft, paddingTop)
        // in pixels. Any part of the watermark beyond the edges is clipped.
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
        cv.drawBitmap(watermark, paddingLeft, paddingTop, null);// 在指定位置画入水印
        cv.save();
        cv.restore();
        return newb;
    }

    /**
     * 将bitmap和水印合并在一起
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {

        // 居中水印的位置
        int paddingLeft = (src.getWidth() - watermark.getWidth()) / 2;
        // Uses integer halves of the size difference: a 1080x720 src with a 200x100 watermark
        // gives left 440 and top 310. A watermark larger than src gets negative offsets, so it
        // overflows on both sides and is clipped.
        int paddingTop = (src.getHeight() - watermark.getHeight()) / 2;

        return createWaterMaskBitmap(src, watermark, paddingLeft, paddingTop);
    }

    /**
     * 将bitmap和水印合并在一起
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark, int paddingLeft, int paddingBottom) {
        int paddingLeft2 = dp2px(context, paddingLeft);
        // Puts the watermark's bottom edge paddingBottom dp above src's bottom: a 720 px tall src,
        // a 100 px watermark and 10 dp at density 2 give top = 720 - 100 - 20 = 600.
        int paddingTop = src.getHeight() - watermark.getHeight() - dp2px(context, paddingBottom);
        return createWaterMaskBitmap(src, watermark, paddingLeft2, paddingTop);
    }

    /**
     * 将bitmap和水印合并在一起
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
        return createWaterMaskBitmap(src, watermark, dp2px(context, paddingLeft), dp2px(context, paddingTop));
    }

    /**
     * 将bitmap和水印合并在一起
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark, int paddingRight, int paddingBottom) {
        // Measures both offsets from the far edges, so the watermark's right and bottom edges sit
        // paddingRight and paddingBottom dp inside src.
        return createWaterMaskBitmap(src, watermark, src.getWidth() - watermark.getWidth() - dp2px(context, paddingRight), src.getHeight() - watermark.getHeight() - dp2px(context, paddingBottom));
    }

    /**
     * 将bitmap和水印合并在一起
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap watermark, int paddingRight, int paddingTop) {
        // Takes the right edge as in createWaterMaskRightBottom and the top offset straight from
        // paddingTop dp.
        return createWaterMaskBitmap(src, watermark, src.getWidth() - watermark.getWidth() - dp2px(context, paddingRight), dp2px(context, paddingTop));
    }

    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 4 dp at
        // density 2.625 is 10.5, plus 0.5 gives 11.
        return (int) (dipValue * scale + 0.5f);
    }

    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String gText, Paint paint, Rect bounds, int startX, int startY) {

        // Draws text with its left end at startX and its baseline at startY on a mutable copy, and
        // returns that copy; the caller's bitmap is left as it was.
        Bitmap.Config bitmapConfig = bitmap.getConfig();

        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些

        // getConfig returns null when the bitmap's format has no public Config, so the copy falls
        // back to ARGB_8888.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);

        // 绘制文本
        // startY为文字的下方
        canvas.drawText(gText, startX, startY, paint);

        return bitmap;
    }

    /**
     * 在中心位置添加文字
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text, int dpTextSize, int color) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, dpTextSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds); // 获得你想要加上去的字符串的长度资源
        // Centres the measured text box: for a 400x200 bitmap and text 100 px wide and 30 px tall,
        // x = 150 and the baseline y = 115, so the glyphs span roughly 85 to 115 around the middle
        // row 100.
        int startX = (bitmap.getWidth() - bounds.width()) / 2;
        int startY = (bitmap.getHeight() + bounds.height()) / 2;
        return drawTextToBitmap(context, bitmap, text, paint, bounds, startX, startY);
    }

    /**
     * 左下角添加文字
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text, int dpTextSize, int color, int paddingDp, int paddingBottomDp) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, dpTextSize));

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        int startX = dp2px(context, paddingDp);
        // The baseline sits paddingBottomDp above the bottom edge, so descenders of the text can
        // reach below it.
        int startY = bitmap.getHeight() - dp2px(context, paddingBottomDp);
        return drawTextToBitmap(context, bitmap, text, paint, bounds, startX, startY);
    }

    /**
     * 左上角添加文字
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int dpTextSize, int color, int paddingDp, int paddingTopDp) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, dpTextSize));

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        int startX = dp2px(context, paddingDp);
        // Putting the baseline one text-height below the padding brings the top of the text about
        // paddingTopDp below the top edge.
        int startY = bounds.height() + dp2px(context, paddingTopDp);
        return drawTextToBitmap(context, bitmap, text, paint, bounds, startX, startY);
    }

    /**
     * 将切图后的图添加数字方法
     */
    public static Bitmap drawTextToNine(Context context, Bitmap bitmap, boolean foot, int dpTextSize, int color) {
        // Draws nine digits with one paint on a mutable copy. When foot is true the cells read 1
        // to 9 left to right and top to bottom; when it is false they read 9 to 1 in the same
        // order, so 1 lands bottom right.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, dpTextSize));

        Rect bounds = new Rect();
        // Lifts each digit's baseline 5 dp above the lower edge of its row.
        int margin = dp2px(context, 5);
        paint.getTextBounds("1", 0, 1, bounds);
        String gText;

        Bitmap.Config bitmapConfig = bitmap.getConfig();

        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些

        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        Bitmap bitmap1 = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap1);

        // Each digit starts at x = width/6, width/2 or width*5/6, the centres of three equal
        // columns, with its baseline margin px above its row's lower edge. For a 900x900 bitmap at
        // density 2, the first row starts at x 150, 450 and 750 on baseline 290.
        if (foot) {
            // 绘制文本
            gText = "1";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() / 3 - margin, paint);
            gText = "2";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() / 3 - margin, paint);
            gText = "3";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() / 3 - margin, paint);
            gText = "4";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() * 2 / 3 - margin, paint);
            gText = "5";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() * 2 / 3 - margin, paint);
            gText = "6";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() * 2 / 3 - margin, paint);
            gText = "7";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() - margin, paint);
            gText = "8";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() - margin, paint);
            gText = "9";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() - margin, paint);
        } else {
            // 绘制文本
            gText = "9";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() / 3 - margin, paint);
            gText = "8";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() / 3 - margin, paint);
            gText = "7";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() / 3 - margin, paint);
            gText = "6";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() * 2 / 3 - margin, paint);
            gText = "5";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() * 2 / 3 - margin, paint);
            gText = "4";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() * 2 / 3 - margin, paint);
            gText = "3";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() - margin, paint);
            gText = "2";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() - margin, paint);
            gText = "1";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() - margin, paint);
        }

        return bitmap1;
    }

    /**
     * 在右下角添加文字
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int dpTextSize, int color, int paddingDp, int paddingTopDp) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, dpTextSize));

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        int startX = bitmap.getWidth() - bounds.width() - dp2px(context, paddingDp);
        int startY = bitmap.getHeight() - dp2px(context, paddingTopDp);
        return drawTextToBitmap(context, bitmap, text, paint, bounds, startX, startY);
    }

    /**
     * 在右上角添加文字
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text, int dpTextSize, int color, int paddingDp, int paddingTopDp) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, dpTextSize));

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        int startX = bitmap.getWidth() - bounds.width() - dp2px(context, paddingDp);
        int startY = bounds.height() + dp2px(context, paddingTopDp);
        return drawTextToBitmap(context, bitmap, text, paint, bounds, startX, startY);
    }

    /**
     * 将切图后的图添加数字方法
     */
    public static Bitmap drawTextToSix(Context context, Bitmap bitmap, boolean foot, int dpTextSize, int color) {
        // Follows the scheme of drawTextToNine with two rows, whose baselines are height/2 -
        // margin and height - margin. The digits run 1 to 6 in reading order when foot is true and
        // 6 to 1 otherwise.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, dpTextSize));

        Rect bounds = new Rect();
        int margin = dp2px(context, 5);
        paint.getTextBounds("1", 0, 1, bounds);
        String gText;

        Bitmap.Config bitmapConfig = bitmap.getConfig();

        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些

        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        Bitmap bitmap1 = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap1);

        if (foot) {
            // 绘制文本
            gText = "1";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() / 2 - margin, paint);
            gText = "2";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() / 2 - margin, paint);
            gText = "3";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() / 2 - margin, paint);
            gText = "4";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() - margin, paint);
            gText = "5";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() - margin, paint);
            gText = "6";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() - margin, paint);
        } else {
            // 绘制文本
            gText = "6";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() / 2 - margin, paint);
            gText = "5";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() / 2 - margin, paint);
            gText = "4";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() / 2 - margin, paint);
            gText = "3";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() - margin, paint);
            gText = "2";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() - margin, paint);
            gText = "1";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() - margin, paint);
        }

        return bitmap1;
    }

    /**
     * 将切图后的图添加数字方法
     */
    public static Bitmap drawTextToThird(Context context, Bitmap bitmap, boolean foot, int dpTextSize, int color) {
        // Uses a single row: all three digits share the baseline height - margin, counting 1 to 3
        // from the left when foot is true and 3 to 1 otherwise.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, dpTextSize));

        Rect bounds = new Rect();
        int margin = dp2px(context, 5);
        paint.getTextBounds("1", 0, 1, bounds);
        String gText;

        Bitmap.Config bitmapConfig = bitmap.getConfig();

        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些

        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        Bitmap bitmap1 = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap1);

        if (foot) {
            // 绘制文本
            gText = "1";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() - margin, paint);
            gText = "2";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() - margin, paint);
            gText = "3";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() - margin, paint);
        } else {
            // 绘制文本
            gText = "3";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 6, bitmap1.getHeight() - margin, paint);
            gText = "2";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() / 2, bitmap1.getHeight() - margin, paint);
            gText = "1";
            // 绘制文本
            canvas.drawText(gText, bitmap1.getWidth() * 5 / 6, bitmap1.getHeight() - margin, paint);
        }

        return bitmap1;
    }

    // 缩放
    public static Bitmap scaleWithWH(Bitmap src, double w, double h) {
        // A zero target size or a null src returns src itself rather than a new bitmap.
        if (w == 0 || h == 0 || src == null) {
            return src;
        } else {
            // 记录src的宽高
            int width = src.getWidth();
            int height = src.getHeight();
            // 创建一个matrix容器
            Matrix matrix = new Matrix();
            // 计算缩放比例
            float scaleWidth = (float) (w / width);
            // Turns the target pixel sizes into separate factors per axis: a 200x100 src with w
            // 100 and h 100 gives 0.5 and 1.0, so the result is 100x100 and the aspect ratio is
            // not kept.
            float scaleHeight = (float) (h / height);
            // 开始缩放
            matrix.postScale(scaleWidth, scaleHeight);
            // 创建缩放后的图片
            return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        }
    }

    /**
     * 切图方法
     * @param bitmap 原图
     * @param xPiece 横向切片数
     * @param yPiece 纵向切片数
     */
    public static List<ImagePiece> split(Bitmap bitmap, int xPiece, int yPiece) {
        // Cuts the bitmap into xPiece columns and yPiece rows; a zero count throws
        // ArithmeticException at the divisions below.
        List<ImagePiece> pieces = new ArrayList<ImagePiece>(xPiece * yPiece);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Integer division drops any remainder: a 1000 px width in 3 columns gives 333 px tiles at
        // x 0, 333 and 666, and the last pixel column lands in no tile.
        int pieceWidth = width / xPiece;
        int pieceHeight = height / yPiece;

        for (int i = 0; i < yPiece; i++) {
            for (int j = 0; j < xPiece; j++) {
                ImagePiece piece = new ImagePiece();
                // Numbers the tiles in row-major order, matching their order in the list: in a 3x3
                // split, row 1, column 2 gets index 5.
                piece.index = j + i * xPiece;

                int xValue = j * pieceWidth;
                int yValue = i * pieceHeight;

                // Since pieceWidth * xPiece never exceeds the width, and likewise for height,
                // every requested region lies inside the source.
                piece.bitmap = Bitmap.createBitmap(bitmap, xValue, yValue, pieceWidth,
                        pieceHeight);

                pieces.add(piece);
            }
        }
        return pieces;
    }
}
