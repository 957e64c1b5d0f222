/*
 * Carries one extra option: a text, an Android image resource id, an int change type and a
 * selection flag toggled through setSelect.
 */
package com.bl.twd.network.bean;

import com.bl.twd.R;

public class OriginalExtraInfo {
    /**
     * The initial values of extraText, imageResId and changeType never survive construction,
     * because both constructors assign all three; only isSelect keeps its false default, and only
     * under the three-argument constructor.
     */
    private String extraText = "";
    private int imageResId = R.mipmap.ic_original_extra_1;
    private int changeType = 2;
    private boolean isSelect = false;

    public OriginalExtraInfo(String extraText, int imageResId, int changeType) {
        this.extraText = extraText;
        this.imageResId = imageResId;
        this.changeType = changeType;
    }

    public OriginalExtraInfo(String extraText, int imageResId, int changeType, boolean isSelect) {
        this.extraText = extraText;
        this.imageResId = imageResId;
        this.changeType = changeType;
        this.isSelect = isSelect;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getExtraText() {
        return extraText;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
