package com.bl.twd.network.bean;

public class BgMusicItem {
    public String id;
    public String name;
    public String url;
    /**
     * Only score is private; url and progress have no getters and are read as fields.
     */
    private String score;
    public String size;
    public String progress;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getSize() {
        return size;
    }
}
