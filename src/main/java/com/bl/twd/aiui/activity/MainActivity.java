/*
 * Hosts the app's four main pages in a view pager and keeps the bottom tab bar and a create button
 * in step with whichever page is shown. Startup runs through initViews. It may hand off to the
 * splash screen; otherwise it registers for bus events, builds the pages, prepares storage,
 * refreshes the project sync state and runs the once-a-day checks. The sync state is set by
 * refreshMissionStatus from a server request, and it picks the text and look of the create button,
 * which updateTabs redraws on each tab or state change. Tab numbers from intents and bus events go
 * through getTabIndex and toTabIndex before selectTab applies them.
 */
package com.bl.twd.aiui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.baseutils.widget.NoSlideViewPager;
import com.bl.twd.AppGlobals;
import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.aiui.adapter.PagerAdapter;
import com.bl.twd.aiui.aicomic.activity.AiComicCreateActivity;
import com.bl.twd.aiui.aicomic.fragment.AiComicFragment;
import com.bl.twd.aiui.aicomic.fragment.AiComicMaterialFragment;
import com.bl.twd.aiui.aicomic.fragment.AiComicWorksFragment;
import com.bl.twd.aiui.dialog.CommonDialogs;
import com.bl.twd.aiui.dialog.CommonTipsDialog;
import com.bl.twd.aiui.fragment.MineFragment;
import com.bl.twd.anchor.AnchorManager;
import com.bl.twd.api.ApiClient;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.callback.SuccessCallback;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.OssResultBean;
import com.bl.twd.oss.OssConfig;
import com.bl.twd.service.ProgressBinder;
import com.bl.twd.user.AnalyticsTracker;
import com.bl.twd.user.AppUpdater;
import com.bl.twd.user.UserInfo;
import com.bl.twd.user.VipManager;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.PermissionUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnAlertListener;
import com.xiaomi.gamecenter.appjoint.OnInitProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements OnAlertListener {


    /**
     * Public page positions for callers outside this class; they must match the order in which
     * initViews adds the fragments.
     */
    public static final int TAB_HOME_INDEX = 0;
    public static final int TAB_MATERIAL = 1;
    public static final int TAB_WORKS_INDEX = 2;
    @BindView(R.id.m_home_iv)
    ImageView mHomeIv;
    @BindView(R.id.m_home_tv)
    TextView mHomeTv;
    @BindView(R.id.m_home_desc_tv)
    TextView mHomeDescTv;
    @BindView(R.id.m_home_ll)
    LinearLayout mHomeLl;
    @BindView(R.id.m_material_iv)
    ImageView mMaterialIv;
    @BindView(R.id.m_material_tv)
    TextView mMaterialTv;
    @BindView(R.id.m_material_ll)
    LinearLayout mMaterialLl;
    @BindView(R.id.viewpager)
    NoSlideViewPager mViewPager;
    @BindView(R.id.m_work_iv)
    ImageView mWorkIv;
    @BindView(R.id.m_work_tv)
    TextView mWorkTv;
    @BindView(R.id.m_work_desc_tv)
    TextView mWorkDescTv;
    @BindView(R.id.works_ll)
    LinearLayout mWorksLl;
    @BindView(R.id.m_mine_iv)
    ImageView mMineIv;
    @BindView(R.id.m_mine_tv)
    TextView mMineTv;
    @BindView(R.id.m_mine_ll)
    LinearLayout mMineLl;
    @BindView(R.id.m_create_fab)
    TextView mCreateFab;
    /**
     * Page list in pager order: home, material, works, mine. The tab constants index into it, so
     * changing the order breaks every tab mapping.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ProgressBinder service;
    String extraData;
    PagerAdapter pagerAdapter;
    /**
     * Position of the page last requested. Async callbacks read it to redraw the tab bar for the
     * page currently shown.
     */
    int currentIndex = 0;
    /**
     * Zero means back has not yet been pressed; onBackPressed treats that as a first press.
     */
    private long lastBackPressTime;
    Handler handler = new Handler();

    /**
     * Window in which a second back press closes the activity.
     */
    public static final long EXIT_INTERVAL_MS = 2000L;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Values stored in syncState. updateCreateFab turns each one into a different button text and
     * look, and STATE_SYNCING (0) is also the default branch there.
     */
    private static final int STATE_FAILED = 4;
    private static final int STATE_PENDING_SYNC = 1;
    private static final int STATE_SYNCING = 0;
    private static final int STATE_SYNCED = 2;
    private static final int STATE_ACTIVE = 3;

    private static final String COLOR_PRIMARY_BLUE = "#3E6FB6";
    private static final String COLOR_TEXT_LIGHT = "#E9F0FB";
    private static final String COLOR_TEXT_GRAY = "#7A8798";
    private static final String COLOR_TEXT_DARK = "#1C2430";
    private static final String COLOR_TEXT_MUTED = "#69778A";

    private static final String EXTRA_INDEX = "index";
    /**
     * Private tab positions used inside the class. TAB_HOME and TAB_WORKS equal the public home
     * and works constants, and TAB_MINE is the fourth page.
     */
    private static final int TAB_MINE = 3;
    private static final int TAB_WORKS = 2;
    private static final int TAB_HOME = 0;

    /**
     * Starts at 0, which is STATE_SYNCING, so the button shows the syncing text until
     * refreshMissionStatus sets a state.
     */
    private int syncState = 0;
    /**
     * Set only after RxBus registration succeeds, so onDestroy never unregisters an activity that
     * left initViews early.
     */
    private boolean busRegistered;
    AppUpdater versionChecker;

    @Override
    protected void initViews() {
        setTitleText("发现");
        final Intent launchIntent = getIntent();
        // Resolved before any redirect so the splash screen can be told which tab to reopen.
        currentIndex = getTabIndex(launchIntent);
        LogUtils.saveLogFile2("initView requestedIndex="
                + currentIndex
                + ", recoverReason="
                + launchIntent.getStringExtra("extra_recover_reason"));
        BaseApplication application = BaseApplication.getInstance();
        // Without the application instance nothing below can run, so the splash screen is started
        // with the tab and a "process_death" reason, and this activity finishes.
        if (application == null) {
            LogUtils.saveLogFile2("MainActivity redirect because BaseApplication is null, tab=" + currentIndex);
            startActivity(SplashActivity.createIntent(this, currentIndex, "process_death", false));
            finish();
            return;
        }
        // When startup is still recovering, this activity hands off to the splash screen and
        // returns before registering on RxBus or building the fragments. onDestroy unregisters
        // only when registration happened.
        BaseApplication.StartupState state = application.ensureStartupReady(launchIntent, "process_death");
        if (state.isRecovering) {
            LogUtils.saveLogFile2("MainActivity redirect to splash, reason="
                + state.reason
                + ", tab="
                + currentIndex);
            application.redirectToSplashIfNeeded(this, launchIntent, "process_death");
            return;
        }
        RxBus.get().register(MainActivity.this);
        busRegistered = true;
        initMiSdk();
        // Added in tab order; see the fragments field.
        fragments.add(new AiComicFragment());
        fragments.add(new AiComicMaterialFragment());
        fragments.add(new AiComicWorksFragment());
        fragments.add(new MineFragment());
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page alive, so switching tabs never destroys
        // and rebuilds a fragment.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(currentIndex);
        // Swipes or other item changes reach updateTabs through onPageSelected, so the tab bar
        // follows the pager as well as the clicks.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initStorage();
        // Draws the tab bar once straight away. refreshMissionStatus redraws it again as the sync
        // state changes.
        updateTabs(currentIndex);
        refreshMissionStatus();
        checkDailyReset();
        // OSS credentials are fetched only while unset. If the fetch fails or returns incomplete
        // data, the next launch tries again.
        if (!OssConfig.getInstance().isConfigured()) {
            requestOssConfig();
        }
    }

    /**
     * Also runs on the "init_sdcard" bus event, so the external directory gets created once the
     * storage permission is granted later. Creating the cache directory does not depend on that
     * permission.
     */
    private void initStorage() {
        //创建缓存文件夹
        Utils.createCacheDirectory();
        // 创建SD卡文件
        if (PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            Utils.createDirectory();
        }
        // 初始化用户信息
        UserInfo.getInstance();
        AnchorManager.getInstance();
        VipManager.getInstance(this).fetchRights("", null);
    }

    private void openCreateComic() {
        startActivity(new Intent(this, AiComicCreateActivity.class));
    }

    public void openMineTab() {
        selectTab(TAB_MINE);
    }

    /**
     * 空方法
     */
    private void doNothing() {

    }

    private void requestOssConfig() {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().getOssCredential(params, new SuccessCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.debug("onSuccess");
                OssResultBean ossResultBean = new Gson().fromJson(result, OssResultBean.class);
                // All five fields must be non-empty before the config is stored. A partial answer
                // leaves OssConfig unconfigured rather than half set.
                if (ossResultBean != null
                        && ossResultBean.getData() != null
                        && !StringUtil.isEmpty(ossResultBean.getData().getAccessKeyId())
                        && !StringUtil.isEmpty(ossResultBean.getData().getAccessKeySecret())
                        && !StringUtil.isEmpty(ossResultBean.getData().getEndPoint())
                        && !StringUtil.isEmpty(ossResultBean.getData().getBucketName())
                        && !StringUtil.isEmpty(ossResultBean.getData().getRootDir())) {
                    OssConfig.getInstance().setConfig(ossResultBean.getData().getAccessKeyId(),
                            ossResultBean.getData().getAccessKeySecret(),
                            ossResultBean.getData().getEndPoint(),
                            ossResultBean.getData().getBucketName(),
                            ossResultBean.getData().getRootDir());
                }
            }

            @Override
            public void onFailure() {
                LogUtils.debug("onFailed: ");
            }
        });
    }

    /**
     * Sets the create-button state from login and server data. Logged out gives PENDING_SYNC with
     * no request. Logged in shows SYNCING first, then the callback moves it to FAILED, SYNCED or
     * ACTIVE. Each step redraws the tab bar for currentIndex. It runs from initViews, on every
     * onResume, and after a login event.
     */
    private void refreshMissionStatus() {
        if (!UserInfo.getInstance().isLoggedIn()) {
            syncState = STATE_PENDING_SYNC;
            updateTabs(currentIndex);
            return;
        }
        syncState = STATE_SYNCING;
        updateTabs(currentIndex);

        HashMap<String, Object> m = new HashMap<>();
        ApiRequest.requestWithMap(this, "13226", m, new ResultCallback() {
            @Override
            public void onFailed(String response) {
                syncState = STATE_FAILED;
                updateTabs(currentIndex);
            }

            @Override
            public void onSuccess(String response) {
                // A response that cannot be parsed, or that has no flag, counts as "no mission"
                // and gives STATE_ACTIVE, not STATE_FAILED.
                syncState = parseMissionExists(response) ? STATE_SYNCED : STATE_ACTIVE;
                updateTabs(currentIndex);
            }
        });
    }

    /**
     * Accepts the flag either at the top level or inside a "data" object; either one being true is
     * enough. An empty body or a JSON parse error gives false.
     */
    private boolean parseMissionExists(String response) {
        if (StringUtil.isEmpty(response)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean rootExists = toBoolean(jsonObject.opt("existsMission"));
            boolean dataExists = toBoolean(jsonObject.optJSONObject("data") != null
                    ? jsonObject.optJSONObject("data").opt("existsMission")
                    : null);
            return rootExists || dataExists;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads loosely typed flags. Boolean true, any number whose int value is 1 (so 1.0 too), the
     * string "1", or "true" in any case give true. Everything else, including null, gives false;
     * for example 2 or "yes" both give false.
     */
    private boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() == 1;
        }
        if (value instanceof String) {
            return "1".equals(value) || "true".equalsIgnoreCase((String) value);
        }
        return false;
    }

    /**
     * Returns early in three cases, checked in order: the conf folder exists, the "active"
     * preference is true, or startup is not ready. A failure from the analytics call is logged and
     * swallowed.
     */
    private void requestActivation() {
        if (FileUtil.isExistFolder(CommonConfig.getConfPath())) {
            return;
        }
        Object activeFlag = SPUtils.get("active", false);
        if (((Boolean) activeFlag)) {
            LogUtils.saveLogFile2("skip requestActive because already active");
            return;
        }
        if (!BaseApplication.getInstance().isReady()) {
            LogUtils.saveLogFile2("skip requestActive because startup not ready");
            return;
        }
        try {
            AnalyticsTracker.getInstance().onPause(this);
            LogUtils.saveLogFile2("requestActive success");
        } catch (Exception e) {
            LogUtils.saveLogFile2("requestActive skipped due to exception: " + e.getMessage());
        }
    }

    /**
     * Uses a stored date to report at most once per day. A stored "0" marks the first run: today
     * is saved and nothing is sent. A stored date equal to today means it has already been sent.
     * Otherwise it sends and then saves today. The date is only saved after the call returns
     * without throwing, so a failure is retried on a later run.
     */
    private void requestRetain(String today) {
        String retainDate = CommonSetting.instance().getIsRetainFirst();
        if (today.equals(retainDate)) {
            LogUtils.saveLogFile2("skip requestKeep because retain already reported today");
            return;
        }
        if ("0".equals(retainDate)) {
            CommonSetting.instance().setIsRetainFirst(today);
            LogUtils.saveLogFile2("init retain date=" + today);
            return;
        }
        if (!BaseApplication.getInstance().isReady()) {
            LogUtils.saveLogFile2("skip requestKeep because startup not ready, retainTemp=" + retainDate + ", today=" + today);
            return;
        }
        // Fills the cached account with the app channel when it is empty, before the tracker runs.
        if (StringUtil.isEmpty(AppGlobals.cachedAccount)) {
            AppGlobals.cachedAccount = Utils.getAppChannel();
        }
        try {
            AnalyticsTracker.getInstance().onResume(this);
            CommonSetting.instance().setIsRetainFirst(today);
            LogUtils.saveLogFile2("requestKeep success retainTemp=" + retainDate + ", today=" + today);
        } catch (Exception e) {
            LogUtils.saveLogFile2("requestKeep skipped due to exception: " + e.getMessage());
        }
    }

    /**
     * Builds today as "yyyy-MM-dd" from the current time in seconds. On the first call of a new
     * day it clears the coupon and the three limit counters, then records the day so later
     * launches that day skip the reset. The activation and retention checks run on every call.
     */
    private void checkDailyReset() {
        String today = TimeUtils.formatUnixTime(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd");
        //每一天的首次登录需要更新当前权益信息
        if (!today.equals(CommonSetting.instance().getIsTodayFirst())) {
            SPUtils.put("vip_coupon", "");
            SPUtils.put("RemoveWatermark", 0);
            SPUtils.put("RemoveCopyExtraction", 0);
            SPUtils.put("TOOLS_RESTRICT", 0);
            CommonSetting.instance().setIsTodayFirst(today);
        }
        requestActivation();
        requestRetain(today);
    }

    /**
     * A null intent opens home. The "index" extra, used by start, wins over the "key" extra, and
     * both go through toTabIndex rather than being used as raw positions.
     */
    private int getTabIndex(Intent intent) {
        if (intent == null) {
            return TAB_HOME;
        }
        if (intent.hasExtra(EXTRA_INDEX)) {
            return toTabIndex(intent.getIntExtra(EXTRA_INDEX, 0));
        }
        return toTabIndex(intent.getIntExtra("key", 0));
    }

    /**
     * Remaps incoming numbers. For example 4 gives the mine tab (3), 3 or 1 gives the works tab
     * (2), and any unmatched number, such as 0 or 7, gives home.
     */
    private int toTabIndex(int index) {
        if (index == 4 || index == 2) {
            return TAB_MINE;
        }
        if (index == TAB_WORKS || index == 3 || index == TAB_MATERIAL) {
            return TAB_WORKS;
        }
        return TAB_HOME;
    }

    /**
     * Stores the index and redraws the tabs before moving the pager. The false flag jumps without
     * animation. If the page changes, the listener redraws again with the same index, which gives
     * the same result.
     */
    private void selectTab(int index) {
        LogUtils.saveLogFile2("selectPage:: " + index);
        currentIndex = index;
        updateTabs(index);
        mViewPager.setCurrentItem(index, false);
    }

    /**
     * Each tab is set both ways on every call, so it does not matter which tab was selected
     * before.
     */
    private void updateTabs(int index) {
        // Parsed on each call. The selected label is plain white, and the light and muted colours
        // apply only to the description texts of home and works.
        int activeText = Color.parseColor(COLOR_TEXT_LIGHT);
        int idleText = Color.parseColor(COLOR_TEXT_GRAY);
        int mutedText = Color.parseColor(COLOR_TEXT_MUTED);
        boolean homeSelected = index == TAB_HOME;
        boolean projectSelected = index == TAB_MATERIAL;
        boolean worksSelected = index == TAB_WORKS;
        // An unselected home tab gets background 0, which clears it, while the other three fall
        // back to the secondary button drawable.
        mHomeLl.setBackgroundResource(homeSelected ? R.drawable.bg_member_ui_tab_selected : 0);
        mHomeTv.setTextColor(homeSelected ? Color.WHITE : idleText);
        mHomeDescTv.setTextColor(homeSelected ? activeText : mutedText);
        mHomeIv.setImageResource(homeSelected ? R.drawable.ic_main_tab_home_selected : R.drawable.ic_main_tab_home_unselected);

        mMaterialLl.setBackgroundResource(projectSelected ? R.drawable.bg_member_ui_tab_selected : R.drawable.bg_mjdao_statement_secondary_button);
        mMaterialTv.setTextColor(projectSelected ? Color.WHITE : idleText);
        mMaterialIv.setImageResource(projectSelected ? R.drawable.ic_main_tab_material_selected : R.drawable.ic_main_tab_material_unselected);

        mWorksLl.setBackgroundResource(worksSelected ? R.drawable.bg_member_ui_tab_selected : R.drawable.bg_mjdao_statement_secondary_button);
        mWorkTv.setTextColor(worksSelected ? Color.WHITE : idleText);
        mWorkDescTv.setTextColor(worksSelected ? activeText : mutedText);
        mWorkIv.setImageResource(worksSelected ? R.drawable.ic_main_tab_work_selected : R.drawable.ic_main_tab_work_unselected);

        mMineLl.setBackgroundResource(index == TAB_MINE ? R.drawable.bg_member_ui_tab_selected : R.drawable.bg_mjdao_statement_secondary_button);
        mMineTv.setTextColor(index == TAB_MINE ? Color.WHITE : idleText);
        mMineIv.setImageResource(index == TAB_MINE ? R.drawable.ic_main_tab_mine_selected : R.drawable.ic_main_tab_mine_unselected);
        // The create button is redrawn with the tabs so that it follows both the page and the
        // current syncState.
        updateCreateFab(index);
    }

    private void refreshFirstFragment() {
        if (fragments.isEmpty()) {
            return;
        }
        Fragment fragment = fragments.get(0);
        if (fragment instanceof AiComicFragment) {
            ((AiComicFragment) fragment).openRecentProgress();
        } else {
            selectTab(TAB_HOME);
        }
    }

    /**
     * The material tab always shows its own text whatever the sync state. Every other tab shows
     * the text chosen by syncState.
     */
    private void updateCreateFab(int index) {
        if (index == TAB_MATERIAL) {
            mCreateFab.setBackgroundResource(R.drawable.bg_mjdao_home_primary_action);
            mCreateFab.setAlpha(1F);
            mCreateFab.setVisibility(View.VISIBLE);
            mCreateFab.setText(buildCreateFabText("项目空间", "当前停靠：资产岛", "继续整理角色、场景和道具资产，再回到项目链路。",
                    Color.parseColor(COLOR_PRIMARY_BLUE),
                    -1, -1));
            return;
        }
        // SYNCED and MATERIAL use the primary background with white text. The other states use the
        // card background with dark and muted text. Unknown values, like STATE_SYNCING, fall to
        // the default "syncing" text.
        switch (syncState) {
            case STATE_SYNCED:
                // 存在进行中的项目
                mCreateFab.setBackgroundResource(R.drawable.bg_mjdao_home_primary_action);
                mCreateFab.setAlpha(1F);
                mCreateFab.setVisibility(View.VISIBLE);
                mCreateFab.setText(buildCreateFabText("当前项目", "进入项目台", "打开漫剧岛项目总台，继续查看脚本、资产和镜头进度。",
                        Color.parseColor(COLOR_PRIMARY_BLUE),
                        -1, -1));
                break;
            case STATE_ACTIVE:
                // 暂无进行中的项目
                mCreateFab.setBackgroundResource(R.drawable.bg_mjdao_member_feature_card);
                mCreateFab.setAlpha(1F);
                mCreateFab.setVisibility(View.VISIBLE);
                mCreateFab.setText(buildCreateFabText("空闲停靠仓", "启动新的漫剧项目", "从脚本、长文或已有灵感开始，把新项目停靠在这里。",
                        Color.parseColor(COLOR_PRIMARY_BLUE),
                        Color.parseColor(COLOR_TEXT_DARK), Color.parseColor(COLOR_TEXT_MUTED)));
                break;
            case STATE_PENDING_SYNC:
                // 待同步
                mCreateFab.setBackgroundResource(R.drawable.bg_mjdao_member_feature_card);
                mCreateFab.setAlpha(0.98F);
                mCreateFab.setVisibility(View.VISIBLE);
                mCreateFab.setText(buildCreateFabText("待同步", "登录后恢复项目", "同步当前创作进度，把项目停靠到这里继续处理。",
                        Color.parseColor(COLOR_PRIMARY_BLUE),
                        Color.parseColor(COLOR_TEXT_DARK), Color.parseColor(COLOR_TEXT_MUTED)));
                break;
            case STATE_FAILED:
                // 同步失败
                mCreateFab.setBackgroundResource(R.drawable.bg_mjdao_member_feature_card);
                mCreateFab.setAlpha(0.98F);
                mCreateFab.setVisibility(View.VISIBLE);
                mCreateFab.setText(buildCreateFabText("项目停靠仓", "进入项目台", "当前项目状态同步失败，先进入项目台继续处理当前创作。",
                        Color.parseColor(COLOR_PRIMARY_BLUE),
                        Color.parseColor(COLOR_TEXT_DARK), Color.parseColor(COLOR_TEXT_MUTED)));
                break;
            default:
                // 正在同步
                mCreateFab.setBackgroundResource(R.drawable.bg_mjdao_member_feature_card);
                mCreateFab.setAlpha(0.96F);
                mCreateFab.setVisibility(View.VISIBLE);
                mCreateFab.setText(buildCreateFabText("同步中", "正在同步当前项目", "稍后会把最近项目状态停靠到这里，便于直接恢复创作。",
                        Color.parseColor(COLOR_PRIMARY_BLUE),
                        Color.parseColor(COLOR_TEXT_DARK), Color.parseColor(COLOR_TEXT_MUTED)));
                break;
        }
    }

    /**
     * Joins the three parts with newlines and styles each part by character offsets. For "待同步" (3
     * chars) and "登录后恢复项目" (7 chars): title 0–3, newline at 3, subtitle 4–11, newline at 11,
     * description from 12 to the end. The title is bold at 10, the subtitle bold at 13, and the
     * description regular at 10.
     */
    private CharSequence buildCreateFabText(String title, String subtitle, String desc, int accent, int main, int sub) {
        String combined = title + "\n" + subtitle + "\n" + desc;
        SpannableStringBuilder builder = new SpannableStringBuilder(combined);
        int titleEnd = title.length();
        int subtitleStart = titleEnd + 1;
        int subtitleEnd = subtitleStart + subtitle.length();
        applyTextStyle(builder, 0, titleEnd, accent, 10, true);
        applyTextStyle(builder, subtitleStart, subtitleEnd, main, 13, true);
        applyTextStyle(builder, subtitleEnd + 1, combined.length(), sub, 10, false);
        return builder;
    }

    /**
     * Exclusive-exclusive spans do not grow into text inserted at their edges. The true flag makes
     * the size device-independent pixels.
     */
    private void applyTextStyle(SpannableStringBuilder builder, int start, int end, int color, int sizeSp, boolean bold) {
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on Android.
     * The index passes through toTabIndex on arrival, in initViews or onNewIntent.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startHome(Context context) {
        start(context, TAB_HOME);
    }

    public void selectMaterialTab() {
        selectTab(TAB_MATERIAL);
    }

    /**
     * Tab rows switch pages directly by position; the create button opens the creation screen
     * instead of a page.
     */
    @OnClick({R.id.m_home_ll, R.id.m_create_fab, R.id.works_ll, R.id.m_material_ll, R.id.m_mine_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_create_fab:
                openCreateComic();
                break;
            case R.id.m_home_ll:
                selectTab(TAB_HOME);
                break;
            case R.id.works_ll:
                selectTab(TAB_WORKS);
                break;
            case R.id.m_material_ll:
                selectTab(TAB_MATERIAL);
                break;
            case R.id.m_mine_ll:
                selectTab(TAB_MINE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs only when the cached account equals "xiaomi2". The SDK's own toasts and dialogs are
     * turned off, and its alerts go to onAlert, which only logs them.
     */
    private void initMiSdk() {
        if ("xiaomi2".equals(AppGlobals.cachedAccount)) {
            MiCommplatform.setApplication(BaseApplication.getInstance());
            MiAppInfo miAppInfo = new MiAppInfo();
            miAppInfo.setAppId("YOUR_MI_APP_ID");
            miAppInfo.setAppKey("YOUR_MI_APP_KEY");
            MiCommplatform.Init(MainActivity.this, miAppInfo, new OnInitProcessListener() {
                @Override
                public void finishInitProcess(int resultCode, @Nullable String errorMsg) {
                    switch (resultCode) {
                        // -2001 is the only result code logged as success; every other code is
                        // logged with the SDK's error message.
                        case -2001:
                            LogUtils.info("初始化成功");
                            break;
                        default:
                            LogUtils.info("初始化失败(请检查是否已配计费):" + errorMsg);
                            break;
                    }
                }
            });
            MiCommplatform.getInstance().setToastDisplay(false);
            MiCommplatform.getInstance().setAlertDialogDisplay(false);
            MiCommplatform.getInstance().setOnAlertListener(this);
        }
    }

    /**
     * Logs a line such as "返回代码:5\n返回信息:title|sub". The "|sub" part is left out when the subtitle
     * is null or empty.
     */
    @Override
    public void onAlert(int resultCode, @Nullable String title, @Nullable String subTitle) {
        StringBuilder sb = new StringBuilder();
        sb.append("返回代码:");
        sb.append(resultCode);
        sb.append("\n返回信息:");
        sb.append(title);
        sb.append(TextUtils.isEmpty(subTitle) ? "" : "|" + subTitle);
        LogUtils.info(sb.toString());
    }

    /**
     * The first press, or a press more than 2000 ms after the last, shows a toast and restarts the
     * window. Example: presses at 10000 and 11500 ms are 1500 apart, so the activity finishes.
     * Presses at 10000 and 12500 are 2500 apart, so another toast appears and the window starts
     * from 12500.
     */
    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (lastBackPressTime == 0L || now - lastBackPressTime > EXIT_INTERVAL_MS) {
            lastBackPressTime = now;
            ToastUtils2.showToast(this, "再按一次退出程序");
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guarded by busRegistered because initViews can return before registering.
        if (busRegistered) {
            RxBus.get().unregister(this);
            busRegistered = false;
        }

        // 删除Handler中所有等待执行的消息和回调
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Re-reads the tab from the new intent with the same remapping as at launch. The pager already
     * exists here, so selectTab moves it directly.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        currentIndex = getTabIndex(intent);
        selectTab(currentIndex);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onResume(this);
        // Runs on each resume, so the button reflects logins or project changes made on other
        // screens.
        refreshMissionStatus();

        versionChecker = new AppUpdater(this);
        // When the version check says not to skip, a dialog is shown. Its right button ends the
        // process with System.exit(0), and its left button does nothing. checkUpdate runs either
        // way.
        if (!versionChecker.shouldSkipUpdate()) {
            CommonDialogs.showKnownDialog(this, new CommonTipsDialog.TipsClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    System.exit(0);
                }
            }, getString(R.string.invalid_version));
        }
        versionChecker.checkUpdate(1);
    }

    /**
     * Delivered on the main thread for events tagged "refresh". It only arrives after initViews
     * has registered the activity.
     */
    @Subscribe(tags = {@Tag("refresh")},
            thread = EventThread.MAIN_THREAD)
    public void onRefresh(WorkDraft event) {
        String key = event.key;
        if (key.equals("init_sdcard")) {
            initStorage();
        } else if (key.equals("login")) {
            // The registration event is tracked only when the user's unused flag is set, with the
            // channel filled in first if no account is cached. The sync state is refreshed on
            // every login event.
            if (UserInfo.getInstance().unused) {
                if (StringUtil.isEmpty(AppGlobals.cachedAccount)) {
                    AppGlobals.cachedAccount = Utils.getAppChannel();
                }
                AnalyticsTracker.getInstance().trackRegister(this);
            }
            refreshMissionStatus();
        } else if (key.equals("HOME_INDEX")) {
            // The event position goes through the same remapping as intent extras before the tab
            // changes.
            selectTab(toTabIndex(event.position));
        }
    }
}
