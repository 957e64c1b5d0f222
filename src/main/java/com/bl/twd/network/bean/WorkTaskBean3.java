/*
 * Holds one task entry in a video list: identity, timing, media size and dimensions, text and
 * image inputs, and a numeric status. isError and isNotGenerating read that status. Most fields
 * sit behind getters and setters; the last four are public fields read and written directly.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;

/**
 * 视频列表
 */
public class WorkTaskBean3 implements Serializable {
    private String id;
    private String taskName;
    private Integer taskType;
    private String serverPath;
    private String coverUrl;
    /**
     * videoWidth and videoHeight are primitive floats, so they read 0 when never set, whereas the
     * Integer and Double fields read null.
     */
    private float videoWidth;
    private float videoHeight;
    /**
     * startTime, finishTime and createTime are kept as strings here, unlike the long times in
     * WorkVideoRemoveSubtitlesBean.
     */
    private String startTime;
    private String finishTime;
    private String createTime;
    private Integer deleteFlag;
    private String anchor;
    private String userId;
    private String message;
    /**
     * An Integer, so it may be null; both status checks below unbox it.
     */
    private Integer status;
    private String text;
    private String result;
    private String fcode;
    private String ctag;
    private Boolean download;
    private Boolean canEdit;
    private String df;
    private String imgUrls;
    private Integer type;
    private Integer textNum;
    private Integer imgNum;
    private Double videoSize;
    private String ip;
    private String appId;
    /**
     * Public with no accessors, so code reads and writes these four directly rather than through
     * getters.
     */
    public String taskProgress;
    public String newEstimatedDuration;
    public String estimatedDuration;
    public String typeName;
    public String getAnchor() {
        return anchor;
    }

    public String getAppId() {
        return appId;
    }

    public Boolean getCanEdit() {
        // Turns a missing canEdit into FALSE, so callers can unbox the result safely.
        return canEdit == null ? Boolean.FALSE : canEdit;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCtag() {
        return ctag;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public String getDf() {
        return df;
    }

    /**
     * Unlike getCanEdit, this returns the raw Boolean, which may be null.
     */
    public Boolean getDownload() {
        return download;
    }

    public String getFcode() {
        return fcode;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getId() {
        return id;
    }

    public Integer getImgNum() {
        return imgNum;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getIp() {
        return ip;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getServerPath() {
        return serverPath;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTaskName() {
        return taskName;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public String getText() {
        return text;
    }

    public Integer getTextNum() {
        return textNum;
    }

    public Integer getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public Double getVideoSize() {
        return videoSize;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    /**
     * True only when status is 0. status must be non-null, since comparing the Integer with 0
     * unboxes it and a null throws NullPointerException.
     */
    public boolean isError() {
        return status == 0;
    }

    /**
     * True for status 2 or 3. Any other value, such as 1, makes both this and isError false. These
     * codes differ from WorkVideoRemoveSubtitlesBean, where 2 is the error code, so the two
     * classes' checks cannot share constants.
     */
    public boolean isNotGenerating(){
        return status == 2 || status == 3;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCtag(String ctag) {
        this.ctag = ctag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public void setDownload(Boolean download) {
        this.download = download;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgNum(Integer imgNum) {
        this.imgNum = imgNum;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextNum(Integer textNum) {
        this.textNum = textNum;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoHeight(float videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoSize(Double videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoWidth(float videoWidth) {
        this.videoWidth = videoWidth;
    }
}
