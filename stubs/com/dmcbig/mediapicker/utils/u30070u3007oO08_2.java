// Stand-in for MediaPicker's file-size helper under the obfuscated name the code calls (bytes as MB text).
package com.dmcbig.mediapicker.utils;

import java.text.DecimalFormat;

public class u30070u3007oO08_2 {
    /** The size in megabytes, e.g. 10 or 2.5 */
    public static String 〇0〇oO08(long bytes) {
        return new DecimalFormat("#.##").format(bytes / 1048576.0);
    }
}
