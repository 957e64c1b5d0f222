/*
 * Plain model of one video material item: type, video URL and name, cover, radius, circle
 * coordinate, offset, rgb, size, id, a selected flag and a local path. It only stores values. The
 * coordinate, offset and rgb strings are kept raw and parsed, if at all, outside this class.
 */
package com.bl.twd.network.bean;

public class VideoMaterialBean {
    private String type;
    private String videoUrl;
    private String videoName;
    private String coverUrl;
    /**
     * radius, size and id are ints and read 0 until set.
     */
    private int radius;
    /**
     * Held as a single string; no format is enforced here.
     */
    private String circleCoordinate;
    private String offset;
    private String rgb;
    private int size;
    private int id;
    /**
     * Defaults to false until setStatus is called.
     */
    private boolean status;//是否选中
    /**
     * Stays null until setLocalUrl assigns it; videoUrl is held separately.
     */
    private String localUrl;//本地路径

    public String getCircleCoordinate() {
        return circleCoordinate;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getId() {
        return id;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getOffset() {
        return offset;
    }

    public int getRadius() {
        return radius;
    }

    public String getRgb() {
        return rgb;
    }

    public int getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCircleCoordinate(String circleCoordinate) {
        this.circleCoordinate = circleCoordinate;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
