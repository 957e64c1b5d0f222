/*
 * Keeps the app's user settings, such as subtitle styling, background music, video background,
 * voice, VIP and usage-limit values, as key/value pairs read and written through SPUtils, mostly
 * with one getter and one setter per key. The class holds no settings state of its own: each call
 * goes straight to the store, so a setter's value reaches a getter only when both use the
 * identical, case-sensitive key string. Most getters cast the stored object to the expected type.
 * A few wrap that cast in try/catch and keep a default, while the rest let a ClassCastException or
 * NumberFormatException propagate to the caller. Some getters derive values from other settings or
 * from AnchorManager: prefixed colors, a volume factor, and voice and background choices.
 */
package com.bl.twd.utils;

import android.os.Build;
import android.text.TextUtils;

import com.bl.twd.anchor.AnchorManager;
import com.bl.twd.anchor.AnchorVoice;
import com.cyranor.camera.utils.LogUtils2;

import java.util.List;

/**
 * Singleton reached only through instance(); every method delegates to SPUtils, so any instance
 * sees the same stored values.
 */
public class CommonSetting {

    /**
     * Sentinel stored under BG_UNIQUE_NO to mark that the uploaded background is in use;
     * getVideoBgUniqueNo and getVideoBgUrl compare against it with TextUtils.equals.
     */
    public static final String UPLOAD_BG_IMG = "上传背景";
    private static final String TAG = "CommonSetting";
    /**
     * Created lazily by instance() and never replaced afterwards.
     */
    private static CommonSetting mSelf;
    /**
     * Public so other code can read or write the same id entry that getMySzrId and setMySzrId use.
     */
    public static final String SP_KEY_SZR_ID = "SP_KEY_SZR_ID";

    /**
     * Private, so instance() is the only way to obtain an object.
     */
    private CommonSetting() {
    }

    /**
     * Return the single instance of this class.
     *
     * @return CommonSetting
     */
    public static synchronized CommonSetting instance() {
        // The method is synchronized on the class, so two threads calling it at once cannot both
        // see null and create two objects.
        if (mSelf == null) {
            mSelf = new CommonSetting();
        }
        return mSelf;
    }

    /**
     * 获取 AIWriteLimit
     *
     * @return
     */
    public int getAIWriteLimit() {
        // Limits are stored as strings. setAIWriteLimit turns an empty limit into
        // String.valueOf(Integer.MAX_VALUE), so this then parses "2147483647". A stored value that
        // is not a decimal integer, such as "", makes Integer.parseInt throw
        // NumberFormatException.
        String limit = (String) SPUtils.get("AIWriteLimit", "0");
        return Integer.parseInt(limit);
    }

    /**
     * 获取 AIWriteNum
     *
     * @return
     */
    public int getAIWriteNum() {
        // setAIWriteNum stores its argument with no empty check, so a non-numeric stored value
        // throws NumberFormatException here.
        String limit = (String) SPUtils.get("AIWriteNum", "0");
        return Integer.parseInt(limit);
    }

    /**
     * 获取 AnchorDetailVersion
     *
     * @return
     */
    public int getAnchorDetailVersion() {
        // The value is cast to Integer and then unboxed; a value of another type under this key
        // throws ClassCastException. The default is 1 before setAnchorDetailVersion is first
        // called.
        Integer anchorDetailVersion = (Integer) SPUtils.get("AnchorDetailVersion", 1);
        return anchorDetailVersion;
    }


    /**
     * 获取 AnchorType
     *
     * @return
     */
    public String getAnchorType() {
        // setAnchorType replaces an empty or null input with "" before storing it.
        String limit = (String) SPUtils.get("AnchorType", "");
        return limit;
    }


    /**
     * 获取 AnchorTypeDetailVersion
     *
     * @return
     */
    public int getAnchorTypeDetailVersion() {
        Integer anchorTypeDetailVersion = (Integer) SPUtils.get("AnchorTypeDetailVersion", 1);
        return anchorTypeDetailVersion;
    }

    /**
     * 获取 BackgroundMusicFunctionName
     *
     * @return
     */
    public String getBackgroundMusicFunctionName() {
        String backgroundMusicName = "免费音乐";
        // The name is looked up under a key suffixed with function_name_key; with an empty
        // function_name_key the key becomes "BackgroundMusicName_".
        String function_name_key = (String) SPUtils.get("function_name_key", "");
        try {
            // contains is checked first so the local default is kept when the suffixed key is
            // absent. Any exception from the lookup or the cast is swallowed and also leaves that
            // default.
            if (SPUtils.contains("BackgroundMusicName_" + function_name_key)) {
                backgroundMusicName = (String) SPUtils.get("BackgroundMusicName_" + function_name_key, "免费音乐");
            }
        } catch (Exception e) {
        }
        return backgroundMusicName;
    }


    /**
     * 获取 BackgroundMusicName
     *
     * @return
     */
    public String getBackgroundMusicName() {
        String backgroundMusicName = "免费音乐";
        try {
            // setBackgroundMusicName writes this unsuffixed key. It is separate from the suffixed
            // key read by getBackgroundMusicFunctionName.
            if (SPUtils.contains("BackgroundMusicName")) {
                backgroundMusicName = (String) SPUtils.get("BackgroundMusicName", "免费音乐");
            }
        } catch (Exception e) {

        }
        return backgroundMusicName;
    }

    /**
     * 获取 BackgroundMusicPath
     *
     * @return
     */
    public String getBackgroundMusicPath() {
        String path = "";
        try {
            // Returns "" at once when the key was never set, before any extension handling.
            if (SPUtils.contains("BackgroundMusicPath")) {
                path = (String) SPUtils.get("BackgroundMusicPath", "");
            } else {
                return path;
            }

            try {
                // The extension is appended only to non-empty paths that lack it: "bgm/song"
                // becomes "bgm/song.mp3", while "bgm/song.mp3" and "" come back unchanged. Only
                // the returned string changes, not the stored one.
                if (StringUtil.isNotEmpty(path) && !path.endsWith(".mp3")) {
                    path = path + ".mp3";
                }
            } catch (Exception e) {
                return path;
            }


            return path;
        } catch (Exception e) {
            return path;
        }
    }


    /**
     * 获取 BackgroundMusicPath2
     *
     * @return
     */
    public String getBackgroundMusicPath2() {
        String path = "";
        try {
            // Unlike getBackgroundMusicPath, no ".mp3" is appended. A missing key or a failed cast
            // gives "".
            if (SPUtils.contains("BackgroundMusicPath2")) {
                path = (String) SPUtils.get("BackgroundMusicPath2", "");
            }
        } catch (Exception e) {

        }
        return path;
    }


