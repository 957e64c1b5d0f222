/*
 * Holds one record: text and its length, title, status, creation time, duration, two URLs, task
 * id, audio and text file names, fee and paid flag. Equality and hash code depend on id alone, so
 * two records with the same id count as one entry in sets and map keys, and two records with null
 * ids are equal as well. The paid flag has two getter names and two setter names over one field.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;
import java.util.Objects;

public class RecordData implements Serializable {

    /**
     * Fixed serial version, so serialized records stay readable after compatible field changes;
     * changing this value makes earlier serialized data fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 7469021523456982348L;
    /**
     * Boxed Long, so it can be null; equals and hashCode go through Objects methods, which accept
     * null.
     */
    private Long id;
    private String text;
    private int textLength;
    private String title;
    private String status;
    private String creatTime;
    private long duration;
    private String ossUrl;
    private String downloadUrl;
    private String taskId;
    private String audioName;
    private String txtFileName;
    private int fee;
    private boolean isPaid;

    /**
     * All fourteen arguments are positional, so swapping two of the same type, such as ossUrl and
     * downloadUrl, still compiles but stores the values in the wrong fields.
     */
    public RecordData(Long id, String text, int textLength, String title, String status, String creatTime, long duration, String ossUrl, String downloadUrl, String taskId, String audioName, String txtFileName, int fee, boolean isPaid) {
        this.id = id;
        this.text = text;
        this.textLength = textLength;
        this.title = title;
        this.status = status;
        this.creatTime = creatTime;
        this.duration = duration;
        this.ossUrl = ossUrl;
        this.downloadUrl = downloadUrl;
        this.taskId = taskId;
        this.audioName = audioName;
        this.txtFileName = txtFileName;
        this.fee = fee;
        this.isPaid = isPaid;
    }

    public RecordData(){}

    /**
     * Compares exact class and id only; e.g. two records with id 5 but different titles are equal,
     * and an instance of a subclass is never equal to a RecordData.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordData that = (RecordData) o;
        return Objects.equals(id, that.id);
    }

    public String getAudioName() {
        return audioName;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getDuration() {
        return duration;
    }

    public int getFee() {
        return fee;
    }

    public Long getId() {
        return id;
    }

    /**
     * Reads the same field as isPaid below.
     */
    public boolean getIsPaid() {
        return isPaid;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getText() {
        return text;
    }

    public int getTextLength() {
        return textLength;
    }

    public String getTitle() {
        return title;
    }

    public String getTxtFileName() {
        return txtFileName;
    }

    /**
     * Hashes id alone, matching equals; a null id gives 31. Because setId exists, changing id
     * while the record is in a HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setAudioName(String audioName) {
         this.audioName = audioName;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * setIsPaid and setPaid write the same field; either one changes what both getIsPaid and
     * isPaid return.
     */
    public void setIsPaid(boolean paid) {
        isPaid = paid;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxtFileName(String txtFileName) {
        this.txtFileName = txtFileName;
    }

    /**
     * The output starts with the label RecordInfo and places a single quote between the isPaid
     * value and the closing brace, e.g. ..., fee=0, isPaid=false'}.
     */
    @Override
    public String toString() {
        return "RecordInfo{" +
                "id=" + id +
                ", text='" + text + '\'' +
                ", textLength=" + textLength +
                ", title='" + title + '\'' +
                ", status='" + status + '\'' +
                ", creatTime='" + creatTime + '\'' +
                ", duration=" + duration +
                ", ossUrl='" + ossUrl + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", taskId='" + taskId + '\'' +
                ", audioName='" + audioName + '\'' +
                ", txtFileName='" + txtFileName + '\'' +
                ", fee=" + fee +
                ", isPaid=" + isPaid +
                '\'' +
                '}';
    }

}
