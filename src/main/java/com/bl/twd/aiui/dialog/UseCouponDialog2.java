/*
 * Offers a membership purchase with a coupon: it shows the coupon amount, the price after the
 * coupon, the struck-through original price and a countdown to the coupon's expiry, and lets the
 * user choose a payment method before buying. setVipProducts, setCouponInfo and
 * setItemsClickListener must be called before show, since onCreate and the buy click read them.
 * onCreate also saves the coupon as JSON under the "vip_coupon" preference the first time and
 * posts a "coupon_get" event on the "refresh" RxBus channel; any exception during setup clears
 * that preference, logs the error with the coupon JSON and dismisses. Buying hands the chosen
 * payType to the listener and closes the dialog.
 */
package com.bl.twd.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;
import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.AppConstants;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.network.bean.CouponInfos;
import com.bl.twd.network.bean.VipProducts;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.UmengUtil;
import com.bl.twd.utils.Utils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

public class UseCouponDialog2 extends Dialog {
    /**
     * 1 selects WeChat and 2 Alipay; it starts at 2 and is what onItemsClick receives on purchase.
     */
    int payType = 2;
    OnItemsClickListener itemsClickListener;
    int itemIndex;
    View buyButton;
    TextView reductionPriceText;
    Context context;
    ImageView alipayIcon;
    LinearLayout alipayLayout;
    ImageView choiceIcon;
    LinearLayout choiceLayout;
    ImageView closeIcon;
    TextView agreementText;
    CountdownView countdownView;
    TextView originalPriceText;
    TextView rightUnitText;
    TextView saleText;
    LinearLayout wechatLayout;
    CouponInfos couponInfo;
    TextView discountPriceText;
    TextView leftUnitText;
    ImageView wechatIcon;
    VipProducts vipProducts;
    /**
     * Toggled by the choice icon; nothing else in this class reads it.
     */
    boolean couponChecked = false;

