/*
 * Application subclass that prepares the app in two phases and tracks whether startup has
 * finished. In the main process, onCreate sets up storage, UI scaling, fonts and the video player
 * and marks the app unready; a later initSdk call builds the SDK base configuration, starts an
 * asynchronous OAID fetch that leads into conversion tracking, and sets sdkReady. Readiness rests
 * on sdkReady, appReady (recomputed by updateReadyState) and recovering: markUnready clears the
 * first two, and callers use ensureStartupReady or isReady to decide whether to go on or return to
 * SplashActivity. Lifecycle callbacks keep a stack and a count of started activities, with an idle
 * timer running while none are started. Restarts try a soft jump to splash first, then finish
 * every activity and kill the process.
 */
package com.bl.twd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.baseutils.timeutil.HashUtils;
import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.twd.aiui.activity.SplashActivity;
import com.bl.twd.aiui.activity.personal.PersonalInfoCache;
import com.bl.twd.db.DBManager;
import com.bl.twd.crypto.ApiConfig;
import com.bl.twd.contract.DataLoader;
import com.bl.twd.network.bean.PersonalInfo;
import com.bl.twd.network.bean.SubtitleFont;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.user.DataManager;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.UserInfo;
import com.bl.twd.user.VideoCacheManager;
import com.bl.twd.utils.AdUtils;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.GravityEngineHelper;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.HookUtil;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.cyranor.camera.utils.APP;
import com.dmcbig.mediapicker.utils.ScreenUtils;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.fenvero.common.SdkManager;
import com.fenvero.common.bean.BaseConfig;
import com.fenvero.common.util.StringUtils2;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.snowplowanalytics.snowplow.Snowplow;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import u30070u3007oO08.u3007oOOo8.Oo0.Oo0_2;
import u3007O88u3007u3007u3007.oO0o8u30078.Ou3007Oou30070O00.u30070u3007oO08_2;
import u3007O88u3007u3007u3007.oO0o8u30078.u3007o0008.u3007u30070u3007Oo8;
import u3007O88u3007u3007u3007.ou30070;

