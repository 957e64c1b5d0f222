/*
 * Supplies the app's screens with option lists, fixed example content and server-provided
 * configuration from one shared object. Getter methods either build a new list on every call or
 * fill a field once and hand back that same list object, so callers that change a kept list change
 * it for everyone. Fetch methods post a request through ApiRequest, parse the JSON reply with Gson
 * and report through a GenericCallback, caching the result in a field or in a map keyed by a type
 * string. An empty list, a null field or a missing map entry counts as not loaded, so a call after
 * an empty reply requests again.
 */
package com.bl.twd.user;

import android.content.Context;

import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.network.bean.AICopyWritingStyleScaleExample;
import com.bl.twd.network.bean.AiComicStyleBean;
import com.bl.twd.network.bean.AiDrawInfo2;
import com.bl.twd.network.bean.BaseDataResultBean;
import com.bl.twd.network.bean.BaseNetBean;
import com.bl.twd.network.bean.BaseNetListBean;
import com.bl.twd.network.bean.BaseNetListBean2;
import com.bl.twd.network.bean.Comment;
import com.bl.twd.network.bean.CreativeAvatarStyleBean;
import com.bl.twd.network.bean.DBMaterialBean;
import com.bl.twd.network.bean.DBWorkInfo;
import com.bl.twd.network.bean.ExampleBean;
import com.bl.twd.network.bean.GoodMixedeSampleInfoRsp;
import com.bl.twd.network.bean.HomeExampleResult;
import com.bl.twd.network.bean.MakeMoneyStrategyBean;
import com.bl.twd.network.bean.MarketStyleAndBgsResult;
import com.bl.twd.network.bean.MaterialTypeBean;
import com.bl.twd.network.bean.PaintingStyleBean;
import com.bl.twd.network.bean.PhotoSingingDataRsp;
import com.bl.twd.network.bean.PortraitAndIDCardsResult;
import com.bl.twd.network.bean.PyExampleBean;
import com.bl.twd.network.bean.Resolution2;
import com.bl.twd.network.bean.SizeItem;
import com.bl.twd.network.bean.SubTitlesAnimation;
import com.bl.twd.network.bean.SzrAiCreateStyleExampleItem;
import com.bl.twd.network.bean.SzrAiCreateWenbenExampleItem;
import com.bl.twd.network.bean.SzrCreateWayDataItem;
import com.bl.twd.network.bean.SzrDataItem;
import com.bl.twd.network.bean.SzrVideoSetData;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.network.bean.TextColorStyle;
import com.bl.twd.network.bean.VideoBackdropBean;
import com.bl.twd.network.bean.VideoTextExampleBean;
import com.bl.twd.network.bean.VideoVfxTypeBeans;
import com.bl.twd.network.bean.WorkTaskBean3;
import com.bl.twd.network.bean.draw.IDCardReplacementBean;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.GenericCallback;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.contract.DataLoader;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.StringUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The constructor is private, so the single object returned by getInstance is the only holder of
 * every cache field below, and all lists and maps live for as long as that object does.
 */
public class DataManager implements DataLoader {
    public static String TAG = "DataManager";
    private static DataManager instance;

    private DataManager() {
    }

    /**
     * Creates the shared object on the first call and returns the same object on every later call;
     * the second null check runs while holding the class lock, so a thread that waited on the lock
     * sees the object the first thread built instead of making another.
     */
    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Filled with five presets on the first getTextColorStyles call that finds it empty, then
     * returned by reference.
     */
    private List<TextColorStyle> textColorStyles = new ArrayList<>();
    /**
     * These three start as null and are built on first use by their getters; a null or empty value
     * makes the getter build and store a fresh list.
     */
    private List<TextBean> cropRatios;
    private List<TextBean> videoRatios;
    private List<Resolution2> resolutions;

    /**
     * 会员开通提示文案
     **/
    public String[] purchaseNotices = {
            "ID：16****78刚刚开通了终身会员",
            "ID：89****24  5分钟前开通了月度会员",
            "ID：53****59  24分钟前开通了年度会员",
            "ID：46****03  36分钟前开通了终身会员",
            "ID：48****92  刚刚开通了终身会员",
            "ID：73****13  43分钟前开通了月度会员",
            "ID：46****03  2小时前开通了年度会员",
            "ID：69****57  刚刚开通了终身会员",
            "ID：83****26  三小时前开通了年度会员",
            "ID：44****52  59分钟前开通了终身会员",
            "ID：80****54  4小时前开通了月度会员",
            "ID：19****26  23分钟前开通了终身会员",
            "ID：35****11  33分钟前开通了终身会员",
            "ID：14****52  35分钟前开通了月度会员",
            "ID：16****56  5小时前前开通了终身会员",
            "ID：88****23  8分钟前开通了终身会员",
            "ID：63****59  19分钟前开通了年度会员",
            "ID：13****72  28分钟前开通了月度会员",
            "ID：85****70  30分钟前开通了月度会员",
            "ID：15****43  27分钟前开通了终身会员"
    };

    /**
     * Like the other fetched lists below, an empty list here means nothing has been loaded, so
     * fetchMakeMoneyStrategies sends a request whenever it is empty.
     */
    private List<MakeMoneyStrategyBean> makeMoneyStrategies = new ArrayList<>();
    /**
     * The final lists from here to presetTexts are filled in place by their getters and never
     * reassigned, so a caller holding one keeps seeing the shared contents.
     */
    private final List<TextBean> textTools = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<TextBean> imageTools = new ArrayList<>();
    private final List<TextBean> presetList = new ArrayList<>();
    private final List<TextBean> audioTools = new ArrayList<>();
    private final List<TextBean> tutorialTools = new ArrayList<>();
    private final List<TextBean> modelStyles = new ArrayList<>();
    private final List<TextBean> postTools = new ArrayList<>();
    private final List<TextBean> presetTexts = new ArrayList<>();
    private List<PaintingStyleBean> paintingStyles = new ArrayList<>();
    private List<PortraitAndIDCardsResult> portraits = new ArrayList<>();
    private List<PortraitAndIDCardsResult> portraitCache = new ArrayList<>();
    /**
     * Package-visible and written by both fetchHomeExamples and fetchHomeExamplesByType; the first
     * method serves this list from memory once it is non-empty, whichever method filled it.
     */
    List<HomeExampleResult> homeExamples = new ArrayList<>();
    private List<VideoTextExampleBean> videoTextExamples = new ArrayList<>();
    /**
     * True while an AI comic style request is in flight; fetchAiComicStyles queues callers instead
     * of sending a second request while it is set.
     */
    private boolean aiComicLoading;
    /**
     * Callbacks from callers that arrived during the in-flight request; they are answered in
     * arrival order after the request's own callback.
     */
    private final List<GenericCallback<List<AiComicStyleBean>>> pendingCallbacks = new ArrayList<>();
    /**
     * Keyed by belongType; a key whose stored value is null counts as missing, so
     * fetchPhotoSinging requests it again.
     */
    private HashMap<String, PhotoSingingDataRsp> photoSingingData = new HashMap<>();
    private List<TextBean> tempTexts = new ArrayList<>();
    private List<TextBean> scratchTexts = new ArrayList<>();
    /**
     * Null until the first successful AI comic style reply; an empty parsed list is stored too,
     * and leaves the next call requesting again.
     */
    private List<AiComicStyleBean> aiComicStyles;
    private List<SubTitlesAnimation> subTitleAnimations = new ArrayList<>();
    private List<SzrCreateWayDataItem> createWays = new ArrayList<>();


    /**
     * Holds whichever backdrop result was stored most recently, for any type; per-type results are
     * kept in backdropCache.
     */
    private BaseDataResultBean<VideoBackdropBean> backdropResult = null;
    private HashMap<String, BaseDataResultBean<VideoBackdropBean>> backdropCache = new HashMap<>();
    /**
     * Shared by fetchWorkImagePath and fetchCachedResult, so a type key filled by one method is
     * answered from memory by the other with whatever string the first method stored.
     */
    private HashMap<String, String> stringCache = new HashMap<>();
    /**
     * Keyed by the content string sent to the server; a null list stored under a key makes the
     * next call for that key request again.
     */
    private HashMap<String, List<PaintingStyleBean>> paintingStyleCache = new HashMap<>();
    /**
     * Keyed only by the type argument of fetchMarketStyles, not by the request map, so the first
     * result stored for a type is returned for every later request map with that type.
     */
    private HashMap<String, MarketStyleAndBgsResult> marketCache = new HashMap<>();
    private List<IDCardReplacementBean.Category> idCardCategories = new ArrayList<>();

    private List<TextBean> photoRatios;
    private VideoVfxTypeBeans videoVfxTypes;
    private List<SzrVideoSetData> szrVideoSets = new ArrayList<>();
    private List<SzrDataItem> szrDataItems = new ArrayList<>();
    private List<SzrAiCreateStyleExampleItem> styleExamples = new ArrayList<>();
    private List<SzrAiCreateWenbenExampleItem> wenbenExamples = new ArrayList<>();
    private List<PyExampleBean> pyExamples = new ArrayList<>();

    /**
     * Set by fetchCopyWritingStyleAsync on each successful reply; the other copywriting fetches
     * leave it untouched.
     */
    private AICopyWritingStyleScaleExample copyWritingStyle;


    public void clearSzrDataItems() {
        this.szrDataItems.clear();
    }

    public void clearSzrVideoSets() {
        this.szrVideoSets.clear();
    }

    /**
     * Fills three built-in style examples on the first call, or again whenever the list is found
     * empty, and returns the same list object each time; only the first entry is constructed with
     * the final flag set to true.
     */
    public List<SzrAiCreateStyleExampleItem> getStyleExamples() {
        if (styleExamples.isEmpty()) {
            styleExamples.add(new SzrAiCreateStyleExampleItem("0", "", "tongyong2", "通用", "https://cdn2.example/wx/tuiwen/res/shared/kk8zgpro5oty.png", true));
            styleExamples.add(new SzrAiCreateStyleExampleItem("1", "portrait photography", "1000", "写实人物", "https://cdn2.example/wx/tuiwen/res/shared/.eaokur17axsrw.png", false));
            styleExamples.add(new SzrAiCreateStyleExampleItem("4", "3d cartoon", "1003", "3D卡通", "https://cdn2.example/wx/tuiwen/res/shared/t9hg043lia3dkt.png", false));
        }
        return styleExamples;
    }

