package com.bl.twd.oss;

/**
 * 上传回调：进度 0~1；结果 success、失败信息、上传后可访问的 url
 */
public interface UploadCallback {
    void onProgress(float progress);

    /**
     * In UploadClient, url is null whenever success is false.
     */
    void onResult(boolean success, String message, String url);
}