public class BaseApplication extends APP
    implements Application.ActivityLifecycleCallbacks, DataLoader {
  /**
   * Set through setPendingStartupRefresh and used up by the next activity start, which reloads the
   * remote config once and clears it.
   */
  private boolean pendingStartupRefresh = false;
  /**
   * Set true by IdleTimerTask once no activity has been started for the configured refresh time;
   * reset to false each time that timer is scheduled.
   */
  private boolean idleTimeoutReached = false;
  /**
   * Started-but-not-stopped activities: raised in onActivityStarted, lowered in onActivityStopped.
   */
  private int startedActivityCount = 0;
  /**
   * Set to null after an activity start cancels it, because a cancelled Timer cannot schedule
   * again; onActivityStopped creates a new one when needed.
   */
  private Timer idleTimer = new Timer();
  public static Activity currentActivity;
  public static final String EXTRA_PROCESS_DEATH = "process_death";
  public static final String RESTORE_STATE_KEY = "restore_state";
  public static final String SDK_INIT_REASON = "sdk_init";
  public static final String EXTRA_RECOVER_REASON = "extra_recover_reason";
  public static final String EXTRA_RECOVER_TAB = "extra_recover_tab";
  public static String cachedText;
  public static final String LOG_TAG = "KLog";
  private static BaseApplication instance;
  public static int screenWidth;
  public static int screenHeight;
  private static String oaid;
  private static String shortOaid;
  /**
   * Counts the one-second retries initConvertTracking makes while the Android ID is empty; it
   * gives up waiting after 10.
   */
  int androidIdRetryCount = 0;
  /**
   * Set only at the end of a successful initSdk and cleared by markUnready.
   */
  private boolean sdkReady = false;
  /**
   * Derived by updateReadyState from the SDK config and session fields; see there.
   */
  private boolean appReady = false;
  /**
   * True from markUnready until a ready check succeeds or markReady runs.
   */
  private boolean recovering = false;
  /**
   * Activities are added on start without duplicates, removed on destroy, and all finished by
   * finishAllActivities.
   */
  private Stack<Activity> activityStack = new Stack<>();

  /**
   * Runs on the idle timer's thread after the delay set in onActivityStopped, unless an activity
   * start cancels the timer first.
   */
  class IdleTimerTask extends TimerTask {
    IdleTimerTask() {}

    @Override
    public void run() {
      BaseApplication.this.idleTimeoutReached = true;
    }
  }

  public static BaseApplication getInstance() {
    return instance;
  }

  public static String getDisplayOaid() {
    return shortOaid;
  }

  public static String getShortOaid() {
    return shortOaid;
  }

  public static void setShortOaid(String shortOaidString) {
    shortOaid = shortOaidString;
  }

  public static String getOaid2() {
    return oaid;
  }

  public static String getGravityClientId() {
    return GravityEngineHelper.getInstance().getCurrentClientId();
  }

  /**
   * Logs the Android ID it is given and hands it back unchanged.
   */
  static String provideCustomAndroidId(String androidId) {
    Oo0_2.Oo0〇8("setCustomAndroidIDCallback Utils.getAndroidId() = " + androidId);
    return androidId;
  }

  /**
   * appReady becomes true only when the instance exists, SdkManager holds a config, and device
   * info, app version and cached account are all non-empty; success also clears recovering, while
   * failure leaves recovering as it was.
   */
  private void updateReadyState() {
    boolean ready;
    if (instance != null && this.hasBaseConfig() && !StringUtil.isEmpty(UserSession.getInstance().deviceInfo) && !StringUtil.isEmpty(UserSession.getInstance().appVersion) && !StringUtil.isEmpty(AppConstants.cachedAccount)) {
      ready = true;
    } else {
      ready = false;
    }

    this.appReady = ready;
    if (ready) {
      this.recovering = false;
    }
  }

  /**
   * Fills a BaseConfig from session, user and channel fields, hands it to SdkManager, then starts
   * the OAID fetch; the Android ID fields are set on the config only after init and the fetch have
   * begun.
   */
  public void initBaseConfig() {
    this.appReady = false;
    UserSession.getInstance().collectDeviceInfo();
    BaseConfig config = new BaseConfig();
    UserSession.getInstance();
    config.setSha1("YOUR_APP_SIGNATURE_SHA1");
    config.setDf(AppConstants.cachedAccount);
    UserInfo.getInstance();
    config.setUserid(UserInfo.userId);
    UserInfo.getInstance();
    config.setSid(UserInfo.sid);
    config.setDeviceid(UserSession.getInstance().deviceId);
    config.setOsid(UserSession.getInstance().osName);
    config.setLg(UserSession.getInstance().language);
    config.setVersion(UserSession.getInstance().appVersion);
    config.setUa(UserSession.getInstance().deviceInfo);
    config.setAp("wifi");
    config.setAppid("YOUR_APP_ID");
    config.setUag(UserSession.getInstance().userAgent);
    config.setImei("");
    config.setIp("");
    config.setIdfa("");
    config.setDebug(false);

    try {
      // The track id is computed once and cached in AppConstants.cachedChannel; if lookup throws,
      // the error is logged and the config keeps no track id.
      if (StringUtil.isEmpty(AppConstants.cachedChannel)) {
         AppConstants.cachedChannel = AdUtils.getTrackId(getInstance(), "com.bolitek.mjd");
      }

      config.setTrackId(AppConstants.cachedChannel);
    } catch (Exception e) {
      Oo0_2.Oo0〇8(e.getMessage());
    }

    config.setAdUrl(RemoteConfig.getInstance().getAdUrl());
    SdkManager.getInstance().init("YOUR_APP_ID", config);
    // On arrival the OAID is stored statically and in AppConstants.cachedVersion, saved to history
    // only when non-empty, then conversion tracking starts and the tracker named appTracker is
    // created.
    SdkManager.getInstance().fetchOaid(this, new OnGetOaidListener() {
      @Override
      public void onGetOaid(String receivedOaid) {
        BaseApplication.oaid = receivedOaid;
        AppConstants.cachedVersion = BaseApplication.oaid;
        Oo0_2.Oo0〇8("oaid:: " + receivedOaid);
        if (!StringUtils2.isEmpty(receivedOaid)) {
          BaseApplication.this.saveOaidInfo();
        }

        BaseApplication.this.initConvertTracking();
        SdkManager.getInstance().createTracker("appTracker", false);
      }
    });
    config.setAndroidid(Utils.getAndroidId());
    config.setAndroididmd5(HashUtils.md5(Utils.getAndroidId()));
    // appReady is recomputed here, but sdkReady stays false until initSdk completes.
    this.updateReadyState();
  }

  /**
   * Builds the network client with a cache under CommonConfig.getCachePath() of 512000 bytes (500
   * KiB) and the REQUEST_NETWORK_FAILED_READ_CACHE policy; every request then gets a "base"
   * parameter from ApiConfig.buildRequestParams().
   */
  private void initNetworkCache() {
     ou30070.O88(ApiConfig.buildDefaultClient()).oO0o8〇8(false, true, 2).O0Oo0(new File(CommonConfig.getCachePath()), 512000L, u30070u3007oO08_2.REQUEST_NETWORK_FAILED_READ_CACHE).Oo80O(new u3007O88u3007u3007u3007.oO0o8u30078.u3007O88u3007u3007u3007.Oo0_2<u3007u30070u3007Oo8<?>>() {
      @Override
      public void accept(u3007u30070u3007Oo8<?> param) {
        param.add("base", ApiConfig.buildRequestParams());
      }
    });
  }

  /**
   * Before each activity is adapted, a design size is chosen: large screen and large window give
   * 1768x867 with dp and sp scaling off; large screen with a smaller window gives 867x414, also
   * off; any other screen gives 414x867 with dp and sp on.
   */
  private void configureAutoSize() {
    AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
      @Override
      public void onAdaptBefore(Object o, Activity activity) {
        if (activity != null) {
          // The window pixel sizes are only logged and passed to setDesignWidth/Height;
          // setDesignSize is called last in each chain, so its fixed values replace them.
          int[] windowSize = new int[]{activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels};
          Oo0_2.Oo0〇8("windowSize[0] = " + windowSize[0] + " ;windowSize[0] = " + windowSize[1]);
          Oo0_2.Oo0〇8("ScreenUtils.isLargeScreen(activity) = " + ScreenUtils.isLargeScreen(activity));
          if (ScreenUtils.isLargeScreen(activity)) {
            Oo0_2.Oo0〇8("ScreenUtils.isLargeWindow(activity) = " + ScreenUtils.isLargeWindow(activity));
            if (ScreenUtils.isLargeWindow(activity)) {
              Oo0_2.Oo0〇8("setDesignSize 1768 867");
              AutoSizeConfig.getInstance().setCustomFragment(false).setLog(false).getUnitsManager().setSupportSP(false).setSupportDP(false).setDesignSize(1768.0F, 867.0F);
            } else {
              Oo0_2.Oo0〇8("setDesignSize 867 414");
              AutoSizeConfig.getInstance().setCustomFragment(false).setLog(false).getUnitsManager().setSupportSP(false).setSupportDP(false).setDesignWidth(windowSize[0]).setDesignHeight(windowSize[1]).setDesignSize(867.0F, 414.0F);
            }
          } else {
            Oo0_2.Oo0〇8("setDesignSize 414 867");
            AutoSizeConfig.getInstance().setCustomFragment(false).setLog(false).getUnitsManager().setSupportSP(true).setSupportDP(true).setDesignWidth(windowSize[0]).setDesignHeight(windowSize[1]).setDesignSize(414.0F, 867.0F);
          }
        }

      }

      @Override
      public void onAdaptAfter(Object target, Activity activity) {
      }
    });
  }

  /**
   * Waits for a non-empty Android ID, then on the posted block writes it and its MD5 into the SDK
   * config, sends the config as JSON as the tracker's app id, seeds the device id helper, and
   * starts conversion tracking with suppliers for the OAID and Android ID.
   */
  private void initConvertTracking() {
    Oo0_2.Oo0〇8("initAppConvert" + Thread.currentThread().getName());
    String androidId = Utils.getAndroidId();
    // Retry once a second until the Android ID is available, at most 10 times.
    if (!StringUtils2.isEmpty(androidId) || this.androidIdRetryCount >= 10) {
      // Reached either with an ID or after 10 failed retries (about ten seconds), in which case
      // setup goes on with the empty ID and no MD5 is set.
      this.post(() -> {
        try {
          SdkManager.getInstance().getConfig().setAndroidid(androidId);
          if (StringUtils2.isNotEmpty(androidId)) {
            SdkManager.getInstance().getConfig().setAndroididmd5(HashUtils.md5(androidId));
          }

          if (Snowplow.getTracker("appTracker") != null) {
            String appId = GsonUtils.beanToJson(SdkManager.getInstance().getConfig());
            Snowplow.getTracker("appTracker").setAppId(appId);
          } else {
            Oo0_2.〇oOOo8("Snowplow.getTracker(AppConfig.APP_TRACKER) is null");
          }

          GravityEngineHelper.initDeviceIdId(androidId);
        } catch (Exception e) {
          // Any failure above is rethrown unchecked, so the conversion setup below does not run.
          throw new RuntimeException(e);
        }

        com.bytedance.ads.convert.o8u30070u3007.Oo0_2 convertConfig = new com.bytedance.ads.convert.o8u30070u3007.Oo0_2();
        convertConfig.〇〇ooO80(true);
        convertConfig.o0oO0o0(false);
        convertConfig.oO0(true);
        convertConfig.〇o0008(true);
        // The lambda reads the static oaid when called, so it returns whatever value the fetch
        // callback has stored by then.
        convertConfig.〇oOOo8(() -> {
          Oo0_2.Oo0〇8("setCustomOaidCallback oaid = " + oaid);
          return oaid;
        });
        convertConfig.oo(new StringSupplier(androidId));
        com.bytedance.ads.convert.Oo0_2.Oo0〇8.Oo(getInstance(), convertConfig);
      });
    } else {
      // Each retry waits 1000 ms; the count is never reset, so later calls share the same limit of
      // 10.
      ++this.androidIdRetryCount;
      this.postDelayed(() -> {
        this.initConvertTracking();
      }, 1000L);
    }

  }

  /**
   * Sets up the video cache for this package and selects the Exo2 player manager with render type
   * 2.
   */
  private void initVideoPlayer() {
    VideoCacheManager.getDefault().init(this, this.getPackageName());
    PlayerFactory.setPlayManager(Exo2PlayerManager.class);
    GSYVideoType.setRenderType(2);
  }

  /**
   * The body is skipped in the ProcessPhoenix restart process, so instance, screen size and the
   * other setup exist only in the normal app process.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    if (!ProcessPhoenix.isPhoenixProcess(this)) {
      instance = this;
      DisplayMetrics metrics = this.getApplicationContext().getResources().getDisplayMetrics();
      screenWidth = metrics.widthPixels;
      screenHeight = metrics.heightPixels;
      DBManager.init(this);
      com.hjq.toast.u3007o08u30078888.O88(this);
      com.hjq.toast.u3007o08u30078888.O0Oo0(false);
      com.kongzue.dialogx.DialogX.init(this);
      Oo0_2.o〇0(false, "KLog");
      // The channel is cached here because updateReadyState requires it and initBaseConfig sends
      // it as Df.
      AppConstants.cachedAccount = Utils.getAppChannel();
      UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", Utils.getAppChannel());
      this.registerActivityLifecycleCallbacks(this);
      this.configureAutoSize();
      // Marking unready at creation means isReady stays false until initSdk finishes.
      this.markUnready("app_on_create");
      // Each TextBean from the empty text list becomes a SubtitleFont, with its title used for
      // both name fields.
      List<SubtitleFont> fonts = new ArrayList<>();
      Iterator iterator = DataManager.getInstance().getEmptyTextList().iterator();

      while(iterator.hasNext()) {
        TextBean textBean = (TextBean)iterator.next();
        fonts.add(new SubtitleFont(textBean.ttfId, textBean.title, textBean.title));
      }

      this.loadSubtitleFonts(this, fonts);
      this.initVideoPlayer();
    }
  }

  /**
   * Does nothing in this class, so the font list built in onCreate has no effect here.
   */
  public void loadSubtitleFonts(Context context, List<SubtitleFont> list) {
  }

  public boolean hasStartedActivities() {
    return this.startedActivityCount > 0;
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Destroyed activities leave the stack so finishAllActivities does not touch them.
    this.activityStack.remove(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (!this.activityStack.contains(activity)) {
      this.activityStack.add(activity);
    }
    // Any start cancels a pending idle timer, so idleTimeoutReached stays false while the app is
    // in use.
    this.startedActivityCount = this.startedActivityCount + 1;
    if (this.idleTimer != null) {
      this.idleTimer.cancel();
      this.idleTimer = null;
    }

    if (this.pendingStartupRefresh) {
      RemoteConfig.getInstance().reloadConfig();
      this.pendingStartupRefresh = false;
    }

  }

  @Override
  public void onActivityStopped(Activity activity) {
    // When the last started activity stops, the idle timer is armed; for a refresh time of 30000
    // the flag turns true 30 seconds later unless another activity starts first.
    --this.startedActivityCount;
    if (this.startedActivityCount == 0) {
      if (this.idleTimer == null) {
        this.idleTimer = new Timer();
      }

      this.idleTimer.schedule(new BaseApplication.IdleTimerTask(), RemoteConfig.getInstance().getSplashADRefreshTime());
      // Resetting after scheduling is fine because the task runs later on the timer thread.
      this.idleTimeoutReached = false;
    }

  }

  /**
   * Returns true when SdkManager holds a config; any exception while checking counts as no config.
   */
  public boolean hasBaseConfig() {
    boolean hasConfig = false;

    try {
      if (SdkManager.getInstance().getConfig() != null) {
        hasConfig = true;
      }
    } catch (Exception e) {
    }

    return hasConfig;
  }

  /**
   * Needs all four conditions: instance set, sdkReady, appReady and an SDK config.
   */
  public boolean isReady() {
    boolean ready;
    if (instance != null && this.sdkReady && this.appReady && this.hasBaseConfig()) {
      ready = true;
    } else {
      ready = false;
    }

    return ready;
  }

  public boolean isSdkReady() {
    return this.sdkReady;
  }

  public boolean isRecovering() {
    return this.recovering;
  }

  /**
   * Order matters: markUnready first, then storage and Hawk before initBaseConfig, then the
   * network cache; without a config afterwards the user is sent to splash and sdkReady stays
   * false.
   */
  public void initSdk() {
    this.markUnready("init_sdk_start");
    HookUtil.initProvider(this);
    AutoSize.checkAndInit(this);
    Utils.setRefreshHeaderAndFooter();
    Utils.UMInit(this);
    // Hawk is set up with medium encryption over shared-preference storage and no logging.
    Hawk.init(this).setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM).setStorage(HawkBuilder.newSharedPrefStorage(this)).setLogLevel(LogLevel.NONE).build();
    this.initBaseConfig();
    this.initNetworkCache();

    try {
      if (SdkManager.getInstance().getConfig() == null) {
        this.restartToSplash("sdk_init", 0, true);
        return;
      }

      com.bl.twd.utils.GravityEngineHelper.initGravityEngineSDK(this, false);
      this.sdkReady = true;
      this.updateReadyState();
    } catch (Exception e) {
      LogUtils.saveLogFile2("startup initSDK failed, fallback to splash: " + e.getMessage());
      // Any exception during setup also falls back to splash, leaving sdkReady false.
      this.restartToSplash("sdk_init", 0, true);
    }

  }

  /**
   * Does nothing for a null or finishing activity, and skips SplashActivity so splash never
   * redirects to itself; otherwise the tab comes from the intent.
   */
  public void redirectToSplashIfNeeded(@Nullable Activity activity, @Nullable Intent intent, String reason) {
    if (activity != null) {
      if (activity.isFinishing()) {
        return;
      }

      if (activity instanceof SplashActivity) {
        LogUtils.saveLogFile2("skip redirectToSplashIfNeeded because current activity is SplashActivity, reason=" + reason);
        return;
      }

      this.softRestartToSplash(reason, this.getRecoverTab(intent), false, activity);
    }

  }

  /**
   * Marks the app unready with reason "soft_restart_<reason>", then starts splash from the source
   * activity and finishes it, or from the application when none is given; any exception falls back
   * to the hard restartApp.
   */
  public void softRestartToSplash(String reason, int tabIndex, boolean clearTask, @Nullable Activity sourceActivity) {
    try {
      this.markUnready("soft_restart_" + reason);
      Intent intent = SplashActivity.createIntent(this, tabIndex, reason, clearTask);
      if (sourceActivity != null) {
        sourceActivity.startActivity(intent);
        sourceActivity.finish();
      } else {
        this.startActivity(intent);
      }

      LogUtils.saveLogFile2("softRestartToSplash reason=" + reason + ", tabIndex=" + tabIndex + ", clearTask=" + clearTask);
    } catch (Exception e) {
      LogUtils.saveLogFile2("softRestartToSplash failed, fallback restartApp reason=" + reason + ", error=" + e.getMessage());
      this.restartApp();
    }

  }

  public void restartToSplash(String reason, int tabIndex, boolean clearTask) {
    this.softRestartToSplash(reason, tabIndex, clearTask, null);
  }

  /**
   * Callbacks are unregistered first so the finishing activities no longer change the stack or
   * counter; the restart is posted to the main looper so it runs after the current message.
   */
  public void restartApp() {
    try {
      this.unregisterActivityLifecycleCallbacks(this);
      this.finishAllActivities();
      final Intent restartIntent = SplashActivity.createIntent(this, 0, "sdk_init", true);
      (new Handler(Looper.getMainLooper())).post(() -> {
        this.restartProcess(restartIntent);
      });
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * The splash intent is handed to the system before this process kills itself.
   */
  private void restartProcess(Intent intent) {
    this.startActivity(intent);
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  /**
   * Each stacked activity gets finishAffinity and finish, and the stack is cleared even when it
   * was empty.
   */
  public void finishAllActivities() {
    if (this.activityStack != null && this.activityStack.size() > 0) {
      Iterator iterator = this.activityStack.iterator();

      while(iterator.hasNext()) {
        Activity activity = (Activity)iterator.next();
        activity.finishAffinity();
        activity.finish();
      }
    }

    this.activityStack.clear();
  }

  public void setPendingStartupRefresh(boolean pending) {
    this.pendingStartupRefresh = pending;
  }

  /**
   * Returns "-1" when the SDK or its config is unavailable.
   */
  public String getOaidFromSdk() {
    try {
      return SdkManager.getInstance().getConfig().getOaid();
    } catch (Exception e) {
      Oo0_2.Oo0〇8(e.getMessage());
      return "-1";
    }
  }

  /**
   * The returned isRecovering is simply !ready, not the recovering field; the log records every
   * flag and the requested tab.
   */
  public BaseApplication.StartupState ensureStartupReady(Intent intent, String source) {
    this.updateReadyState();
    boolean ready = this.isReady();
    LogUtils.saveLogFile2("ensureStartupReady reason=" + source + ", ready=" + ready + ", sdkReady=" + this.sdkReady + ", appReady=" + this.appReady + ", hasBaseConfig=" + this.hasBaseConfig() + ", isRecovering=" + this.recovering + ", requestedTab=" + this.getRecoverTab(intent));
    return new BaseApplication.StartupState(ready, !ready, source);
  }

  /**
   * Extras are checked in order EXTRA_RECOVER_TAB, "index", "key"; an intent with index=2 and
   * key=3 gives 2, and a null intent or none of them gives 0.
   */
  private int getRecoverTab(@Nullable Intent intent) {
    if (intent == null) {
      return 0;
    } else if (intent.hasExtra(EXTRA_RECOVER_TAB)) {
      return intent.getIntExtra(EXTRA_RECOVER_TAB, 0);
    } else if (intent.hasExtra("index")) {
      return intent.getIntExtra("index", 0);
    } else {
      return intent.hasExtra("key") ? intent.getIntExtra("key", 0) : 0;
    }
  }

  /**
   * Clears both ready flags and sets recovering, so isReady fails until the next successful
   * initSdk and ready check.
   */
  public void markUnready(String source) {
    this.sdkReady = false;
    this.appReady = false;
    this.recovering = true;
    LogUtils.saveLogFile2("startup mark unready, source=" + source);
  }

  /**
   * recovering is cleared even if the recomputed state still fails.
   */
  public void markReady(String source) {
    this.recovering = false;
    this.updateReadyState();
    LogUtils.saveLogFile2("startup mark ready, source=" + source + ", sdkReady=" + this.sdkReady + ", appReady=" + this.appReady + ", hasBaseConfig=" + this.hasBaseConfig());
  }

  /**
   * Appends the OAID to the stored history under PersonalInfoCache.oaidKey with a formatted time
   * and a millisecond timestamp, then sets shortOaid: an OAID over 50 characters, say 64, is
   * replaced by its MD5 hash, and shorter ones are kept as they are.
   */
  private void saveOaidInfo() {
    List<PersonalInfo> infoList = PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.oaidKey);
    PersonalInfo info = new PersonalInfo();
    info.time = TimeUtils.formatUnixTime(System.currentTimeMillis() / 1000L + "", "yyyy年MM月dd日  HH:mm:ss");
    info.content = oaid;
    info.timestamp = System.currentTimeMillis() + "";
    infoList.add(info);
    PersonalInfoCache.getInstance().saveInfo(PersonalInfoCache.oaidKey, infoList);
    if (!StringUtil.isEmpty(oaid)) {
      if (oaid.length() > 50) {
        shortOaid = HashUtils.md5(oaid);
      } else {
        shortOaid = oaid;
      }
    }

  }

  /**
   * HookUtil runs before super.attachBaseContext; any exception it throws is printed and startup
   * goes on.
   */
  @Override
  protected void attachBaseContext(Context context) {
    try {
      HookUtil.attachContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    super.attachBaseContext(context);
  }

  /**
   * On API 30 and above returns the initiating package from the install source, otherwise the
   * legacy installer name; on an exception the exception's message is returned instead.
   */
  public static String getInstallerPackage() {
    String ret = "";

    try {
      PackageManager manager = getInstance().getPackageManager();
      String curPackageName = getInstance().getPackageName();
      if (Build.VERSION.SDK_INT >= 30) {
        ret = manager.getInstallSourceInfo(curPackageName).getInitiatingPackageName();
      } else {
        ret = manager.getInstallerPackageName(curPackageName);
      }

    } catch (Exception e) {
      ret = e.getMessage();
    }
    return ret;
  }

  /**
   * Immutable result of ensureStartupReady; isRecovering is always the opposite of isReady.
   */
  public static final class StartupState {
    public final boolean isReady;
    public final boolean isRecovering;
    public final String reason;

    private StartupState(boolean isReady, boolean isRecovering, String reason) {
      this.isReady = isReady;
      this.isRecovering = isRecovering;
      this.reason = reason;
    }
  }
}
