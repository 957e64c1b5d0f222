/*
 * Carries the data of one work in progress. The creative item, its SzrMyListData list, video item,
 * count, position, path and key are public fields. Name, description, coupon, subtitles and music
 * sit behind getters and setters. Both constructors set key, but only the two-argument one sets
 * path, which is otherwise null. szrList and subtitles start as empty lists, but setSubtitles
 * replaces the list with whatever it is given.
 */
package com.bl.twd.event;

import com.bl.twd.network.bean.CouponInfos;
import com.bl.twd.network.bean.CreatveVideoItem;
import com.bl.twd.network.bean.Mp3Info;
import com.bl.twd.network.bean.SubTitlesText;
import com.bl.twd.network.bean.SzrMyListData;
import com.bl.twd.network.bean.WanCyBean;

import java.util.ArrayList;
import java.util.List;

public class WorkDraft {

    public WanCyBean.ItemChuangyiList creativeItem;

    public List<SzrMyListData> szrList = new ArrayList<>();
    public CreatveVideoItem videoItem;
    /**
     * position is public and can also be reached through setPosition and getPosition; both routes
     * use this one field.
     */
    public int count , position;
    public String path,key;
    private String name;
    private String description;
    private CouponInfos coupon;
    private List<SubTitlesText> subtitles = new ArrayList<>();
    Mp3Info music;

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SubTitlesText> getSubtitles() {
        return subtitles;
    }

    public CouponInfos getCoupon() {
        return coupon;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Mp3Info getMusic() {
        return music;
    }

    public void setSubtitles(List<SubTitlesText> subtitles) {
        this.subtitles = subtitles;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setCoupon(CouponInfos coupon) {
        this.coupon = coupon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMusic(Mp3Info music) {
        this.music = music;
    }

    public WorkDraft(String key) {
        this.key = key;
    }

    public WorkDraft(String key, String path) {
        this.key = key;
        this.path = path;
    }
}
