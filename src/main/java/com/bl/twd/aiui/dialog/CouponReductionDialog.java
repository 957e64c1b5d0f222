/*
 * Shows a centered coupon offer with a remaining-places count, the coupon amount, the
 * struck-through original price, the discounted price and a countdown to the coupon's end. setData
 * (and optionally setBuyAction) must be called before the dialog is first shown, because onCreate
 * reads the fields once through refreshViews. Prices arrive as strings and go through formatPrice
 * and formatDiscount. End times go through parseTimeMillis, which accepts seconds or milliseconds.
 * Tapping the buy view runs the stored action, dismisses the dialog and reports the click to the
 * tracking helper.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;
import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bl.twd.R;
import com.bl.twd.network.bean.CouponInfos;
import com.bl.twd.network.bean.VipProducts;
import com.bl.twd.utils.Utils;

public class CouponReductionDialog extends Dialog {
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms, a two-hour countdown used when the coupon carries no
     * usable end time.
     */
    private static final long DEFAULT_DURATION_MS = 2 * 60 * 60 * 1000L;

    private CouponInfos coupon;
    private VipProducts products;
    private int remaining;
    private CountdownView countdownTv;
    private TextView residueTv;
    private TextView amountTv;
    private TextView discountPriceTv;
    private View buyView;
    /**
     * Run before the dialog dismisses on a buy tap; when null, the tap only dismisses and tracks.
     */
    @Nullable
    private Runnable buyAction;

    public CouponReductionDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_coupon_reduction);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
        }
        setCanceledOnTouchOutside(true);
        countdownTv = findViewById(R.id.popup_reduction_time_tv);
        residueTv = findViewById(R.id.popup_reduction_residue_tv);
        amountTv = findViewById(R.id.popup_reduction_amount_tv);
        discountPriceTv = findViewById(R.id.popup_reduction_discount_price_tv);
        buyView = findViewById(R.id.popup_reduction_buy_tv);
        // The only call to refreshViews, so data set after the first show does not reach the
        // views.
        refreshViews();
        buyView.setOnClickListener(this::onBuyClicked);
    }

    public void setData(@NonNull CouponInfos coupon, @NonNull VipProducts products, int remaining) {
        this.coupon = coupon;
        this.products = products;
        this.remaining = remaining;
    }

    public void setBuyAction(@Nullable Runnable buyAction) {
        this.buyAction = buyAction;
    }

    private void refreshViews() {
        // Before setData is called the views keep their layout defaults and the countdown is never
        // started.
        if (coupon == null || products == null) {
            return;
        }
        residueTv.setText("剩余名额：" + remaining);
        amountTv.setText(formatPrice(coupon.price) + "元");

        String originPrice = formatPrice(products.getRealprice());
        // The discount is derived from the product's real price and the coupon amount, both raw
        // strings.
        String discountPrice = formatDiscount(products.getRealprice(), coupon.price);
        discountPriceTv.setText(buildPriceText(originPrice, discountPrice));

        long countdownMillis = getRemainingMillis(coupon);
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        builder.setShowDay(Boolean.FALSE)
                .setShowHour(Boolean.TRUE)
                .setShowMinute(Boolean.TRUE)
                .setShowSecond(Boolean.TRUE)
                .setShowMillisecond(Boolean.FALSE);
        DynamicConfig config = builder.build();
        countdownTv.dynamicShow(config);
        // A past end time gives a negative value, which is clamped to 0 so the countdown starts at
        // zero.
        countdownTv.start(Math.max(0, countdownMillis));
    }

    private String formatPrice(String value) {
        if (TextUtils.isEmpty(value)) {
            // An empty or null price shows as "0" rather than reaching the formatter.
            return "0";
        }
        return Utils.setFormat("#.##", value);
    }

    private String getEndTime(@NonNull CouponInfos coupon) {
        // Prefers end_time and falls back to endtime, which may itself be null; parseTimeMillis
        // maps that to 0.
        if (!TextUtils.isEmpty(coupon.end_time)) {
            return coupon.end_time;
        }
        return coupon.endtime;
    }

    private long getRemainingMillis(@Nullable CouponInfos coupon) {
        if (coupon == null) {
            return 0;
        }
        long end = parseTimeMillis(getEndTime(coupon));
        long start = parseTimeMillis(coupon.start_time);
        // A missing or unparseable end, or an end not after a known start, falls back to the
        // two-hour default rather than a zero countdown. For example, start 2000 s and end 1000 s
        // give 2,000,000 ms and 1,000,000 ms, so the default is used.
        if (end <= 0 || (start > 0 && end <= start)) {
            return DEFAULT_DURATION_MS;
        }
        return end - System.currentTimeMillis();
    }

    private String formatDiscount(String realPrice, String couponPrice) {
        try {
            // A coupon larger than the price is clamped to 0; for example, real price 5 with
            // coupon 8 gives 0.
            float discount = Math.max(0.0f, Float.parseFloat(realPrice) - Float.parseFloat(couponPrice));
            return Utils.setFormat("#.##", String.valueOf(discount));
        } catch (Exception ignored) {
            // Any parse failure, including a null string, shows the undiscounted price instead.
            return formatPrice(realPrice);
        }
    }

    private CharSequence buildPriceText(String originPrice, String discountPrice) {
        String originText = "原价" + originPrice + "元";
        String discountText = discountPrice + "元";
        String fullText = originText + " 优惠价" + discountText;
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // Offset 2 skips the two-character prefix, so only the amount and unit are struck through.
        // With originPrice "30", originText is "原价30元" (length 5) and the span covers indices 2 to
        // 5.
        builder.setSpan(strikethroughSpan, 2, originText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Skips the space plus the three-character label (4 chars). In the "30" example,
        // discountStart is 9, so the color and bold cover only the discounted amount and its unit.
        int discountStart = originText.length() + 4;
        builder.setSpan(new ForegroundColorSpan(0xFFFF1F1F), discountStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), discountStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void onBuyClicked(View view) {
        if (buyAction != null) {
            buyAction.run();
        }
        // Dismisses after the action runs, so the action still sees the dialog as showing.
        dismiss();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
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
            // Non-numeric text yields 0, which callers treat as "no time".
            return 0L;
        }
    }
}
