package com.bl.twd.network.bean;

public class RecordsVideoSecondCreationBean {
    private String taskName;
    private String coverUrl;
    private String createTime;
    private int status;

    public String getTaskName() {
        return taskName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 状态码同 WorkVideoRemoveSubtitlesBean：2 为失败
     */
    public boolean isSuccess() {
        // Only status 1 counts as success. Any value other than 1 or 2, such as 0, is neither
        // success nor error.
        return status == 1;
    }

    public boolean isError() {
        return status == 2;
    }
}
