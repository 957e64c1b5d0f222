/*
 * Holds one subtitle-removal task record: ids, API type and parameter, source and result video
 * URLs, cover, an external task id, a numeric status, a delete flag and two long times. isError
 * and isNotGenerating read the status. Apart from these two checks it has only accessors with no
 * checks, following the sample in the field comment.
 */
package com.bl.twd.network.bean;

public class WorkVideoRemoveSubtitlesBean {


    /**
     * id : 12
     * taskId : 662f33ddce9ece222005de3a
     * userId : 5
     * apiType : subtitle_remove
     * subtitlesParam : origin_video
     * resultUrl :
     * taskName : 视频文件.mp4
     * coverUrl :
     * thirdTaskId : e1768403-c179-4276-8c03-3f411dd6c325
     * status : 1
     * delFlag : 0
     * createTime : 1713936861232
     * updateTime : 1713936861232
     */

    private int id;
    /**
     * A string id, separate from the numeric id field above.
     */
    private String taskId;
    private String userId;
    /**
     * appId and videoUrl are absent from the sample, so they stay null unless set.
     */
    private String appId;
    private String apiType;
    private String subtitlesParam;
    private String videoUrl;
    private String resultUrl;
    private String taskName;
    private String coverUrl;
    private String thirdTaskId;
    /**
     * A primitive int, so it reads 0 when never set, and the isNotGenerating check below counts 0
     * as true.
     */
    private int status;
    private int delFlag;
    /**
     * createTime and updateTime are longs here, while WorkTaskBean3 keeps its times as strings.
     */
    private long createTime;
    private long updateTime;

    public String getApiType() {
        return apiType;
    }

    public String getAppId() {
        return appId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getId() {
        return id;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitlesParam() {
        return subtitlesParam;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getThirdTaskId() {
        return thirdTaskId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * True only when status is 2. The mapping differs from WorkTaskBean3, where 0 is the error
     * code.
     */
    public boolean isError() {
        return status == 2;
    }

    /**
     * True for status 0 or 1; for example the sample's status 1 gives true. Status 2 gives false
     * here and true from isError, and values above 2 make both false.
     */
    public boolean isNotGenerating(){
        return status == 0 || status == 1;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitlesParam(String subtitlesParam) {
        this.subtitlesParam = subtitlesParam;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setThirdTaskId(String thirdTaskId) {
        this.thirdTaskId = thirdTaskId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
