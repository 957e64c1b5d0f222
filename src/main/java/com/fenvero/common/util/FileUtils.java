package com.fenvero.common.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    public static boolean exists(String path) {
        // A null or empty path gives false without touching the file system.
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
