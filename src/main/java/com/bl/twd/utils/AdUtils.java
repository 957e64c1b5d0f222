package com.bl.twd.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 广告归因
 */
public class AdUtils {

    /**
     * 安装包 meta-data 中的广告 trackId（TRACK_ID），没有时为空串
     */
    public static String getTrackId(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object trackId = info.metaData == null ? null : info.metaData.get("TRACK_ID");
            return trackId == null ? "" : String.valueOf(trackId);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
