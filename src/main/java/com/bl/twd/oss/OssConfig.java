package com.bl.twd.oss;

/**
 * 对象存储配置，由服务端 17601 (getOssCredential) 下发
 */
public class OssConfig {
    private static final OssConfig instance = new OssConfig();
    private String accessKeyId;
    private String accessKeySecret;
    private String endPoint;
    private String bucketName;
    private String rootDir;

    public static OssConfig getInstance() {
        return instance;
    }

    /**
     * All five fields are set together under the object's lock, which isConfigured also takes.
     */
    public synchronized void setConfig(String accessKeyId, String accessKeySecret, String endPoint, String bucketName, String rootDir) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endPoint = endPoint;
        this.bucketName = bucketName;
        this.rootDir = rootDir;
    }

    public synchronized boolean isConfigured() {
        // Any null field counts as unconfigured, for example a key missing from the server reply.
        // Empty strings still pass.
        return accessKeyId != null && accessKeySecret != null && endPoint != null && bucketName != null && rootDir != null;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getRootDir() {
        return rootDir;
    }
}
