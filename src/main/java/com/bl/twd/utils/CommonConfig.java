package com.bl.twd.utils;

import android.content.Context;

import com.bl.twd.BaseApplication;

import java.io.File;

/**
 * 应用的目录及文件路径，所有目录路径以 "/" 结尾
 */
public class CommonConfig {

    public static final String DIR_SP = File.separator;

    private static Context context() {
        return BaseApplication.getInstance();
    }

    /** 应用根目录：外部私有目录，不可用时用内部目录 */
    public static String getRootPath() {
        File dir = context().getExternalFilesDir(null);
        if (dir == null) {
            dir = context().getFilesDir();
        }
        return dir.getAbsolutePath() + DIR_SP;
    }

    private static String dir(String parent, String name) {
        String path = parent + name + DIR_SP;
        new File(path).mkdirs();
        return path;
    }

    public static String getConfPath() {
        return dir(getRootPath(), "conf");
    }

    public static String getConfPath2() {
        return dir(context().getFilesDir().getAbsolutePath() + DIR_SP, "conf");
    }

    public static String getTmpPath() {
        return dir(getRootPath(), "tmp");
    }

    public static String getLogPath() {
        return dir(getRootPath(), "log");
    }

    public static String getMusicPath() {
        return dir(getRootPath(), "music");
    }

    public static String getImagePath() {
        return dir(getRootPath(), "image");
    }

    public static String getWorksPath() {
        return dir(getRootPath(), "works");
    }

    public static String getVoiceDataPath() {
        return dir(getRootPath(), "voice");
    }

    public static String getSignPath() {
        return dir(getRootPath(), "sign");
    }

    public static String getCachePath() {
        return dir(context().getCacheDir().getAbsolutePath() + DIR_SP, "network");
    }

    public static String getWorksCachePath() {
        return dir(getCacheDir(), "works");
    }

    public static String getCacheTempTtsPath() {
        return dir(getCacheDir(), "tts");
    }

    public static String getCacheTempImagePath() {
        return dir(getCacheDir(), "image");
    }

    public static String getCacheTempVideoPath() {
        return dir(getCacheDir(), "video");
    }

    public static String getCacheTempImageBackgroundVideoPath() {
        return dir(getCacheDir(), "backdrop");
    }

    public static String getCropPath() {
        return getCacheTempImagePath() + "crop_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 裁剪输出文件，与源图同扩展名
     */
    public static File createCropFile(String srcPath) {
        String ext = FileUtil.getExtensionName(srcPath);
        return new File(getCacheTempImagePath() + "crop_" + System.currentTimeMillis() + "." + (StringUtil.isEmpty(ext) ? "jpg" : ext));
    }

    public static String getAnchorsFilePath() {
        return getConfPath() + "anchors.data";
    }

    public static String getAnchorsTypesFilePath() {
        return getConfPath() + "anchor_types.data";
    }

    public static String getChargeFilePath() {
        return getConfPath() + "charge.data";
    }

    /** 系统数据目录（清除数据用） */
    public static String getDatabaseDir() {
        return context().getDatabasePath("x").getParent() + DIR_SP;
    }

    public static String getSharedPrefsDir() {
        return context().getApplicationInfo().dataDir + DIR_SP + "shared_prefs" + DIR_SP;
    }

    public static String getCacheDir() {
        return context().getCacheDir().getAbsolutePath() + DIR_SP;
    }
}
