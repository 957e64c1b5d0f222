/*
 * Loads the VIP product list, builds a VipCenterFragmentOld from it and hosts that fragment in a
 * scrollable page with two modes: the normal overview, and a supply mode that only VIP users can
 * enter. Coupons come from fetchCoupon or a per-user SPUtils cache, and normalizeCouponTimes
 * repairs their start and end times so every validity check compares milliseconds. A purchase goes
 * from the coupon dialog or the fragment to PayDialog, then to a payment tip, then either to a
 * server order plus MiCommplatform or to MiPayHelper/VipPayManager, depending on
 * AppConstants.channel. A main-thread Handler orders the asynchronous steps, and RxBus "refresh"
 * events feed coupon and payment results back into the page.
 */
package com.bl.twd.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bl.baseutils.widget.GradientView;
import com.bl.twd.AppConstants;
import com.bl.twd.R;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.api.UpdateChecker;
import com.bl.twd.callback.MultiCallback;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.aiui.dialog.AgreementDialog;
import com.bl.twd.aiui.dialog.EquityDialog;
import com.bl.twd.aiui.dialog.PayDialog;
import com.bl.twd.aiui.dialog.UseCouponDialog;
import com.bl.twd.aiui.fragment.VipCenterFragmentOld;
import com.bl.twd.binding.VipCenterBinding;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.manager.bean.ChargeInfo;
import com.bl.twd.network.bean.CouponInfos;
import com.bl.twd.network.bean.VipProductRsp;
import com.bl.twd.network.bean.VipProducts;
import com.bl.twd.user.AnalyticsTracker;
import com.bl.twd.user.ChargeManager;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.UserInfo;
import com.bl.twd.user.VipManager;
import com.bl.twd.vip.pay.MiPayHelper;
import com.bl.twd.vip.pay.VipPayManager;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bl.twd.utils.LogUtils;

/**
 * Registered as an ARouter route so other screens can open it by path; the int extra "key" picks
 * the starting tab, and it is honoured only for VIP users.
 */
@Route(path = "/app/VipCenterActivityOld")
public class VipCenterActivityOld extends BaseVBActivity<VipCenterBinding> implements OnPayProcessListener {

    /**
     * Page modes; resolveMode turns any request for MODE_SVIP into MODE_NORMAL unless
     * ChargeManager reports the user as VIP.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_SVIP = 1;
    /**
     * Scene values for fetchCoupon: "default" falls back to fetchDefaultCoupon when the product
     * API returns nothing, and "reduce" makes parseCouponFromJson prefer the coupon with the
     * reduce label in its desc.
     */
    public static final String COUPON_TYPE_DEFAULT = "default";
    public static final String COUPON_TYPE_REDUCE = "reduce";
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms, the window normalizeCouponTimes gives a coupon whose
     * times are missing or reversed.
     */
    private static final long COUPON_DURATION_MS = 2 * 60 * 60 * 1000L;
    private static final String BANNER_URL = "https://static.example/images/plateform/banner/vip_banner.png";

    /**
     * Message codes for handler; its switch matches them as the literals 2, 3 and 4, so the two
     * sets of values must stay equal.
     */
    private final int alipayWhat = 2;
    private final int wxWhat = 3;
    private final int queryWhat = 4;
    /**
     * Starting mode from the intent, reset to MODE_NORMAL in initViews for non-VIP users and
     * resolved again when products arrive.
     */
    int initialTab = 0;

    /**
     * Created with the no-argument constructor during activity construction, so messages run on
     * the main thread; anything that arrives after finish() has started is dropped, and onDestroy
     * clears whatever is still queued.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                // Posted by loadProducts once vipProducts is filled; the fragment is built first,
                // then the cached coupon is read, so coupon state never exists before the product
                // list.
                case 1000:
                    onProductsLoaded();
                    loadCachedCoupon();
                    break;
                // Payment messages carry the MiBuyInfo built by createMiOrder or requestPayOrder;
                // payType 1 arrives as code 3 and is paid as "WXWAP", and any other payType
                // arrives as code 2 and is paid as "ALIPAY".
                case 2:
                    MiBuyInfo alipayInfo = (MiBuyInfo) msg.obj;
                    payWithMi(alipayInfo, "ALIPAY");
                    break;
                case 3:
                    MiBuyInfo wxInfo = (MiBuyInfo) msg.obj;
                    payWithMi(wxInfo, "WXWAP");
                    break;
                // Sent 1 s after finishPayProcess gets -4006, and again after each queryPayResult
                // response that cannot be parsed.
                case 4:
                    queryPayResult();
                    break;
            }
        }
    };
    /**
     * Order number from the latest order response; queryPayResult sends it back to the server to
     * check the result.
     */
    String outTradeNo;
    /**
     * Amount actually charged: set by the coupon dialog as real price minus coupon price, or set
     * by the fragment through setDiscountAmount, and parsed as a double by the payment calls.
     */
    String discountAmount;
    /**
     * Starts as "0" in initViews and is otherwise only changed by setPayPrice.
     */
    String priceValue;
    String realPrice;
    String productId;
    String productName;
    boolean isCouponPay = false;
    /**
     * True from the moment an order request starts until the request fails or the payment SDK
     * calls finishPayProcess; while it is set, the "xiaomi2" flow refuses a second order.
     */
    boolean payRunning = false;
    /**
     * Set once the user accepts AgreementDialog, so later coupon payments skip the agreement step.
     */
    boolean agreed = false;
    /**
     * Id of the product whose name contains ".life"; payments for that product send
     * currentCoupon's id, and payments for any other product send coupon id "0".
     */
    private String lifeProductId;
    LinearLayout bottomLayout;
    private GradientView titleView;
    private ImageView agreeIcon;
    private TextView priceView;
    private TextView serviceView;
    private TextView titleLabel;
    /**
     * Replaced as a whole by the loadProducts response, and never changed in place.
     */
    private List<VipProducts> vipProducts = new ArrayList<VipProducts>();
    private final List<ChargeInfo> chargeInfos = new ArrayList<>();
    private UseCouponDialog couponDialog;
    private EquityDialog equityDialog;
    /**
     * Mirrors whether currentCoupon passed isCouponValid the last time it was set; the per-user
     * SPUtils cache is written or removed at the same points.
     */
    boolean hasCoupon = false;
    CouponInfos currentCoupon;

