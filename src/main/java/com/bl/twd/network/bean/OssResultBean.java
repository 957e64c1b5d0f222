package com.bl.twd.network.bean;

public class OssResultBean {
    private String code;
    private String msg;
    private OssData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OssData getData() {
        return data;
    }

    /**
     * The five values are plain strings. Nothing here joins, checks or defaults them, and each may
     * be null on its own.
     */
    public static class OssData {
        private String accessKeyId;
        private String accessKeySecret;
        private String endPoint;
        private String bucketName;
        private String rootDir;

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
}
