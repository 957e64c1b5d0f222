/*
 * Serializable split-task result with public URL fields, a code and a task name; data nests
 * another instance of the same class.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;

public class VocalSplitBean implements Serializable {
    public VocalSplitBean data;
    public String url;//视频url
    public String voiceUrl;//人声
    public String noVoiceUrl;//背景
    public String musicVideo;//音乐视频
    public String peopleVideo;//音效视频
    public String code;//返回码
    public String taskName;
}
