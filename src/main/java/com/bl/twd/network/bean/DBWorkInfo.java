/*
 * Room entity for the WorkInfo table that describes one generated work (text, images, narration,
 * background music, subtitles and video settings) and the files used while producing it. Most path
 * getters build a per-work directory from a CommonConfig root plus workID and create it with
 * mkdirs if absent. Cached video and audio names come from getMainIdea, so changing mainIdea or
 * txt changes where those files are looked for. getWorksCachePath picks the most processed cached
 * video that exists, and deleteFile removes the per-work cache and video directories.
 */
package com.bl.twd.network.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.StringUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

@Entity(tableName = "WorkInfo")
public class DBWorkInfo implements Serializable {

    /**
     * 图文转视频
     */
    public final static int TYPE_GRAPHIC_FILM = 1;
    /**
     * 小说梗概推文
     */
    public final static int TYPE_FICTION_TWEET = 2;
    /**
     * 吐槽新梗配图推文
     */
    public final static int TYPE_EMOTION_TWEET = 3;
    /**
     * 聊天记录截图推文
     */
    public final static int TYPE_CHAT_TWEET = 4;
    /**
     * 滚动推文
     */
    public final static int TYPE_SCROLL_TWEET = 5;
    /**
     * 视频创意推文
     */
    public final static int TYPE_VIDEO_CREATIVE = 6;
    /**
     * 漫画
     */
    public final static int TYPE_MANGA_TWEET = 7;

    /**
     * Generated on insert; every per-work directory is keyed by it, so paths built before the row
     * is saved use workID 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "workID")
    public int workID;//作品ID
    /**
     * Creation time taken at construction; getCoverUrl uses it in its fallback file name.
     */
    @ColumnInfo(name = "timeStamp")//默认时间戳
    public long timeStamp = System.currentTimeMillis();

    //作品领域
    @ColumnInfo(name = "field")
    public String field = "";
    //作品关键词
    @ColumnInfo(name = "keyField")
    public String key = "";

    //当前作品使用图片，多个图片 用,隔开
    @ColumnInfo(name = "imagesUrl")
    public String imagesUrl = "";//List<String>

    //选择本地图片Path
    @ColumnInfo(name = "imageLocal")
    public String imageLocal = "";

    //视频本地路径
    @ColumnInfo(name = "videoLocal")
    public String videoLocal = "";
    //mp3链接
    @ColumnInfo(name = "mp3Url")
    public String mp3Url = "";

    //mp4链接
    public String mp4Url = "";
    //最终视频
    public String resultUrl = "";

    //字幕
    @ColumnInfo(name = "srtUrl")
    public String srtUrl = "";

    //作品内容
    @ColumnInfo(name = "txt")
    public String txt = "";
    //文章摘要
    @ColumnInfo(name = "mainIdea")
    public String mainIdea = "";
    //标题
    @ColumnInfo(name = "title")
    public String title = "";
    @ColumnInfo(name = "userId")
    public String userId = "";
    //状态，8为失败
    @ColumnInfo(name = "status")
    public String status = "1";
    //图片保存地址
    @ColumnInfo(name = "imageSavePath")
    public String imageSavePath = "";
    //语音转换的地址
    @ColumnInfo(name = "ttsSavePath")
    public String ttsSavePath = "";

    //主播ID
    @ColumnInfo(name = "anchorId")
    public String anchorId = "";

    //主播名称
    @ColumnInfo(name = "anchorName")
    public String anchorName = "";

    //主播语速
    @ColumnInfo(name = "anchorSpeed")
    public String anchorSpeed = "";

    //主播声音大小
    @ColumnInfo(name = "anchorVolume")
    public String anchorVolume = "50";

    //背景音乐路径
    @ColumnInfo(name = "bgmPath")
    public String bgmPath = "";

    //背景音乐声音大小
    @ColumnInfo(name = "bgmVolume")
    public String bgmVolume = "";

    //视频宽高比
    @ColumnInfo(name = "videoRatio")
    public float videoRatio = 16f / 9f;
    //视频分辨率
    @ColumnInfo(name = "resolution")
    public String resolution = "";

    //字幕内容
    @ColumnInfo(name = "videoSubtitle")
    public String videoSubtitle = "";

    //字幕坐标位置
    @ColumnInfo(name = "videoSubtitlePosition")
    public String videoSubtitlePosition = "";

    //字幕颜色
    @ColumnInfo(name = "videoSubtitleColor")
    public String videoSubtitleColor = "";

    //字幕字体大小
    @ColumnInfo(name = "videoSubtitleSize")
    public String videoSubtitleSize = "";

    //mp4缓存地址
    @ColumnInfo(name = "mp4CachePath")
    public String mp4CachePath = "";
    //mp4主路径保存地址
    @ColumnInfo(name = "mp4ExportPath")
    public String mp4ExportPath = "";

    /**
     * Defaults to 25 frames per second unless set otherwise.
     */
    @ColumnInfo(name = "frameRate")
    public int frameRate = 25;

    //作品类型，见 TYPE_* 常量
    @ColumnInfo(name = "type")
    public int type = -1;

