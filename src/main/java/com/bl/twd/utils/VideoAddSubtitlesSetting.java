/*
 * Persists the subtitle settings for adding subtitles to video: font code, position, size,
 * animation, colour, name, outline, a SubTitlesStyle object, and stroke colour and width. The
 * class is a lazily created singleton that holds no values of its own. Each getter reads a fixed
 * key through SPUtils with a default and casts the result; each setter writes the same key. Values
 * therefore persist and are shared by every caller.
 */
package com.bl.twd.utils;

import com.bl.twd.network.bean.SubTitlesStyle;

public class VideoAddSubtitlesSetting {
    private static final String TAG = "VideoAddSubtitlesSettings";
    public static final String UPLOAD_BG_IMG = "上传背景";
    private static VideoAddSubtitlesSetting mSelf;

    private VideoAddSubtitlesSetting() {
    }

    /**
     * Being synchronized, concurrent first calls cannot create two instances.
     */
    public static synchronized VideoAddSubtitlesSetting instance() {
        if (mSelf == null) {
            mSelf = new VideoAddSubtitlesSetting();
        }
        return mSelf;
    }

    public String getVideoAddSubtitlesFontCode() {
        // The getter and setter must use the same key string. A mismatch would make the getter
        // always return the default "10001".
        return (String) SPUtils.get("VideoAddSubtitlesFontCode", "10001");
    }

    public void setVideoAddSubtitlesFontCode(String str) {
        SPUtils.put("VideoAddSubtitlesFontCode", str);
    }

    public int getVideoAddSubtitlesPosition() {
        // The cast requires the stored value to be an Integer; 70 is returned when nothing has
        // been saved.
        return (int) SPUtils.get("VideoAddSubtitlesPosition", 70);
    }

    public void setVideoAddSubtitlesPosition(int i) {
        SPUtils.put("VideoAddSubtitlesPosition", i);
    }

    public int getVideoAddSubtitlesFontSize() {
        return (int)SPUtils.get("VideoAddSubtitlesFontSize", 35);
    }

    public void setVideoAddSubtitlesFontSize(int i) {
        SPUtils.put("VideoAddSubtitlesFontSize", i);
    }

    public int getVideoAddSubtitlesAnimation() {
        return (int) SPUtils.get("VideoAddSubtitlesAnimation", 0);
    }

    public void setVideoAddSubtitlesAnimation(int i) {
        SPUtils.put("VideoAddSubtitlesAnimation", i);
    }

    public void setVideoAddSubtitlesFontColor(String color) {
        SPUtils.put("VideoAddSubtitlesFontColor", color);
    }

    public String getVideoAddSubtitlesFontColor() {
        // The default colour is in "#RRGGBB" form, while getStrokeColor's default "000000" has no
        // '#'. Code that parses both must accept both forms.
        return (String)SPUtils.get("VideoAddSubtitlesFontColor", "#FFFFFF");
    }

    public String getVideoAddSubtitlesFontName() {
        return (String) SPUtils.get("VideoAddSubtitlesFontName", "宋体");
    }

    public void setVideoAddSubtitlesFontName(String name) {
        SPUtils.put("VideoAddSubtitlesFontName", name);
    }

    public String getVideoAddSubtitlesFontOutline() {
        // An empty string means no outline has been saved.
        String result = (String) SPUtils.get("VideoAddSubtitlesFontOutline", "");
        return result;
    }

    public void setVideoAddSubtitlesFontOutline(String outline) {
        SPUtils.put("VideoAddSubtitlesFontOutline", outline);
    }

    public SubTitlesStyle getVideoAddSubtitlesFontStyle() {
        // A new SubTitlesStyle is built on every call to serve as the default, even when a stored
        // value exists.
        SubTitlesStyle subTitlesStyle = (SubTitlesStyle) SPUtils.get("VideoAddSubtitlesFontStyle", new SubTitlesStyle());
        return subTitlesStyle;
    }

    public void setVideoAddSubtitlesFontStyle(SubTitlesStyle style) {
        SPUtils.put("VideoAddSubtitlesFontStyle", style);
    }


    public String getStrokeColor() {
        String o = (String) SPUtils.get("StrokeColor", "000000");
        return o;
    }

    public void setStrokeColor(String color) {
        SPUtils.put("StrokeColor", color);
    }

    public float getStrokeWidth() {
        // The cast needs a Float; 0.1f is returned when no width has been saved.
        float o = (float) SPUtils.get("StrokeWidth", 0.1f);
        return o;
    }

    public void setStrokeWidth(float width) {
        LogUtils.d("TAG", "setStrokeWidth: " + width);
        SPUtils.put("StrokeWidth", width);
    }

}
