package com.bl.twd.network.bean;

public class RecordsVideoSecondCreationBean {
    private String taskName;
    private String coverUrl;
    private String createTime;
    private Integer status;

    public String getTaskName() {
        return taskName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }
}
