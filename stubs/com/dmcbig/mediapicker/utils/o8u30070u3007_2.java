// Stand-in for MediaPicker's screen helper under the obfuscated name the code calls (dp to px).
package com.dmcbig.mediapicker.utils;

import android.content.Context;

public class o8u30070u3007_2 {
    /** dp2px(context, dp) */
    public static int Oo0(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
