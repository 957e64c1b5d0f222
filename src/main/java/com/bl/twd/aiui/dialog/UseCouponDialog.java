/*
 * Centered dialog that presents a single coupon: a countdown to its end, its amount, a title, and,
 * when products were set, the discounted and struck-through original prices. setCoupon,
 * setProducts and setListener must be called before the first show, because onCreate reads them
 * once and a buy tap calls the listener. onCreate first normalizes the coupon's start and end
 * fields in place, then uses the total window length to pick the countdown format and the time
 * left to start it. Both onCreate and a buy tap store the coupon JSON under "vip_coupon" and post
 * a "coupon_get" WorkDraft on the "refresh" bus tag, but only when that key is still empty. Any
 * failure during setup clears the key, logs the error with the coupon, and dismisses.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;
import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bl.twd.event.WorkDraft;
import com.bl.twd.R;
import com.bl.twd.network.bean.CouponInfos;
import com.bl.twd.network.bean.VipProducts;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.UmengUtil;
import com.bl.twd.utils.Utils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import com.bl.twd.utils.LogUtils;

public class UseCouponDialog extends Dialog implements View.OnClickListener {
    /**
     * Two hours (7,200,000 ms), the window given to a coupon whose times are missing or inverted.
     */
    private static final long DEFAULT_DURATION_MS = 2 * 60 * 60 * 1000L;

    Context context;
    int position = 0;
    TextView closeTv;
    OnItemsClickListener listener;
    CouponInfos coupon;
    /**
     * Fixed at 2; it is the code passed to the listener on a buy tap.
     */
    int selectedIndex = 2;
    VipProducts products;
    CountdownView countdownTv;
    TextView priceTv;
    View buyTv;
    TextView oldPriceTv;
    TextView oldPrice2Tv;

    /**
     * Not read or written in the shown code.
     */
    boolean hasShown = false;
    TextView descTv;
    TextView discountPriceTv;

    public UseCouponDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_coupon);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle); //添加动画
            window.setGravity(Gravity.CENTER);
        }

        countdownTv = findViewById(R.id.m_coupon_time_tv);
        priceTv = findViewById(R.id.m_price_tv);
        discountPriceTv = findViewById(R.id.m_discount_price_tv);
        oldPriceTv = findViewById(R.id.m_old_price_tv);
        oldPrice2Tv = findViewById(R.id.m_old_price2_tv);
        buyTv = findViewById(R.id.m_buy_tv);
        closeTv = findViewById(R.id.m_close_tv);
        descTv = findViewById(R.id.desc_tv);

        buyTv.setOnClickListener(this);
        closeTv.setOnClickListener(this);

        try {
            if (coupon != null) {
                LogUtils.loge("coupon :: " + GsonUtils.beanToJson(coupon));
                // Mutates the caller's coupon object, so its start and end fields stay rewritten
                // after the dialog closes.
                normalizeTimes(coupon);
                long formatTime = getDurationMillis(coupon);

                LogUtils.loge("formatTime :: " + formatTime);

                DynamicConfig.Builder builder = new DynamicConfig.Builder();
                // The first two branches configure the same fields; days are added only when the
                // window is a day or longer. For example, 7,200,000 ms falls in the second branch
                // and shows hours, minutes and seconds.
                if (formatTime < 60 * 60 * 1000L) {
                    builder.setShowDay(Boolean.FALSE)
                            .setShowHour(Boolean.TRUE)
                            .setShowMinute(Boolean.TRUE)
                            .setShowSecond(Boolean.TRUE)
                            .setShowMillisecond(Boolean.FALSE);
                } else if (formatTime < 24 * 60 * 60 * 1000L) {
                    builder.setShowDay(Boolean.FALSE)
                            .setShowHour(Boolean.TRUE)
                            .setShowMinute(Boolean.TRUE)
                            .setShowSecond(Boolean.TRUE)
                            .setShowMillisecond(Boolean.FALSE);
                } else {
                    builder.setShowDay(Boolean.TRUE)
                            .setShowHour(Boolean.TRUE)
                            .setShowMinute(Boolean.TRUE)
                            .setShowSecond(Boolean.TRUE)
                            .setShowMillisecond(Boolean.FALSE);
                }

                DynamicConfig config = builder.build();
                countdownTv.dynamicShow(config);
                // The format is chosen from the full window, but the countdown runs from the time
                // left until end_time.
                countdownTv.start(Math.max(0, remainingMillis(coupon)));
                priceTv.setText(Utils.setFormat("#.##", coupon.price));

                descTv.setText(getTitle(coupon));
                if (products != null) {
                    discountPriceTv.setText(formatDiscount(products.getRealprice(), coupon.price));
                    oldPriceTv.setText("原价" + Utils.setFormat("#.##", products.getRealprice()) + "元");
                    oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
            }
            // Marks the coupon as received the first time the dialog is created; later shows leave
            // the stored value and skip the bus event.
            if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
                SPUtils.put("vip_coupon", new Gson().toJson(coupon));
                WorkDraft workDraft = new WorkDraft("coupon_get");
                workDraft.setCoupon(coupon);
                RxBus.get().post("refresh", workDraft);
            }
        } catch (Exception e) {
            // Clearing the key lets a later show or buy tap store the coupon and post the event
            // again.
            SPUtils.remove("vip_coupon");
            UmengUtil.exportEventLog("UseCouponDialog", e.getMessage() + ";" + GsonUtils.beanToJson(coupon));
            dismiss();
        }
    }


    private long remainingMillis(CouponInfos coupon) {
        // Clamped at 0, so an expired coupon shows a zero countdown.
        return Math.max(0, parseTimeMillis(coupon.end_time) - System.currentTimeMillis());
    }

    private String getTitle(CouponInfos coupon) {
        if (coupon == null || StringUtil.isEmpty(coupon.desc)) {
            return "限时特惠";
        }
        // Any description containing "限时" collapses to the default title.
        if (coupon.desc.contains("限时")) {
            return "限时特惠";
        }
        return coupon.desc;
    }

    private void normalizeTimes(CouponInfos coupon) {
        if (coupon == null) {
            return;
        }
        if (TextUtils.isEmpty(coupon.end_time)) {
            // Copies the alternate end field first so the validity check sees it.
            coupon.end_time = coupon.endtime;
        }
        long start = parseTimeMillis(coupon.start_time);
        long end = parseTimeMillis(coupon.end_time);
        // For example, start 2000 s and end 1000 s make end not after start, so the window is
        // reset to now through now plus two hours, stored as millisecond strings.
        if (end <= 0 || (start > 0 && end <= start)) {
            long now = System.currentTimeMillis();
            coupon.start_time = String.valueOf(now);
            coupon.end_time = String.valueOf(now + DEFAULT_DURATION_MS);
        }
        if (TextUtils.isEmpty(coupon.endtime)) {
            // Keeps both end fields in step for code that reads endtime.
            coupon.endtime = coupon.end_time;
        }
    }

    private long getDurationMillis(CouponInfos coupon) {
        long start = parseTimeMillis(coupon.start_time);
        long end = parseTimeMillis(coupon.end_time);
        // For example, start 1000 s and end 8200 s give 7,200,000 ms. A missing start (0) falls
        // back to the time remaining.
        if (end > start && start > 0) {
            return end - start;
        }
        return remainingMillis(coupon);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_close_tv:
                dismiss();
                break;
            case R.id.m_buy_tv:
                useCoupon();
                break;
        }
        // Runs after either branch; a buy tap has already dismissed the dialog by this point.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    private void useCoupon() {
        // Same first-time persistence as in onCreate, for when setup did not store the coupon.
        if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
            SPUtils.put("vip_coupon", new Gson().toJson(coupon));
            WorkDraft workDraft = new WorkDraft("coupon_get");
            workDraft.setCoupon(coupon);
            RxBus.get().post("refresh", workDraft);
        }

        listener.onItemsClick(selectedIndex);
        dismiss();
    }

    private String formatDiscount(String realPrice, String couponPrice) {
        try {
            float discount = Math.max(0.0f, Float.parseFloat(realPrice) - Float.parseFloat(couponPrice));
            return Utils.setFormat("#.##", String.valueOf(discount));
        } catch (Exception ignored) {
            // Any parse failure shows the formatted real price instead of a discount.
            return Utils.setFormat("#.##", realPrice);
        }
    }

    private long parseTimeMillis(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            long time = Long.parseLong(value);
            // values this small are taken as seconds
            return time <= 100000000000L ? time * 1000L : time;
        } catch (Exception ignored) {
            return 0L;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(OnItemsClickListener listener) {
        this.listener = listener;
    }

    public void setCoupon(CouponInfos coupon) {
        this.coupon = coupon;
    }

    public void setProducts(VipProducts products) {
        this.products = products;
    }
}