    //错误信息
    @ColumnInfo(name = "error")
    public String error = "";

    // 背景音乐模板
    @ColumnInfo(name = "bgmTemplate")
    public String bgmTemplate = "";


    /**
     * Removes the work's cache directory and its video cache directory; getSaveVideoPath creates
     * the video directory if it is missing, just before it is deleted.
     */
    public void deleteFile() {
        FileUtil.deleteDir(CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP);
        FileUtil.deleteDir(getSaveVideoPath());
    }

    /**
     * Returns <works cache>/<workID>/<getMainIdea()>.jpg when that file exists; otherwise it
     * returns a different name built by appending timeStamp and another .jpg.
     */
    public String getCoverUrl() {
        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            // A mkdirs failure is only logged; the path is still returned, so callers can receive
            // a path whose directory is absent. The same pattern repeats in the getters below.
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        cachePath = cachePath + getMainIdea() + ".jpg";
        if(!FileUtil.isExist(cachePath)){
            cachePath = cachePath + timeStamp + ".jpg";
        }
        return cachePath;
    }

    /**
     * Counts entries by splitting on commas: "a.jpg,b.png" gives 2; String.split drops trailing
     * empty parts, so "a.jpg," gives 1.
     */
    public int getImageCount(){
        if(StringUtil.isEmpty(imagesUrl)){
            return 0;
        }
          return imagesUrl.split(",").length;
    }

    /**
     * Returns null, not an empty list, when StringUtil.isEmpty reports imagesUrl empty; the list
     * from Arrays.asList is fixed-size, so add or remove throws UnsupportedOperationException.
     */
    public List<String> getImages(){
        if(StringUtil.isEmpty(imagesUrl)){
            return null;
        }
        return Arrays.asList(imagesUrl.split(","));
    }

    /**
     * Takes mainIdea, or txt when mainIdea is null or empty, trims it, keeps at most 15 characters
     * and passes the result through FileUtil.sanitizeFileName. For example, mainIdea "" and txt "
     * Spring trip to the lake " give "Spring trip to " before sanitizing. A whitespace-only
     * mainIdea is not empty to StringUtils.isEmpty, so it trims to "" and txt is not used.
     */
    public String getMainIdea() {
        String mainIdeaTemp = mainIdea;
        if(StringUtils.isEmpty(mainIdeaTemp)){
           mainIdeaTemp = txt;
        }
        if(mainIdeaTemp!=null){
            mainIdeaTemp = mainIdeaTemp.trim();
        }
        if(mainIdeaTemp!=null&&mainIdeaTemp.length()>15){
            return FileUtil.sanitizeFileName(mainIdeaTemp.substring(0, 15));
        }
        return FileUtil.sanitizeFileName(mainIdeaTemp);
    }


    /**
     * The TTS temp files for a work share <tts cache>/<workID>/: mix.mp3 here, and 0.mp3,
     * 0_combine.mp3 and 1.srt in the neighbouring getters; these names are fixed and do not depend
     * on getMainIdea.
     */
    public String getMixPath(){
        String cachePath = CommonConfig.getCacheTempTtsPath()+ workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        cachePath = cachePath + "mix.mp3";
        return cachePath;
    }

    public String getSaveImagePath() {
        String cachePath = CommonConfig.getCacheTempImagePath()+workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath;
    }