    /**
     * 获取 BackgroundMusicUrl
     *
     * @return
     */
    public String getBackgroundMusicUrl() {
        String path = (String) SPUtils.get("BackgroundMusicUrl", "");
        return path;
    }

    /**
     * 获取 BackgroundMusicVersion
     *
     * @return
     */
    public int getBackgroundMusicVersion() {
        int backgroundMusicVersion = 0;
        // The contains guard keeps 0 when the key is unset. The cast is outside any try/catch, so
        // a non-Integer stored value throws.
        if (SPUtils.contains("BackgroundMusicVersion")) {
            backgroundMusicVersion = (Integer) SPUtils.get("BackgroundMusicVersion", 0);
        }
        return backgroundMusicVersion;
    }
    /**
     * 获取 BackgroundMusicVolume
     *
     * @return
     */
    public int getBackgroundMusicVolume() {
        // 50 is both the unset default and the pivot point used by
        // getBackgroundMusicVolumeBackstage.
        int backgroundMusicVolume = 50;
        try {
            if (SPUtils.contains("BackgroundMusicVolume")) {
                backgroundMusicVolume = (Integer) SPUtils.get("BackgroundMusicVolume", 50);
            }
        } catch (Exception e) {
        }
        return backgroundMusicVolume;
    }


    /**
     * 后台声音
     * 获取 BackgroundMusicVolume
     *
     * @return
     */
    public float getBackgroundMusicVolumeBackstage() {
        int backgroundMusicVolume = getBackgroundMusicVolume();
        // Maps a setting v to a gain factor. At or below 50 it is linear, v/50: 0 gives 0.0, 25
        // gives 0.5, 50 gives 1.0. Above 50 it rises by 0.08 per step: 75 gives 1 + 0.08*25 = 3.0,
        // and 100 gives 5.0. Both branches give 1.0 at 50, so there is no jump at the pivot.
        float c = backgroundMusicVolume > 50 ? 1 + (0.08f * (backgroundMusicVolume - 50)) : (float) backgroundMusicVolume / 50;
        return c;
    }
    /**
     * 获取 IsSrtTitleSzr
     *
     * @return
     */
    public boolean getIsSrtTitleSzr() {
        boolean isSrtTitleSzr = true;
        // The initializer is overwritten at once; true is the effective default for an unset key.
        isSrtTitleSzr = (Boolean) SPUtils.get("isSrtTitleSzr", true);
        return isSrtTitleSzr;
    }


    /**
     * 获取 CameraFreeNums
     *
     * @return
     */
    public int getCameraFreeNums() {
        // Reads key "freeNum", the same key setCameraFreeNums writes, even though the method names
        // differ from it.
        int cameraFreeNums = (Integer) SPUtils.get("freeNum", 0);
        return cameraFreeNums;
    }

    /**
     * 获取 ChargeVersion
     *
     * @return
     */
    public int getChargeVersion() {
        int chargeVersion = 0;
        try {
            // The key is "rechargeVersion". A failed cast is swallowed and yields 0.
            if (SPUtils.contains("rechargeVersion")) {
                chargeVersion = (Integer) SPUtils.get("rechargeVersion", 0);
            }
        } catch (Exception e) {
        }

        return chargeVersion;
    }

    /**
     * 获取 ConsumeNums
     *
     * @return
     */
    public int getConsumeNums() {
        int consumeNums = 0;
        // Unlike getChargeVersion there is no try/catch, so a non-Integer value under
        // "consume_num" throws.
        if (SPUtils.contains("consume_num")) {
            consumeNums = (Integer) SPUtils.get("consume_num", 0);
        }
        return consumeNums;
    }

    /**
     * 获取 getFeedBackUrl
     *
     * @return
     */
    public String getFeedBackUrl() {
        String feedBackUrl = (String) SPUtils.get("FeedBackUrl", "");
        return feedBackUrl;
    }

    public String getFengmianSzr(){
        return (String) SPUtils.get("FengmianSzr", "");
    }

    /**
     * 高亮颜色
     *
     * @return
     */
    public String getHighlightingColor() {
        // The default carries no "#" prefix, unlike the "#FFFFFF" default of getMarkSrtColor.
        String highlightingColor = (String) SPUtils.get("HIGHLIGHTING_COLOR", "FFFFFF");
        return highlightingColor;
    }

    public boolean getISShowNextTip() {
        // Defaults to true until setISShowNextTip stores false.
        boolean isShowNextTip = (Boolean) SPUtils.get("ISShowNextTip", true);
        return isShowNextTip;
    }

    /**
     * 获取 IsBackgroundMusic
     *
     * @return
     */
    public boolean getIsBackgroundMusic() {
        boolean isBackgroundMusic = false;
        try {
            if (SPUtils.contains("IsBackgroundMusic")) {
                // The contains guard and the catch both leave false when the key is missing or
                // holds a non-Boolean.
                isBackgroundMusic = (Boolean) SPUtils.get("IsBackgroundMusic", false);
            }
        } catch (Exception e) {
        }
        return isBackgroundMusic;
    }

