package com.bl.twd.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * 文件保存到系统相册
 */
public class AutoMediaStoreSaver {

    /**
     * @param deleteSource 保存后是否删除源文件
     * @return 是否保存成功
     */
    public static boolean saveFileToGallery(Context context, File file, boolean deleteSource) {
        try {
            FileUtil.saveToMediaStore(file, context);
            if (deleteSource) {
                file.delete();
            }
            return true;
        } catch (IOException e) {
            LogUtils.e("AutoMediaStoreSaver", e.getMessage());
            return false;
        }
    }
}
