/*
 * Groups a titled list of PositionItem with a whole-group selection flag and the index of the
 * chosen item; the class keeps no link between the two, so callers must keep choseindex within the
 * list's range.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;
import java.util.List;

public class PositionCategory implements Serializable {
    private List<PositionItem> list;
    private String title;
    private boolean isChose;// 整组是否选中
    /**
     * Starts at 0, itself a valid index, so an untouched group reports its first item as chosen.
     */
    private int choseindex;// 选中的坐标

    public int getChoseindex() {
        return choseindex;
    }

    public List<PositionItem> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public void setChoseindex(int choseindex) {
        this.choseindex = choseindex;
    }

    public void setList(List<PositionItem> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
