package com.bl.twd.download;

import java.io.File;

/**
 * 删除下载文件
 */
public class FileDeleter {
    /**
     * Returns false for null, a missing path or a directory; true only when a file was removed.
     */
    public static boolean deleteFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
