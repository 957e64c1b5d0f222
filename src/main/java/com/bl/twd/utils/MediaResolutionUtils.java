/*
 * Reads an image file's width and height from its header without decoding pixels, by setting
 * inJustDecodeBounds before BitmapFactory.decodeFile.
 */
package com.bl.twd.utils;

import android.graphics.BitmapFactory;

/**
 * 媒体分辨率获取工具类
 */
public class MediaResolutionUtils {
    
    /**
     * 获取文件分辨率
     * @param filePath 文件路径
     * @return 分辨率数组 [width, height]，解析异常时返回 [0, 0]
     */
    public static int[] getResolution(String filePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            // A missing or undecodable file makes decodeFile return null without throwing and
            // leaves outWidth and outHeight at -1, so the result is {-1, -1}, not the {0, 0} from
            // the catch.
            return new int[]{options.outWidth, options.outHeight};
        } catch (Exception e) {
            LogUtils.error("解析分辨率失败: " + e.getMessage());
            return new int[]{0, 0};
        }
    }
}
