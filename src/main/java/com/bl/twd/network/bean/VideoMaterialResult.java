/*
 * Groups video material items into three lists, start, end and attention, each returned and
 * replaced as a whole.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class VideoMaterialResult {
    /**
     * All three lists stay null until set, so callers must check before iterating.
     */
    private List<VideoMaterialBean> start;
    private List<VideoMaterialBean> end;
    private List<VideoMaterialBean> attention;

    public List<VideoMaterialBean> getAttention() {
        return attention;
    }

    public List<VideoMaterialBean> getEnd() {
        return end;
    }

    public List<VideoMaterialBean> getStart() {
        return start;
    }

    public void setAttention(List<VideoMaterialBean> attention) {
        this.attention = attention;
    }

    public void setEnd(List<VideoMaterialBean> end) {
        this.end = end;
    }

    public void setStart(List<VideoMaterialBean> start) {
        this.start = start;
    }
}
