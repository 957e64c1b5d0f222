package com.bl.twd.utils;

import android.content.res.Resources;

/**
 * dp 与 px 换算（按系统屏幕密度）
 */
public class DisplayUtil {

    public static int dipToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPx(int dp) {
        return dipToPx((float) dp);
    }

    public static int dp2px(float dp) {
        return dipToPx(dp);
    }
}