    /**
     * 获取 IsClipboardEnable
     *
     * @return
     */
    public boolean getIsClipboardEnable() {
        // On Android 10 (API 29, VERSION_CODES.Q) and later this is always false, whatever is
        // stored. Only earlier versions read the flag, which defaults to true.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            return (Boolean) SPUtils.get("IsClipboardEnable", true);
        }
        return false;
    }


    public boolean getIsMark() {
        boolean isMark = (Boolean) SPUtils.get("IsMark", false);
        return isMark;
    }

    /**
     * 获取 IsPaintingSettingsLocal
     *
     * @return
     */
    public boolean getIsPaintingSettingsLocal() {
        boolean isPaintingSettingsLocal = false;
        try {
            if (SPUtils.contains("IsPaintingSettingsLocal")) {
                isPaintingSettingsLocal = (Boolean) SPUtils.get("IsPaintingSettingsLocal", false);
            }
        } catch (Exception e) {

        }
        return isPaintingSettingsLocal;
    }

    public String getIsRetainFirst() {
        String isRetainFirst = "0";
        // Reads key "isRetainToday", written by setIsRetainFirst. The flag is a string, "0" when
        // unset.
        if (SPUtils.contains("isRetainToday")) {
            isRetainFirst = (String) SPUtils.get("isRetainToday", "0");
        }
        return isRetainFirst;
    }

    /**
     * 获取 IsSVipVoicePerson
     *
     * @return
     */
    public boolean getIsSVipVoicePerson() {
        // setIsSVipVoicePerson converts its string argument to this stored boolean.
        boolean isSrt = (Boolean) SPUtils.get("IsSVipVoicePerson", false);
        return isSrt;
    }

    /**
     * 获取 getIsShowFeedBack
     *
     * @return
     */
    public boolean getIsShowFeedBack() {
        boolean isShowFeedBack = (Boolean) SPUtils.get("IsShowFeedBack", false);
        return isShowFeedBack;
    }


    /**
     * 获取 isShowWan
     *
     * @return
     */
    public boolean getIsShowWan() {
        // The key starts lower-case, unlike most keys in this class; setIsShowWan uses the same
        // spelling.
        boolean isSrt = (Boolean) SPUtils.get("isShowWan", false);
        return isSrt;
    }

    /**
     * 字幕开关
     *
     * @return
     */
    public boolean getIsSrt() {
        // Subtitles are on (true) until setIsSrt stores false.
        boolean isSrt = (Boolean) SPUtils.get("isSrt", true);
        return isSrt;
    }

    /**
     * 字幕开关
     * @return
     */
    public boolean getIsSrtSzr() {
        // Separate Szr switch with its own key, also on (true) by default.
        boolean isSrtSzr = (Boolean) SPUtils.get("isSrtSzr", true);
        return  isSrtSzr;
    }

    public String getIsSrtTitleContentSzr(){
        // Returned both for an unset key and for the placeholder match below, so callers cannot
        // tell those two cases apart.
        String isSrtTitleContentSzrReturn = "请输入标题";
        String isSrtTitleContentSzr = (String) SPUtils.get("isSrtTitleContentSzr", "请输入标题");
        // 存储值为该占位串时返回默认标题
        if("rO0ABXA=".equals(isSrtTitleContentSzr)){
           return isSrtTitleContentSzrReturn;
        }
        return isSrtTitleContentSzr;
    }

    /**
     * 字幕标题位置 百分比
     * @return
     */
    public float getIsSrtTitlePostionPercentSzr(){
        float isSrtTitlePostionPercentSzr = -1;
        // The stored value may be a Float or an Integer, and both are accepted; an Integer is
        // widened, so stored 30 gives 30.0f. Any other type, or an unset key, leaves -1.
        Object isSrtTitlePostionPercentSzrObj = SPUtils.get("isSrtTitlePostionPercentSzr", -1.0f);
        if(isSrtTitlePostionPercentSzrObj instanceof Float){
            isSrtTitlePostionPercentSzr =  (Float) isSrtTitlePostionPercentSzrObj;
        }

        if(isSrtTitlePostionPercentSzrObj instanceof Integer){
            isSrtTitlePostionPercentSzr = (Integer) isSrtTitlePostionPercentSzrObj;
        }

        return isSrtTitlePostionPercentSzr;
    }

    /**
     * 字幕标题位置
     * @return
     */
    public float getIsSrtTitlePostionSzr(){
        float isSrtTitlePostionSzr = -1;
        // Same Float/Integer handling as the percent variant; for example, a stored String yields
        // -1.
        Object isSrtTitlePostionSzrObj = SPUtils.get("isSrtTitlePostionSzr", -1.0f);
        if(isSrtTitlePostionSzrObj instanceof Float){
            isSrtTitlePostionSzr =  (Float) isSrtTitlePostionSzrObj;
        }

        if(isSrtTitlePostionSzrObj instanceof Integer){
            isSrtTitlePostionSzr = (Integer) isSrtTitlePostionSzrObj;
        }

        return isSrtTitlePostionSzr;
    }


    public String getIsTodayFirst() {
        String isTodayFirst = "0";
        // Reads key "isToday", written by setIsTodayFirst. The flag is a string, "0" when unset.
        if (SPUtils.contains("isToday")) {
            isTodayFirst = (String) SPUtils.get("isToday", "0");
        }
        return isTodayFirst;
    }

    /**
     * 获取 IsVideoBg
     *
     * @return
     */
    public boolean getIsVideoBg() {
        // This flag gates both getVideoBgUniqueNo and getVideoBgUrl; while it is false, both
        // return "".
        boolean isVideoBg = (Boolean) SPUtils.get("IsVideoBg", false);
        return isVideoBg;
    }


    /**
     * 获取 IsVoiceEmotion
     *
     * @return
     */
    public boolean getIsVoiceEmotion() {
        boolean isVoiceEmotion = (Boolean) SPUtils.get("IsVoiceEmotion", false);
        return isVoiceEmotion;
    }


    /**
     * 获取 本地背景 url 保存地址
     *
     * @param uniqueNo
     * @return
     */
    public String getLocalBgUrl(String uniqueNo) {
        // There is one entry per background: uniqueNo "A1" reads "video_bg_url_A1". String
        // concatenation turns a null uniqueNo into "video_bg_url_null".
        String localBgUrl = (String) SPUtils.get("video_bg_url_" + uniqueNo, "");
        return localBgUrl;
    }

    /**
     * 获取 MarkPosition
     *
     * @return
     */
    public int getMarkPosition() {
        // An Integer is expected here, while getMarkReqPosition stores its position as a String.
        int markPosition = (Integer) SPUtils.get("MarkPosition", 0);
        return markPosition;
    }
    /**
     * 获取 MarkReqPosition
     *
     * @return
     */
    public String getMarkReqPosition() {
        // A string with default "1", read separately from the int MarkPosition.
        String markReqPosition = (String) SPUtils.get("MarkReqPosition", "1");
        return markReqPosition;
    }

    /**
     * MarkSrtColor
     *
     * @return
     */
    public String getMarkSrtColor() {
        // The default includes "#", so callers get a prefixed color even when the key is unset.
        String markSrtColor = (String) SPUtils.get("MarkSrtColor", "#FFFFFF");
        return markSrtColor;
    }

    /**
     * MarkStrokeColor
     *
     * @return
     */
    public String getMarkStrokeColor() {
        String markStrokeColor = (String) SPUtils.get("MarkStrokeColor", "#000000");
        return markStrokeColor;
    }

    /**
     * MarkStrokePosition
     *
     * @return
     */
    public int getMarkStrokePosition() {
        int markStrokePosition = (Integer) SPUtils.get("MarkStrokePosition", 0);
        return markStrokePosition;
    }


    public String getMySzrId(){
        // Uses the shared SP_KEY_SZR_ID constant, so setMySzrId and external code hit the same
        // entry.
        return (String) SPUtils.get(SP_KEY_SZR_ID, "");
    }

    /**
     * OriginalLimit
     *
     * @return
     */
    public int getOriginalLimit() {
        // setOriginalLimit stores "2147483647" for an empty limit. A non-numeric stored value
        // throws NumberFormatException.
        String limit = (String) SPUtils.get("OriginalLimit", "0");
        return Integer.parseInt(limit) ;
    }

    /**
     * OriginalNum
     *
     * @return
     */
    public int getOriginalNum() {
        // setOriginalNum stores its argument as given, so "" or any non-numeric value throws here.
        String limit = (String) SPUtils.get("OriginalNum", "0");
        return Integer.parseInt(limit);
    }

    /**
     * getSeniorLimit
     *
     * @return
     */
    public int getSeniorLimit() {
        // setSeniorLimit maps an empty limit to String.valueOf(Integer.MAX_VALUE), which parses
        // back to that maximum.
        String limit = (String) SPUtils.get("SeniorLimit", "0");
        return Integer.parseInt(limit);
    }


    /**
     * getSeniorNum
     *
     * @return
     */
    public int getSeniorNum() {

        // setSeniorNum stores its argument without checking it, so parsing fails on anything
        // non-numeric.
        String limit = (String) SPUtils.get("SeniorNum", "0");

        return Integer.parseInt(limit);
    }

    /**
     * 字幕颜色
     *
     * @return
     */
    public String getSrtColor() {
        // The default has no "#"; getSrtColor2 adds one.
        String srtColor = (String) SPUtils.get("SrtColor", "FFFFFF");
        return srtColor;
    }

    /**
     * 字幕颜色 ，添加 # 拼装
     *
     * @return
     */
    public String getSrtColor2() {
        // Normalizes to a "#"-prefixed form: stored "FF0000" gives "#FF0000", "#FF0000" stays
        // unchanged, and an empty stored value gives "#333333" rather than the unset default.
        String colorStr = getSrtColor();
        if (StringUtil.isEmpty(colorStr)) {
            colorStr = "#333333";
        } else if (!colorStr.startsWith("#")) {
            colorStr = "#" + colorStr;
        }
        return colorStr;
    }

    /**
     * 字幕颜色 ，添加 # 拼装
     *
     * @return
     */
    public String getSrtColor2Szr() {
        // Same normalization for the Szr color, whose unset default "FFFFFE" becomes "#FFFFFE".
        String colorStr = getSrtColorSzr();
        if (StringUtil.isEmpty(colorStr)) {
            colorStr = "#333333";
        } else if (!colorStr.startsWith("#")) {
            colorStr = "#" + colorStr;
        }
        return colorStr;
    }

    /**
     * 字幕标题颜色 ，添加 # 拼装
     *
     * @return
     */
    public String getSrtColor2TitleSzr() {
        // Same normalization for the Szr title color; an empty stored value also becomes
        // "#333333".
        String colorStr = getSrtColorTitleSzr();
        if (StringUtil.isEmpty(colorStr)) {
            colorStr = "#333333";
        } else if (!colorStr.startsWith("#")) {
            colorStr = "#" + colorStr;
        }
        return colorStr;
    }

    public String getSrtColorSzr(){
        // Default "FFFFFE" without "#"; getSrtColor2Szr is the prefixed form.
        return (String) SPUtils.get("SrtColorSzr", "FFFFFE");
    }

    public String getSrtColorTitleSzr(){
        return (String) SPUtils.get("SrtColorTitleSzr", "FFFFFE");
    }


    /**
     * getSrtMarkAlpha
     *
     * @return
     */
    public int getSrtMarkAlpha() {
        // 80 when unset, written by setSrtMarkAlpha.
        int alpha = (Integer) SPUtils.get("SrtMarkAlpha", 80);
        return alpha;
    }

    /**
     * getSrtMarkPosition
     *
     * @return
     */
    public int getSrtMarkPosition() {
        int srtMarkPosition = (Integer) SPUtils.get("SrtMarkPosition", 0);
        return srtMarkPosition;
    }

    /**
     * 获取 SrtMarkSize
     *
     * @return
     */
    public int getSrtMarkSize() {
        // Written by setMarkSrtSize; no setter here is named after this key.
        int srtMarkSize = (Integer) SPUtils.get("SrtMarkSize", 50);
        return srtMarkSize;
    }


    /**
     * 获取 SrtPosition
     *
     * @return
     */
    public int getSrtPosition() {
        int srtPosition = (Integer) SPUtils.get("SrtPosition", 0);
        return srtPosition;
    }

    /**
     * 获取 SrtPositionSzr
     *
     * @return
     */
    public int getSrtPositionSzr() {
        int subTitlePositionSzr = (Integer) SPUtils.get("SrtPositionSzr", 0);
        return subTitlePositionSzr;
    }


    /**
     * 获取 SrtPositionTitleSzr
     *
     * @return
     */
    public int getSrtPositionTitleSzr() {
        int SrtPositionTitleSzr = (Integer) SPUtils.get("SrtPositionTitleSzr", 0);
        return SrtPositionTitleSzr;
    }

    public int getSrtSize() {
        // Default 32, while the Szr and title Szr sizes default to 30.
        int srtSize = (Integer) SPUtils.get("SrtSize", 32);
        return srtSize;
    }


    public int getSrtSizeSzr() {
        int srtSize = (Integer) SPUtils.get("SrtSizeSzr", 30);
        return srtSize;
    }


    public int getSrtSizeTitleSzr() {
        int SrtSizeTitleSzr = (Integer) SPUtils.get("SrtSizeTitleSzr", 30);
        return SrtSizeTitleSzr;
    }

    /**
     * getStrokeColor
     *
     * @return
     */
    public String getStrokeColor() {
        String strokeColor = (String) SPUtils.get("StrokeColor", "000000");
        return strokeColor;
    }

    /**
     * getStrokeColorSzr
     *
     * @return
     */
    public String getStrokeColorSzr() {
        String strokeColor = (String) SPUtils.get("StrokeColorSzr", "000000");
        return strokeColor;
    }

    /**
     * getStrokeColorTitleSzr
     *
     * @return
     */
    public String getStrokeColorTitleSzr() {
        String StrokeColorTitleSzr = (String) SPUtils.get("StrokeColorTitleSzr", "000000");
        return StrokeColorTitleSzr;
    }

    /**
     * getStrokePosition
     *
     * @return
     */
    public int getStrokePosition() {
        int strokePosition = (Integer) SPUtils.get("StrokePosition", 0);
        return strokePosition;
    }

    /**
     * getStrokePositionSzr
     *
     * @return
     */
    public int getStrokePositionSzr() {
        int strokePosition = (Integer) SPUtils.get("StrokePositionSzr", 0);
        return strokePosition;
    }

    /**
     * getStrokePositionTitleSzr
     *
     * @return
     */
    public int getStrokePositionTitleSzr() {
        int strokePositionTitleSzr = (Integer) SPUtils.get("StrokePositionTitleSzr", 0);
        return strokePositionTitleSzr;
    }

    /**
     * getStrokeWidth
     *
     * @return
     */
    public float getStrokeWidth() {
        // The value is cast to Float, so an Integer stored under "StrokeWidth" throws
        // ClassCastException; setStrokeWidth stores a float.
        float strokeWidth = (Float) SPUtils.get("StrokeWidth", 0.1f);
        return strokeWidth;
    }

    /**
     * SubTitlesAnim
     *
     * @return
     */
    public int getSubTitlesAnim() {
        // The key is upper-case "SUBTITLES_ANIM", shared with setSubTitlesAnim.
        int subTitlesAnim = (Integer) SPUtils.get("SUBTITLES_ANIM", 0);
        return subTitlesAnim;
    }

    public String getSwapModelType() {
        // The (int) cast on the returned Object casts to Integer and unboxes it, and the int is
        // then turned into a decimal string: 50 gives "50".
        return "" + (int) SPUtils.get("swapModelType", 50);
    }

    /**
     * 视频背景视频 画面比例，默认 1
     *
     * @return
     */
    public int getVideoBgPosition() {
        // The key is the literal "getVideoBgPosition", which setVideoBgPosition also uses; the
        // default is 1.
        int videoRadioPosition = (Integer) SPUtils.get("getVideoBgPosition", 1);
        return videoRadioPosition;
    }

    /**
     * 获取 视频背景标记  唯一编号
     * <p>
     * 使用上传背景时返回空字符串
     *
     * @return
     */
    public String getVideoBgUniqueNo() {
        // Works with getVideoBgUrl. With the flag off, both return "". With the upload sentinel,
        // this returns "" while getVideoBgUrl returns VIDEO_BG_URL. Otherwise this returns the
        // stored number and getVideoBgUrl returns "". So at most one of the two is non-empty.
        if (getIsVideoBg()) {
            String videoBgUniqueNo = (String) SPUtils.get("BG_UNIQUE_NO", "");
            if (TextUtils.equals(videoBgUniqueNo, UPLOAD_BG_IMG)) {
                return "";
            }
            return videoBgUniqueNo;
        } else {
            return "";
        }
    }

    /**
     * 获取 视频背景地址
     *
     * @return
     */
    public String getVideoBgUrl() {
        if (getIsVideoBg()) {

            String videoBgUniqueNo = (String) SPUtils.get("BG_UNIQUE_NO", "");
            LogUtils2.log(TAG, "背景开启 校验 videoBgUniqueNo =" + videoBgUniqueNo);

            // Only the upload sentinel leads to a URL; any other unique number, including "",
            // gives "".
            if (TextUtils.equals(videoBgUniqueNo, UPLOAD_BG_IMG)) {
                String videoBgUrl = (String) SPUtils.get("VIDEO_BG_URL", "");
                LogUtils2.log(TAG, "使用上传背景 VIDEO_BG_URL : " + videoBgUrl);
                return videoBgUrl;
            }
            LogUtils2.log(TAG, "没有使用上传背景 VIDEO_BG_URL : ");
            return "";
        } else {
            LogUtils2.log(TAG, "未开启背景----返回空字符串");
            return "";
        }
    }


    /**
     * videoRadioPosition
     *
     * @return
     */
    public int getVideoRadioPosition() {
        int videoRadioPosition = (Integer) SPUtils.get("videoRadioPosition", 0);
        return videoRadioPosition;
    }

    /**
     * videoRadioPositionSzr
     *
     * @return
     */
    public int getVideoRadioPositionSzr() {
        int videoRadioPosition = (Integer) SPUtils.get("videoRadioPositionSzr", 0);
        return videoRadioPosition;
    }


    /**
     * videoRadioPositionTitleSzr
     *
     * @return
     */
    public int getVideoRadioPositionTitleSzr() {
        int videoRadioPositionTitleSzr = (Integer) SPUtils.get("videoRadioPositionTitleSzr", 0);
        return videoRadioPositionTitleSzr;
    }

    /**
     * getVideoTimePosition
     *
     * @return
     */
    public int getVideoTimePosition() {
        int videoTimePosition = (Integer) SPUtils.get("VideoTimePosition", 0);
        return videoTimePosition;
    }


    /**
     * 获取 视频地址
     *
     * @return
     */
    public String getVideoUrl() {
        String videoUrl = (String) SPUtils.get("RealVideoUrl", "");
        return videoUrl;
    }


    public String getVipEndTime() {
        String vipExpireTime = "";
        if (SPUtils.contains("VipEndTime")) {
            vipExpireTime = (String) SPUtils.get("VipEndTime", "");
        }
        return vipExpireTime;
    }


    public String getVipStatus() {
        String vipStatus = "";
        if (SPUtils.contains("VipStatus")) {
            vipStatus = (String) SPUtils.get("VipStatus", "");
        }
        return vipStatus;
    }

    /**
     * VoiceDegree
     *
     * @return
     */
    public String getVoiceDegree() {
        String voiceDegree = (String) SPUtils.get("VoiceDegree", "50");
        return voiceDegree;
    }

    /**
     * VoiceEmotion
     *
     * @return
     */
    public String getVoiceEmotion() {
        String voiceEmotion = (String) SPUtils.get("VoiceEmotion", "");
        return voiceEmotion;
    }

    /**
     * VoicePersonId
     *
     * @return
     */
    public String getVoicePersonId() {
        String voicePersonId = (String) SPUtils.get("VoicePersonId", "al_sijia");
        // The anchor list is consulted only to replace the stored default id when AnchorManager
        // reports it unavailable.
        List<AnchorVoice> anchors = AnchorManager.getInstance().getAnchors();

        if (anchors != null && !anchors.isEmpty()) {
            // 保存的是 思佳 但思佳 不可用时，改用第一个主播
            if (voicePersonId.equals("al_sijia") && !AnchorManager.getInstance().sijiaValid) {
                // Takes the first anchor's id via getAnchorDetail().getAnchor(). With a null or
                // empty list, the stored id is returned unchanged, even when sijiaValid is false.
                voicePersonId = anchors.get(0).getAnchorDetail().getAnchor().getId();
            }
        }
        return voicePersonId;
    }

    /**
     * VoicePersonName
     *
     * @return
     */
    public String getVoicePersonName() {
        String voicePersonName = (String) SPUtils.get("VoicePersonName", "思佳");
        // The name fallback checks only the stored name, independently of getVoicePersonId, so the
        // id and the name are substituted separately.
        List<AnchorVoice> anchors = AnchorManager.getInstance().getAnchors();

        if (anchors != null && !anchors.isEmpty()) {
            // 保存的是 思佳 但思佳 不可用时，改用第一个主播
            if (voicePersonName.equals("思佳") && !AnchorManager.getInstance().sijiaValid) {
                voicePersonName = anchors.get(0).getAnchorDetail().getAnchor().getName();
            }
        }
        return voicePersonName;
    }

    /**
     * VoiceSpeed
     *
     * @return
     */
    public String getVoiceSpeed() {
        // setVoiceSpeed stores an int, and it is returned here as a decimal string; the unset
        // default gives "50".
        return "" + (int) SPUtils.get("VoiceSpeed", 50);
    }

    public boolean isVip() {
        String vipType = getVipStatus();
        // True only for a status of exactly "1"; TextUtils.equals also accepts null, and an unset
        // status reads as "".
        return TextUtils.equals(vipType, "1");

    }

    /**
     * setAIWriteLimit
     */
    public void setAIWriteLimit(String limit) {
        // An empty or null limit is stored as "2147483647", which getAIWriteLimit parses back to
        // Integer.MAX_VALUE.
        SPUtils.put("AIWriteLimit", StringUtil.isEmpty(limit) ? String.valueOf(Integer.MAX_VALUE) : limit);
    }

    /**
     * setAIWriteNum
     */
    public void setAIWriteNum(String num) {
        // Stored as given with no empty check; getAIWriteNum parses it later.
        SPUtils.put("AIWriteNum", num);
    }

    /**
     * setAnchorDetailVersion
     */
    public void setAnchorDetailVersion(int anchorDetailVersion) {
        SPUtils.put("AnchorDetailVersion", anchorDetailVersion);
    }

    /**
     * setAnchorType
     */
    public void setAnchorType(String anchorType) {
        // Null or empty input becomes "".
        SPUtils.put("AnchorType", StringUtil.isEmpty(anchorType) ? "" : anchorType);
    }

    /**
     * setAnchorTypeDetailVersion
     */
    public void setAnchorTypeDetailVersion(int anchorTypeDetailVersion) {
        SPUtils.put("AnchorTypeDetailVersion", anchorTypeDetailVersion);
    }


    /**
     * setBackgroundMusicName
     */
    public void setBackgroundMusicName(String backgroundMusicName) {
        try {
            // Any exception from the write is swallowed, so a failed save is silent.
            SPUtils.put("BackgroundMusicName", backgroundMusicName);
        } catch (Exception e) {
        }
    }


    /**
     * setBackgroundMusicPath
     */
    public void setBackgroundMusicPath(String backgroundMusicPath) {
        try {
            SPUtils.put("BackgroundMusicPath", backgroundMusicPath);
        } catch (Exception e) {
        }
    }

    /**
     * setBackgroundMusicPath2
     */
    public void setBackgroundMusicPath2(String backgroundMusicPath2) {
        try {
            SPUtils.put("BackgroundMusicPath2", backgroundMusicPath2);
        } catch (Exception e) {
        }
    }

    /**
     * setBackgroundMusicUrl
     */
    public void setBackgroundMusicUrl(String backgroundMusicUrl) {
        SPUtils.put("BackgroundMusicUrl", backgroundMusicUrl);
    }


    /**
     * setBackgroundMusicVersion
     */
    public void setBackgroundMusicVersion(int backgroundMusicVersion) {
        SPUtils.put("BackgroundMusicVersion", backgroundMusicVersion);
    }

    /**
     * setBackgroundMusicVolume
     */
    public void setBackgroundMusicVolume(int backgroundMusicVolume) {
        try {
            // Not range-checked, so getBackgroundMusicVolumeBackstage receives any int; for
            // example, 150 gives 1 + 0.08*100 = 9.0.
            SPUtils.put("BackgroundMusicVolume", backgroundMusicVolume);
        } catch (Exception e) {
        }
    }


    public void setCameraFreeNums(int freeNum) {
        // Writes "freeNum", the key getCameraFreeNums reads.
        SPUtils.put("freeNum", freeNum);
    }


    /**
     * setChargeVersion
     */
    public void setChargeVersion(int chargeVersion) {
        // Writes "rechargeVersion", the key getChargeVersion reads.
        SPUtils.put("rechargeVersion", chargeVersion);
    }

    /**
     * setConsumeNums
     */
    public void setConsumeNums(int ciNums) {
        // Writes "consume_num", the key getConsumeNums reads.
        SPUtils.put("consume_num", ciNums);
    }


    /**
     * setFeedBackUrl
     */
    public void setFeedBackUrl(String url) {
        SPUtils.put("FeedBackUrl", url);
    }

    public void setFengmianSzr(String fengmianPath){
        SPUtils.put("FengmianSzr", fengmianPath);
    }

    /**
     * 高亮颜色
     */
    public void setHighlightingColor(String borderColor) {
        SPUtils.put("HIGHLIGHTING_COLOR", borderColor);
    }

    public void setISShowNextTip(boolean isShow) {
        // Stored as a boolean; the getter casts it back to Boolean.
        SPUtils.put("ISShowNextTip", isShow);
    }

    /**
     * setIsBackgroundMusic
     */
    public void setIsBackgroundMusic(boolean isBackgroundMusic) {
        try {
            SPUtils.put("IsBackgroundMusic", isBackgroundMusic);
        } catch (Exception e) {
        }
    }

    /**
     * setIsClipboardEnable
     */
    public void setIsClipboardEnable(boolean isClipboardEnable) {
        // On API 29 and later, getIsClipboardEnable ignores this stored value.
        SPUtils.put("IsClipboardEnable", isClipboardEnable);
    }


    /**
     * setIsMark
     */
    public void setIsMark(boolean isMark) {
        SPUtils.put("IsMark", isMark);
    }

    /**
     * setIsPaintingSettingsLocal
     */
    public void setIsPaintingSettingsLocal(boolean isPaintingSettingsLocal) {
        try {
            SPUtils.put("IsPaintingSettingsLocal", isPaintingSettingsLocal);
        } catch (Exception e) {
        }
    }

    /**
     * setIsRetainFirst
     */
    public void setIsRetainFirst(String isFirst) {
        SPUtils.put("isRetainToday", isFirst);
    }


    /**
     * setIsSVipVoicePerson
     */
    public void setIsSVipVoicePerson(String isSrt) {
        // Converted to a boolean before storing: only "1" stores true. Null or "" (both mapped to
        // "0"), "0" and "true" all store false.
        isSrt = StringUtil.isEmpty(isSrt) ? "0" : isSrt;
        SPUtils.put("IsSVipVoicePerson", isSrt.equals("1"));
    }

    /**
     * setIsShowFeedBack
     */
    public void setIsShowFeedBack(boolean isShowFeedBack) {
        SPUtils.put("IsShowFeedBack", isShowFeedBack);
    }

    /**
     * setIsShowWan
     */
    public void setIsShowWan(boolean isShowWan) {
        SPUtils.put("isShowWan", isShowWan);
    }

    /**
     * setIsSrt 字幕开关
     */
    public void setIsSrt(boolean isSrt) {
        SPUtils.put("isSrt", isSrt);
    }

    /**
     * 字幕开关
     * @param isSrtSzr
     */
    public void setIsSrtSzr(boolean isSrtSzr){
        SPUtils.put("isSrtSzr", isSrtSzr);
    }

    public void setIsSrtTitlContenteSzr(String content){
        // Stores content as given, including null or the placeholder string that
        // getIsSrtTitleContentSzr maps back to the default title.
        SPUtils.put("isSrtTitleContentSzr", content);
    }
    /**
     * 字幕标题位置 百分比
     */
    public void setIsSrtTitlePostionPercentSzr(float IsSrtTitlePostionPercentSzr){
        // Stored as a float, which the getter reads through its Float branch.
        SPUtils.put("isSrtTitlePostionPercentSzr", IsSrtTitlePostionPercentSzr);
    }

    /**
     * 字幕标题位置
     */
    public void setIsSrtTitlePostionSzr(float isSrtTitlePostionSzr){
        // Stored as a float and read back through the Float branch of getIsSrtTitlePostionSzr.
        SPUtils.put("isSrtTitlePostionSzr", isSrtTitlePostionSzr);
    }


    /**
     * setIsSrtTitleSzr
     */
    public void setIsSrtTitleSzr(boolean isSrtTitleSzr) {
        SPUtils.put("isSrtTitleSzr", isSrtTitleSzr);
    }

    /**
     * setIsTodayFirst
     */
    public void setIsTodayFirst(String isFirst) {
        // Writes key "isToday"; getIsTodayFirst reads it as a string.
        SPUtils.put("isToday", isFirst);
    }


    /**
     * setIsVideoBg
     */
    public void setIsVideoBg(boolean isVideoBg) {
        SPUtils.put("IsVideoBg", isVideoBg);
    }

    /**
     * setIsVoiceEmotion
     */
    public void setIsVoiceEmotion(boolean isVoiceEmotion) {
        SPUtils.put("IsVoiceEmotion", isVoiceEmotion);
    }

    /**
     * setLocalBgUrl
     */
    public void setLocalBgUrl(String uniqueNo, String url) {
        // The key is built the same way as in getLocalBgUrl, so both must receive the same
        // uniqueNo.
        SPUtils.put("video_bg_url_" + uniqueNo, url);
    }

    /**
     * setMarkPosition
     */
    public void setMarkPosition(int markPosition) {
        SPUtils.put("MarkPosition", markPosition);
    }


    /**
     * setMarkReqPosition
     */
    public void setMarkReqPosition(String markReqPosition) {
        SPUtils.put("MarkReqPosition", markReqPosition);
    }

    /**
     * setMarkSrtColor
     */
    public void setMarkSrtColor(String markSrtColor) {
        SPUtils.put("MarkSrtColor", markSrtColor);
    }

    /**
     * setMarkSrtSize
     */
    public void setMarkSrtSize(int srtSize) {
        // Writes "SrtMarkSize", the key getSrtMarkSize reads; the log text names setSrtSize.
        LogUtils.d("##############", "setSrtSize  srtSize==" + srtSize);
        SPUtils.put("SrtMarkSize", srtSize);
    }

    /**
     * setMarkStrokeColor
     */
    public void setMarkStrokeColor(String markStrokeColor) {
        SPUtils.put("MarkStrokeColor", markStrokeColor);
    }

    /**
     * setMarkStrokePosition
     */
    public void setMarkStrokePosition(int markStrokePosition) {
        SPUtils.put("MarkStrokePosition", markStrokePosition);
    }

    public void setMySzrId(String id){
        SPUtils.put(SP_KEY_SZR_ID, id);
    }
    /**
     * setOriginalLimit
     */
    public void setOriginalLimit(String limit) {
        // An empty limit is stored as String.valueOf(Integer.MAX_VALUE), the same rule as
        // setAIWriteLimit.
        SPUtils.put("OriginalLimit", StringUtil.isEmpty(limit) ? String.valueOf(Integer.MAX_VALUE) : limit);
    }

    /**
     * setOriginalNum
     */
    public void setOriginalNum(String num) {
        SPUtils.put("OriginalNum", num);
    }

    /**
     * setSeniorLimit
     */
    public void setSeniorLimit(String limit) {
        // Same empty-to-Integer.MAX_VALUE rule as the other limit setters.
        SPUtils.put("SeniorLimit", StringUtil.isEmpty(limit) ? String.valueOf(Integer.MAX_VALUE) : limit);
    }

    /**
     * setSeniorNum
     */
    public void setSeniorNum(String num) {
        SPUtils.put("SeniorNum", num);
    }


    /**
     * 字幕颜色
     */
    public void setSrtColor(String color) {
        SPUtils.put("SrtColor", color);
    }


    public void setSrtColorSzr(String colorStr){
        SPUtils.put("SrtColorSzr", colorStr);
    }

    public void setSrtColorTitleSzr(String colorStr){
        SPUtils.put("SrtColorTitleSzr", colorStr);
    }

    /**
     * setSrtMarkAlpha
     */
    public void setSrtMarkAlpha(int alpha) {
        SPUtils.put("SrtMarkAlpha", alpha);
    }

    /**
     * setSrtMarkPosition
     */
    public void setSrtMarkPosition(int srtMarkPosition) {
        SPUtils.put("SrtMarkPosition", srtMarkPosition);
    }

    /**
     * setSrtPosition
     */
    public void setSrtPosition(int srtPosition) {
        SPUtils.put("SrtPosition", srtPosition);
    }

    /**
     * setSrtPositionSzr
     */
    public void setSrtPositionSzr(int srtPositionSzr) {
        SPUtils.put("SrtPositionSzr", srtPositionSzr);
    }


    /**
     * setSrtPositionTitleSzr
     */
    public void setSrtPositionTitleSzr(int srtPositionTitleSzr) {
        SPUtils.put("SrtPositionTitleSzr", srtPositionTitleSzr);
    }

    /**
     * setSrtSize
     */
    public void setSrtSize(int srtSize) {
        LogUtils.d("##############", "setSrtSize  srtSize==" + srtSize);
        // Stored as an int; getSrtSize returns 32 only while the key is unset.
        SPUtils.put("SrtSize", srtSize);
    }

    /**
     * setSrtSizeSzr
     */
    public void setSrtSizeSzr(int srtSize) {
        SPUtils.put("SrtSizeSzr", srtSize);
    }


    /**
     * setSrtSizeTitleSzr
     */
    public void setSrtSizeTitleSzr(int SrtSizeTitleSzr) {
        SPUtils.put("SrtSizeTitleSzr", SrtSizeTitleSzr);
    }

    /**
     * setStrokeColor
     */
    public void setStrokeColor(String strokeColor) {
        SPUtils.put("StrokeColor", strokeColor);
    }

    /**
     * setStrokeColorSzr
     */
    public void setStrokeColorSzr(String strokeColorSzr) {
        SPUtils.put("StrokeColorSzr", strokeColorSzr);
    }


    /**
     * setStrokeColorTitleSzr
     */
    public void setStrokeColorTitleSzr(String strokeColorTitleSzr) {
        SPUtils.put("StrokeColorTitleSzr", strokeColorTitleSzr);
    }

    /**
     * setStrokePosition
     */
    public void setStrokePosition(int strokePosition) {
        SPUtils.put("StrokePosition", strokePosition);
    }

    /**
     * setStrokePositionSzr
     */
    public void setStrokePositionSzr(int strokePositionSzr) {
        SPUtils.put("StrokePositionSzr", strokePositionSzr);
    }


    /**
     * setStrokePositionTitleSzr
     */
    public void setStrokePositionTitleSzr(int strokePositionTitleSzr) {
        SPUtils.put("StrokePositionTitleSzr", strokePositionTitleSzr);
    }

    /**
     * setStrokeWidth
     */
    public void setStrokeWidth(float strokeWidth) {
        LogUtils.d("TAG", "setStrokeWidth: " + strokeWidth);
        // Stored as a float, matching the Float cast in getStrokeWidth.
        SPUtils.put("StrokeWidth", strokeWidth);
    }

    /**
     * setSubTitlesAnim
     */
    public void setSubTitlesAnim(int subTitlesAnim) {
        SPUtils.put("SUBTITLES_ANIM", subTitlesAnim);
    }

    /**
     * setSwapModelType
     */
    public void setSwapModelType(int swapModelType) {
        // Stored as an int; getSwapModelType returns it as a string.
        SPUtils.put("swapModelType", swapModelType);
    }


    /**
     * setVideoBgPosition
     */
    public void setVideoBgPosition(int videoRadioPosition) {
        // Uses the key "getVideoBgPosition", shared with getVideoBgPosition.
        SPUtils.put("getVideoBgPosition", videoRadioPosition);
    }

    /**
     * 设置  保存  UniqueNo
     */
    public void setVideoBgUniqueNo(String videoBgUniqueNo) {
        // Storing UPLOAD_BG_IMG selects the uploaded background; any other value is treated as a
        // background unique number.
        SPUtils.put("BG_UNIQUE_NO", videoBgUniqueNo);
    }

    /**
     * setVideoBgUrl
     *
     * @param videoBgUrl
     */
    public void setVideoBgUrl(String videoBgUrl) {
        // getVideoBgUrl reads this only when IsVideoBg is true and BG_UNIQUE_NO holds
        // UPLOAD_BG_IMG.
        SPUtils.put("VIDEO_BG_URL", videoBgUrl);
    }


    /**
     * setVideoRadioPosition
     */
    public void setVideoRadioPosition(int videoRadioPosition) {
        SPUtils.put("videoRadioPosition", videoRadioPosition);
    }

    /**
     * setVideoRadioPositionSzr
     */
    public void setVideoRadioPositionSzr(int videoRadioPositionSzr) {
        SPUtils.put("videoRadioPositionSzr", videoRadioPositionSzr);
    }


    /**
     * setVideoRadioPositionTitleSzr
     */
    public void setVideoRadioPositionTitleSzr(int videoRadioPositionTitleSzr) {
        SPUtils.put("videoRadioPositionTitleSzr", videoRadioPositionTitleSzr);
    }

    /**
     * setVideoTimePosition
     */
    public void setVideoTimePosition(int videoTimePosition) {
        SPUtils.put("VideoTimePosition", videoTimePosition);
    }


    /**
     * setVideoUrl
     */
    public void setVideoUrl(String videoUrl) {
        SPUtils.put("RealVideoUrl", videoUrl);
    }


    /**
     * setVipEndTime
     */
    public void setVipEndTime(String vipEndTime) {
        // Null or empty input becomes "".
        SPUtils.put("VipEndTime", StringUtil.isEmpty(vipEndTime) ? "" : vipEndTime);
    }


    /**
     * setVipStatus
     */
    public void setVipStatus(String vipStatus) {
        // isVip treats only "1" as VIP.
        SPUtils.put("VipStatus", vipStatus);
    }


    /**
     * setVoiceDegree
     */
    public void setVoiceDegree(String voiceDegree) {
        // An empty input is stored as "". That is different from an unset key, for which
        // getVoiceDegree falls back to "50".
        SPUtils.put("VoiceDegree", StringUtil.isEmpty(voiceDegree) ? "" : voiceDegree);
    }


    /**
     * setVoiceEmotion
     */
    public void setVoiceEmotion(String voiceEmotion) {
        SPUtils.put("VoiceEmotion", StringUtil.isEmpty(voiceEmotion) ? "" : voiceEmotion);
    }

    /**
     * setVoicePersonId
     */
    public void setVoicePersonId(String voicePersonId) {
        // Stored as given. getVoicePersonId may still return another id when this is "al_sijia"
        // and AnchorManager reports sijiaValid false.
        SPUtils.put("VoicePersonId", voicePersonId);
    }

    /**
     * setVoicePersonName
     */
    public void setVoicePersonName(String voicePersonId) {
        // The parameter named voicePersonId carries the value written to VoicePersonName; null or
        // empty becomes "".
        SPUtils.put("VoicePersonName", StringUtil.isEmpty(voicePersonId) ? "" : voicePersonId);
    }

    /**
     * setVoiceSpeed
     */
    public void setVoiceSpeed(int voiceSpeed) {
        // Stored as an int; getVoiceSpeed returns it as a decimal string.
        SPUtils.put("VoiceSpeed", voiceSpeed);
    }




}
