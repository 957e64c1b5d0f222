package com.bl.twd.network.bean;

import java.io.Serializable;

/**
 * 本地音乐信息
 */
public class Mp3Info implements Serializable {
    /**
     * Serializable with no serialVersionUID. Changing the field set changes the computed one, so
     * instances serialized before stop deserializing.
     */
    private long id;
    private String title;
    private String artist;
    private String album;
    private int albumId;
    private long duration;
    private long size;
    private String url;
    private String fileName;
    private long createTime;
    /**
     * Every field has a setter. A new instance has numeric fields at 0 and strings null.
     */
    private int index;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
