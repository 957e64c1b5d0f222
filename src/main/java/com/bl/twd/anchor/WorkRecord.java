package com.bl.twd.anchor;

import com.bl.twd.utils.CommonConfig;

/**
 * 配音作品记录（TTSData 表的一行）
 */
public class WorkRecord {
    /**
     * Plain public fields with no checks; any of the strings may be null.
     */
    public int id;
    public int type;
    public double duration;
    public int textLength;
    public String title;
    public String desc;
    public String text;
    public String rawPcmFileName;
    public String mixPcmFileName;
    public String lrcFileName;
    public String voiceName;
    public String bgMusicName;
    public String time;
    public String ossLrcUrl;
    public String ossMp3Url;
    public String shareUrl;
    public boolean mp3Purchased;
    public boolean lrcPurchased;
    public boolean isVip;
    public boolean isCash;
    public String mp3worksName;
    public String orderId;
    public int sampleRate;
    public double durationMs;
    public int state;
    public String description;
    public int progress;
    public String lyricsFileName;
    public String createTime;
    public String thumbnail;
    public String imageUrl;
    public String coverUrl;
    public String creator;
    public String baseName;
    public String audioUrl;
    public String modelId;
    public String voice;
    public boolean exported;
    public boolean favorite;
    public boolean selected;
    public String audioFileName;
    public boolean completed;
    public String prompt;
    public String cover;
    public String voicePersonName;

    /**
     * The file name is appended straight to the voice data directory; a null name becomes the text
     * "null".
     */
    public String getMp3WorksPath() {
        return CommonConfig.getVoiceDataPath() + mp3worksName;
    }

    public String getAudioFullPath() {
        return CommonConfig.getVoiceDataPath() + audioFileName;
    }
}
