// Stand-in for ConvenientBanner's utils.ScreenUtil under the obfuscated name the code calls.
package com.bigkoo.convenientbanner.Ou3007Oou30070O00;

import android.content.Context;

public class Oo0_2 {
    /** getScreenWidth(context) in px */
    public static int o8〇0〇(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