    public UseCouponDialog2(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private void closeDialog(View view) {
        dismiss();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void onAgreementClick(View view) {
        // Casts context to Activity, so the dialog must be built with an Activity.
        HelpActivity.openWebPage((Activity) this.context, "权益协议", Utils.getAgreementUrl());
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindListeners() {
        choiceIcon.setOnClickListener(view -> {
            onCouponChoiceClick(view);
        });
        agreementText.setOnClickListener(view -> {
            onAgreementClick(view);
        });
        wechatLayout.setOnClickListener(view -> {
            onWechatClick(view);
        });
        alipayLayout.setOnClickListener(view -> {
            onAlipayClick(view);
        });
        buyButton.setOnClickListener(view -> {
            onBuyClick(view);
        });
        closeIcon.setOnClickListener(v -> closeDialog(v));
    }

    private void onWechatClick(View view) {
        this.payType = 1;
        refreshPayIcons();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Exactly one of the two icons shows as selected, driven by payType.
     */
    private void refreshPayIcons() {
        this.wechatIcon.setImageResource(this.payType == 1 ? R.mipmap.ic_lang_select : R.mipmap.ic_lang_unselect);
        this.alipayIcon.setImageResource(this.payType == 2 ? R.mipmap.ic_lang_select : R.mipmap.ic_lang_unselect);
    }

    private void onBuyClick(View view) {
        confirmPurchase();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void onAlipayClick(View view) {
        this.payType = 2;
        refreshPayIcons();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCouponChoiceClick(View view) {
        if (this.couponChecked) {
            this.couponChecked = false;
            this.choiceIcon.setImageResource(R.mipmap.icon_coupon_dialog_unchoice);
        } else {
            this.choiceIcon.setImageResource(R.mipmap.icon_coupon_dialog_choice);
            this.couponChecked = true;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The coupon is stored only while "vip_coupon" is empty, so a stored coupon is never
     * overwritten here. itemsClickListener must be set before the buy button is tapped.
     */
    private void confirmPurchase() {
        if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
            SPUtils.put("vip_coupon", new Gson().toJson(this.couponInfo));
            WorkDraft workDraft = new WorkDraft("coupon_get");
            workDraft.setCoupon(this.couponInfo);
            RxBus.get().post("refresh", workDraft);
        }
        this.itemsClickListener.onItemsClick(this.payType);
        dismiss();
    }

    /**
     * Truncates rather than rounds: "29.9" becomes "29" and "30" stays "30". A string starting
     * with a dot, such as ".5", has index 0 and is returned unchanged.
     */
    private static String removeDecimals(String str) {
        return str.indexOf(".") > 0 ? str.split("\\.")[0] : str;
    }

    public void setVipProducts(VipProducts vipProducts) {
        this.vipProducts = vipProducts;
    }

    public void setItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.itemsClickListener = onItemsClickListener;
    }

    public void setCouponInfo(CouponInfos couponInfos) {
        this.couponInfo = couponInfos;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_coupon_sd);
        Window window = getWindow();
        if (window != null) {
            // The dialog is sized to its content and centred.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
        }
        this.reductionPriceText = findViewById(R.id.reduction_price);
        this.discountPriceText = findViewById(R.id.discount_price);
        this.leftUnitText = findViewById(R.id.tv_left_unit);
        this.rightUnitText = findViewById(R.id.tv_right_unit);
        this.originalPriceText = findViewById(R.id.original_price);
        this.saleText = findViewById(R.id.tv_sale);
        this.countdownView = findViewById(R.id.m_coupon_time_tv);
        this.choiceLayout = findViewById(R.id.choice_layout);
        this.choiceIcon = findViewById(R.id.m_choice_iv);
        this.agreementText = findViewById(R.id.m_xieyi_tv);
        this.wechatIcon = findViewById(R.id.m_wechat_iv);
        this.alipayIcon = findViewById(R.id.m_alipay_iv);
        this.wechatLayout = findViewById(R.id.m_wechat_ll);
        this.alipayLayout = findViewById(R.id.m_alipay_ll);
        this.buyButton = findViewById(R.id.m_buy_tv);
        this.closeIcon = findViewById(R.id.m_close_iv);
        // The WeChat row shows only when remote config allows it and the cached account is not
        // "xiaomi2".
        if (RemoteConfig.getInstance().isShowWechatPay()) {
            if ("xiaomi2".equals(AppConstants.cachedAccount)) {
                this.wechatLayout.setVisibility(View.GONE);
            } else {
                this.wechatLayout.setVisibility(View.VISIBLE);
            }
        } else {
            this.wechatLayout.setVisibility(View.GONE);
        }
        try {
            // Without a coupon the price and countdown views keep their layout defaults.
            if (this.couponInfo != null) {
                // Only a coupon without end_time gets a computed window: start is now in Unix
                // seconds, and end is the earlier of start plus the remotely configured duration
                // and the coupon's own endtime. For example, start 1000 and duration 600 give
                // 1600; if endtime parses to 1400, then 1400 − 1600 is negative and end_time
                // becomes 1400.
                if (StringUtil.isEmpty(this.couponInfo.end_time)) {
                    this.couponInfo.start_time = (System.currentTimeMillis() / 1000) + "";
                    int couponTime = RemoteConfig.getInstance().getCoupouTime();
                    long coupouTime = Long.parseLong(this.couponInfo.start_time) + couponTime;
                    this.couponInfo.end_time = coupouTime + "";
                    // Holds Unix seconds, not milliseconds, despite its name; a parse failure
                    // jumps to the catch block.
                    long currentTimeMillis = Long.parseLong(TimeUtils.parseToUnixSeconds(this.couponInfo.endtime, "yyyy-MM-dd HH:mm:ss"));
                    if (currentTimeMillis - coupouTime > 0) {
                        this.couponInfo.end_time = coupouTime + "";
                    } else {
                        this.couponInfo.end_time = currentTimeMillis + "";
                    }
                }

                String removedDecimals = removeDecimals(this.couponInfo.price);
                // Price after coupon as a float; realprice "39.9" minus price "10" gives about
                // 29.9, displayed as "29". Float error such as 29.900002 is hidden by the
                // truncation.
                String valueOf = String.valueOf(Float.parseFloat(this.vipProducts.getRealprice()) - Float.parseFloat(this.couponInfo.price));
                this.reductionPriceText.setText(removedDecimals);
                this.leftUnitText.setText("元");
                this.rightUnitText.setText("元");
                this.saleText.setText(removeDecimals(valueOf));
                this.discountPriceText.setText(removeDecimals(valueOf));
                this.originalPriceText.setText("原价" + removeDecimals(this.vipProducts.getRealprice()) + "元");
                // Strikes through the original price.
                this.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                this.originalPriceText.getPaint().setAntiAlias(true);
                this.agreementText.setText(Html.fromHtml("支付前请阅读<font color='#2C6FFF'>《权益协议》</font>"));
                long currentTimeMillis2 = (System.currentTimeMillis() / 1000);
                long parseLong = Long.parseLong(this.couponInfo.end_time);
                // Seconds left until expiry, converted to milliseconds for the countdown.
                long j = parseLong - currentTimeMillis2;
                long parseLong2 = Long.parseLong(this.couponInfo.end_time) - Long.parseLong(this.couponInfo.start_time);
                DynamicConfig.Builder builder = new DynamicConfig.Builder();
                // A window under one day shows hours, minutes and seconds; a day or longer also
                // shows days. Milliseconds are never shown.
                if (parseLong2 < 3600) {
                    builder.setShowDay(Boolean.FALSE).setShowHour(Boolean.TRUE).setShowMinute(Boolean.TRUE).setShowSecond(Boolean.TRUE).setShowMillisecond(Boolean.FALSE);
                } else if (parseLong2 < 86400) {
                    builder.setShowDay(Boolean.FALSE).setShowHour(Boolean.TRUE).setShowMinute(Boolean.TRUE).setShowSecond(Boolean.TRUE).setShowMillisecond(Boolean.FALSE);
                } else {
                    builder.setShowDay(Boolean.TRUE).setShowHour(Boolean.TRUE).setShowMinute(Boolean.TRUE).setShowSecond(Boolean.TRUE).setShowMillisecond(Boolean.FALSE);
                }
                DynamicConfig config = builder.build();
                this.countdownView.dynamicShow(config);
                this.countdownView.start(j * 1000);
                this.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView countdownView) {
                        // On expiry only an event is posted; the dialog itself stays open.
                        WorkDraft workDraft = new WorkDraft("coupon_over");
                        RxBus.get().post("refresh", workDraft);
                    }
                });

            }
            // Runs even when couponInfo is null, and repeats the first-time store done in
            // confirmPurchase so an opened dialog already records the coupon.
            if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
                SPUtils.put("vip_coupon", new Gson().toJson(this.couponInfo));
                WorkDraft workDraft2 = new WorkDraft("coupon_get");
                workDraft2.setCoupon(this.couponInfo);
                RxBus.get().post("refresh", workDraft2);
            }
        } catch (Exception e) {
            // Clearing the key lets a later dialog store a fresh coupon after a failed setup.
            SPUtils.remove("vip_coupon");
            UmengUtil.exportEventLog("UseCouponDialog", e.getMessage() + ";" + GsonUtils.beanToJson(this.couponInfo));
            dismiss();
        }
        // Set again here so the agreement link text appears even when there is no coupon or setup
        // failed.
        this.agreementText.setText(Html.fromHtml("支付前请阅读<font color='#2C6FFF'>《权益协议》</font>"));
        // Listeners are bound last, after all views are looked up, including on the failure path.
        bindListeners();
    }

    public void setItemIndex(int i) {
        this.itemIndex = i;
    }
}