    FrameLayout contentLayout;
    private NestedScrollView scrollView;

    VipCenterFragmentOld fragment;
    /**
     * Mode currently shown; only resolveMode produces its values, so it is never MODE_SVIP for a
     * non-VIP user.
     */
    private int currentMode = MODE_NORMAL;

    /**
     * Public entry point to the supply mode; a non-VIP user gets a toast and the mode stays
     * unchanged.
     */
    public void selectSvipTab() {
        if (!ChargeManager.getInstance().isVip()) {
            showToast("请先解锁创作档位");
            return;
        }
        switchMode(MODE_SVIP);
    }

    /**
     * Sends request "10202" with the scene only when the scene is non-empty. A coupon parsed from
     * the reply is normalized before it is handed over; if there is no coupon, or the request
     * fails, the "default" scene tries fetchDefaultCoupon, while any other scene reports null or
     * the error straight to the callback.
     */
    public void fetchCoupon(String scene, CouponCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(scene)) {
            map.put("scene", scene);
        }
        RequestHelper.requestWithBase(this, ApiPath.PRODUCT.getPath(), "10202", map, new ResultCallback() {
            @Override
            public void onSuccess(String csf) {
                CouponInfos coupon = parseCouponFromJson(csf, scene);
                if (coupon != null) {
                    normalizeCouponTimes(coupon);
                    callback.onSuccess(coupon);
                    return;
                }
                if (TextUtils.equals(scene, COUPON_TYPE_DEFAULT)) {
                    fetchDefaultCoupon(callback);
                } else {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailed(String err) {
                if (TextUtils.equals(scene, COUPON_TYPE_DEFAULT)) {
                    fetchDefaultCoupon(callback);
                } else {
                    callback.onFailed(err);
                }
            }
        });
    }

    /**
     * Reads the per-user flag that showCouponDialog sets, keyed by the userId string exactly as
     * written.
     */
    public boolean isCouponShown() {
        return (boolean) SPUtils.get("ShowCoupou_" + UserInfo.getInstance().userId, false);
    }

    /**
     * Doubles as an exit path: with no coupon or no products the activity finishes instead of
     * showing anything. The shown flag is stored before the dialog opens, and any dialog already
     * open is dismissed, so only one coupon dialog exists at a time.
     */
    public void showCouponDialog() {
        if (currentCoupon == null) {
            finish();
            return;
        }
        // findLifeProduct returns the first product when no name contains ".life", so this is null
        // only when the product list is empty.
        VipProducts products = findLifeProduct();
        if (products == null) {
            finish();
            return;
        }
        SPUtils.put("ShowCoupou_" + UserInfo.getInstance().userId, true);
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        couponDialog = new UseCouponDialog(this);
        couponDialog.setCoupon(currentCoupon);
        couponDialog.setProducts(products);
        couponDialog.setListener(itemsListener);
        couponDialog.show();
    }

    public boolean isPopupShowing() {
        return couponDialog != null && couponDialog.isShowing();
    }

    /**
     * The page has put a coupon on screen: scroll it into view.
     */
    public void onCouponShown() {
        scrollToSubscribeSection();
    }

    /**
     * The page's coupon panel closed: the bottom bar shows the current price and agreement again.
     */
    public void onCouponPopupHidden() {
        refreshCouponViews();
    }

    public void dismissCouponDialog() {
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
    }

    // 优惠券弹窗点击事件
    private final OnItemsClickListener itemsListener = new OnItemsClickListener() {
        @Override
        public void onItemsClick(int itemPos) {
            // The life product is used whatever itemPos was tapped. With a real price of "68" and
            // a coupon price of "20", float subtraction plus string concatenation gives
            // discountAmount "48.0"; currentCoupon is non-null here because showCouponDialog
            // returns early without it.
            VipProducts product = findLifeProduct();
            if (product == null) {
                return;
            }
            realPrice = product.getRealprice();
            discountAmount = Float.parseFloat(product.getRealprice()) - Float.parseFloat(currentCoupon.price) + "";
            productId = product.getProductid();
            productName = product.getProductname();
            // Broadcasts "coupon_pay" to refresh subscribers; onRefresh in this class does not
            // react to that key.
            RxBus.get().post("refresh", new WorkDraft("coupon_pay"));
            // The agreement comes first: accepting it sets agreed, ticks the fragment's checkbox
            // and only then opens the payment dialog, and -1 tells showPay that no payment method
            // has been chosen yet.
            if (!agreed) {
                AgreementDialog agreementDialog = new AgreementDialog(VipCenterActivityOld.this);
                agreementDialog.setListener(new MultiCallback() {
                    @Override
                    public void onBegin() {
                        agreed = true;
                        fragment.setAgreeChecked(true);
                        showPay(-1);
                    }
                });
                agreementDialog.show();
            } else {
                showPay(-1);
            }
        }
    };

    /**
     * Tab clicks and the primary button go through switchMode, so the VIP check in resolveMode
     * applies to them too; every path, early returns included, records the click with
     * GravityEngineAutoTrackHelper.
     */
    private void onNormalTabClick(View v) {
        switchMode(MODE_NORMAL);
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSvipTabClick(View v) {
        if (!ChargeManager.getInstance().isVip()) {
            showToast("请先解锁创作档位");
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switchMode(MODE_SVIP);
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    private void onFocusClick(View v) {
        if (!ChargeManager.getInstance().isVip()) {
            showToast("请先解锁创作档位");
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        toggleMode();
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Bound to agreeIcon in bindClickListeners; forwards to the fragment's subscribe action when
     * the fragment exists.
     */
    private void onSubscribeClick(View v) {
        if (fragment != null) {
            fragment.performSubscribe();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Validates and caches the coupon like onCouponReceived, but does not push it to the fragment.
     */
    public void setCouponWithoutShow(@Nullable CouponInfos coupon) {
        applyCoupon(coupon, false);
    }

    public void setDiscountAmount(String discount) {
        discountAmount = discount;
    }

    public void setPayPrice(String price) {
        priceValue = price;
    }

    private void onBackClick(View v) {
        handleBackPress();
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    private void onServiceClick(View v) {
        if (fragment != null) {
            fragment.openMemberService();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Back steps out of supply mode first, then lets the fragment consume the press (handleBack
     * returning true), and only then finishes the activity.
     */
    private void handleBackPress() {
        if (currentMode == MODE_SVIP) {
            switchMode(MODE_NORMAL);
            return;
        }
        if (fragment != null && fragment.handleBack()) {
            return;
        }
        finish();
    }

    /**
     * The fragment is created only here, after a successful product load; the mode is resolved
     * again from initialTab before it is attached.
     */
    private void onProductsLoaded() {
        fragment = VipCenterFragmentOld.newInstance(vipProducts);
        currentMode = resolveMode(initialTab);
        attachFragment();
    }

    /**
     * Runs from a post in attachFragment rather than inline, so the fragment's view has had a
     * chance to exist before the bottom bar is synced and the page scrolls.
     */
    private void onFragmentReady() {
        refreshCouponViews();
        runFragmentAction();
    }

    /**
     * Copies the fragment's pay button text, agreement text and checkbox state into the activity's
     * bottom views, and does nothing until the fragment reports its view ready.
     */
    private void refreshCouponViews() {
        if (fragment != null && fragment.isViewReady()) {
            updateCouponViews(
                    fragment.getPayButtonText(),
                    fragment.getAgreementText(),
                    fragment.isAgreeChecked()
            );
        }
    }

    /**
     * Supply mode waits for the fragment's unlock callback and then scrolls to its subscribe
     * layout; normal mode scrolls to the content section once the fragment's view is ready.
     */
    private void runFragmentAction() {
        if (fragment == null) {
            return;
        }
        if (currentMode == MODE_SVIP) {
            fragment.runAfterUnlock(this::scrollToSubscribe);
            return;
        }
        fragment.runOnViewReady(this::scrollToSubscribeSection);
    }

    /**
     * Asking for the mode already shown, with the fragment attached in R.id.vp, only repaints the
     * tabs and repeats the scroll. For example, a non-VIP user asking for MODE_SVIP resolves to
     * MODE_NORMAL and takes that path; any real change reattaches the fragment.
     */
    private void switchMode(int mode) {
        int targetMode = resolveMode(mode);
        if (targetMode == currentMode && fragment != null && getSupportFragmentManager().findFragmentById(R.id.vp) != null) {
            updateTabs(currentMode);
            runFragmentAction();
            return;
        }
        currentMode = targetMode;
        attachFragment();
    }

    private int resolveMode(int mode) {
        if (!ChargeManager.getInstance().isVip()) {
            return MODE_NORMAL;
        }
        if (mode == MODE_SVIP) {
            return MODE_SVIP;
        }
        return MODE_NORMAL;
    }

    /**
     * Replaces only when R.id.vp holds a different fragment, so switching modes keeps the same
     * fragment instance; commitAllowingStateLoss lets the transaction go through even after the
     * state has been saved.
     */
    private void attachFragment() {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().findFragmentById(R.id.vp) != fragment) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.vp, fragment)
                    .commitAllowingStateLoss();
        }
        updateTabs(currentMode);
        contentLayout.post(this::onFragmentReady);
    }

    /**
     * The normal tab is highlighted whenever the mode is normal, and the supply tab only when the
     * user is also VIP. The locked branch dims the primary button to 0.65 and the supply tab to
     * 0.72 and returns early, so full opacity is restored only in the unlocked path.
     */
    private void updateTabs(int mode) {
        boolean unlocked = ChargeManager.getInstance().isVip();
        boolean svipSelected = unlocked && mode == MODE_SVIP;

        getBinding().tabNormal.setBackgroundResource(mode == MODE_NORMAL
                ? R.drawable.bg_member_ui_tab_selected
                : R.drawable.bg_mjdao_member_feature_card);
        getBinding().tabSvip.setBackgroundResource(svipSelected
                ? R.drawable.bg_member_ui_tab_selected
                : R.drawable.bg_mjdao_member_feature_card);

        if (!unlocked) {
            getBinding().titleText.setText("创作能力中心");
            getBinding().descText.setText("先确认适合你的创作档位，补给模块会在开通档位后开放。");
            getBinding().primaryBtn.setText("补给需先开通档位");
            getBinding().primaryBtn.setAlpha(0.65f);
            getBinding().leftLabel.setText("当前模块");
            getBinding().hintText.setText("先判断当前档位和能力缺口");
            getBinding().statusText.setText("待开放");
            getBinding().detailText.setText("开通创作档位后解锁补量模块");
            getBinding().tabSvip.setAlpha(0.72f);
            return;
        }
        getBinding().primaryBtn.setAlpha(1f);
        getBinding().tabSvip.setAlpha(1f);

        if (svipSelected) {
            getBinding().titleText.setText("产能补给模块");
            getBinding().descText.setText("补量模块已经回到能力主页内部，这里只负责聚焦当前补量区，不再切整页内容。");
            getBinding().primaryBtn.setText("返回能力总览");
            getBinding().leftLabel.setText("可回看");
            getBinding().hintText.setText("档位解释和能力路径仍然保留在同一张长页里");
            getBinding().statusText.setText("当前聚焦");
            getBinding().detailText.setText("直接滚动到当前补量模块，不再切第二张商城页");
        } else {
            getBinding().titleText.setText("创作能力中心");
            getBinding().descText.setText("先确认当前档位与能力缺口，再决定是否进入产能补给模块。");
            getBinding().primaryBtn.setText("聚焦补给模块");
            getBinding().leftLabel.setText("当前模块");
            getBinding().hintText.setText("先判断当前档位和能力缺口");
            getBinding().statusText.setText("同页模块");
            getBinding().detailText.setText("确认缺口后，直接在当前页展开阶段性补量模块");
        }
    }

    /**
     * Flips between the two modes; switchMode still applies the VIP check.
     */
    private void toggleMode() {
        switchMode(currentMode == MODE_NORMAL ? MODE_SVIP : MODE_NORMAL);
    }

    /**
     * Posted so that the scroll runs after the pending layout pass, when the on-screen positions
     * are current.
     */
    private void scrollToSubscribeSection() {
        FrameLayout layout = scrollView;
        if (layout == null) {
            return;
        }
        layout.post(this::scrollToCouponPosition);
    }

    /**
     * Moves the content top to 12dp below the scroll view's top. For example, scrollY 100, content
     * at screen y 900, scroll view at y 200 and 12dp = 36px give 100 + 900 - 200 - 36 = 764; a
     * negative result is clamped to 0.
     */
    private void scrollToCouponPosition() {
        int[] contentLocation = new int[2];
        int[] scrollLocation = new int[2];
        contentLayout.getLocationOnScreen(contentLocation);
        scrollView.getLocationOnScreen(scrollLocation);
        int targetY = scrollView.getScrollY() + contentLocation[1] - scrollLocation[1] - Utils.dip2px(12f);
        scrollView.smoothScrollTo(0, Math.max(targetY, 0));
    }

    /**
     * Falls back to the content section when the fragment has no subscribe layout to scroll to.
     */
    private void scrollToSubscribe() {
        if (scrollView == null || fragment == null) {
            return;
        }
        View subscribeView = fragment.getSubscribeLayout();
        if (subscribeView == null) {
            scrollToSubscribeSection();
            return;
        }
        scrollView.post(() -> scrollToView(subscribeView));
    }

    /**
     * Same calculation as scrollToCouponPosition, with the chosen view instead of contentLayout
     * and a 16dp margin.
     */
    private void scrollToView(View targetView) {
        int[] targetLocation = new int[2];
        int[] scrollLocation = new int[2];
        targetView.getLocationOnScreen(targetLocation);
        scrollView.getLocationOnScreen(scrollLocation);
        int targetY = scrollView.getScrollY() + targetLocation[1] - scrollLocation[1] - Utils.dip2px(16f);
        scrollView.smoothScrollTo(0, Math.max(targetY, 0));
    }

    public void onCouponReceived(@Nullable CouponInfos coupon) {
        applyCoupon(coupon, true);
    }

    /**
     * Times are normalized before the check. A null or expired coupon clears hasCoupon and the
     * cache, while a valid one is stored as JSON under the per-user key; refreshView decides
     * whether the fragment is told about the change.
     */
    private void applyCoupon(@Nullable CouponInfos coupon, boolean refreshView) {
        normalizeCouponTimes(coupon);
        currentCoupon = coupon;
        if (!isCouponValid(coupon)) {
            hasCoupon = false;
            SPUtils.remove(couponPrefKey());
            if (refreshView) {
                resetFragmentCoupon();
            }
            return;
        }
        hasCoupon = true;
        SPUtils.put(couponPrefKey(), new Gson().toJson(coupon));
        if (refreshView) {
            showCouponInFragment();
        }
    }

    /**
     * Normalizes again because currentCoupon may have been set from the cache or by another path
     * since its last repair.
     */
    private void showCouponInFragment() {
        if (fragment != null) {
            normalizeCouponTimes(currentCoupon);
            fragment.showCoupon(currentCoupon, null);
        }
    }

    private void resetFragmentCoupon() {
        if (fragment != null) {
            fragment.resetCouponState();
        }
    }

    /**
     * Callers always see end_time filled in, because normalization runs before the coupon is
     * returned.
     */
    @Nullable
    public CouponInfos getCurrentCoupon() {
        normalizeCouponTimes(currentCoupon);
        return currentCoupon;
    }

    /**
     * Binding references are cached before bindClickListeners uses them, and RxBus registration
     * here is undone in onDestroy. loadProducts starts the asynchronous load, and initLoadingState
     * then paints the tabs for the resolved mode before any fragment exists.
     */
    @Override
    protected void initViews() {
        setTitleValue("创作能力中心");
        // When remote config turns off the pay dialog, both payment tip flags are stored as true.
        if (!RemoteConfig.getInstance().isShowPayDialog()) {
            SPUtils.put("alipay_pay_tip", true);
            SPUtils.put("wechat_pay_tip", true);
        }
        bottomLayout = getBinding().titleBar.bottomLayout;
        titleLabel = getBinding().titleBar.titleLabel;
        contentLayout = getBinding().contentLayout;
        scrollView = getBinding().scrollView;
        titleView = getBinding().titleView;
        agreeIcon = getBinding().agreeIcon;
        priceView = getBinding().priceView;
        serviceView = getBinding().serviceText;

        RxBus.get().register(this);
        setStatusBarPadding(bottomLayout);
        titleLabel.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.bg_mjfish_member_header).into(getBinding().headerImage);
        // The requested tab is ignored for non-VIP users, so the page always opens in normal mode
        // for them.
        initialTab = getIntent().getIntExtra("key", 0);
        if (!ChargeManager.getInstance().isVip()) {
            initialTab = MODE_NORMAL;
        }
        priceValue = "0";
        loadProducts();
        VipManager.getInstance(this).fetchRights("", null);
        initLoadingState();
        bindClickListeners();
    }

    /**
     * Shows the loading overlay until loadProducts hides it on success or failure.
     */
    private void initLoadingState() {
        getBinding().loadingLayout.setVisibility(View.VISIBLE);
        currentMode = resolveMode(initialTab);
        updateTabs(currentMode);
    }

    /**
     * Left empty; the back button is wired in bindClickListeners.
     */
    @Override
    protected void initBackButton() {
    }

    /**
     * The bindings are crossed: titleView starts the fragment's subscribe click, agreeIcon its
     * subscribe action, and priceView opens the equity agreement.
     */
    private void bindClickListeners() {
        getBinding().titleBar.backButton.setOnClickListener(this::onBackClick);
        getBinding().primaryBtn.setOnClickListener(this::onFocusClick);
        getBinding().tabNormal.setOnClickListener(this::onNormalTabClick);
        getBinding().tabSvip.setOnClickListener(this::onSvipTabClick);
        titleView.setOnClickListener(this::onPayBtnClick);
        agreeIcon.setOnClickListener(this::onSubscribeClick);
        priceView.setOnClickListener(this::onAgreementClick);
        serviceView.setOnClickListener(this::onServiceClick);
    }

    private void onPayBtnClick(View v) {
        if (fragment != null) {
            fragment.performSubscribeClick();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    private void onAgreementClick(View v) {
        if (fragment != null) {
            fragment.openEquityAgreement();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * System back follows the same order as the title bar back button.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Removing queued messages stops a delayed payment query or a payment launch from running
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * "coupon_get" pushes the current coupon to the fragment, "coupon_over" resets the fragment's
     * coupon state, and "pay_vip_success" finishes the page; draft.key must be non-null.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(WorkDraft draft) {
        String key = draft.key;
        if (key.equals("coupon_get")) {
            showCouponInFragment();
        }
        if (key.equals("coupon_over")) {
            resetFragmentCoupon();
        } else if (key.equals("pay_vip_success")) {
            onPaySuccess();
        }
    }

    /**
     * Failures are ignored, leaving the coupon state as it was.
     */
    private void loadDefaultCoupon(boolean showCoupon) {
        fetchCoupon(COUPON_TYPE_DEFAULT, new CouponCallback() {
            @Override
            public void onSuccess(@Nullable CouponInfos coupon) {
                applyCoupon(coupon, showCoupon);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * Only a valid cached coupon is kept without a network call. An empty cache, JSON that does
     * not parse to an object, or an expired coupon each clear the state and fetch the default
     * coupon without showing it.
     */
    private void loadCachedCoupon() {
        String couponCache = (String) SPUtils.get(couponPrefKey(), "");
        if (StringUtil.isEmpty(couponCache)) {
            hasCoupon = false;
            loadDefaultCoupon(false);
            return;
        }

        currentCoupon = new Gson().fromJson(couponCache, CouponInfos.class);
        if (currentCoupon == null) {
            hasCoupon = false;
            SPUtils.remove(couponPrefKey());
            loadDefaultCoupon(false);
            return;
        }

        normalizeCouponTimes(currentCoupon);
        if (!isCouponValid(currentCoupon)) {
            hasCoupon = false;
            SPUtils.remove(couponPrefKey());
            loadDefaultCoupon(false);
            return;
        }

        hasCoupon = true;
    }

    /**
     * Parses the UpdateChecker.checkVersion reply as CouponInfos and takes the first element of
     * its coupo list, passing null when that list is absent or empty.
     */
    private void fetchDefaultCoupon(CouponCallback callback) {
        UpdateChecker checker = new UpdateChecker(this);
        checker.checkVersion(new ResultCallback() {
            @Override
            public void onSuccess(String json) {
                CouponInfos couponInfos = new Gson().fromJson(json, CouponInfos.class);
                CouponInfos coupon = couponInfos == null || couponInfos.coupo == null || couponInfos.coupo.isEmpty()
                        ? null
                        : couponInfos.coupo.get(0);
                normalizeCouponTimes(coupon);
                callback.onSuccess(coupon);
            }

            @Override
            public void onFailed(String err) {
                callback.onFailed(err);
            }
        });
    }

    /**
     * Mutates the coupon in place and copies endtime and end_time into each other, so both fields
     * agree afterwards. For example, start "5000" and end "3000" are reversed (end <= start), so
     * the window becomes now to now + 7,200,000 ms; an empty end time gets the same window.
     */
    private void normalizeCouponTimes(@Nullable CouponInfos coupon) {
        if (coupon == null) {
            return;
        }

        if (TextUtils.isEmpty(coupon.end_time)) {
            coupon.end_time = coupon.endtime;
        }
        long endTimeMillis = parseTimeMillis(coupon.end_time);
        long startTimeMillis = parseTimeMillis(coupon.start_time);
        // Missing or inconsistent times: give the coupon a fresh two-hour window
        if (endTimeMillis <= 0 || (startTimeMillis > 0 && endTimeMillis <= startTimeMillis)) {
            long now = System.currentTimeMillis();
            coupon.start_time = String.valueOf(now);
            coupon.end_time = String.valueOf(now + COUPON_DURATION_MS);
        }
        if (TextUtils.isEmpty(coupon.endtime)) {
            coupon.endtime = coupon.end_time;
        }
    }

    // Small values are taken as seconds and converted to milliseconds
    private long parseTimeMillis(@Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }

        try {
            // The threshold is 100,000,000,000: "1500" becomes 1,500,000 ms, while larger values
            // are kept as milliseconds. Non-numeric text gives 0, which callers treat as missing.
            long time = Long.parseLong(value);
            return time <= 100000000000L ? time * 1000 : time;
        } catch (NumberFormatException ignored) {
            return 0L;
        }
    }

    /**
     * A null coupon has an end of 0 and so always counts as expired.
     */
    private boolean isCouponValid(@Nullable CouponInfos coupon) {
        return getCouponRemainMillis(coupon) > 0;
    }

    private long getCouponRemainMillis(@Nullable CouponInfos coupon) {
        long endTimeMillis = getCouponEndMillis(coupon);
        return endTimeMillis - System.currentTimeMillis();
    }

    /**
     * Because normalization runs first, a coupon with no usable end time gets a fresh two-hour
     * window and counts as valid.
     */
    private long getCouponEndMillis(@Nullable CouponInfos coupon) {
        if (coupon == null) {
            return 0L;
        }
        normalizeCouponTimes(coupon);
        return parseTimeMillis(coupon.end_time);
    }

    /**
     * Users with an empty userId all share the unsuffixed "vip_coupon" key.
     */
    private String couponPrefKey() {
        String userId = UserInfo.getInstance().userId;
        return TextUtils.isEmpty(userId) ? "vip_coupon" : "vip_coupon_" + userId;
    }

    /**
     * Sends request "1128" with the order number and the stored uid. "TRADE_SUCCESS" resets the
     * consume count, broadcasts "pay_vip_success" (which finishes this page through onRefresh) and
     * refreshes rights; any other status reports the payment as not finished. A reply that cannot
     * be parsed schedules another query after 1 s while the loading overlay stays up.
     */
    private void queryPayResult() {
        final String uid = (String) SPUtils.get("xiaomi_uid", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("out_trade_no", outTradeNo);
        map.put("uid", uid);
        ApiRequest.requestBaseTrans(this, "1128", new Gson().toJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String csf) {
                try {
                    JSONObject jsonObject = new JSONObject(csf);
                    JSONObject result = jsonObject.getJSONObject("result");
                    String orderStatus = result.getString("orderStatus");
                    if ("TRADE_SUCCESS".equals(orderStatus)) {
                        dismissLoading();
                        CommonSetting.instance().setConsumeNums(0);
                        RxBus.get().post("refresh", new WorkDraft("pay_vip_success"));
                        VipManager.getInstance(VipCenterActivityOld.this).fetchRights("payVip", null);
                        showToast("支付成功!");
                    } else {
                        dismissLoading();
                        showToast("支付未完成!");
                    }
                } catch (JSONException e) {
                    handler.sendEmptyMessageDelayed(queryWhat, 1000);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String csf) {
                dismissLoading();
                showToast("查询失败，请联系客服!");

            }
        });
    }

    /**
     * Exceptions thrown by miUniPay are printed and swallowed; results otherwise arrive through
     * finishPayProcess, since this activity is passed as the listener.
     */
    private void payWithMi(MiBuyInfo buyInfo, String paymentType) {
        try {
            MiCommplatform.getInstance().miUniPay(this, buyInfo, this, paymentType, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets payRunning, then sends request "1127" with the amount formatted by the "#.##" pattern,
     * the original price from realPrice and the product name. The returned out_trade_no becomes
     * the order id of a MiBuyInfo with quantity 1 and product code productName + ".coupon".
     */
    private void createMiOrder(final int payType, final String price, boolean IsCouponPay, final String productName) {
        payRunning = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("fee", Utils.setFormat("#.##", "" + price));
        map.put("originPrice", Utils.setFormat("#.##", "" + realPrice));
        map.put("neednotifyadd", "1");
        map.put("productName", productName);
        ApiRequest.requestBaseTrans(VipCenterActivityOld.this, "1127", new Gson().toJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String csf) {
                try {
                    LogUtils.debug("dddd=" + Thread.currentThread().getName());
                    JSONObject jsonObject = new JSONObject(csf);
                    outTradeNo = jsonObject.getString("out_trade_no");
                    AnalyticsTracker.getInstance().initSdk(VipCenterActivityOld.this, price, outTradeNo, productName);
                    Message msg = new Message();
                    // payType 1 selects wxWhat and everything else alipayWhat, which decides the
                    // payment type string in handler.
                    if (payType == 1) {
                        msg.what = wxWhat;
                    } else {
                        msg.what = alipayWhat;
                    }
                    MiBuyInfo miBuyInfo = new MiBuyInfo();
                    miBuyInfo.setProductCode(productName + ".coupon");
                    miBuyInfo.setQuantity(1);//购买数量，应大于0
                    miBuyInfo.setCpOrderId(outTradeNo);
                    msg.obj = miBuyInfo;
                    // Going through handler means miUniPay is called on the main thread, whatever
                    // thread this callback ran on.
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    payRunning = false;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String csf) {
                payRunning = false;
            }
        });
    }

    /**
     * Runs on the worker thread started by startCouponPay. The coupon id is added only when
     * non-empty, and the order number is read from data.outtradeno; handler then carries the
     * MiBuyInfo back to the main thread.
     */
    private void requestPayOrder(String couponId, HashMap<String, Object> map, final String price,
                                 final String productName, final int payType) {
        try {
            if (!TextUtils.isEmpty(couponId)) {
                map.put("coupoid", couponId);
            }
            RequestHelper.requestWithBase(this, ApiPath.BASE.getPath(), "10404", map, new ResultCallback() {
                @Override
                public void onSuccess(String csf) {
                    try {
                        JSONObject jsonObject = new JSONObject(csf);
                        LogUtils.debug("dddd=" + jsonObject);
                        JSONObject data = jsonObject.getJSONObject("data");
                        outTradeNo = data.getString("outtradeno");
                        AnalyticsTracker.getInstance().initSdk(VipCenterActivityOld.this, price, outTradeNo, productName);
                        Message msg = new Message();
                        if (payType == 1) {
                            msg.what = wxWhat;
                        } else {
                            msg.what = alipayWhat;
                        }
                        MiBuyInfo miBuyInfo = new MiBuyInfo();
                        miBuyInfo.setProductCode(productName + ".coupon");
                        miBuyInfo.setQuantity(1);//购买数量，应大于0
                        miBuyInfo.setCpOrderId(outTradeNo);
                        msg.obj = miBuyInfo;
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public void onFailed(String csf) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 显示支付弹窗
    private void showPay(final int payType) {
        // -1 means no payment method has been chosen yet: PayDialog asks for one and passes it to
        // showPayTip, while any other value repeats showPayTip's logic directly.
        if (payType == -1) {
            PayDialog dialog = new PayDialog(this);
            dialog.setPayListener(payType1 -> showPayTip(payType1));
            dialog.show();
        } else {
            // On the "xiaomi2" channel, confirming (itemPos 1) creates a server order and pays
            // through MiCommplatform, but only when a login exists and no payment is already
            // running.
            if ("xiaomi2".equals(AppConstants.channel)) {
                Utils.showPayTip(this, payType, new OnItemsClickListener() {

                    @Override
                    public void onItemsClick(int itemPos) {
                        if (itemPos == 1) {
                            if (!payRunning) {
                                if (MiCommplatform.getInstance().getLoginInfo() != null) {
                                    createMiOrder(payType, discountAmount, isCouponPay, productName);
                                } else {
                                    showToast("长时间未登录，请重新登录");
                                }
                            } else {
                                showToast("正在发起支付中,请稍等!");
                            }
                        }

                    }
                });
            } else {
                Utils.showPayTip(this, payType, new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int itemPos) {
                        // The coupon id is "0" for any product other than the life product and
                        // currentCoupon.id for the life product. payType 1 goes to MiPayHelper
                        // with type "1" and the real price; other types go to VipPayManager with
                        // type "2" and 1.0. productId must already be set.
                        if (itemPos == 1) {
                            String couponId = "";
                            if (!productId.equals(lifeProductId)) {
                                couponId = "0";
                            } else {
                                couponId = currentCoupon.id;
                            }
                            if (payType == 1) {
                                MiPayHelper.getInstance(VipCenterActivityOld.this).startPay(productName, "1", Double.parseDouble(discountAmount), Double.parseDouble(realPrice), 1, couponId, productId, VipCenterActivityOld.this);
                            } else {
                                VipPayManager.getInstance(VipCenterActivityOld.this).startPay(productName, "2", Double.parseDouble(discountAmount), 1.0, 1, couponId, productId, VipCenterActivityOld.this);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Receives the method chosen in PayDialog and runs the same confirm logic as showPay's branch
     * for a known payType.
     */
    private void showPayTip(final int payType) {
        if ("xiaomi2".equals(AppConstants.channel)) {
            Utils.showPayTip(this, payType, new OnItemsClickListener() {


                @Override
                public void onItemsClick(int itemPos) {
                    if (itemPos == 1) {
                        if (!payRunning) {
                            if (MiCommplatform.getInstance().getLoginInfo() != null) {
                                createMiOrder(payType, discountAmount, isCouponPay, productName);
                            } else {
                                showToast("长时间未登录，请重新登录");
                            }
                        } else {
                            showToast("正在发起支付中,请稍等!");
                        }
                    }

                }
            });
        } else {
            Utils.showPayTip(this, payType, new OnItemsClickListener() {
                @Override
                public void onItemsClick(int itemPos) {
                    if (itemPos == 1) {
                        String couponId = "";
                        if (!productId.equals(lifeProductId)) {
                            couponId = "0";
                        } else {
                            couponId = currentCoupon.id;
                        }
                        if (payType == 1) {
                            MiPayHelper.getInstance(VipCenterActivityOld.this).startPay(productName, "1", Double.parseDouble(discountAmount), Double.parseDouble(realPrice), 1, couponId, productId, VipCenterActivityOld.this);
                        } else {
                            VipPayManager.getInstance(VipCenterActivityOld.this).startPay(productName, "2", Double.parseDouble(discountAmount), 1.0, 1, couponId, productId, VipCenterActivityOld.this);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the first product whose name contains ".life", otherwise the first product in the
     * list.
     */
    @Nullable
    private VipProducts findLifeProduct() {
        if (vipProducts == null || vipProducts.isEmpty()) {
            return null;
        }
        for (VipProducts vipProduct : vipProducts) {
            if (vipProduct != null
                    && vipProduct.getProductname() != null
                    && vipProduct.getProductname().contains(".life")) {
                return vipProduct;
            }
        }
        return vipProducts.get(0);
    }

    /**
     * Once the stored flag is true it stays true; otherwise a VIP status of "0" or "1" sets it,
     * and any other status stores false.
     */
    private boolean shouldUpdateListBySvip() {
        Boolean updated = (Boolean) SPUtils.get("updateListBasedOnSvipStatus", false);
        if (updated) {
            return true;
        }

        String vipStatus = CommonSetting.instance().getVipStatus();
        if (TextUtils.equals(vipStatus, "0") || TextUtils.equals(vipStatus, "1") || updated) {
            SPUtils.put("updateListBasedOnSvipStatus", true);
            return true;
        }
        SPUtils.put("updateListBasedOnSvipStatus", false);
        return false;
    }

    /**
     * Sends request "10201" for product type "101". Both success and failure hide the loading
     * views, but the fragment is created only when the reply parses and has data, through message
     * 1000.
     */
    private void loadProducts() {
        showLoading("加载中...");
        HashMap<String, Object> map = new HashMap<>();
        map.put("apiversion", "0");
        map.put("producttype", "101");
        RequestHelper.requestWithBase(this, ApiPath.PRODUCT.getPath(), "10201", map, new ResultCallback() {
            @Override
            public void onSuccess(String csf) {
                dismissLoading();
                getBinding().loadingLayout.setVisibility(View.GONE);
                VipProductRsp productRsp = GsonUtils.jsonToBean(csf, VipProductRsp.class);
                if (productRsp != null && productRsp.getData() != null) {
                    vipProducts = productRsp.getData();
                    for (int i = 0; i < vipProducts.size(); i++) {
                        // If several product names contain ".life", the id of the last one is
                        // kept, whereas findLifeProduct returns the first.
                        if (vipProducts.get(i).getProductname().contains(".life")) {
                            lifeProductId = vipProducts.get(i).getProductid();
                        }
                    }
                    handler.sendEmptyMessage(1000);
                }


            }

            @Override
            public void onFailed(String err, String code) {
                dismissLoading();
                getBinding().loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(String csf) {
                dismissLoading();
                getBinding().loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Looks for the coupon array in top-level "coupo", then data.coupo, then data.coupons. It
     * returns the first coupon whose desc matches the label for the expected type, or else the
     * first parseable coupon: for items A (limited-time label) and B (reduce label), "reduce"
     * returns B and "default" returns A.
     */
    @Nullable
    private CouponInfos parseCouponFromJson(String json, String expectedType) {
        try {
            JSONObject response = new JSONObject(json);
            JSONArray coupons = null;
            if (response.has("coupo") && response.optJSONArray("coupo") != null) {
                coupons = response.optJSONArray("coupo");
            } else if (response.has("data") && response.optJSONObject("data") != null) {
                JSONObject data = response.optJSONObject("data");
                if (data != null) {
                    coupons = data.optJSONArray("coupo") != null
                            ? data.optJSONArray("coupo")
                            : data.optJSONArray("coupons");
                }
            }
            if (coupons == null || coupons.length() == 0) {
                return null;
            }

            CouponInfos fallback = null;
            String expectedDesc = TextUtils.equals(expectedType, COUPON_TYPE_REDUCE)
                    ? "立减优惠"
                    : "限时优惠";
            for (int i = 0; i < coupons.length(); i++) {
                JSONObject item = coupons.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                CouponInfos coupon = parseCoupon(item);
                if (coupon == null) {
                    continue;
                }
                if (fallback == null) {
                    fallback = coupon;
                }
                if (TextUtils.equals(expectedDesc, coupon.desc)) {
                    return coupon;
                }
            }
            return fallback;
        } catch (JSONException e) {
            LogUtils.error("parseCouponInfo error=" + e.getMessage());
            return null;
        }
    }

    /**
     * Entries without "coupoid" or "id" return null and are skipped. Start and end times are read
     * from three key spellings each, and endtime mirrors end_time so both fields are set.
     */
    @Nullable
    private CouponInfos parseCoupon(JSONObject item) {
        String couponId = item.optString("coupoid");
        if (TextUtils.isEmpty(couponId)) {
            couponId = item.optString("id");
        }
        if (TextUtils.isEmpty(couponId)) {
            return null;
        }
        CouponInfos coupon = new CouponInfos();
        coupon.id = couponId;
        coupon.price = item.optString("price");
        coupon.desc = item.optString("desc");
        coupon.start_time = item.optString("starttime");
        if (TextUtils.isEmpty(coupon.start_time)) {
            coupon.start_time = item.optString("start_time");
        }
        if (TextUtils.isEmpty(coupon.start_time)) {
            coupon.start_time = item.optString("startTime");
        }
        coupon.end_time = item.optString("endtime");
        if (TextUtils.isEmpty(coupon.end_time)) {
            coupon.end_time = item.optString("end_time");
        }
        if (TextUtils.isEmpty(coupon.end_time)) {
            coupon.end_time = item.optString("endTime");
        }
        coupon.endtime = coupon.end_time;
        return coupon;
    }

    /**
     * Sets payRunning and builds the order parameters with paycode and payplatform "MI", then runs
     * requestPayOrder on a new thread.
     */
    private void startCouponPay(final int payType, String price, String productId, boolean ismonth, String couponId, final String productName) {
        payRunning = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("paycode", "MI");
        map.put("payplatform", "MI");
        map.put("productid", productId);
        map.put("coupoid", couponId);
        new Thread(() -> requestPayOrder(couponId, map, price, productName, payType)).start();
    }

    /**
     * Every result clears payRunning. -4006 shows loading and queries the order 1 s later, -4005
     * broadcasts "pay_vip_cancel", three other codes show a toast each, and any unlisted code is
     * ignored.
     */
    @Override
    public void finishPayProcess(int i, @Nullable String s) {
        payRunning = false;
        switch (i) {
            case -4006:
                showLoading("查询支付结果中，请稍等");
                handler.sendEmptyMessageDelayed(queryWhat, 1000);
                break;
            case -4005:
                RxBus.get().post("refresh", new WorkDraft("pay_vip_cancel"));
                //支付结果取消
                break;
            case -4002:
                showToast("参数错误!");
                break;
            case -4000:
                showToast("支付失败!");
                break;
            case -1001:
                showToast("点太快了,请休息一下!");
                break;
        }
    }

    /**
     * Fills in AppConstants.channel when it is empty, then closes the page.
     */
    private void onPaySuccess() {
        if (StringUtil.isEmpty(AppConstants.channel)) {
            AppConstants.channel = Utils.getAppChannel();
        }
        finish();
    }

    /**
     * Created once and reused; tapping outside the dialog closes it.
     */
    private void showEquityDialog() {
        if (equityDialog == null) {
            equityDialog = new EquityDialog(this);
            equityDialog.setCanceledOnTouchOutside(true);
        }
        equityDialog.show();
    }

    /**
     * Result of fetchCoupon: onSuccess may receive null when no coupon was found.
     */
    public interface CouponCallback {
        void onSuccess(@Nullable CouponInfos coupon);

        void onFailed(String msg);
    }

    /**
     * Empty texts leave the current text on screen, while the check icon is always updated from
     * the agreed parameter rather than the field of the same name.
     */
    public void updateCouponViews(@Nullable String payText, @Nullable String priceText, boolean agreed) {
        if (titleView != null && !TextUtils.isEmpty(payText)) {
            titleView.setText(payText);
        }
        if (priceView != null && !TextUtils.isEmpty(priceText)) {
            priceView.setText(priceText);
        }
        if (agreeIcon != null) {
            agreeIcon.setImageResource(agreed ? R.mipmap.icon_choose : R.mipmap.icon_unchoose);
        }
    }

}
