/*
 * Collects string keys and a few integer type codes as shared constants. Interface fields are
 * implicitly public static final, so the explicit modifiers on localCoinCount change nothing.
 * Several values differ from their constant names, for example anchor_id holds "anchorId", so
 * lookups must go through the constant rather than a guessed string.
 */
package com.bl.twd.manager.bean;

public interface DbConstant {
    /**
     * ID and KeyID hold the same value "ID", so data stored under one name is read back by the
     * other.
     */
    String ID="ID";

    String desc = "desc";
    String time = "time";

    String name = "name";
    String path = "path";
    String size = "size";
    String duration = "duration";
    /**
     * These codes are 1, 3 and 6, not a contiguous range, so compare against the constants rather
     * than assuming consecutive values.
     */
    int TYPE_TTS = 1;
    int TYPE_RTS = 3;
    int TYPE_STOP_SHARE = 6;


    String type ="type";
    String isVip ="isVip";
    String voiceId ="voiceId";
    String voicepersion ="voicepersion";
    String title ="title";
    String singer ="singer";
    String text ="text";

    String pathUrl ="pathUrl";
    //id键
	String KeyID = "ID";
    //TTS数据键
	String TTSData = "TTSData";
    //选中背景音乐列表键
	String ChoiceMusic = "ChoiceMusic";
	//本地音乐数据键
	String MusicData = "MusicData";
	String realId = "realId";
    //真人配音数据键
	String RealData = "RealData";

    String voiceName = "voiceName";
    String textLength = "textLength";

    String keychain = "keychain";
    String isCash = "isCash";
    String orderId = "orderId";
    String anchor_id = "anchorId";
    String isSharedWeibo = "isSharedWeibo";
    String shareUrl = "shareUrl";

    //本地原音pcm文件名称
	String rawPcmFileName = "rawPcmFileName";
	//TTS录音pcm文件名
	String mixPcmFileName = "mixPcmFileName";
	//背景音乐文件名称
	String bgMusicName = "bgMusicName";
	//录音生成歌词文件名
	String lrcFileName = "lrcFileName";
	//云端歌词资源地址
	String ossLrcUrl="ossLrcUrl";
	//云端MP3地址
    String ossMp3Url="ossMp3Url";
    String delAd="delAd";
    String anchor_collection = "anchorCollection";
    //mp3作品名称
	String mp3worksName = "mp3worksName";
    //mp3已购买状态
	String mp3Purchased = "mp3Purchased";
	//歌词纯购买状态
	String lrcPurchased = "lrcPurchased";
	//本地余额
    public static final String localCoinCount = "localCoinCount";

}
