package com.bl.twd.oss;

/**
 * 按类型上传文件到对象存储，参数顺序为 (本地路径, 云端目录, 文件名, 类型)
 */
public class OssUploader {
    private static final OssUploader instance = new OssUploader();

    public static OssUploader getInstance() {
        return instance;
    }

    public void uploadFileByType(String filePath, String cloudDir, String name, String contentType, String extra, UploadCallback callback) {
        // UploadClient takes cloudDir before filePath, so the first two arguments swap here.
        UploadClient.getInstance().uploadFileByType(cloudDir, filePath, name, contentType, extra, callback);
    }
}
