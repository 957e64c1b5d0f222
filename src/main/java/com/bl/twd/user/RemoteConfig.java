/*
 * Holds server-supplied feature flags, limits, URLs and ids as a string-to-string map, and exposes
 * each entry through a typed getter that returns a built-in default when the key is missing or
 * empty. The instance made by getInstance uses the application context, and its constructor starts
 * a network fetch; when that fetch reports completion, a repeating timer refreshes the map at the
 * interval taken from the RefreshTime entry. Each successful fetch replaces configMap as a whole,
 * stores the new map in shared preferences as JSON and passes the ad URL to the SDK configuration.
 * The stored copy is read back only through reloadConfig, which applies it and then fetches again.
 */
package com.bl.twd.user;

import com.bl.twd.crypto.ApiConfig;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bl.baseutils.timeutil.CharCheckUtils;
import com.bl.twd.AppConstants;
import com.bl.twd.BaseApplication;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvero.common.SdkManager;
import com.bl.twd.utils.LogUtils;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 灰度控制
 */
public class RemoteConfig {
    /**
     * Context handed to every request made by fetchRemoteConfig; getInstance supplies the
     * application object here.
     */
    private Context appContext;
    OnFinishListener finishCallback;
    /**
     * Created once, after the constructor's first fetch reports completion; its delay and period
     * are read from getRefreshTime at that moment, so later changes to RefreshTime do not change
     * the interval of this timer.
     */
    private Timer refreshTimer;
    /**
     * General AI-generated mark flag; the image, video and text variants below fall back to it
     * through isFlagEnabled when their own key is empty.
     */
    private static final String KEY_SHOW_AI_GENERATED_MARK = "isShowAIGeneratedMark";
    private static final String KEY_SHOW_AI_GENERATED_IMAGE_MARK = "isShowAIGeneratedImageMark";
    private static final String KEY_SHOW_AI_GENERATED_VIDEO_MARK = "isShowAIGeneratedVideoMark";
    private static final String KEY_SHOW_AI_GENERATED_TEXT_MARK = "isShowAIGeneratedTextMark";
    /**
     * Only the exact string "1" turns the chat entry on; a missing, empty or any other value gives
     * false.
     */
    public boolean isShowAIChat() {
        String isShowAIChat = (String) configMap.get("isShowAIChat");
        if (!StringUtil.isEmpty(isShowAIChat)) {
            if (isShowAIChat.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public boolean isShowPayDialog() {

        // TextUtils.equals accepts a null map value, so a missing key compares unequal and the
        // result is false.
        return TextUtils.equals("1", (String) configMap.get("showPayDialog"));

    }

    /**
     * Signalled when a fetch attempt ends, whether the response was used, rejected or never
     * arrived; the constructor uses it to start the refresh timer.
     */
    public static interface OnFinishListener {
        public void finish();
    }

    /**
     * Unlike isShowAIChat, this flag is on when the key is missing or empty; only a non-empty
     * value other than "1" turns it off.
     */
    public boolean isShowTeleprompter() {
        String isShowTeleprompter = (String) configMap.get("isShowTeleprompter");
        if (!StringUtil.isEmpty(isShowTeleprompter)) {
            if (isShowTeleprompter.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    public boolean isShowAIGeneratedMark() {
        return isFlagEnabled(KEY_SHOW_AI_GENERATED_MARK, null);
    }

    /**
     * Example: with isShowAIGeneratedImageMark empty and isShowAIGeneratedMark "0" the image mark
     * is hidden; with both keys empty it is shown.
     */
    public boolean isShowAIGeneratedImageMark() {
        return isFlagEnabled(KEY_SHOW_AI_GENERATED_IMAGE_MARK, KEY_SHOW_AI_GENERATED_MARK);
    }

    public boolean isShowAIGeneratedVideoMark() {
        return isFlagEnabled(KEY_SHOW_AI_GENERATED_VIDEO_MARK, KEY_SHOW_AI_GENERATED_MARK);
    }

    public boolean isShowAIGeneratedTextMark() {
        return isFlagEnabled(KEY_SHOW_AI_GENERATED_TEXT_MARK, KEY_SHOW_AI_GENERATED_MARK);
    }

    /**
     * Resolves a flag in three steps: a non-empty primary value decides alone, otherwise a
     * non-empty fallback value decides, otherwise the flag is on. A null fallbackKey skips the
     * second step, which is how the general mark resolves. Only "1" counts as on, so a present
     * value such as "true" reads as off.
     */
    private boolean isFlagEnabled(String primaryKey, String fallbackKey) {
        String primaryValue = (String) configMap.get(primaryKey);
        if (!StringUtil.isEmpty(primaryValue)) {
            return TextUtils.equals("1", primaryValue);
        }
        if (!StringUtil.isEmpty(fallbackKey)) {
            String fallbackValue = (String) configMap.get(fallbackKey);
            if (!StringUtil.isEmpty(fallbackValue)) {
                return TextUtils.equals("1", fallbackValue);
            }
        }
        return true;
    }

    /**
     * Every getter reads this map directly. Within this class it is never modified after being
     * built: fetches and cache loads assign a whole new map, so a reader sees either the complete
     * old set of values or the complete new one.
     */
    HashMap<String, String> configMap;

    private static RemoteConfig instance;

    /**
     * Builds the shared instance on first use from the application context; the null check and the
     * construction both run under the class lock, so concurrent first calls through this method
     * create one instance and start one initial fetch.
     */
    public static RemoteConfig getInstance() {
        synchronized (RemoteConfig.class) {
            if (instance == null) {
                synchronized (RemoteConfig.class) {
                    if (instance == null) {
                        instance = new RemoteConfig(BaseApplication.getInstance());
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Starts with an empty map so that every getter returns its default until a response has been
     * applied. If the agree_permission preference is not yet true, fetchRemoteConfig returns
     * without calling back, and this instance then starts no refresh timer.
     */
    public RemoteConfig(Context context) {
        this.appContext = context;
        configMap = new HashMap<>();
        // 初始化时只通过网络获取最新配置，不读取本地缓存
        fetchRemoteConfig(new OnFinishListener() {
            @Override
            public void finish() {
                // 网络请求完成后启动定时刷新
                startRefreshTimer();
            }
        });
    }

    /**
     * Schedules the first run one interval after this call and repeats at that same interval; with
     * RefreshTime "5" the first refresh comes 300000 ms later. java.util.Timer runs each task on
     * its own background thread, not the main thread.
     */
    private void startRefreshTimer() {
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Fetches only once some activity has started; otherwise this tick sends no
                // request and instead sets the pending startup refresh flag on the application
                // object.
                if (BaseApplication.getInstance().hasStartedActivities()) {
                    fetchRemoteConfig(null);
                } else {
                    BaseApplication.getInstance().setPendingStartupRefresh(true);
                }
            }
        }, getRefreshTime(), getRefreshTime());
    }

    /**
     * Shared-preferences key under which saveToCache writes the latest map as JSON and
     * loadFromCache reads it back.
     */
    static final String CONFIG_CACHE_KEY = "graycontrol.data";

    /**
     * Replaces configMap whenever a cached string exists and returns true only when the result is
     * non-null and non-empty; a cached "{}" still swaps in an empty map and returns false. With no
     * cached string the current map is left as it is.
     */
    private boolean loadFromCache() {
        String versionAdControl = (String) SPUtils.get(CONFIG_CACHE_KEY, "");
        if (!StringUtil.isEmpty(versionAdControl)) {
            Gson gson = GsonUtils.buildGson();
            HashMap<String, String> cacheConfigMap = gson.fromJson(versionAdControl, new TypeToken<HashMap<String, String>>() {
            }.getType());
            this.configMap = cacheConfigMap;
            return this.configMap != null && !this.configMap.isEmpty();
        }
        return false;
    }

    /**
     * Applies the cached map at once so getters answer from the last saved response, then requests
     * a fresh copy. The result of loadFromCache is ignored, so the fetch runs whether or not a
     * cache existed.
     */
    public void reloadConfig() {
        loadFromCache();
        fetchRemoteConfig(null);
    }

    /**
     * Called only after a successful fetch; overwriting the key means the cache holds the most
     * recently fetched map.
     */
    private void saveToCache(HashMap<String, String> configMap) {
        SPUtils.put(CONFIG_CACHE_KEY, GsonUtils.beanToJson(configMap));
    }

    /**
     * Converts minutes to milliseconds: "0.5" gives 30000 and "2" gives 120000, while an unset key
     * gives 10000. Unlike getRefreshTime there is no numeric check, so a non-numeric value throws
     * NumberFormatException to the caller.
     */
    public int getSplashADRefreshTime() {
        String value = (String) configMap.get("SplashADRefreshTime");
        if (StringUtil.isEmpty(value)) {
            return 10000;
        }
        return (int) (Float.parseFloat(value) * 60 * 1000);
    }

    public boolean isMarkdownV2() {
        String markdownV2 = (String) configMap.get("isMarkdownV2");
        if (!StringUtil.isEmpty(markdownV2) && markdownV2.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * The configured value is returned without conversion, while the default is 15 minutes in
     * milliseconds, 900000. Parsing uses Integer.parseInt, so a value beyond int range throws even
     * though the return type is long.
     */
    public long getMaxAudioToTextDuration() {
        String MaxAudioToTextDuration = (String) configMap.get("MaxAudioToTextDuration");
        if (StringUtil.isNotEmpty(MaxAudioToTextDuration)) {
            return Integer.parseInt(MaxAudioToTextDuration);
        }
        return 15 * 60 * 1000;
    }

    /**
     * Returns the configured voice id text unchanged; the fixed default id applies only when the
     * key is missing or empty.
     */
    public String getEmotionalTwDefaultAnchor() {
        String pic_size = (String) configMap.get("EmotionalTwDefaultAnchor");
        if (StringUtil.isNotEmpty(pic_size)) {
            return pic_size;
        }
        return "hs_BV403_streaming";
    }

    public String getGoodMixedDefaultAnchor() {
        String pic_size = (String) configMap.get("GoodMixedDefaultAnchor");
        if (StringUtil.isNotEmpty(pic_size)) {
            return pic_size;
        }
        return "hs2_zh_male_silang";
    }

    /**
     * The text-size limits share one pattern: a non-empty value goes through Integer.parseInt, so
     * non-integer text throws NumberFormatException, and an unset key gives the tier's own
     * default, 4500 here.
     */
    public int getMaxTextSize() {
        String MaxTextSize = (String) configMap.get("MaxTextSize");
        if (StringUtil.isNotEmpty(MaxTextSize)) {
            return Integer.parseInt(MaxTextSize);
        }
        return 4500;
    }

    public int getSvipMaxTextSize() {
        String SvipMaxTextSize = (String) configMap.get("SvipMaxTextSize");
        if (StringUtil.isNotEmpty(SvipMaxTextSize)) {
            return Integer.parseInt(SvipMaxTextSize);
        }
        return 10000;
    }

    public int getGoodMaxedMaxTextSize() {
        String SvipMaxTextSize = (String) configMap.get("GoodMaxedMaxTextSize");
        if (StringUtil.isNotEmpty(SvipMaxTextSize)) {
            return Integer.parseInt(SvipMaxTextSize);
        }
        return 1000;
    }

    public int getVipMaxTextSize() {
        String SvipMaxTextSize = (String) configMap.get("VipMaxTextSize");
        if (StringUtil.isNotEmpty(SvipMaxTextSize)) {
            return Integer.parseInt(SvipMaxTextSize);
        }
        return 5000;
    }

    public int getEmotionalTwMaxTextSize() {
        String emotionalTwMaxTextSize = (String) configMap.get("EmotionalTwMaxTextSize");
        if (StringUtil.isNotEmpty(emotionalTwMaxTextSize)) {
            return Integer.parseInt(emotionalTwMaxTextSize);
        }
        return 300;
    }

    /**
     * Adds one to the configured count, so "9" yields 10, the same as the default; the default
     * itself is returned without that extra one.
     */
    public int getMaxAttemptsIdCardPhoto() {
        String maxAttemptsIdCardPhoto = (String) configMap.get("maxAttemptsIdCardPhoto");
        if (StringUtil.isNotEmpty(maxAttemptsIdCardPhoto)) {
            return Integer.parseInt(maxAttemptsIdCardPhoto)+1;
        }
        return 10;
    }

    public int getUnLoginMaxTextSize() {
        String SvipMaxTextSize = (String) configMap.get("UnLoginMaxTextSize");
        if (StringUtil.isNotEmpty(SvipMaxTextSize)) {
            return Integer.parseInt(SvipMaxTextSize);
        }
        return 500;
    }

    /**
     * On when the key is missing or empty; only a non-empty value other than "1" turns it off.
     */
    public boolean isShowWaterMark() {
        String isShowWaterMark = (String) configMap.get("isShowWaterMark");
        if (!StringUtil.isEmpty(isShowWaterMark)) {
            if (isShowWaterMark.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    public int getWaterMarkVip() {
        String WaterMarkVip = (String) configMap.get("WaterMarkVip");
        if (StringUtil.isNotEmpty(WaterMarkVip)) {
            return Integer.parseInt(WaterMarkVip);
        }
        return 50;
    }

    public int getWaterMarkSVip() {
        String WaterMarkSVip = (String) configMap.get("WaterMarkSVip");
        if (StringUtil.isNotEmpty(WaterMarkSVip)) {
            return Integer.parseInt(WaterMarkSVip);
        }
        return 100;
    }

    /**
     * The configured value is multiplied by 1024 while the default is already in bytes: "102400"
     * gives 104857600, equal to the default 100 × 1024 × 1024. The multiplication runs in long
     * arithmetic, so values past int range do not wrap.
     */
    public long getExtractCopyFileSize() {
        String ExtractCopyFileSize = (String) configMap.get("ExtractCopyFileSize");
        if (StringUtil.isNotEmpty(ExtractCopyFileSize)) {
            return Long.parseLong(ExtractCopyFileSize) * 1024;
        }
        return 100 * 1024 * 1024;
    }

    /**
     * Returned without conversion; the default is 15 minutes in milliseconds, 900000.
     */
    public long getExtractCopyFileTime() {
        String ExtractCopyFileTime = (String) configMap.get("ExtractCopyFileTime");
        if (StringUtil.isNotEmpty(ExtractCopyFileTime)) {
            return Long.parseLong(ExtractCopyFileTime);
        }
        return 15 * 60 * 1000L;
    }

    //刷新配置时间间隔（配置值单位为分钟）
    public int getRefreshTime() {
        // This guard and the two fallbacks below all give 60000 ms, and a computed value is used
        // only when positive, so every value returned here is a valid positive period for
        // Timer.schedule.
        if (configMap == null) {
            return 1 * 60 * 1000;
        }
        String RefreshTime = (String) configMap.get("RefreshTime");
        if (StringUtil.isEmpty(RefreshTime)) {
            return 1 * 60 * 1000;
        } else {
            // Text that CharCheckUtils.isNumeric rejects gets the one-minute default instead of
            // reaching Float.parseFloat.
            if (!CharCheckUtils.isNumeric(RefreshTime)) {
                return 1 * 60 * 1000;
            }
            // Minutes to milliseconds. For example, "0.5" gives 30000. The cast to int truncates
            // any fraction of a millisecond. A result that is not positive gives the default.
            int refreshMillis = (int) (Float.parseFloat(RefreshTime) * 60 * 1000);
            return refreshMillis > 0 ? refreshMillis : 1 * 60 * 1000;
        }
    }

    /**
     * Splits on commas without trimming, so "a, b" gives "a" and " b". Arrays.asList returns a
     * fixed-size list, so callers cannot add or remove entries. The default is a fixed list of six
     * names.
     */
    public List<String> getModelList() {
        String ModelList = (String) configMap.get("ModelList");
        if (!TextUtils.isEmpty(ModelList)) {
            return Arrays.asList(ModelList.split(","));
        }
        return Arrays.asList("通义,云雀,月之暗面,混元,智谱,MiniMax".split(","));
    }
    /**
     * Parsed as an int; 7 when the key is missing or empty.
     */
    public int getAiDrawPhotoTabName() {

        String AiDrawPhotoTabName = (String) configMap.get("AiDrawPhotoTabName");
        if (!StringUtil.isEmpty(AiDrawPhotoTabName)) {
            return Integer.parseInt(AiDrawPhotoTabName);
        }
        return 7;
    }

    /**
     * Looks first for a per-channel URL under the UMENG_CHANNEL meta-data value plus
     * "_newversionurl", so channel "abc" reads "abc_newversionurl". An empty result falls back to
     * the shared "newversionurl" key and then to "". A null channel value turns into the literal
     * key "null_newversionurl" through string concatenation. Any exception, such as absent
     * application meta-data, also yields "".
     */
    public String getNewVersionUrl() {
        try {
            String UMENG_CHANNEL = BaseApplication.getInstance().getPackageManager().
                    getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            String newversionurl = UMENG_CHANNEL + "_newversionurl";
            String newversionurlv = (String) configMap.get(newversionurl);

            if (StringUtil.isNotEmpty(newversionurlv)) {
                return newversionurlv;
            } else {
                newversionurlv = (String) configMap.get("newversionurl");
                if (StringUtil.isEmpty(newversionurlv)) {
                    return "";
                } else {
                    return newversionurlv;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getNewVersionDesc() {
        String NewVersionDesc = (String) configMap.get("newversiondesc");
        if (StringUtil.isEmpty(NewVersionDesc)) {
            return "";
        }
        return NewVersionDesc;
    }

    /**
     * Returned as text; "0" when unset, the same default as getNextReleaseVersion, and any numeric
     * parsing is left to the caller.
     */
    public String getNewVersionCode() {
        String newversioncode = (String) configMap.get("newversioncode");
        if (StringUtil.isEmpty(newversioncode)) {
            return "0";
        }
        return newversioncode;
    }

    public String getNextReleaseVersion() {
        String NextReleaseVersion = (String) configMap.get("NextReleaseVersion");
        if (StringUtil.isEmpty(NextReleaseVersion)) {
            return "0";
        }
        return NextReleaseVersion;
    }

    /**
     * Off unless the value is exactly "1".
     */
    public boolean isAvailableNonMembers() {
        String availableNonMembers = (String) configMap.get("availableNonMembers");
        if (!StringUtil.isEmpty(availableNonMembers)) {
            if (availableNonMembers.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public String getGoodsMixedVideoUrl() {
        String goodsMixedVideoUrl = (String) configMap.get("goodsMixedVideoUrl");
        if (!StringUtil.isEmpty(goodsMixedVideoUrl)) {
            return goodsMixedVideoUrl;
        }
        return "https://media.example/android/app/audio/tw_tutorial.mp4";
    }


    /**
     * Returned as one string; the default holds two size strings joined by a pipe, and splitting
     * them is left to the caller.
     */
    public String getPicSize() {
        String pic_size = (String) configMap.get("PicSize");
        if (StringUtil.isNotEmpty(pic_size)) {
            return pic_size;
        }
        return "400x400|7000x7000";
    }


    /**
     * The server key is "getQrCodeUrl", the same as the method name, so the entry must be set
     * under that exact name.
     */
    public String getQrCodeUrl() {
        String picSize = (String) configMap.get("getQrCodeUrl");
        if (StringUtil.isEmpty(picSize)) {
            return "https://media.example/qrCode/android_app_small.jpg";
        }
        return picSize;
    }

    /**
     * Also keyed by the method name, "getTtsSmallId"; the fixed text default applies when unset.
     */
    public String getTtsSmallId() {
        String picSize = (String) configMap.get("getTtsSmallId");
        if (StringUtil.isEmpty(picSize)) {
            return "YOUR_MINI_PROGRAM_ID";
        }
        return picSize;
    }

    public String getHelpUrlZhHans() {
        String help_zh_hans = (String) configMap.get("help_zh_hans");
        if (StringUtil.isEmpty(help_zh_hans)) {
            return "http://www.app.example/app/android/help/zh_hans/indexnew.html";
        }
        return help_zh_hans;
    }

    //产品联系邮箱ContactMail
    public String getContactMail() {
        String contactMail = (String) configMap.get("ContactMail");
        if (StringUtil.isEmpty(contactMail)) {
            return "ops@company.example";
        }
        return contactMail;
    }

    /**
     * Returns the raw map value, which is null when the key is absent; unlike most getters here
     * there is no default.
     */
    public String getCreativeVideoId() {
        String CreativeVideoId = (String) configMap.get("CreativeVideoId");
        if (StringUtil.isNotEmpty(CreativeVideoId)) {
        }
        return CreativeVideoId;
    }

    public String getContactNumber() {
        String contactNumber = (String) configMap.get("ContactNumber");
        if (StringUtil.isEmpty(contactNumber)) {
            return "000-00000000";
        }
        return contactNumber;
    }

    /**
     * Adds one to the configured count: "30" gives 31, matching the default.
     */
    public int getMaxImageCount() {
        String MaxImageCount = (String) configMap.get("MaxImageCount");
        if (StringUtil.isNotEmpty(MaxImageCount)) {
            return Integer.parseInt(MaxImageCount) + 1;
        }
        return 31;
    }

    public int getRecordPrice() {
        String RecordPrice = (String) configMap.get("RecordPrice");
        if (StringUtil.isNotEmpty(RecordPrice)) {
            return Integer.parseInt(RecordPrice);
        }
        return 10;
    }

    public int getSinglePictureShowsTheDuration() {
        String SinglePictureShowsTheDuration = (String) configMap.get("SinglePictureShowsTheDuration");
        if (StringUtil.isNotEmpty(SinglePictureShowsTheDuration)) {
            return Integer.parseInt(SinglePictureShowsTheDuration);
        }
        return 5;
    }

    public String getDancingPhotoTabId() {
        String DancingPhotoTabId = (String) configMap.get("DancingPhotoTabId");
        if (!StringUtil.isEmpty(DancingPhotoTabId)) {
            return DancingPhotoTabId;
        }
        return "6";
    }

    public String getSingingPhotoTabId() {
        String SingingPhotoTabId = (String) configMap.get("SingingPhotoTabId");
        if (!StringUtil.isEmpty(SingingPhotoTabId)) {
            return SingingPhotoTabId;
        }
        return "7";
    }

    /**
     * Keyed by the method name, "getRecordTransType"; 0 when unset.
     */
    public int getRecordTransType() {
        String RecordTransType = (String) configMap.get("getRecordTransType");
        if (StringUtil.isNotEmpty(RecordTransType)) {
            return Integer.parseInt(RecordTransType);
        }
        return 0;
    }

    //敏感词过滤
    public String getSensitivityText() {
        // Returns a pipe-separated word list as one string; splitting and matching are left to the
        // caller. The built-in list applies only when the key is missing or empty.
        String SensitivityText = (String) configMap.get("SensitivityText");
        if (StringUtil.isEmpty(SensitivityText)) {
            return "电子烟|薄熙来";
        }
        return SensitivityText;
    }

    public int getAnchorDetailVersion() {
        String AnchorDetailVersion = (String) configMap.get("AnchorDetailVersion");
        if (StringUtil.isNotEmpty(AnchorDetailVersion)) {
            return Integer.parseInt(AnchorDetailVersion);
        }
        return 0;
    }

    public String getAnchorDetailUrl() {
        String AnchorDetailUrl = (String) configMap.get("AnchorDetailUrl");
        if (StringUtil.isNotEmpty(AnchorDetailUrl)) {
            return AnchorDetailUrl;
        }
        // The default is built from ApiConfig.baseUrl at each call, so it follows that field's
        // value at the moment of the call.
        return ApiConfig.baseUrl + "/app/anchors.data";
    }

    public int getVideoCutMaxDuration() {
        String VideoCutMaxDuration = (String) configMap.get("VideoCutMaxDuration");
        if (StringUtil.isNotEmpty(VideoCutMaxDuration)) {
            return Integer.parseInt(VideoCutMaxDuration);
        }
        return 3600;
    }

    public int getAiCreateNum() {
        String AiCreateNum = (String) configMap.get("AiCreateNum");
        if (StringUtil.isNotEmpty(AiCreateNum)) {
            return Integer.parseInt(AiCreateNum);
        }
        return 3;
    }

    public int getToolsPageVersion() {
        String toolsPageVersion = (String) configMap.get("toolsPageVersion");
        if (StringUtil.isEmpty(toolsPageVersion)) {
            return 0;
        }
        return Integer.parseInt(toolsPageVersion);
    }

    /**
     * Unlike the plain parsers, a malformed value is caught and logged and the default 100 is
     * returned instead of an exception reaching the caller.
     */
    public int getDailyToolLimit() {

        try {
            String isShowCreate = (String) configMap.get("dailyToolLimit");

            if (!StringUtil.isEmpty(isShowCreate)) {
                return Integer.valueOf(isShowCreate);
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
        return 100;
    }

    public String getPcLink() {
        String link = (String) configMap.get("pcLink");
        if (!StringUtil.isEmpty(link)) {
            return link;
        }
        return "www.site.example";
    }

    public boolean isUpUseCoupon() {
        String open = (String) configMap.get("isUpUseCoupon");
        if (!StringUtil.isEmpty(open)) {
            if (open.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * The value is a semicolon-separated list of account ids; the result is true only when one
     * entry equals AppConstants.cachedAccount exactly. There is no trimming, so "a; b" does not
     * match account "b", and a null cached account matches nothing.
     */
    public boolean isHideChatTweet() {
        String hideIds = (String) configMap.get("HideChatTweet");
        try {
            if (!StringUtil.isEmpty(hideIds)) {
                for (String id : hideIds.split(";")) {
                    if (id.equals(AppConstants.cachedAccount)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same matching rule as isHideChatTweet, applied to the HideWaterMark key.
     */
    public boolean isHideWaterMark() {
        String hideIds = (String) configMap.get("HideWaterMark");
        try {
            if (!StringUtil.isEmpty(hideIds)) {
                for (String id : hideIds.split(";")) {
                    if (id.equals(AppConstants.cachedAccount)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * On when unset; only a non-empty value other than "1" turns it off.
     */
    public boolean isShowWechatPay() {
        String openVIP = (String) configMap.get("isShowWechatPay");
        if (!StringUtil.isEmpty(openVIP)) {
            if (openVIP.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Falls back to AppConstants.cachedAccount rather than a constant, so the unset result changes
     * whenever that field changes.
     */
    public String getAdDef() {
        String AdDef = (String) configMap.get("AdDef");
        if (StringUtil.isEmpty(AdDef)) {
            return AppConstants.cachedAccount;
        }
        return AdDef;
    }

    public int getEmoListIndex() {
        String EmoListIndex = (String) configMap.get("EmoListIndex");
        if (StringUtil.isNotEmpty(EmoListIndex)) {
            return Integer.parseInt(EmoListIndex);
        }
        return 0;
    }

    /**
     * Keyed by the method name, "getCreateType"; 1 when unset.
     */
    public int getCreateType() {
        String EmoTabIndex = (String) configMap.get("getCreateType");
        if (StringUtil.isNotEmpty(EmoTabIndex)) {
            return Integer.parseInt(EmoTabIndex);
        }
        return 1;
    }

    /**
     * Reads the same EmoListIndex key as getEmoListIndex; the two differ only in the unset
     * default, 75 here and 0 there.
     */
    public int getEmoListIndexOrDefault75() {
        String EmoListIndex = (String) configMap.get("EmoListIndex");
        if (StringUtil.isNotEmpty(EmoListIndex)) {
            return Integer.parseInt(EmoListIndex);
        }
        return 75;
    }

    /**
     * Reads the same EmoTabIndex key as getEmoTabIndex; the unset default is 4 here and 2 there.
     */
    public int getEmoTabIndexOrDefault4() {
        String EmoTabIndex = (String) configMap.get("EmoTabIndex");
        if (StringUtil.isNotEmpty(EmoTabIndex)) {
            return Integer.parseInt(EmoTabIndex);
        }
        return 4;
    }

    public int getEmoTabIndex() {
        String EmoTabIndex = (String) configMap.get("EmoTabIndex");
        if (StringUtil.isNotEmpty(EmoTabIndex)) {
            return Integer.parseInt(EmoTabIndex);
        }
        return 2;
    }

    public int getSyncTextSize() {
        String MaxCloneCount = (String) configMap.get("SyncTextSize");
        if (StringUtil.isNotEmpty(MaxCloneCount)) {
            return Integer.parseInt(MaxCloneCount);
        }
        return 5000;
    }

    public int getSVIPTextLimit() {
        String MaxCloneCount = (String) configMap.get("SVIPTextLimit");
        if (!StringUtil.isEmpty(MaxCloneCount)) {
            return Integer.parseInt(MaxCloneCount);
        }
        return 100;
    }

    /**
     * Returned as text; "0" when unset.
     */
    public String getTimestamp() {
        String MaxCloneCount = (String) configMap.get("timestamp");
        if (StringUtil.isEmpty(MaxCloneCount)) {
            return "0";
        }
        return MaxCloneCount;
    }

    /**
     * Adds one to the configured count: "299" gives 300, matching the default.
     */
    public int getMaximumNumberOfQueriesForCopyExtraction() {
        String LargerModelTipsSwitch = (String) configMap.get("MaximumNumberOfQueriesForCopyExtraction");
        if (StringUtil.isNotEmpty(LargerModelTipsSwitch)) {
            return Integer.parseInt(LargerModelTipsSwitch) + 1;
        }
        return 300;
    }



    /**
     * Returns the raw text rather than a boolean; "2" when unset, and interpreting each value is
     * left to the caller.
     */
    public String isShowTxy() {
        String ShowTxy = (String) configMap.get("isShowTxy");
        if (!StringUtil.isEmpty(ShowTxy)) {
            return ShowTxy;
        }
        return "2";
    }

    /**
     * Keyed by the method name, "getRecognizerNumbers"; 10 when unset.
     */
    public int getRecognizerNumbers() {
        String openVIP = (String) configMap.get("getRecognizerNumbers");
        if (StringUtil.isEmpty(openVIP)) {
            return 10;
        }
        return Integer.parseInt(openVIP);
    }

    /**
     * Keyed by the method name, "getCoupouTime"; 7200 when unset.
     */
    public int getCoupouTime() {
        String openVIP = (String) configMap.get("getCoupouTime");
        if (StringUtil.isEmpty(openVIP)) {
            return 7200;
        }
        return Integer.parseInt(openVIP);
    }

    public boolean isOpenCreateSmallApp() {
        String isOpenCreateSmallApp = (String) configMap.get("isOpenCreateSmallApp");
        if (!StringUtil.isEmpty(isOpenCreateSmallApp)) {
            if (isOpenCreateSmallApp.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    public boolean isTeleprompterSpeedEnabled() {
        String SlowTeleprompter = (String) configMap.get("TeleprompterSpeed");
        if (!StringUtil.isEmpty(SlowTeleprompter)) {
            if (SlowTeleprompter.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public int getExtractCopyNum() {
        String ExtractCopyNum = (String) configMap.get("ExtractCopyNum");
        if (StringUtil.isNotEmpty(ExtractCopyNum)) {
            return Integer.parseInt(ExtractCopyNum);
        }
        return 20;
    }

    //客服列表 customerService
    public boolean isCustomerServiceEnabled() {
        // customerService holds a flag and a list joined by a colon, such as "1:a,b". The service
        // counts as enabled when the text before the first colon is exactly "1", so "1:a,b" and
        // "1" are enabled and "0:a,b" is not.
        String CustomerService = (String) configMap.get("customerService");
        if (!StringUtil.isEmpty(CustomerService)) {
            String[] split = CustomerService.split(":");
            if ("1".equals(split[0])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the comma-separated entries after the first colon whatever the flag says, so "0:a,b"
     * still gives [a, b]. An unset key, a value with no colon, or "1:" (String.split drops the
     * trailing empty part) gives null rather than an empty list.
     */
    public List<String> getCustomerServiceList() {
        String CustomerService = (String) configMap.get("customerService");
        if (!StringUtil.isEmpty(CustomerService)) {
            String[] split2 = CustomerService.split(":");
            if (split2.length > 1) {
                return Arrays.asList(split2[1].split(","));

            }
        }
        return null;
    }

    /**
     * Same rule as getExtractCopyFileSize, the value times 1024; the default is 104857600 bytes.
     */
    public long getVideoSecondCreationFileSize() {
        String VideoSecondCreationFileSize = (String) configMap.get("VideoSecondCreationFileSize");
        if (StringUtil.isNotEmpty(VideoSecondCreationFileSize)) {
            return Long.parseLong(VideoSecondCreationFileSize) * 1024;
        }
        return 100 * 1024 * 1024;
    }

    /**
     * Value times 1024; the default 180 × 1024 × 1024 is 188743680 bytes.
     */
    public long getVideoStitchingFileSize() {
        String VideoStitchingFileSize = (String) configMap.get("VideoStitchingFileSize");
        if (StringUtil.isNotEmpty(VideoStitchingFileSize)) {
            return Long.parseLong(VideoStitchingFileSize) * 1024;
        }
        return 180 * 1024 * 1024;
    }

    /**
     * Value times 1024; the default 200 × 1024 × 1024 is 209715200 bytes.
     */
    public long getVideoAddSubTitlesSize() {
        String VideoAddSubTitlesSize = (String) configMap.get("VideoAddSubTitlesSize");
        if (StringUtil.isNotEmpty(VideoAddSubTitlesSize)) {
            return Long.parseLong(VideoAddSubTitlesSize) * 1024;
        }
        return 200 * 1024 * 1024;
    }

    public long getVocalSplitAudioFileSize() {
        String VocalSplitAudioFileSize = (String) configMap.get("VocalSplitAudioFileSize");
        if (StringUtil.isNotEmpty(VocalSplitAudioFileSize)) {
            return Long.parseLong(VocalSplitAudioFileSize) * 1024;
        }
        return 100 * 1024 * 1024;
    }


    public String getRemoveSubtitlesNew() {
        String RemoveSubtitlesNew = (String) configMap.get("removeSubtitlesNew");
        if (!StringUtil.isEmpty(RemoveSubtitlesNew)) {
            return RemoveSubtitlesNew;
        }
        return "https://media.example/wxapp/templatevideo/removeSubtitles.mp4";
    }

    /**
     * Parses a pipe-separated list of longs: "180|60" becomes [180, 60]. The pipe is escaped
     * because String.split takes a regular expression, in which a bare "|" matches the empty
     * string and would split between every character. A non-numeric part throws
     * NumberFormatException.
     */
    public Long[] getRemoveSubtitlesTime() {
        String RemoveSubtitlesTime = (String) configMap.get("removeSubtitlesTime");
        if (StringUtil.isEmpty(RemoveSubtitlesTime)) {
            RemoveSubtitlesTime = "180|60";
        }
        String[] split = RemoveSubtitlesTime.split("\\|");
        Long[] splits = new Long[split.length];
        for (int i = 0; i < split.length; i++) {
            splits[i] = Long.parseLong(split[i]);
        }
        return splits;
    }

    public boolean isDeWatermark() {
        String DeWatermark = (String) configMap.get("isDeWatermark");
        return !StringUtil.isEmpty(DeWatermark) && DeWatermark.equals("1");
    }

    /**
     * Unlike isDeWatermark, an unset key gives true here.
     */
    public boolean isDeWatermark2() {
        String DeWatermark2 = (String) configMap.get("isDeWatermark2");
        if (!StringUtil.isEmpty(DeWatermark2)) {
            if (DeWatermark2.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Only "0" turns it off; an unset key, "1" or any other text shows it.
     */
    public boolean isShowYearEnd2025() {
        String isShowYearEnd2025 = (String) configMap.get("isShowYearEnd2025");
        if (StringUtil.isEmpty(isShowYearEnd2025)) {
            return true;
        }
        if (isShowYearEnd2025.equals("0")) {
            return false;
        } else if (isShowYearEnd2025.equals("1")) {
            return true;
        }
        return true;
    }

    public String getDefaultAnchor() {
        String DefaultAnchor = (String) configMap.get("DefaultAnchor");
        if (StringUtil.isNotEmpty(DefaultAnchor)) {
            return DefaultAnchor;
        }
        return "hs_BV437_streaming";
    }

    public boolean isShowPromotion() {
        String ShowPromotion = (String) configMap.get("isShowPromotion");
        if (!StringUtil.isEmpty(ShowPromotion)) {
            if (ShowPromotion.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }


    public int getTextCheckSize() {
        String openVIP = (String) configMap.get("textCheckSize");
        if (StringUtil.isEmpty(openVIP)) {
            return 0;
        }
        return Integer.parseInt(openVIP);
    }

    //试用次数
    public int getTrialTimes() {
        String openVIP = (String) configMap.get("trialTimes");
        if (StringUtil.isEmpty(openVIP)) {
            return 3;
        }
        return Integer.parseInt(openVIP);
    }

    public int getBanNum() {
        String BanNum = (String) configMap.get("BanNum");
        if (StringUtil.isNotEmpty(BanNum)) {
            return Integer.parseInt(BanNum);
        }
        return 1;
    }

    public String getAdUrl() {
        String UserSet = (String) configMap.get("getAdUrl");
        if (!StringUtil.isEmpty(UserSet)) {
            return UserSet;
        }
        return ApiConfig.baseUrl + "/bizad/allad/andevent";
    }

    public int getShowNewYearCoupon() {
        String IsShowNewYearCoupon = (String) configMap.get("isShowNewYearCoupon");
        if (!StringUtil.isEmpty(IsShowNewYearCoupon)) {
            return Integer.valueOf(IsShowNewYearCoupon);
        }
        return 2;
    }

    /**
     * Returns the largest int when unset.
     */
    public int getTakePictureFreeTime() {
        String takePictureFreeTime = (String) configMap.get("takePictureFreeTime");
        if (StringUtil.isNotEmpty(takePictureFreeTime)) {
            return Integer.parseInt(takePictureFreeTime);
        }
        return Integer.MAX_VALUE;
    }

    public String getEquityPicUrlV9() {
        String equityPicUrlV9 = (String) configMap.get("equityPicUrlV9");
        if (StringUtil.isEmpty(equityPicUrlV9)) {
            return "";
        }
        return equityPicUrlV9;
    }

    public int getNonRollingDurationTime() {
        String num = (String) configMap.get("NonRollingDurationTime");
        if (StringUtil.isNotEmpty(num)) {
            return Integer.parseInt(num);
        }
        return 3;
    }

    /**
     * A malformed value is logged and replaced by 15, the same handling as getDailyToolLimit.
     */
    public int getTryToolLimit() {
        try {
            String TryToolLimit = (String) configMap.get("TryToolLimit");
            if (!StringUtil.isEmpty(TryToolLimit)) {
                return Integer.valueOf(TryToolLimit);
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
        return 15;
    }

    /**
     * The key uses an underscore, "charge_version", unlike the method name.
     */
    public int getChargeVersion() {
        String ChargeVersion = (String) configMap.get("charge_version");
        if (StringUtil.isNotEmpty(ChargeVersion)) {
            return Integer.parseInt(ChargeVersion);
        }
        return 0;

    }

    public int getOnlineMusicCount() {
        String OnlineMusicCount = (String) configMap.get("OnlineMusicCount");
        if (StringUtil.isNotEmpty(OnlineMusicCount)) {
            return Integer.parseInt(OnlineMusicCount);
        }
        return 0;
    }

    public int getTextSampleVersion() {
        String TextSampleVersion = (String) configMap.get("TextSampleVersion");
        if (StringUtil.isNotEmpty(TextSampleVersion)) {
            return Integer.parseInt(TextSampleVersion);
        }
        return 0;
    }


    private static int failureCount = 0;
    /**
     * Returns at once, without calling callback, until the agree_permission preference is true.
     * Otherwise it sends request type "10301" with an empty parameter map to the base API path,
     * and each response path calls finish once when callback is non-null.
     */
    public void fetchRemoteConfig(OnFinishListener callback) {
        if (!(boolean) SPUtils.get("agree_permission", false)) {
            return;
        }

        HashMap<String, Object> loginInfo = new HashMap<String, Object>();
        String controlUrl = ApiPath.BASE_API.getPath();
        RequestHelper.requestWithBase(appContext, controlUrl, "10301", loginInfo, new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only code "0" is accepted; any other code keeps the current map and just
                    // signals completion.
                    if (TextUtils.equals("0", object.optString("code"))) {
                        JSONObject data = object.optJSONObject("data");
                        // A success response with no data object leaves the current map unchanged.
                        if (data == null) {
                            if (callback != null) {
                                callback.finish();
                            }
                            return;
                        }
                        HashMap<String, String> configMap = new HashMap<>();
                        // Copies every top-level key with optString, so non-string values are
                        // stored as text: a number 5 becomes "5" and a nested object becomes its
                        // JSON text.
                        Iterator<String> it = data.keys();
                        while (it.hasNext()) {
                            String keys = it.next();
                            String value = data.optString(keys);
                            configMap.put(keys, value);
                        }
                        // The map is filled in a local variable and assigned in one step, so
                        // getters never see it half built. Keys missing from this response
                        // disappear, since the old map is replaced rather than merged.
                        RemoteConfig.this.configMap = configMap;
                        // finish runs before the cache write and the ad URL update, so a callback
                        // reading getters already sees the new values while the cache may still
                        // hold the old ones.
                        if (callback != null) {
                            callback.finish();
                        }
                        saveToCache(configMap);
                        try {
                            // Passes the ad URL from the new map to the SDK configuration; an
                            // exception there is logged and does not undo the map update that
                            // already happened.
                            SdkManager.getInstance().getConfig().setAdUrl(getAdUrl());
                        } catch (Exception e) {
                            LogUtils.error(e.getMessage());
                        }
                    }else {
                        if (callback != null) {
                            callback.finish();
                        }
                    }

                } catch (JSONException e) {
                    // A malformed body leaves the map unchanged and still signals completion, so a
                    // waiting caller is not left without a callback.
                    if (callback != null) {
                        callback.finish();
                    }
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed request also keeps the current map and still signals completion.
                if (callback != null) {
                    callback.finish();
                }
                failureCount = 0;
            }
        });
    }
}
