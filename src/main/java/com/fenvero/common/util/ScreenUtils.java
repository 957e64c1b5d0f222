/*
 * Reports the default display's size in pixels and converts dp values to pixels; width and height
 * share one helper that fills a fresh DisplayMetrics.
 */
package com.fenvero.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return getDisplayDimension(context, true);
    }

    public static int dpToPx(Context context, float f) {
        // Adding 0.5 before truncating rounds positive results to nearest, e.g. 1.3 dp at density
        // 1.5 gives 1.95 + 0.5 = 2.45, so 2.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return getDisplayDimension(context, false);
    }

    private static int getDisplayDimension(Context context, boolean isWidth) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        if (isWidth) {
            return dm.widthPixels;
        }
        return dm.heightPixels;
    }
}
