package com.bl.twd.oss;

/**
 * OssUploader 的上传回调，与 UploadCallback 相同
 */
public interface OssUploadCallback extends UploadCallback {
}
