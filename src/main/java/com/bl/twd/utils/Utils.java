package com.bl.twd.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.AppConstants;
import com.bl.twd.BaseApplication;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.aiui.activity.mine.LoginActivity;
import com.bl.twd.aiui.activity.mine.VipCenterActivityOld;
import com.bl.twd.aiui.activity.permission.PermissionActivity;
import com.bl.twd.aiui.aicomic.activity.AiComicWorksActivity;
import com.bl.twd.aiui.dialog.AskDialog;
import com.bl.twd.callback.MultiCallback;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.crypto.ApiConfig;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.UserInfo;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具：尺寸换算、设备及版本信息、网络、防连点、状态栏、协议地址及各页面跳转
 */
public class Utils {

    /** 图片单边最大像素，超出时等比缩小 */
    private static final int MAX_IMAGE_SIDE = 2048;

    /**
     * This is shared by every caller of isFastDoubleClick, so a click on one view counts against a
     * click on another.
     */
    private static long lastClickTime;

    private static Context app() {
        return BaseApplication.getInstance();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel instead of truncating. 10 dp at density 2.75 is
        // 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dip2px(app(), dp);
    }

    public static int sp2px(float sp) {
        // applyDimension includes the user's font scale. The cast truncates, so 14.9 becomes 14.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, app().getResources().getDisplayMetrics());
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕宽高（px） */
    public static int[] getDeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** 按格式（如 "#.##"）格式化数字字符串，不是数字时原样返回 */
    public static String setFormat(String pattern, String value) {
        try {
            // Any failure, including a null or non-numeric value, returns the input unchanged.
            return new DecimalFormat(pattern).format(Double.parseDouble(value));
        } catch (Exception e) {
            return value;
        }
    }

    /** 精确除法，保留 scale 位小数（四舍五入） */
    public static float div(String v1, String v2, int scale) {
        // Strings go straight into BigDecimal to avoid binary float error. A zero divisor or
        // non-numeric text throws. div("10", "3", 2) gives 3.33.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, RoundingMode.HALF_UP).floatValue();
    }

    /** "#RRGGBBAA" 或 "#RRGGBB" 转颜色值 */
    public static int parseRgbaColor(String color) {
        String hex = color.startsWith("#") ? color.substring(1) : color;
        // Eight hex digits are read as RRGGBBAA, so the low byte is moved to the front as alpha.
        // "#FF000080" is red at alpha 128. Six digits go to Color.parseColor. The leading "#" is
        // optional.
        if (hex.length() == 8) {
            long value = Long.parseLong(hex, 16);
            return Color.argb((int) (value & 0xFF), (int) (value >> 24 & 0xFF), (int) (value >> 16 & 0xFF), (int) (value >> 8 & 0xFF));
        }
        return Color.parseColor("#" + hex);
    }

    /** 停顿标记 "[1.5秒]" 的匹配器，group(1) 为秒数 */
    public static Matcher getTimesNumber(String text) {
        // A new Pattern is compiled on every call. "[1.5秒]" gives group(1) "1.5". group(1) is only
        // checked to hold digits and dots.
        return Pattern.compile("\\[([0-9.]+)秒]").matcher(text);
    }

    /** 去掉 emoji 等语音合成无法朗读的字符 */
    public static String filter(String text) {
        return EmojiFilter.filterEmoji(text);
    }

    /** TextView 上方图标，宽高为 -1 时用图片原始尺寸 */
    public static void setTopDrawable(Context context, TextView textView, int resId, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds as set, so they must be set here. -1
            // means use the intrinsic size, and a null drawable clears the top icon.
            drawable.setBounds(0, 0, width == -1 ? drawable.getIntrinsicWidth() : width,
                    height == -1 ? drawable.getIntrinsicHeight() : height);
        }
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 沉浸式状态栏：状态栏透明，标题栏顶部留出状态栏高度
     */
    public static void setStatusBar(Activity activity, View titleView) {
        Window window = activity.getWindow();
        // Clear the translucent flag and add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, or
        // setStatusBarColor has no effect. LIGHT_STATUS_BAR gives dark status icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (titleView != null) {
            // Top padding is replaced, not added to, so calling this twice does not double the
            // offset.
            titleView.setPadding(titleView.getPaddingLeft(), getStatusBarHeight(activity),
                    titleView.getPaddingRight(), titleView.getPaddingBottom());
        }
    }