    /**
     * Maps the i-th image to <image cache>/<workID>/<i>.<extension of its URL>, so
     * ["x/a.jpg","y/b.png"] gives .../0.jpg and .../1.png; returns null when there are no images.
     * getSaveImagePath runs once per entry and repeats the directory check each time.
     */
    public List<String> getSaveImagePathAsList() {
        List<String> images = getImages();
        if(images!=null&&!images.isEmpty()){
            int count = images.size();
            List<String> result = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                result.add(getSaveImagePath() + i + "."+ FileUtil.getExtensionNameFromUrl(images.get(i)));
            }
            return result;
        }
        return null;
    }

    /**
     * Shared "temp" folder under the image cache, not keyed by workID, so every work uses the same
     * directory.
     */
    public String getSaveImageTempPath() {
        String cachePath = CommonConfig.getCacheTempImagePath()+"temp"+ CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath;
    }

    public String getSaveTtsMp3CombineStrPath(){
        String cachePath = CommonConfig.getCacheTempTtsPath()+ workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        cachePath = cachePath + "0_combine.mp3";
        return cachePath;
    }

    public String getSaveTtsMp3Path(){
        String cachePath = CommonConfig.getCacheTempTtsPath()+ workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        cachePath = cachePath + "0.mp3";
        return cachePath;
    }

    public String getSaveTtsPath() {
        String cachePath = CommonConfig.getCacheTempTtsPath()+ workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath;
    }

    public String getSaveTtsSrtPath(){
        String cachePath = CommonConfig.getCacheTempTtsPath()+ workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        cachePath = cachePath + "1.srt";
        return cachePath;
    }

    public String getSaveVideoPath() {
        String cachePath = CommonConfig.getCacheTempVideoPath()+workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath;
    }

    /**
     * A "ScrollingTweets" folder under the image cache that is also shared by all works rather
     * than keyed by workID.
     */
    public String getScrollingTweetsSaveImageTempPath() {
        String cachePath = CommonConfig.getCacheTempImagePath()+"ScrollingTweets"+CommonConfig.DIR_SP;
        LogUtils.d("TAG","getSaveImageTempPath: "+cachePath);
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath;
    }

    /**
     * Falls back to getMainIdea when title is empty, so the returned title is then at most 15
     * characters and sanitized as a file name.
     */
    public String getTitle() {
        if(StringUtil.isEmpty(title)){
            return getMainIdea();
        }
        return title;
    }

    public String getWorksCacheBgm(){
        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath + getMainIdea() + "_bgm.mp4";
    }

    public String getWorksCacheConcat(){
        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath + getMainIdea() + "_concat.mp4";
    }
    /**
     * 作品缓存目录
     * @return
     */
    public String getWorksCacheDirPath() {
        // This is the same <works cache>/<workID>/ directory that deleteFile removes and where the
        // _bgm, _concat, _mix, _srt, _backdrop and _Transfer getters place their files.
        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        LogUtils.log("getWorksCacheDirPath：："+cachePath);
        return cachePath;
    }

    public String getWorksCacheMix(){
        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath + getMainIdea() + "_mix.mp3";
    }

    @NonNull
    public String getWorksCacheMp4Path() {

        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        LogUtils.log("getWorksCachePath2：："+cachePath+getMainIdea() + ".mp4");
        return cachePath + getMainIdea() + ".mp4";
    }

    /**
     * Returns the first cached video that exists, checking _backdrop.mp4 and then _srt.mp4; if
     * neither exists it returns the plain .mp4 path without checking it. For main idea "Trip" the
     * candidates are Trip_backdrop.mp4, Trip_srt.mp4 and Trip.mp4 in the per-work cache directory.
     */
    public String getWorksCachePath() {
        String videoBackdropMp4Path = getWorksCacheVideoBackdropMp4Path();
        if(StringUtil.isNotBlank (videoBackdropMp4Path)&&FileUtil.isExist(videoBackdropMp4Path)){
            LogUtils.log("videoBackdropMp4Path：："+videoBackdropMp4Path);
            return videoBackdropMp4Path;
        }
        String srtMp4Path = getWorksCacheSrtMp4Path();
        if(StringUtil.isNotBlank (srtMp4Path)&&FileUtil.isExist(srtMp4Path)){
            LogUtils.log("srtMp4：："+srtMp4Path);
            return srtMp4Path;
        }
        return getWorksCacheMp4Path();
    }

    public String getWorksCacheSrtMp4Path() {

        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath + getMainIdea() + "_srt.mp4";
    }

    /**
     * Returns exactly the path of getWorksCacheMp4Path.
     */
    public String getWorksCacheTTS() {
        return getWorksCacheMp4Path();
    }

    public String getWorksCacheTransferPath() {
        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath + getMainIdea() + "_Transfer.mp4";
    }
    public String getWorksCacheVideoBackdropMp4Path() {
        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath + getMainIdea() + "_backdrop.mp4";
    }

    /**
     * Unlike the cache getters, uses the CommonConfig works root, giving <works>/<workID>/<main
     * idea>.mp4.
     */
    public String getWorksPath() {
        String cachePath = CommonConfig.getWorksPath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        return cachePath + getMainIdea() + ".mp4";
    }

    public String getZoomAndBlackBoxVideoMp4Path() {
        String cachePath = CommonConfig.getWorksCachePath() + workID + CommonConfig.DIR_SP;
        File file = new File(cachePath);
        if (!file.exists()) {//不存在
            if(!file.mkdirs()) {//判断执行是否成功
                LogUtils.d("CommonConfig","initRootPath fail！");
            }
        }
        // No separator precedes "zoom", so main idea "Trip" gives Tripzoom.mp4.
        cachePath = cachePath + getMainIdea() + "zoom.mp4";
        LogUtils.log("getWorksCachePath2：："+cachePath);
        return cachePath;
    }
    /**
     * 判断分辨率是否是1280x720
     * @return
     */
    public boolean is1280_720() {
        // Exact string match, so "1280X720" or "1280 x 720" returns false.
        return "1280x720".equals(this.resolution);
    }

    /**
     * Status "8" marks failure; a new work starts with status "1".
     */
    public boolean isError() {
        return "8".equals(status);
    }

    /**
     * False for status "7", "8" or "9"; true for every other value, including the default "1" and
     * null.
     */
    public boolean isNotGenerating() {
        return !("7".equals(status) || "8".equals(status) || "9".equals(status));
    }

    /**
     * Joins entries with commas, so ["a.jpg","b.png"] becomes "a.jpg,b.png"; a null or empty list
     * leaves imagesUrl unchanged rather than clearing it.
     */
    public void setImages(List<String> images) {
        if(images!=null&&!images.isEmpty()){
            int count = images.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < count; i++) {
                builder.append(images.get(i));
                if(i!=count-1){
                    builder.append(",");
                }
            }
            this.imagesUrl = builder.toString();
        }
    }

}