    /**
     * Same fill-once pattern as getStyleExamples: four text examples, each carrying a display
     * name, a long description, a short code string and an aspect ratio string.
     */
    public List<SzrAiCreateWenbenExampleItem> getWenbenExamples() {
        if (wenbenExamples.isEmpty()) {
            wenbenExamples.add(new SzrAiCreateWenbenExampleItem("虚拟主播", "超写实虚拟主播，28 岁亚洲女性，中长发微卷，自然裸妆，身着白色高领毛衣，背景为简约灰色渐变，眼神温柔专注，适合虚拟主播场景。", "1", "3:4"));
            wenbenExamples.add(new SzrAiCreateWenbenExampleItem("商务数字人", "商务数字人，30 岁男性，短发西装，蓝色瞳孔，面部光影均匀，背景为纯色渐变，适合企业官网虚拟助手。", "1", "9:16"));
            wenbenExamples.add(new SzrAiCreateWenbenExampleItem("新闻主播", "30 岁女性数字人，黑色中长发，淡妆，深蓝色职业套装，白色衬衫，站在虚拟新闻演播厅背景前，表情庄重自然，眼神平视前方，手势轻微辅助表达，光线均匀柔和。", "1", "1:1"));
            wenbenExamples.add(new SzrAiCreateWenbenExampleItem("历史人物", "李白着白衣，持酒壶，立江边，人物面部五官要清晰可见，背景有孤帆", "4", "9:16"));
        }
        return wenbenExamples;
    }

    /**
     * Empties the shared list before returning it, so every call hands back the same, now empty,
     * object and anything an earlier caller added to it is dropped.
     */
    public Collection<SzrVideoSetData> getSzrVideoSets() {
        this.szrVideoSets.clear();
        return szrVideoSets;
    }

    /**
     * Works like getSzrVideoSets: the shared list is cleared and returned empty on each call.
     */
    public List<SzrCreateWayDataItem> getCreateWays() {
        this.createWays.clear();
        return createWays;
    }

    /**
     * Unlike the two getters above, returns the list with its current contents; clearSzrDataItems
     * is the method that empties it.
     */
    public List<SzrDataItem> getSzrDataItems() {
        return szrDataItems;
    }