    private static int getStatusBarHeight(Context context) {
        @SuppressLint({"InternalInsetResource", "DiscouragedApi"})
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 24 dp when the system dimen cannot be found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : dip2px(context, 24);
    }

    public static boolean isHasNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 两次点击间隔小于 interval 毫秒时返回 true */
    public static boolean isFastDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is not affected by wall-clock changes. A rejected click does not move
        // lastClickTime, so the interval always counts from the last accepted click.
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** 渠道：清单 meta-data UMENG_CHANNEL，未配置时为默认渠道 */
    public static String getAppChannel() {
        try {
            ApplicationInfo info = app().getPackageManager().getApplicationInfo(app().getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && !StringUtil.isEmpty(info.metaData.getString("UMENG_CHANNEL"))) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when the meta-data is missing or empty, or package lookup fails.
        return AppConstants.CHANNEL;
    }

    private static PackageInfo packageInfo() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // 0 here and "" in getVersionName mean package info was unavailable.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 设备标识：Android ID，取不到时用本机生成并保存的 UUID */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!StringUtil.isEmpty(id)) {
            return id;
        }
        // Used only when ANDROID_ID is empty. A 32-character hex UUID without dashes is created
        // once, stored under "device_uuid", and returned on later calls.
        String uuid = (String) SPUtils.get("device_uuid", "");
        if (StringUtil.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            SPUtils.put("device_uuid", uuid);
        }
        return uuid;
    }

    /** 接口公共 base 参数 */
    public static JSONObject getBaseInfo() {
        return new JSONObject(ApiConfig.buildAiRequestParams());
    }

    /** 隐私政策 */
    public static String getPricacyUrl() {
        return ApiConfig.baseUrl + "/agreement/privacy.html";
    }

    /** 用户协议 */
    public static String getUserStatementUrl() {
        return ApiConfig.baseUrl + "/agreement/user.html";
    }

    /** 权益协议 */
    public static String getAgreementUrl() {
        return ApiConfig.baseUrl + "/agreement/rights.html";
    }

    public static void UMInit(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", getAppChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /** 下拉刷新使用 SmartRefreshLayout 自带的默认头部和底部 */
    public static void setRefreshHeaderAndFooter() {
    }

    /** 创建应用目录 */
    public static void createDirectory() {
        // These getters are called for the directories they create; their return values are not
        // used.
        CommonConfig.getConfPath();
        CommonConfig.getTmpPath();
        CommonConfig.getMusicPath();
        CommonConfig.getImagePath();
        CommonConfig.getWorksPath();
        CommonConfig.getVoiceDataPath();
        CommonConfig.getLogPath();
    }

    /** 创建缓存目录 */
    public static void createCacheDirectory() {
        CommonConfig.getWorksCachePath();
        CommonConfig.getCacheTempTtsPath();
        CommonConfig.getCacheTempImagePath();
        CommonConfig.getCacheTempVideoPath();
        CommonConfig.getCacheTempImageBackgroundVideoPath();
    }

    /** 获得存储权限后初始化目录 */
    public static void initSDCard() {
        createDirectory();
        createCacheDirectory();
    }

    /**
     * 图片单边超过上限时等比缩小并存到缓存目录，返回缩小后的路径；无需处理或失败时返回原路径
     */
    public static String maximumResolutionOfOneSideOfAnImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Reads the size without decoding pixels. On a failed read, both sides are -1, so the
        // original path is returned.
        int maxSide = Math.max(options.outWidth, options.outHeight);
        if (maxSide <= MAX_IMAGE_SIDE) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        // The ratio comes from the bounds, so 4096x3072 becomes 2048x1536.
        float scale = (float) MAX_IMAGE_SIDE / maxSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        // The file name is appended directly, so getCacheTempImagePath has to end with a
        // separator.
        File out = new File(CommonConfig.getCacheTempImagePath() + "scaled_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /** 登录页 */
    public static void goLogin(Context context) {
        start(context, new Intent(context, LoginActivity.class));
    }

    /** 会员中心，type 为初始选中的页签 */
    public static void goVipCenter(Context context, int type) {
        Intent intent = new Intent(context, VipCenterActivityOld.class);
        // The tab type travels under the extra key "key".
        intent.putExtra("key", type);
        start(context, intent);
    }

    /**
     * 在线客服：远程配置 customerService（"1:企业ID,客服地址"）开启时打开客服页面，否则打开帮助页
     */
    public static void goService(int type, Context context) {
        List<String> list = RemoteConfig.getInstance().getCustomerServiceList();
        // The address is item 1, after the "1:enterprise ID" part. A shorter list, or the service
        // being disabled, opens the help URL instead. A non-Activity context opens nothing.
        String url = RemoteConfig.getInstance().isCustomerServiceEnabled() && list != null && list.size() > 1
                ? list.get(1) : RemoteConfig.getInstance().getHelpUrlZhHans();
        if (context instanceof Activity) {
            HelpActivity.openWebPage((Activity) context, "在线客服", url);
        }
    }

    /** 权限申请页：tips 与 permissions 一一对应 */
    public static void goPermission(Context context, ArrayList<String> tips, ArrayList<String> permissions) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putStringArrayListExtra("tips", tips);
        intent.putStringArrayListExtra("permissions", permissions);
        start(context, intent);
    }

    /** 作品（剧场）页 */
    public static void goWorks(Context context) {
        start(context, new Intent(context, AiComicWorksActivity.class));
    }

    /** 会员功能：未登录先登录，否则提示并打开会员中心 */
    public static void goCheckVipToast(Context context, int type) {
        if (!UserInfo.getInstance().isLoggedIn()) {
            ToastUtils2.showToast(context, "您尚未登录，请先登录!");
            goLogin(context);
        } else {
            ToastUtils2.showToast(context, "开通会员即可使用该功能");
            goVipCenter(context, type);
        }
    }

    private static void start(Context context, Intent intent) {
        // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 提示对话框：左按钮回调 0，右按钮回调 1
     */
    public static void showTip(Context context, String content, String left, String right, OnItemsClickListener listener) {
        // AskDialog takes the right text before the left. Confirm is the right button and reports
        // 1.
        AskDialog dialog = new AskDialog(context, "", content, right, left, 0);
        dialog.setCallback(new AskDialog.AskCallback() {
            @Override
            public void onConfirm() {
                listener.onItemsClick(1);
            }

            @Override
            public void onCancel() {
                listener.onItemsClick(0);
            }
        });
        dialog.show();
    }

    /**
     * 支付前的第三方隐私提示（微信 payType 1，支付宝 payType 2），同意过一次后直接回调 1
     */
    public static void showPayTip(Activity activity, int payType, OnItemsClickListener listener) {
        String key = payType == 1 ? "wechat_pay_tip" : "alipay_pay_tip";
        // Consent is stored per pay type. Any payType other than 1 uses the Alipay key and text.
        if ((Boolean) SPUtils.get(key, false)) {
            listener.onItemsClick(1);
            return;
        }
        String sdk = payType == 1 ? "微信支付" : "支付宝";
        String tip = activity.getString(com.bl.twd.R.string.app_name) + "应用中使用" + sdk
                + "功能，为了保障您的账户和资金安全以及支付服务的安全稳定运行，" + sdk
                + "需要收集和使用您的设备标识、基本设备信息及网络信息。是否同意？";
        // Only consent is stored. After a refusal the prompt shows again next time, and the
        // listener still receives 0.
        showTip(activity, tip, "不同意", "同意", which -> {
            if (which == 1) {
                SPUtils.put(key, true);
            }
            listener.onItemsClick(which);
        });
    }

    /**
     * 使用权限前的说明：同意后回调 onBegin；拒绝时记下 refuseKey，之后不再询问
     */
    public static void showRequestPermission(Context context, String content, String refuseKey, MultiCallback callback) {
        // A stored refusal cancels at once without a dialog. Consent is not stored, so the prompt
        // returns on every call.
        if ((Boolean) SPUtils.get(refuseKey, false)) {
            callback.cancel();
            return;
        }
        showTip(context, content, "拒绝", "同意", which -> {
            if (which == 1) {
                callback.onBegin();
            } else {
                SPUtils.put(refuseKey, true);
                callback.cancel();
            }
        });
    }
}