    /**
     * Builds a new list on each call, so callers may change it freely. The fourth argument is
     * width over height as a float: 9 / 16f is 0.5625, while integer 9 / 16 would be 0, and the
     * last string gives the matching pixel size.
     */
    public List<TextBean> getSizeRatios() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "9:16", R.mipmap.icon_ratio_item_a, 9 / 16f, "720x1280"));
        list.add(new TextBean(2, "16:9", R.mipmap.icon_ratio_item_b, 16 / 9f, "1280x720"));
        list.add(new TextBean(3, "1:1", R.mipmap.icon_ratio_item_c, 1 / 1f, "720x720"));
        list.add(new TextBean(4, "3:4", R.mipmap.icon_ratio_item_e, 3 / 4f, "768x1024"));
        list.add(new TextBean(5, "4:3", R.mipmap.icon_ratio_item_d, 4 / 3f, "1024x768"));
        return list;
    }

    /**
     * The first entry, with ratio -1f and size *x*, stands apart from the fixed ratios since no
     * real width-to-height ratio is negative. Ids do not follow list order: 16:9 is third but has
     * id 4, so code that maps a choice back must use the id, not the position.
     */
    public List<TextBean> getCustomVideoRatios() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(0, "自定义", R.mipmap.shape_video_radio, -1f, "*x*"));
        list.add(new TextBean(1, "9:16", R.drawable.shape_video_radio1, 9 / 16f, "720x1280"));
        list.add(new TextBean(4, "16:9", R.drawable.shape_video_radio2, 16 / 9f, "1280x720"));
        list.add(new TextBean(2, "1:1", R.drawable.shape_video_radio3, 1 / 1f, "720x720"));
        list.add(new TextBean(3, "3:4", R.drawable.shape_video_radio4, 3 / 4f, "768x1024"));
        list.add(new TextBean(5, "4:3", R.drawable.shape_video_radio5, 4 / 3f, "1024x768"));
        return list;
    }

    /**
     * Reads and parses the bundled py_wenben_example.json when the list is empty; the anonymous
     * TypeToken subclass keeps the List element type so Gson builds PyExampleBean objects rather
     * than maps. The parsed items are appended to the shared list, which is returned by reference.
     */
    public List<PyExampleBean> getPyExamples() {
        if (pyExamples.isEmpty()) {
            String json = FileUtil.readJson(BaseApplication.getInstance(), "py_wenben_example.json");
            List<PyExampleBean> list = GsonUtils.buildGson().fromJson(json, new TypeToken<List<PyExampleBean>>() {
            }.getType());
            pyExamples.addAll(list);
        }

        return pyExamples;
    }

    /**
     * New list per call; ids 1 to 6 pair with the icons bg_setting_1 to bg_setting_6.
     */
    public List<TextBean> getBackgroundSettings() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "毛毡", R.mipmap.bg_setting_1));
        list.add(new TextBean(2, "粘土", R.mipmap.bg_setting_2));
        list.add(new TextBean(3, "积木", R.mipmap.bg_setting_3));
        list.add(new TextBean(4, "美漫", R.mipmap.bg_setting_4));
        list.add(new TextBean(5, "工笔画", R.mipmap.bg_setting_5));
        list.add(new TextBean(6, "水彩画", R.mipmap.bg_setting_6));
        return list;
    }

    /**
     * Builds three examples each call, in the order original track, vocals, then accompaniment,
     * each holding a display label and an audio URL.
     */
    public List<ExampleBean> getMusicExamples() {
        List<ExampleBean> list = new ArrayList<>();
        ExampleBean exampleBean1 = new ExampleBean();
        exampleBean1.content = "原曲 - My Heart Will Go On";
        exampleBean1.exampleUrl = "https://cdn1.example/file/tuiwen/resource/separation/20250320154707709.mp3";
        ExampleBean exampleBean2 = new ExampleBean();
        exampleBean2.content = "人声 - My Heart Will Go On";
        exampleBean2.exampleUrl = "https://cdn1.example/file/tuiwen/resource/separation/vocals.mp3";
        ExampleBean exampleBean3 = new ExampleBean();
        exampleBean3.content = "伴奏 - My Heart Will Go On";
        exampleBean3.exampleUrl = "https://cdn1.example/file/tuiwen/resource/separation/no_vocals.mp3";
        list.add(exampleBean1);
        list.add(exampleBean2);
        list.add(exampleBean3);
        return list;
    }

    /**
     * Sixteen templates with ids 11329 through 11344; each icon resource name ends in the same
     * number as its id, while the border drawables repeat across entries.
     */
    public List<TextBean> getStoryTemplates() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(11329, "民间故事", R.mipmap.ic_ai_11329, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        list.add(new TextBean(11330, "都市传奇", R.mipmap.ic_ai_11330, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        list.add(new TextBean(11331, "江湖武侠", R.mipmap.ic_ai_11331, R.drawable.stoke_ai_copy_cb7d1e6_cf6fbff_r10));
        list.add(new TextBean(11332, "仙侠玄幻", R.mipmap.ic_ai_11332, R.drawable.stoke_ai_copy_cc2bdec_cf6f8ff_r10));
        list.add(new TextBean(11333, "霸道总裁", R.mipmap.ic_ai_11333, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        list.add(new TextBean(11334, "浪漫纯爱", R.mipmap.ic_ai_11334, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        list.add(new TextBean(11335, "宫斗撕逼", R.mipmap.ic_ai_11335, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        list.add(new TextBean(11336, "穿越重生", R.mipmap.ic_ai_11336, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        list.add(new TextBean(11337, "惊悚恐怖", R.mipmap.ic_ai_11337, R.drawable.stoke_ai_copy_cb7d1e6_cf6fbff_r10));
        list.add(new TextBean(11338, "推理悬疑", R.mipmap.ic_ai_11338, R.drawable.stoke_ai_copy_cbcc4e2_cf6f8ff_r10));
        list.add(new TextBean(11339, "科幻未来", R.mipmap.ic_ai_11339, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        list.add(new TextBean(11340, "古风历史", R.mipmap.ic_ai_11340, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        list.add(new TextBean(11341, "知识教育", R.mipmap.ic_ai_11341, R.drawable.stoke_ai_copy_cb7d1e6_cf6fbff_r10));
        list.add(new TextBean(11342, "历史人文", R.mipmap.ic_ai_11342, R.drawable.stoke_ai_copy_cb7d1e6_cf6f8ff_r10));
        list.add(new TextBean(11343, "儿童故事", R.mipmap.ic_ai_11343, R.drawable.stoke_ai_copy_ce9bec3_cfff6f7_r10));
        list.add(new TextBean(11344, "风景名胜", R.mipmap.ic_ai_11344, R.drawable.stoke_ai_copy_cc2bdec_cf7f6ff_r10));
        return list;
    }

    /**
     * Six format labels in a new list per call; each TextBean is built from the label alone.
     */
    public List<TextBean> getAudioFormats() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("mp3"));
        list.add(new TextBean("aac"));
        list.add(new TextBean("mov"));
        list.add(new TextBean("flac"));
        list.add(new TextBean("m4a"));
        list.add(new TextBean("wma"));
        return list;
    }

    /**
     * Builds a new list of 120 hex colour strings on every call; the first twelve run from #ffffff
     * through greys to #000000, and the rest follow in the fixed order shown.
     */
    public List<TextBean> getColorPalette() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("#ffffff"));
        list.add(new TextBean("#EBEBEB"));
        list.add(new TextBean("#D6D6D6"));
        list.add(new TextBean("#C2C2C2"));
        list.add(new TextBean("#ADADAD"));
        list.add(new TextBean("#989898"));
        list.add(new TextBean("#858585"));
        list.add(new TextBean("#5C5C5C"));
        list.add(new TextBean("#474747"));
        list.add(new TextBean("#3D3D3D"));
        list.add(new TextBean("#333333"));
        list.add(new TextBean("#000000"));
        list.add(new TextBean("#153649"));
        list.add(new TextBean("#081C4F"));
        list.add(new TextBean("#160A4A"));
        list.add(new TextBean("#290837"));
        list.add(new TextBean("#34091A"));
        list.add(new TextBean("#541108"));
        list.add(new TextBean("#532108"));
        list.add(new TextBean("#52350D"));
        list.add(new TextBean("#533E0F"));
        list.add(new TextBean("#646019"));
        list.add(new TextBean("#505618"));
        list.add(new TextBean("#2B3D17"));
        list.add(new TextBean("#1E4B60"));
        list.add(new TextBean("#122E77"));
        list.add(new TextBean("#160A4A"));
        list.add(new TextBean("#3B1351"));
        list.add(new TextBean("#4D1629"));
        list.add(new TextBean("#771E0C"));
        list.add(new TextBean("#6E2E0E"));
        list.add(new TextBean("#724C1D"));
        list.add(new TextBean("#725919"));
        list.add(new TextBean("#8A8529"));
        list.add(new TextBean("#717626"));
        list.add(new TextBean("#3E5624"));
        list.add(new TextBean("#2F6C8B"));
        list.add(new TextBean("#1941A3"));
        list.add(new TextBean("#270B72"));
        list.add(new TextBean("#591D75"));
        list.add(new TextBean("#6C223D"));
        list.add(new TextBean("#A62C15"));
        list.add(new TextBean("#9F431A"));
        list.add(new TextBean("#A06B25"));
        list.add(new TextBean("#9E7B27"));
        list.add(new TextBean("#C0BD3C"));
        list.add(new TextBean("#9AA338"));
        list.add(new TextBean("#597A33"));
        list.add(new TextBean("#3E89B0"));
        list.add(new TextBean("#2351CB"));
        list.add(new TextBean("#331B8B"));
        list.add(new TextBean("#702896"));
        list.add(new TextBean("#8A2F4E"));
        list.add(new TextBean("#CF3920"));
        list.add(new TextBean("#C95A25"));
        list.add(new TextBean("#C6842E"));
        list.add(new TextBean("#C99E35"));
        list.add(new TextBean("#F2EC4E"));
        list.add(new TextBean("#C2CE46"));
        list.add(new TextBean("#749A45"));
        list.add(new TextBean("#489BD1"));
        list.add(new TextBean("#295FF3"));
        list.add(new TextBean("#4824AC"));
        list.add(new TextBean("#8635AF"));
        list.add(new TextBean("#AC3A5C"));
        list.add(new TextBean("#EB512F"));
        list.add(new TextBean("#ED7330"));
        list.add(new TextBean("#F0AD3C"));
        list.add(new TextBean("#F4C946"));
        list.add(new TextBean("#FDFB68"));
        list.add(new TextBean("#DCEB5E"));
        list.add(new TextBean("#86BA55"));
        list.add(new TextBean("#5AC4F4"));
        list.add(new TextBean("#5084F4"));
        list.add(new TextBean("#5833E2"));
        list.add(new TextBean("#AB44E8"));
        list.add(new TextBean("#D54A7B"));
        list.add(new TextBean("#EB6A57"));
        list.add(new TextBean("#EE8D58"));
        list.add(new TextBean("#F2B857"));
        list.add(new TextBean("#F5CB5B"));
        list.add(new TextBean("#FDF77F"));
        list.add(new TextBean("#E5EC78"));
        list.add(new TextBean("#A3D16F"));
        list.add(new TextBean("#78D2F5"));
        list.add(new TextBean("#7FA3F9"));
        list.add(new TextBean("#7E4FF3"));
        list.add(new TextBean("#C35FF3"));
        list.add(new TextBean("#DE789D"));
        list.add(new TextBean("#EE9088"));
        list.add(new TextBean("#F2A885"));
        list.add(new TextBean("#F8C985"));
        list.add(new TextBean("#F9DA87"));
        list.add(new TextBean("#FEFA9F"));
        list.add(new TextBean("#ECF09C"));
        list.add(new TextBean("#B6DA90"));
        list.add(new TextBean("#A3DFF9"));
        list.add(new TextBean("#ADC4FA"));
        list.add(new TextBean("#AC8DF4"));
        list.add(new TextBean("#D593F7"));
        list.add(new TextBean("#E8A7BF"));
        list.add(new TextBean("#F4B8B0"));
        list.add(new TextBean("#F5C7B0"));
        list.add(new TextBean("#F8DBAF"));
        list.add(new TextBean("#F8E3AE"));
        list.add(new TextBean("#FEFCC1"));
        list.add(new TextBean("#F1F4BD"));
        list.add(new TextBean("#D2E8BA"));
        list.add(new TextBean("#D2EDFE"));
        list.add(new TextBean("#D5E0FC"));
        list.add(new TextBean("#D5C7FA"));
        list.add(new TextBean("#EBCBFC"));
        list.add(new TextBean("#F3D5DF"));
        list.add(new TextBean("#F9DCD8"));
        list.add(new TextBean("#FAE4D7"));
        list.add(new TextBean("#FBECD5"));
        list.add(new TextBean("#FCF2D7"));
        list.add(new TextBean("#FCFDDE"));
        list.add(new TextBean("#F5F8DB"));
        list.add(new TextBean("#DFEDD6"));
        return list;
    }

    /**
     * Six named styles with ids 1 to 6 plus a last entry with id -999; the same -999 id marks the
     * final entry of getAudienceTypes, so callers can test for that id to find the free-choice
     * option.
     */
    public List<TextBean> getEmotionStyles() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "幽默"));
        list.add(new TextBean(2, "惊悚"));
        list.add(new TextBean(3, "写实"));
        list.add(new TextBean(4, "离奇"));
        list.add(new TextBean(5, "激情"));
        list.add(new TextBean(6, "平实"));
        list.add(new TextBean(-999, "自定义"));
        return list;
    }

    /**
     * Each option's third string states a target length and, in every case, the same 290-character
     * cap; option 1 carries only the cap.
     */
    public List<TextBean> getWordCountOptions() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "不限", "不要超过290字"));
        list.add(new TextBean(2, "50字左右", "50字左右,不要超过290字"));
        list.add(new TextBean(3, "100字左右", "100字左右,不要超过290字"));
        list.add(new TextBean(4, "200字以上", "200字以上,不要超过290字"));
        return list;
    }

    /**
     * Maps a type code string to a display name through an equals chain; code 6 and any code not
     * listed keep the starting name, so 6 and 9 both give 混剪推文 while 3 gives 表情包推文. A null type
     * throws NullPointerException at the first equals call.
     */
    public String getPostTypeName(String type) {
        String typeName = "混剪推文";
        if (type.equals("1")) {
            typeName = "图文成片";
        } else if (type.equals("2")) {
            typeName = "小说推文";
        } else if (type.equals("3")) {
            typeName = "表情包推文";
        } else if (type.equals("4")) {
            typeName = "聊天推文";
        } else if (type.equals("5")) {
            typeName = "滚动推文";
        } else if (type.equals("6")) {
            // "6" 使用默认名称
        } else if (type.equals("7")) {
            typeName = "营销推文";
        } else if (type.equals("8")) {
            typeName = "好物混剪";
        }
        return typeName;
    }

    /**
     * Uses the same code set as getPostTypeName; codes 1 and 2 assign the same value as the
     * default, and pairs 4/5 and 7/8 share colours, so 6 returns #45A432 and an unknown code
     * returns #FF5252. A null type throws at the first equals call.
     */
    public String getPostTypeColor(String type) {
        String color = "#FF5252";
        if (type.equals("1")) {
            color = "#FF5252";
        } else if (type.equals("2")) {
            color = "#FF5252";
        } else if (type.equals("3")) {
            color = "#2571CC";
        } else if (type.equals("4")) {
            color = "#5059EA";
        } else if (type.equals("5")) {
            color = "#5059EA";
        } else if (type.equals("6")) {
            color = "#45A432";
        } else if (type.equals("7")) {
            color = "#E013FF";
        } else if (type.equals("8")) {
            color = "#E013FF";
        }
        return color;
    }

    public List<TextBean> getCharacterExamples() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "傅思安1", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        list.add(new TextBean(2, "傅思安2", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        list.add(new TextBean(3, "傅思安3", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        list.add(new TextBean(4, "傅思安4", "一位年轻的男人，中等身材，短发黑色，带着眼镜，穿着白色衬衫和蓝色牛仔裤"));
        return list;
    }

    /**
     * Covers codes 1 to 7 only; code 8 and any other unlisted code fall back to #FF7234, which
     * codes 1 and 2 also return. A null category throws at the first equals call.
     */
    public String getCategoryColor(String category) {
        String color = "#FF7234";
        if (category.equals("1")) {
            color = "#FF7234";
        } else if (category.equals("2")) {
            color = "#FF7234";
        } else if (category.equals("3")) {
            color = "#2D8ECC";
        } else if (category.equals("4")) {
            color = "#9AAFFE";
        } else if (category.equals("5")) {
            color = "#9AAFFE";
        } else if (category.equals("6")) {
            color = "#50C050";
        } else if (category.equals("7")) {
            color = "#F47AFF";
        }
        return color;
    }

    /**
     * Filled with five presets the first time it is found empty and returned by reference, so
     * edits made by one caller are seen by all.
     */
    public List<TextColorStyle> getTextColorStyles() {
        if (textColorStyles.isEmpty()) {
            textColorStyles.add(new TextColorStyle("#FFFFFF", "#000000", .1f, R.mipmap.icon_text_style_a));
            textColorStyles.add(new TextColorStyle("#FDFE08", "#000000", .1f, R.mipmap.icon_text_style_b));
            textColorStyles.add(new TextColorStyle("#000000", "#FFFFFF", .1f, R.mipmap.icon_text_style_c));
            textColorStyles.add(new TextColorStyle("#FFFFFF", "#FF0000", .1f, R.mipmap.icon_text_style_d));
            textColorStyles.add(new TextColorStyle("#000000", "#000000", .1f, R.mipmap.icon_text_style_e));
        }
        return textColorStyles;
    }

    /**
     * Builds and stores the list when the field is null or empty, otherwise returns the stored
     * list; ids again differ from positions, with 16:9 second but id 4.
     */
    public List<TextBean> getCropRatios() {
        if (cropRatios != null && !cropRatios.isEmpty()) {
            return cropRatios;
        }
        cropRatios = new ArrayList<>();
        cropRatios.add(new TextBean(1, "9:16", R.mipmap.icon_crop_9_16, 9 / 16f, "720x1280"));
        cropRatios.add(new TextBean(4, "16:9", R.mipmap.icon_crop_16_9, 16 / 9f, "1280x720"));
        cropRatios.add(new TextBean(2, "1:1", R.mipmap.icon_crop_1_1, 1 / 1f, "720x720"));
        cropRatios.add(new TextBean(3, "3:4", R.mipmap.icon_crop_3_4, 3 / 4f, "768x1024"));
        cropRatios.add(new TextBean(5, "4:3", R.mipmap.icon_crop_4_3, 4 / 3f, "1024x768"));
        return cropRatios;
    }

    /**
     * The int argument is the tab id and the boolean is set for the first two tabs only; each call
     * returns a new list.
     */
    public List<TextBean> getTabs() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("AI绘画", 0, true));
        list.add(new TextBean("视频素材", 1, true));
        list.add(new TextBean("相册视频", 2, false));
        list.add(new TextBean("相册图片", 3, false));
        return list;
    }

    /**
     * Adds the id 4 tab second, so positions no longer match ids; code that picks a tab must
     * compare ids.
     */
    public List<TextBean> getTypeTabs() {
        List<TextBean> typeTabs = new ArrayList<>();
        typeTabs.add(new TextBean("AI绘画", 0, true));
        typeTabs.add(new TextBean("AI绘画Pro", 4, true));
        typeTabs.add(new TextBean("视频素材", 1, true));
        typeTabs.add(new TextBean("相册视频", 2, false));
        typeTabs.add(new TextBean("相册图片", 3, false));
        return typeTabs;
    }

    /**
     * Only the fourth option is created with selected set to true and given an empty nested
     * TextBean in mTextBean; the other three keep the constructor's defaults.
     */
    public List<TextBean> getPhotoSources() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "使用相册图片", "选择相册中图片，支持多选", R.mipmap.icon_album_photo));
        list.add(new TextBean(2, "使用相册视频", "选择相册中视频，仅单选", R.mipmap.icon_album_video));
        list.add(new TextBean(3, "使用灵感库视频", "选择灵感库中视频，仅单选", R.mipmap.icon_floder2));
        TextBean textBean = new TextBean(4, "智能绘制素材", "系统自动根据文案生成画面", R.mipmap.icon_ai_camera2);
        textBean.selected = true;
        textBean.mTextBean = new TextBean();
        list.add(textBean);
        return list;
    }

    /**
     * Filled once while empty and then returned by reference; the ids 21, 22, 11, 12, 13 and 1 are
     * not in list order, so a click handler should branch on the id.
     */
    public List<TextBean> getImageTools() {
        if (imageTools.isEmpty()) {
            imageTools.add(new TextBean(21, "图片橡皮擦", R.mipmap.icon_tools_clear));
            imageTools.add(new TextBean(22, "AI抠图", R.mipmap.icon_tools_ai_cuout));
            imageTools.add(new TextBean(11, "照片换底色", R.mipmap.icon_tools_pic_base_color));
            imageTools.add(new TextBean(12, "图片清晰化", R.mipmap.icon_tools_becomes_clearer));
            imageTools.add(new TextBean(13, "照片换装", R.mipmap.icon_tools_replacement));
            imageTools.add(new TextBean(1, "封面生成", R.mipmap.ic_tools_slfm));
        }
        return imageTools;
    }

    /**
     * Each entry pairs a display name with a pixel size string and a pipe-separated list of
     * documents; two entries share the name 2寸照 but differ in size, 413×579 and 413×531, so the id
     * is what tells them apart.
     */
    public List<TextBean> getIdPhotoSpecs() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "1寸照", "295×413px", "身份证|户口本|结婚证"));
        list.add(new TextBean(2, "2寸照", "413×579px", "护照|港澳通行证|签证"));
        list.add(new TextBean(3, "小1寸照", "259×377px", "驾驶证|行驶证|退伍军人证"));
        list.add(new TextBean(4, "2寸照", "413×531px", "学位证|学历证|教师资格证"));
        return list;
    }

    /**
     * Filled once while empty; the first entry has id 5 and the second id 1, so list order and id
     * order differ.
     */
    public List<TextBean> getModelStyles() {
        if (modelStyles.isEmpty()) {
            modelStyles.add(new TextBean(5, "真实自然", "保持面部特征，画面自然", R.mipmap.icon_model_aa));
            modelStyles.add(new TextBean(1, "创意艺术", "创意风格，艺术化处理", R.mipmap.icon_model_bb));
        }
        return modelStyles;
    }

    public List<TextBean> getMediaSources() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("视频素材", 1, true));
        list.add(new TextBean("相册视频", 2, false));
        list.add(new TextBean("相册图片", 3, false));
        return list;
    }

    /**
     * Each size carries an id, a label, a pixel description and a key string. Ids skip 10, and
     * several entries reuse a key: id 7 has the LARGE_ONE_INCH key and 390x567 size of id 5, id 8
     * the ONE_INCH key of id 1, and ids 9 and 11 both use SOCIAL_SECURITY.
     */
    public List<SizeItem> getIdPhotoSizes() {
        List<SizeItem> list = new ArrayList<>();
        list.add(new SizeItem(1, "一寸", "像素尺寸:295x413", "ONE_INCH"));
        list.add(new SizeItem(2, "二寸", "像素尺寸:413x579", "TWO_INCH"));
        list.add(new SizeItem(3, "小一寸", "像素尺寸:260x378", "SMALL_ONE_INCH"));
        list.add(new SizeItem(4, "小二寸", "像素尺寸:413x531", "SMALL_TWO_INCH"));
        list.add(new SizeItem(5, "大一寸", "像素尺寸:390x567", "LARGE_ONE_INCH"));
        list.add(new SizeItem(6, "大二寸", "像素尺寸:413x626", "LARGE_TWO_INCH"));
        list.add(new SizeItem(7, "普通话水平测试", "像素尺寸:390x567", "LARGE_ONE_INCH"));
        list.add(new SizeItem(8, "简历照片(一寸)", "像素尺寸:295x413", "ONE_INCH"));
        list.add(new SizeItem(9, "社保证(无回执)", "像素尺寸:358x441", "SOCIAL_SECURITY"));
        list.add(new SizeItem(11, "身份证(无回执)", "像素尺寸:358x441", "SOCIAL_SECURITY"));
        list.add(new SizeItem(12, "大学报名电子照", "像素尺寸:295x413", "UNIVERSITY"));
        return list;
    }

    /**
     * Six menu entries in a new list per call; the int argument values 0, 5, 1, 2, 7 and 8 are not
     * consecutive, so they should be matched by value rather than used as indices.
     */
    public List<TextBean> getVipMenus() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean("图文成片", "图片快速生成视频", 0, R.mipmap.ic_vip_menu_1));
        list.add(new TextBean("小说漫画推文", "小说一键转视频", 5, R.mipmap.ic_vip_menu_4));
        list.add(new TextBean("视频生成", "高品质视频生成", 1, R.mipmap.ic_vip_menu_2));
        list.add(new TextBean("图片生成", "AI智能创意绘画", 2, R.mipmap.ic_vip_menu_3));
        list.add(new TextBean("视频导出", "便捷下载分享", 7, R.mipmap.ic_vip_menu_5));
        list.add(new TextBean("推文工具", "推文视频创作利器", 8, R.mipmap.ic_vip_menu_6));

        return list;
    }

    /**
     * Keeps the ids of the matching entries in getCustomVideoRatios, 9:16 as 1, 1:1 as 2 and 3:4
     * as 3, and builds a new list each call.
     */
    public List<TextBean> getVideoRatioSmall() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "9:16", R.drawable.shape_video_radio1, 9 / 16f, "720x1280"));
        list.add(new TextBean(2, "1:1", R.drawable.shape_video_radio3, 1 / 1f, "720x720"));
        list.add(new TextBean(3, "3:4", R.drawable.shape_video_radio4, 3 / 4f, "768x1024"));
        return list;
    }

    /**
     * Built once and kept while non-empty; entries match getPhotoRatios in ids, icons, ratios and
     * sizes but live in a separate list, so changes to one do not show in the other.
     */
    public List<TextBean> getVideoRatioList() {
        if (videoRatios != null && !videoRatios.isEmpty()) {
            return videoRatios;
        }
        videoRatios = new ArrayList<>();
        videoRatios.add(new TextBean(1, "9:16", R.mipmap.ic_video_ratio00, 9 / 16f, "720x1280"));
        videoRatios.add(new TextBean(4, "16:9", R.mipmap.ic_video_ratio01, 16 / 9f, "1280x720"));
        videoRatios.add(new TextBean(2, "1:1", R.mipmap.ic_video_ratio02, 1 / 1f, "720x720"));
        videoRatios.add(new TextBean(3, "3:4", R.mipmap.ic_video_ratio03, 3 / 4f, "768x1024"));
        videoRatios.add(new TextBean(5, "4:3", R.mipmap.ic_video_ratio04, 4 / 3f, "1024x768"));
        return videoRatios;
    }

    /**
     * Built on first use and kept; findRatioByResolution reads this list and falls back to its
     * first entry, the 9:16 one.
     */
    public List<TextBean> getPhotoRatios() {
        if (photoRatios != null && !photoRatios.isEmpty()) {
            return photoRatios;
        }

        photoRatios = new ArrayList<>();
        photoRatios.add(new TextBean(1, "9:16", R.mipmap.ic_video_ratio00, 9 / 16f, "720x1280"));
        photoRatios.add(new TextBean(4, "16:9", R.mipmap.ic_video_ratio01, 16 / 9f, "1280x720"));
        photoRatios.add(new TextBean(2, "1:1", R.mipmap.ic_video_ratio02, 1 / 1f, "720x720"));
        photoRatios.add(new TextBean(3, "3:4", R.mipmap.ic_video_ratio03, 3 / 4f, "768x1024"));
        photoRatios.add(new TextBean(5, "4:3", R.mipmap.ic_video_ratio04, 4 / 3f, "1024x768"));
        return photoRatios;
    }

    /**
     * Returns the photo ratio whose resolution string equals the argument, else the first entry.
     * Example: 1024x768 matches the id 5 entry with ratio 4 / 3f, while an empty string or an
     * unknown size such as 640x480 gives the 9:16 entry.
     */
    public TextBean findRatioByResolution(String resolution) {
        if (StringUtil.isEmpty(resolution)) {
            return getInstance().getPhotoRatios().get(0);
        } else {
            List<TextBean> list = getInstance().getPhotoRatios();
            for (TextBean bean : list) {
                if (resolution.equals(bean.resolution)) {
                    return bean;
                }
            }
        }
        return getInstance().getPhotoRatios().get(0);
    }

    /**
     * The chat entry is added only if RemoteConfig does not report it hidden at the moment the
     * list is first filled; the list is then kept, so a later change in that setting has no effect
     * while the list stays non-empty.
     */
    public List<TextBean> getPostTools() {
        if (postTools.isEmpty()) {
            postTools.add(new TextBean(1, "表情包推文", R.mipmap.ic_tools_bqbtw));
            postTools.add(new TextBean(3, "滚动推文", R.mipmap.ic_tools_gdtw));
            postTools.add(new TextBean(4, "情感推文", R.mipmap.icon_qgtw));
            if (!RemoteConfig.getInstance().isHideChatTweet()) {
                postTools.add(new TextBean(2, "聊天推文", R.mipmap.ic_tools_lttw));
            }
        }
        return postTools;
    }

    /**
     * Filled once while empty, with ids 3, 5, 2 and 6 in that order, and returned by reference.
     */
    public List<TextBean> getToolList() {
        if (textTools.isEmpty()) {
            textTools.add(new TextBean(3, "文章提取", R.mipmap.ic_hot_tools_03));
            textTools.add(new TextBean(5, "文案提取", R.mipmap.ic_tools_watq));
            textTools.add(new TextBean(2, "AI伪原创", R.mipmap.ic_tools_wyc));
            textTools.add(new TextBean(6, "文章分段", R.mipmap.ic_tools_wznrfd));
        }
        return textTools;
    }

    /**
     * Two entries filled once while empty and returned by reference.
     */
    public List<TextBean> getAssistantTools() {
        if (tutorialTools.isEmpty()) {
            tutorialTools.add(new TextBean(1, "AI对话", R.mipmap.ic_tools_ai_dialogue));
            tutorialTools.add(new TextBean(2, "推文教程", R.mipmap.ic_tools_twjc));
        }
        return tutorialTools;
    }

    /**
     * Three fixed reviews created the first time the list is found empty; only the third is
     * constructed with the final boolean set to true.
     */
    public List<Comment> getComments() {
        if (comments.isEmpty()) {
            comments.add(new Comment(3, 1194728L, "https://oss.example/file/tuiwen/resource/avatar/image.png", "这软件太牛了，完全超出我的想象！", 5f, false));
            comments.add(new Comment(4, 1238945L, "https://oss.example/file/tuiwen/resource/avatar/image.png", "必须安利一下这个小程序，写文案从来没这么轻松过，脑洞大开", 5f, false));
            comments.add(new Comment(5, 1123580L, "https://oss.example/file/tuiwen/resource/avatar/image.png", "生成速度超快，几乎是秒出结果，完全不耽误事。", 5f, true));
        }
        return comments;
    }

    /**
     * Clears and refills the same list on each call, so every caller gets one shared object reset
     * to the four built-in entries, and changes made through an earlier reference are discarded.
     */
    public List<SubTitlesAnimation> getSubTitleAnimations() {
        subTitleAnimations.clear();
        subTitleAnimations.add(new SubTitlesAnimation(0, false, "无", "https://cdn3.example/wxapp/aixz/newxze/roll0.png"));
        subTitleAnimations.add(new SubTitlesAnimation(1, false, "上下滚动Ⅰ", "https://cdn3.example/wxapp/aixz/newxze/roll1.gif"));
        subTitleAnimations.add(new SubTitlesAnimation(2, false, "上下滚动Ⅱ", "https://cdn3.example/wxapp/aixz/newxze/roll2.gif"));
        subTitleAnimations.add(new SubTitlesAnimation(3, false, "波浪弹动Ⅰ", "https://cdn3.example/wxapp/aixz/newxze/roll3.gif"));
        return subTitleAnimations;
    }

    /**
     * Empties the shared temporary list and returns that same object for the caller to fill.
     */
    public List<TextBean> clearTempTexts() {
        tempTexts.clear();
        return tempTexts;
    }

    public List<TextBean> clearScratchTexts() {
        scratchTexts.clear();
        return scratchTexts;
    }

    /**
     * Does the same as clearScratchTexts: both empty the one shared scratch list and return it.
     */
    public List<TextBean> resetScratchTexts() {
        scratchTexts.clear();
        return scratchTexts;
    }

    /**
     * Wraps the text under the key content and sends it with code 1197; the reply is parsed as
     * BaseNetBean and only its data part reaches the callback. No failure handler is overridden
     * here, so this method never calls callback.onError, and the result is not stored.
     */
    public void fetchCopyWriting(String content, GenericCallback<AICopyWritingStyleScaleExample> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                BaseNetBean<AICopyWritingStyleScaleExample> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<AICopyWritingStyleScaleExample>>() {
                }.getType());
                if (callback != null) {
                    callback.onSuccess(bean.getData());
                }
            }
        });
    }

    /**
     * Sends the fixed content twToImgStyle with the same code as fetchCopyWriting and passes back
     * the parsed data without storing it; fetchCopyWritingStyleAsync sends the same request but
     * also keeps the result.
     */
    public void fetchCopyWritingStyle(GenericCallback<AICopyWritingStyleScaleExample> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("content", "twToImgStyle");
        ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                BaseNetBean<AICopyWritingStyleScaleExample> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<AICopyWritingStyleScaleExample>>() {
                }.getType());
                if (callback != null) {
                    callback.onSuccess(bean.getData());
                }
            }
        });
    }

    /**
     * Answers from memory when a non-empty style list is held. Otherwise, if a request is already
     * running the callback is queued, and if not the flag is set and a request sent. Success
     * stores the parsed list and answers this caller first, then each queued caller with the same
     * list; failure passes the error text the same way. A null callback is neither queued nor
     * called.
     */
    public void fetchAiComicStyles(GenericCallback<List<AiComicStyleBean>> callback) {
        if (aiComicStyles == null || aiComicStyles.isEmpty()) {
            // 如果正在加载中，加入等待队列
            if (aiComicLoading) {
                if (callback != null) {
                    pendingCallbacks.add(callback);
                }
                return;
            }
            // Set before the request goes out, so calls arriving before the reply take the queue
            // branch above rather than sending another request.
            aiComicLoading = true;

            Map<String, String> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            map.put("content", "AiComicStyle");
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    // The flag is cleared before any callback runs, so a callback that calls this
                    // method again starts a new request. The waiters are copied and the list is
                    // cleared first, so callers queued for that new request are kept for it.
                    aiComicLoading = false;
                    List<GenericCallback<List<AiComicStyleBean>>> waiting = new ArrayList<>(pendingCallbacks);
                    pendingCallbacks.clear();
                    if (callback != null) {
                        callback.onError(response);
                    }
                    // 处理等待队列中的callback
                    for (GenericCallback<List<AiComicStyleBean>> cb : waiting) {
                        cb.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    aiComicLoading = false;
                    // Parsing does not throw back here; an unreadable reply gives an empty list,
                    // which is stored, so the next call requests again instead of serving it.
                    List<AiComicStyleBean> styles = parseAiComicStyleResponse(response);
                    aiComicStyles = styles;
                    List<GenericCallback<List<AiComicStyleBean>>> waiting = new ArrayList<>(pendingCallbacks);
                    pendingCallbacks.clear();
                    if (callback != null) {
                        callback.onSuccess(aiComicStyles);
                    }
                    // 处理等待队列中的callback
                    for (GenericCallback<List<AiComicStyleBean>> cb : waiting) {
                        cb.onSuccess(aiComicStyles);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(aiComicStyles);
            }
        }
    }


    /**
     * Finds the style array in one of several reply shapes and hands it to parseStyleArray. A
     * reply that is a bare array is parsed directly. Otherwise it tries data holding an object, or
     * a string of one, with its own data array, then data as an array, and finally a bracket scan
     * of the raw text; null, blank or unmatched replies give an empty list.
     */
    private List<AiComicStyleBean> parseAiComicStyleResponse(String response) {
        if (response == null || response.trim().isEmpty()) {
            return new ArrayList<>();
        }

        String trimmed = response.trim();
        if (trimmed.startsWith("[")) {
            return parseStyleArray(trimmed);
        }

        String arrayJson = null;
        try {
            JSONObject rootObject = new JSONObject(trimmed);
            // optString turns a nested object into its JSON text, so this branch covers data sent
            // either as an object or as a string containing one; a missing data key yields the
            // null fallback and skips the branch.
            String dataString = rootObject.optString("data", null);
            if (dataString != null && dataString.trim().startsWith("{")) {
                JSONObject dataObject = new JSONObject(dataString);
                JSONArray array = dataObject.optJSONArray("data");
                if (array != null) {
                    arrayJson = array.toString();
                }
            }

            // Reached when data was not an object with an inner array, as in a reply shaped like
            // {"code":0,"data":[{...}]}, where the array sits directly under the root.
            if (arrayJson == null) {
                JSONArray array = rootObject.optJSONArray("data");
                if (array != null) {
                    arrayJson = array.toString();
                }
            }
        } catch (Exception e) {
            // A reply that is not a JSON object lands here; the error is only logged and the text
            // scan below gets its turn.
            LogUtils.d("[DataManager] parseAiComicStyleResponse json parse attempt: " + e.getMessage());
        }

        // JSON 解析不到时，按括号配对手动截取 "data" 数组
        if (arrayJson == null) {
            // Both spellings, without and with one space after the colon, are tried because
            // indexOf matches the text literally.
            int keyIndex = trimmed.indexOf("\"data\":[");
            if (keyIndex < 0) {
                keyIndex = trimmed.indexOf("\"data\": [");
            }
            if (keyIndex >= 0) {
                int startIndex = trimmed.indexOf('[', keyIndex);
                if (startIndex >= 0) {
                    // Counts nested brackets from the opening one until the count returns to zero.
                    // Example: in {"data":[{"a":[1]}],"x":[2]} the depth goes 1, 2, 1, 0, so the
                    // cut ends at the bracket after the closing brace and leaves out the later
                    // [2].
                    int depth = 0;
                    int endIndex = -1;
                    for (int i = startIndex; i < trimmed.length(); i++) {
                        char c = trimmed.charAt(i);
                        if (c == '[') {
                            depth++;
                        } else if (c == ']') {
                            depth--;
                            if (depth == 0) {
                                endIndex = i;
                                break;
                            }
                        }
                    }
                    // endIndex stays -1 when the brackets never balance, so an unterminated array
                    // leaves arrayJson null and the method returns an empty list.
                    if (endIndex > startIndex) {
                        arrayJson = trimmed.substring(startIndex, endIndex + 1);
                    }
                }
            }
        }

        if (arrayJson == null) {
            LogUtils.e("[DataManager] parseAiComicStyleResponse could not find style array in response");
            return new ArrayList<>();
        }

        return parseStyleArray(arrayJson);
    }

    /**
     * Converts each element back to its JSON text and lets Gson map it to AiComicStyleBean. Any
     * failure, such as an element that is not an object, discards the items gathered so far and
     * returns an empty list rather than a partial one.
     */
    private List<AiComicStyleBean> parseStyleArray(String arrayJson) {
        List<AiComicStyleBean> styles = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(arrayJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                AiComicStyleBean bean = GsonUtils.buildGson().fromJson(item.toString(), AiComicStyleBean.class);
                if (bean != null) {
                    styles.add(bean);
                }
            }
        } catch (Exception e) {
            LogUtils.e("[DataManager] parseAiComicStyleResponse array parse failed: " + e.getMessage());
            return new ArrayList<>();
        }
        return styles;
    }


    /**
     * Requests portraits while the stored list is empty, otherwise answers from memory. The reply
     * is stored only when both the parsed bean and the callback are non-null, so a call with a
     * null callback fetches but keeps nothing. The callback is given bean.getData() itself, which
     * can be null even though the field never is.
     */
    public void fetchPortraits(GenericCallback<List<PortraitAndIDCardsResult>> callback) {
        if (portraits.isEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1203", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    BaseNetBean<List<PortraitAndIDCardsResult>> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<List<PortraitAndIDCardsResult>>>() {
                    }.getType());
                    if (bean != null && callback != null) {
                        // If the server returns null data, the field is reset to an empty list so
                        // the next call requests again.
                        portraits = bean.getData() != null ? bean.getData() : new ArrayList<>();
                        callback.onSuccess(bean.getData());
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(portraits);
            }
        }
    }

    /**
     * Same pattern as fetchPortraits with code 1202, but the callback receives the stored field,
     * which is an empty list rather than null when the server sends no data.
     */
    public void fetchPortraitCache(GenericCallback<List<PortraitAndIDCardsResult>> callback) {
        if (portraitCache.isEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1202", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    BaseNetBean<List<PortraitAndIDCardsResult>> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<List<PortraitAndIDCardsResult>>>() {
                    }.getType());
                    if (bean != null && callback != null) {
                        portraitCache = bean.getData() != null ? bean.getData() : new ArrayList<>();
                        callback.onSuccess(portraitCache);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(portraitCache);
            }
        }
    }

    /**
     * Same flow as fetchPortraits with code 1206: the reply is stored only when bean and callback
     * are both non-null, and the callback is given bean.getData(), which may be null.
     */
    public void fetchMakeMoneyStrategies(GenericCallback<List<MakeMoneyStrategyBean>> callback) {
        if (makeMoneyStrategies.isEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1206", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    BaseNetBean<List<MakeMoneyStrategyBean>> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<List<MakeMoneyStrategyBean>>>() {
                    }.getType());
                    if (bean != null && callback != null) {
                        makeMoneyStrategies = bean.getData() != null ? bean.getData() : new ArrayList<>();
                        callback.onSuccess(bean.getData());
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(makeMoneyStrategies);
            }
        }
    }

    /**
     * Ids 1, 3 and 4; there is no id 2 entry, so ids cannot be used as list indices.
     */
    public List<TextBean> getEditTabs() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "颜色"));
        list.add(new TextBean(3, "排列"));
        list.add(new TextBean(4, "边距"));
        return list;
    }

    /**
     * Eleven entries with empty labels: id -1 comes first and reuses the bg_setting_1 icon, then
     * ids 1 to 10 each take the icon of the same number.
     */
    public List<TextBean> getBackgroundNone() {
        List<TextBean> list = new ArrayList<>();

        list.add(new TextBean(-1, "", R.mipmap.bg_setting_1));
        list.add(new TextBean(1, "", R.mipmap.bg_setting_1));
        list.add(new TextBean(2, "", R.mipmap.bg_setting_2));
        list.add(new TextBean(3, "", R.mipmap.bg_setting_3));
        list.add(new TextBean(4, "", R.mipmap.bg_setting_4));
        list.add(new TextBean(5, "", R.mipmap.bg_setting_5));
        list.add(new TextBean(6, "", R.mipmap.bg_setting_6));
        list.add(new TextBean(7, "", R.mipmap.bg_setting_7));
        list.add(new TextBean(8, "", R.mipmap.bg_setting_8));
        list.add(new TextBean(9, "", R.mipmap.bg_setting_9));
        list.add(new TextBean(10, "", R.mipmap.bg_setting_10));
        return list;
    }

    /**
     * Three audio tools filled once while empty and returned by reference.
     */
    public List<TextBean> getAudioTools() {
        if (audioTools.isEmpty()) {
            audioTools.add(new TextBean(1, "音频提取", R.mipmap.ic_tools_yptq));
            audioTools.add(new TextBean(2, "格式转换", R.mipmap.ic_tools_spzh));
            audioTools.add(new TextBean(3, "音频加速", R.mipmap.ic_tools_ypjs));
        }
        return audioTools;
    }

    /**
     * Six script types with ids 1 to 6 matching icon numbers 1 to 6; a new list per call.
     */
    public List<TextBean> getScriptTypes() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "影视解说", R.mipmap.icon_ai_script1));
        list.add(new TextBean(2, "情感语录", R.mipmap.icon_ai_script2));
        list.add(new TextBean(3, "励志鸡汤", R.mipmap.icon_ai_script3));
        list.add(new TextBean(4, "带货文案", R.mipmap.icon_ai_script4));
        list.add(new TextBean(5, "讲解文案", R.mipmap.icon_ai_script5));
        list.add(new TextBean(6, "恋爱指导", R.mipmap.icon_ai_script6));
        return list;
    }

    /**
     * Caches one result per type. Page 1 with page size 999 asks for the whole set in one reply.
     * Only a reply with code 0 is stored and passed on; any other code, or a null parse result,
     * reaches the callback as onError with an empty string. A null callback means nothing is
     * stored.
     */
    public void fetchBackdrops(Context context, String type, GenericCallback<BaseDataResultBean<VideoBackdropBean>> callback) {
        if (backdropCache.get(type) == null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("pageNo", 1);
            map.put("type", type);
            map.put("pageSize", 999);
            ApiRequest.requestTtsBean(context, "13007", map, new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    BaseNetListBean<VideoBackdropBean> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetListBean<VideoBackdropBean>>() {
                    }.getType());
                    if (callback != null) {
                        if (bean != null && bean.getCode() == 0) {
                            // backdropResult is overwritten with each stored type's data, so it
                            // reflects the last type fetched; if that data is null, a null goes
                            // into the map and the next call for that type requests again.
                            backdropResult = bean.getData();
                            backdropCache.put(type, backdropResult);
                            callback.onSuccess(backdropResult);
                        } else {
                            callback.onError("");
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(backdropCache.get(type));
            }
        }
    }

    /**
     * Sends content videoVfxTypePro and keeps the parsed data; while the field is null, including
     * after a reply whose data is null, every call requests again. The field is set whether or not
     * a callback was given.
     */
    public void fetchVfxTypes(GenericCallback<VideoVfxTypeBeans> callback) {
        if (videoVfxTypes == null) {
            Map<String, String> map = new HashMap<>();
            map.put("content", "videoVfxTypePro");
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    BaseNetBean<VideoVfxTypeBeans> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<VideoVfxTypeBeans>>() {
                    }.getType());
                    videoVfxTypes = bean.getData();
                    if (callback != null) {
                        callback.onSuccess(videoVfxTypes);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(videoVfxTypes);
            }
        }
    }

    public List<DBMaterialBean> getDbMaterials() {
        return AssetDataCache.getInstance().getMaterials();
    }

    /**
     * An empty type returns the full material list from AssetDataCache; otherwise a new list holds
     * only the materials whose type string equals the argument, in their original order.
     */
    public List<DBMaterialBean> getDbMaterialsByType(String type) {
        List<DBMaterialBean> materials = getDbMaterials();
        if (StringUtil.isEmpty(type)) {
            return materials;
        }
        List<DBMaterialBean> list = new ArrayList<>();
        for (DBMaterialBean bean : materials) {
            if (bean.getType().equals(type)) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Always returns a new, empty list.
     */
    public List<AiDrawInfo2> getAiDrawInfos() {
        return new ArrayList<>();
    }

    /**
     * Builds the path by joining the save directory, /+, the index and +.jpg: directory /data/w
     * and index 2 give /data/w/+2+.jpg. The file is deleted first, so the existence check normally
     * fails and the bundled bg_preview image is copied there again on each call; the result holds
     * that one path.
     */
    public List<String> getPreviewImagePaths(DBWorkInfo info, int index) {
        String path = info.getSaveImagePath() + "/+" + index + "+.jpg";
        FileUtil.delFile(path);
        if (!FileUtil.isExist(path)) {
            FileUtil.copyResourceToPath(BaseApplication.getInstance(), R.mipmap.bg_preview, path);
        }
        List<String> list = new ArrayList<>();
        list.add(path);
        return list;
    }

    /**
     * Holds three resolution labels, 480P, 720P and 1080P, with ids 1 to 3, in a new list per
     * call.
     */
    public List<TextBean> getTutorialTools() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "480P"));
        list.add(new TextBean(2, "720P"));
        list.add(new TextBean(3, "1080P"));
        return list;
    }

    /**
     * The third string gives a text length for each duration at about 300 characters per minute: 1
     * minute is 300字, 2 minutes 600字 and 3 minutes or more 900字以上, while the first option has no
     * limit.
     */
    public List<TextBean> getDurationOptions() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "不限", "不限"));
        list.add(new TextBean(2, "1分钟左右", "300字左右"));
        list.add(new TextBean(3, "2分钟左右", "600字左右"));
        list.add(new TextBean(4, "3分钟以上", "900字以上"));
        return list;
    }

    /**
     * Ids start at 0 here, unlike most lists in this class; each entry's label and second string
     * are the same.
     */
    public List<TextBean> getStyleModes() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(0, "加装饰", "加装饰"));
        list.add(new TextBean(1, "加文字", "加文字"));
        list.add(new TextBean(2, "风格化", "风格化"));
        return list;
    }

    /**
     * Four container names with ids 1 to 4 in a new list per call.
     */
    public List<TextBean> getExportFormats() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "MP4"));
        list.add(new TextBean(2, "AVI"));
        list.add(new TextBean(3, "FLV"));
        list.add(new TextBean(4, "MOV"));
        return list;
    }

    /**
     * Ids do not follow the pause length: id 4 is one second and id 5 four seconds, while ids 2
     * and 3 are two and three seconds, so the pause must be looked up by id rather than computed
     * from it.
     */
    public List<TextBean> getDelayOptions() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "不停顿"));
        list.add(new TextBean(4, "1秒"));
        list.add(new TextBean(2, "2秒"));
        list.add(new TextBean(3, "3秒"));
        list.add(new TextBean(5, "4秒"));
        return list;
    }

    /**
     * Each of the five entries calls getCharacterExamples, which builds a new list every time, so
     * no two entries share a character list and editing one does not change the others. Entries 2
     * to 4 show the same line growing step by step, with a keyword string that grows with it.
     */
    public List<TextBean> getSlideTexts() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "画面", "台词", "提示词", getCharacterExamples()));
        list.add(new TextBean(2, "画面", "我用五年的时间", "傅思安", getCharacterExamples()));
        list.add(new TextBean(3, "画面", "我用五年的时间，从傅思安的女朋友变成了他的妻子", "傅思安，婚姻问题", getCharacterExamples()));
        list.add(new TextBean(4, "画面", "我用五年的时间，从傅思安的女朋友变成了他的妻子，可是他不爱我。", "傅思安，婚姻问题，情感纠葛", getCharacterExamples()));
        list.add(new TextBean(5, "画面", "台词", "提示词", getCharacterExamples()));
        return list;
    }

    /**
     * A new mutable empty list per call, so callers may add to it without affecting anyone else.
     */
    public List<TextBean> getEmptyTextList() {
        List<TextBean> list = new ArrayList<>();
        return list;
    }

    /**
     * Five sample paragraphs with ids 1 to 5, each with an empty third string.
     */
    public List<TextBean> getNovelSnippets() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "我用五年的时间，从傅思安的女朋友变成了他的妻子，可是他不爱我。", ""));
        list.add(new TextBean(2, "我心存侥幸，以为自己总能感动他，却没料到，他的变心比真心来得更快。公开、明目张胆的偏心……我没能拥有的一切，都被傅思安给了那个女孩，他甚至允许，那个女孩在所有人面前欺辱我。但他不知道，攻略失败的我，就快死了。", ""));
        list.add(new TextBean(3, "傅思安像往常一样没有回来，我躺在床上，睁着眼，看着黑漆漆的夜像雾一样笼罩着这座华丽但空荡的别墅。五年了，我还是没能让他爱上我。", ""));
        list.add(new TextBean(4, "一股剧烈的疼痛笼罩了我，我捂住嘴角，腥甜的液体从我的手指缝里渗了出来。", ""));
        list.add(new TextBean(5, "我没有多余的时间了，如果这个月我还不能攻略下傅思安，我就会被系统制裁，得胃癌死去。然而，手机那边迟迟不回的消息，许久没有动过的枕头，所有的所有都在提醒我，我好像注定要失败了。", ""));
        return list;
    }

    public List<MaterialTypeBean> getMaterialTypes() {
        return AssetDataCache.getInstance().getMaterialTypes();
    }

    /**
     * Same shape as getEmotionStyles: five groups with ids 1 to 5 and a last entry with id -999
     * for any other group.
     */
    public List<TextBean> getAudienceTypes() {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(1, "上班族", ""));
        list.add(new TextBean(2, "大众", ""));
        list.add(new TextBean(3, "宝妈", ""));
        list.add(new TextBean(4, "贵妇", ""));
        list.add(new TextBean(5, "学生", ""));
        list.add(new TextBean(-999, "其他群体", ""));
        return list;
    }

    /**
     * Type 1 gives three wallpaper samples, two at 9:16 and one at 16:9; any other value,
     * including 0 or negatives, gives three samples that all use 1:1. A new list is built each
     * call.
     */
    public List<AICopyWritingStyleScaleExample.TextSamplesBean> getTextSamples(int type) {
        List<AICopyWritingStyleScaleExample.TextSamplesBean> list = new ArrayList<>();
        if (type == 1) {
            AICopyWritingStyleScaleExample.TextSamplesBean bean = new AICopyWritingStyleScaleExample.TextSamplesBean();
            bean.setName("幻彩猫咪");
            bean.setDesc("猫咪元素简笔画，简单，写实风，一套图，炫彩迷幻，艺术风，小众，美感");
            bean.setResolutionId("9:16");
            AICopyWritingStyleScaleExample.TextSamplesBean bean2 = new AICopyWritingStyleScaleExample.TextSamplesBean();
            bean2.setName("情侣壁纸");
            bean2.setDesc("水墨画融合穆夏风格，二次元情侣，花，水流与霓虹烟雾融合，烟雾缭绕，柔和线条，背景纯黑，水墨意境，梦幻，超现实主义，意识流，神秘，唯美，极致细腻，超清");
            bean2.setResolutionId("9:16");
            AICopyWritingStyleScaleExample.TextSamplesBean bean3 = new AICopyWritingStyleScaleExample.TextSamplesBean();
            bean3.setName("皮影戏");
            bean3.setDesc("超美丽梦幻，奇幻世界，童话，幽灵粒子，光谱光，一闪一闪，花卉，虚幻，皮影戏，唯美，暖色灯光开放，辐射光超高清8k，魔幻现实，结构清晰，淡彩，长焦，多次曝光，俯瞰，慕夏");
            bean3.setResolutionId("16:9");
            list.add(bean);
            list.add(bean2);
            list.add(bean3);
        } else {
            AICopyWritingStyleScaleExample.TextSamplesBean bean = new AICopyWritingStyleScaleExample.TextSamplesBean();
            bean.setName("白发少年");
            bean.setDesc("头像插画 五官特写 面部特写 极致光影 逆光 白色长发 少年 45度仰望天空 蓝色纯色背景 笔刷画 笔触质感 虚焦 颗粒感 朦胧感 复古 做旧 极简主义");
            bean.setResolutionId("1:1");
            AICopyWritingStyleScaleExample.TextSamplesBean bean2 = new AICopyWritingStyleScaleExample.TextSamplesBean();
            bean2.setName("卡通少女");
            bean2.setDesc("帮我画一个卡其色头发女生，轻小说画风，鲻鱼头，酷酷的女孩子，五官立体，棕色眼睛，瓜子脸，可爱画风，成熟靠谱的气质，简笔画手账，背景是街头涂鸦");
            bean2.setResolutionId("1:1");
            AICopyWritingStyleScaleExample.TextSamplesBean bean3 = new AICopyWritingStyleScaleExample.TextSamplesBean();
            bean3.setName("招财猫咪");
            bean3.setDesc("戴红围巾的招财猫特写, 金色铃铛项圈, 衔铜钱, 红灯笼背景, 眨眼卖萌");
            bean3.setResolutionId("1:1");
            list.add(bean);
            list.add(bean2);
            list.add(bean3);
        }

        return list;
    }

    /**
     * Type 1 gives the phone and desktop wallpaper presets, whose pixel sizes keep the stated
     * ratio: 576 / 1024 = 0.5625 = 9/16 and 1024 / 576 is its inverse; any other type gives the
     * single 1024 by 1024 square preset. Sizes are held as strings.
     */
    public List<AICopyWritingStyleScaleExample.ResolutionsBean> getResolutionPresets(int type) {
        List<AICopyWritingStyleScaleExample.ResolutionsBean> list = new ArrayList<>();
        if (type == 1) {
            AICopyWritingStyleScaleExample.ResolutionsBean bean1 = new AICopyWritingStyleScaleExample.ResolutionsBean();
            bean1.setName("手机壁纸");
            bean1.setIcon("https://cdn1.example/aiImg/template/tw/9%EF%BC%9A16.png");
            bean1.setResolution("9:16");
            bean1.setPixelW("576");
            bean1.setPixelH("1024");

            AICopyWritingStyleScaleExample.ResolutionsBean bean2 = new AICopyWritingStyleScaleExample.ResolutionsBean();
            bean2.setName("电脑壁纸");
            bean2.setIcon("https://cdn1.example/aiImg/template/tw/16：9.png");
            bean2.setResolution("16:9");
            bean2.setPixelW("1024");
            bean2.setPixelH("576");

            list.add(bean1);
            list.add(bean2);
        } else {
            AICopyWritingStyleScaleExample.ResolutionsBean bean1 = new AICopyWritingStyleScaleExample.ResolutionsBean();
            bean1.setName("头像/正方形");
            bean1.setIcon("https://cdn1.example/aiImg/template/tw/1%EF%BC%9A1.png");
            bean1.setResolution("1:1");
            bean1.setPixelW("1024");
            bean1.setPixelH("1024");

            list.add(bean1);
        }
        return list;
    }

    /**
     * Categories are requested until a non-empty list is held. Null data from the server replaces
     * the list with an empty one.
     */
    public void fetchIdCardCategories(GenericCallback<List<IDCardReplacementBean.Category>> callback) {
        if (idCardCategories.isEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1233", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    LogUtils.d(response);
                    // This reply is parsed straight into IDCardReplacementBean, not into a
                    // BaseNetBean wrapper as most other fetches here are.
                    IDCardReplacementBean bean = GsonUtils.buildGson().fromJson(response, IDCardReplacementBean.class);
                    // As in fetchPortraits, nothing is stored when the callback is null, so such a
                    // call leaves the list empty and the next call requests again.
                    if (bean != null && callback != null) {
                        idCardCategories = bean.getData() != null ? bean.getData() : new ArrayList<>();
                        callback.onSuccess(idCardCategories);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(idCardCategories);
            }
        }
    }

    /**
     * Sends content tuiWenImgStyle. Unlike fetchPortraits, the list is stored whenever a callback
     * was given, even if the bean itself is null, in which case an empty list is stored and passed
     * on.
     */
    public void fetchPaintingStyleList(GenericCallback<List<PaintingStyleBean>> callback) {
        if (paintingStyles.isEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            map.put("content", "tuiWenImgStyle");
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    BaseNetBean<List<PaintingStyleBean>> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<List<PaintingStyleBean>>>() {
                    }.getType());
                    if (callback != null) {
                        paintingStyles = bean != null && bean.getData() != null ? bean.getData() : new ArrayList<>();
                        callback.onSuccess(paintingStyles);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(paintingStyles);
            }
        }
    }

    /**
     * Caches per content string in paintingStyleCache. Called with tuiWenImgStyle it sends the
     * same request body as fetchPaintingStyleList, yet the two keep separate copies. A reply with
     * null data stores null, so that key is requested again next time.
     */
    public void fetchPaintingStyles(String type, GenericCallback<List<PaintingStyleBean>> callback) {
        if (paintingStyleCache.get(type) == null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            map.put("content", type);
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    BaseNetBean<List<PaintingStyleBean>> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<List<PaintingStyleBean>>>() {
                    }.getType());
                    if (callback != null) {
                        paintingStyleCache.put(type, bean.getData());
                        callback.onSuccess(bean.getData());
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(paintingStyleCache.get(type));
            }
        }
    }

    /**
     * Sends page number and size with code 13058 and hands the raw reply to the caller's
     * ResultCallback; nothing is parsed or cached here.
     */
    public void fetchPagedList(Context context, int currentPage, int pageSize, ResultCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        ApiRequest.requestWithMap(context, "13058", map, callback);
    }

    /**
     * Only forwards to fetchPagedList with the same arguments.
     */
    public void loadPagedList(Context context, int currentPage, int pageSize, ResultCallback callback) {
        fetchPagedList(context, currentPage, pageSize, callback);
    }

    /**
     * Sends the sample id under the key sampleid and passes the whole parsed reply, not just a
     * data field, to the callback. Every call requests again, and no failure handler is overridden
     * here, so this method never calls onError.
     */
    public void fetchGoodMixedSample(int sampleId, GenericCallback<GoodMixedeSampleInfoRsp> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sampleid", sampleId);
        ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1224", GsonUtils.beanToJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("TAG", "onSuccess: " + response);
                GoodMixedeSampleInfoRsp bean = GsonUtils.buildGson().fromJson(response, GoodMixedeSampleInfoRsp.class);
                if (callback != null) {
                    callback.onSuccess(bean);
                }
            }
        });
    }


    /**
     * Fetches the examples for the fixed values v2 and cat_id 8 only while homeExamples is empty.
     * Because fetchHomeExamplesByType writes the same field, calling that method first makes this
     * one answer from memory with the other type's list.
     */
    @Deprecated
    public void fetchHomeExamples(GenericCallback<List<HomeExampleResult>> callback) {
        if (homeExamples.isEmpty()) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "v2");
            map.put("cat_id", "8");
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1184", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    BaseNetListBean<HomeExampleResult> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetListBean<HomeExampleResult>>() {
                    }.getType());
                    if (callback != null) {
                        // The list sits one level down, under getData().getList(); a reply without
                        // data stores an empty list, which makes the next call request again.
                        homeExamples = bean.getData() != null ? bean.getData().getList() : new ArrayList<>();
                        callback.onSuccess(homeExamples);
                    }
                }

                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(homeExamples);
            }
        }
    }

    /**
     * Always sends a request; the reply list replaces homeExamples, which fetchHomeExamples then
     * serves as its cached result.
     */
    public void fetchHomeExamplesByType(String typeId, GenericCallback<List<HomeExampleResult>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("curr_version", "3");
        map.put("type_id", typeId);
        ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1210", GsonUtils.beanToJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                BaseNetListBean<HomeExampleResult> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetListBean<HomeExampleResult>>() {
                }.getType());
                if (callback != null) {
                    homeExamples = bean.getData() != null ? bean.getData().getList() : new ArrayList<>();
                    callback.onSuccess(homeExamples);
                }
            }

            @Override
            public void onFailed(String response) {
                if (callback != null) {
                    callback.onError(response);
                }
            }
        });
    }


    /**
     * Every call requests again; BaseNetListBean2 exposes the list directly through getData, and
     * it is passed on without being stored.
     */
    public void fetchVideoTextExamples(String catId, GenericCallback<List<VideoTextExampleBean>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("cat_id", catId);
        ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1187", GsonUtils.beanToJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                BaseNetListBean2<VideoTextExampleBean> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetListBean2<VideoTextExampleBean>>() {
                }.getType());
                if (callback != null) {
                    callback.onSuccess(bean.getData());
                }
            }
        });
    }


    /**
     * The caller builds the whole request map, and type is used only as the cache key. A reply is
     * stored only if it parsed to a non-null bean and a callback was given.
     */
    public void fetchMarketStyles(String type, HashMap<String, String> map, GenericCallback<MarketStyleAndBgsResult> callback) {
        if (marketCache.get(type) == null) {
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1207", GsonUtils.beanToJson(map), new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    MarketStyleAndBgsResult bean = GsonUtils.buildGson().fromJson(response, new TypeToken<MarketStyleAndBgsResult>() {
                    }.getType());
                    if (bean != null && callback != null) {
                        marketCache.put(type, bean);
                        callback.onSuccess(bean);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(marketCache.get(type));
            }
        }
    }

    /**
     * Checks stringCache by type, and on a miss sends the caller's map with code 13005, takes
     * serverPath from the reply's data and passes it on. A reply without data reaches onError with
     * the message 数据为空. A null serverPath is stored as null, so the key counts as missing again.
     */
    public void fetchWorkImagePath(Context context, String type, HashMap<String, Object> map, GenericCallback<String> callback) {
        if (stringCache.get(type) == null) {
            ApiRequest.requestTtsBean(context, "13005", map, new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    callback.onError(response);
                }

                @Override
                public void onSuccess(String response) {
                    BaseNetBean<WorkTaskBean3> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean<WorkTaskBean3>>() {
                    }.getType());
                    if (bean != null && bean.getData() != null) {
                        String serverPath = bean.getData().getServerPath();
                        if (callback != null) {
                            stringCache.put(type, serverPath);
                            callback.onSuccess(serverPath);
                        }
                    } else {
                        callback.onError("数据为空");
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(stringCache.get(type));
            }
        }
    }

    /**
     * Shares stringCache with fetchWorkImagePath: a type stored here holds the raw reply text, and
     * fetchWorkImagePath given the same type returns that text unchanged. The reply is stored only
     * when a callback is present.
     */
    public void fetchCachedResult(Context context, String type, Map<String, Object> map, GenericCallback<String> callback) {
        if (stringCache.get(type) == null) {
            ApiRequest.requestForString(context, "17113", map, new ResultCallback() {
                @Override
                public void onFailed(String response) {
                    callback.onError(response);
                }

                @Override
                public void onSuccess(String response) {
                    if (callback != null) {
                        stringCache.put(type, response);
                        callback.onSuccess(response);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(stringCache.get(type));
            }
        }
    }


    /**
     * Sends the same request as fetchCopyWritingStyle but also stores the parsed data in
     * copyWritingStyle, replacing any earlier value; it requests on every call and does not read
     * the stored value first.
     */
    public void fetchCopyWritingStyleAsync(GenericCallback<AICopyWritingStyleScaleExample> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("content", "twToImgStyle");
        ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1197", GsonUtils.beanToJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String s) {
                BaseNetBean<AICopyWritingStyleScaleExample> bean = GsonUtils.buildGson().fromJson(s, new TypeToken<BaseNetBean<AICopyWritingStyleScaleExample>>() {
                }.getType());
                copyWritingStyle = bean.getData();
                if (callback != null) {
                    callback.onSuccess(copyWritingStyle);
                }
            }
        });
    }


    /**
     * Caches one reply per belongType. The request carries belongtype and apiversion 1 and uses
     * the caller's context rather than the application. If the parsed value is null it is stored
     * as null, so that key is requested again next time.
     */
    public void fetchPhotoSinging(Context context, String belongType, GenericCallback<PhotoSingingDataRsp> callback) {
        if (photoSingingData.get(belongType) == null) {
            Map<String, String> map = new HashMap<>();
            map.put("belongtype", belongType);
            map.put("apiversion", "1");
            ApiRequest.requestBaseTrans(context, "1239", GsonUtils.beanToJson(map), new ResultCallback() {

                @Override
                public void onFailed(String response) {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }

                @Override
                public void onSuccess(String s) {
                    PhotoSingingDataRsp bean = GsonUtils.jsonToBean(s, PhotoSingingDataRsp.class);
                    if (callback != null) {
                        photoSingingData.put(belongType, bean);
                        callback.onSuccess(bean);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(photoSingingData.get(belongType));
            }
        }
    }

    /**
     * Built once and kept while non-empty. The first two entries share an icon and the ratio 1f;
     * the others carry 3 / 4f = 0.75 and 9 / 16f = 0.5625.
     */
    public List<Resolution2> getResolutions() {
        if (resolutions != null && !resolutions.isEmpty()) {
            return resolutions;
        }

        resolutions = new ArrayList<>();
        resolutions.add(new Resolution2("自由", "https://cdn2.example/wx/tuiwen/res/shared/knei1oqsh81b1.png", 1f));
        resolutions.add(new Resolution2("1:1", "https://cdn2.example/wx/tuiwen/res/shared/knei1oqsh81b1.png", 1f));
        resolutions.add(new Resolution2("3:4", "https://cdn2.example/wx/tuiwen/res/shared/at8wp8t79l3b4.png", 3 / 4f));
        resolutions.add(new Resolution2("9:16", "https://cdn2.example/wx/tuiwen/res/shared/e4sa1glrwe9b16.png", 9 / 16f));
        return resolutions;
    }

    /**
     * Posts an empty map with code 1088 and hands the whole parsed wrapper, not only its data, to
     * the callback; nothing is stored and no failure handler is overridden here.
     */
    public void fetchCreativeAvatarStyles(Context context, GenericCallback<BaseNetBean<List<CreativeAvatarStyleBean>>> callback) {
        ApiRequest.postBean(context, "1088", new HashMap<>(), new ResultCallback() {
            @Override
            public void onSuccess(String s) {
                BaseNetBean<List<CreativeAvatarStyleBean>> bean = GsonUtils.buildGson().fromJson(s, new TypeToken<BaseNetBean<List<CreativeAvatarStyleBean>>>() {
                }.getType());
                if (callback != null) {
                    callback.onSuccess(bean);
                }
            }
        });
    }

}
