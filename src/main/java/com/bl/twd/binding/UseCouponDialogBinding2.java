/*
 * Binds the twenty-four required child views of the dialog_use_coupon_sd layout to public typed
 * fields, so dialog code can reach them without its own lookups. inflate inflates the layout
 * detached, optionally attaches it to a parent, and hands the root to bind. bind looks the IDs up
 * one by one in alphabetical order and casts each to the class its field declares. The first
 * missing ID stops the chain and is reported by name in a NullPointerException. Only when every
 * lookup succeeds is the private constructor called with the LinearLayout root and all the found
 * views.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bl.twd.R;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, though the
 * views they point to stay mutable and belong to the inflated tree.
 */
public final class UseCouponDialogBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * Declared as plain View, so bind accepts any widget class under bg_user_coupon without a
     * cast.
     */
    @androidx.annotation.NonNull
    public final View bgUserCoupon;
    /**
     * choiceLayout, couponPriceCard, mAlipayLl, mPayLl and mWechatLl are all cast to LinearLayout
     * in bind, so changing any of those layout elements to another ViewGroup also needs the field
     * type changed.
     */
    @androidx.annotation.NonNull
    public final LinearLayout choiceLayout;
    @androidx.annotation.NonNull
    public final LinearLayout couponPriceCard;
    /**
     * Twelve of the fields are TextView; a layout element under one of their IDs that is not a
     * TextView or a subclass of it causes ClassCastException in bind.
     */
    @androidx.annotation.NonNull
    public final TextView discountPrice;
    @androidx.annotation.NonNull
    public final TextView discountPriceUnit;
    /**
     * imgZsz, mAlipayIv, mChoiceIv, mCloseIv and mWechatIv are the five ImageView fields, and each
     * is cast accordingly in bind.
     */
    @androidx.annotation.NonNull
    public final ImageView imgZsz;
    @androidx.annotation.NonNull
    public final ImageView mAlipayIv;
    @androidx.annotation.NonNull
    public final LinearLayout mAlipayLl;
    @androidx.annotation.NonNull
    public final TextView mBuyTv;
    @androidx.annotation.NonNull
    public final ImageView mChoiceIv;
    @androidx.annotation.NonNull
    public final ImageView mCloseIv;
    /**
     * Despite the Tv suffix this is a CountdownView from the cn.iwgang countdownview library, so
     * the layout must declare that widget under m_coupon_time_tv.
     */
    @androidx.annotation.NonNull
    public final CountdownView mCouponTimeTv;
    @androidx.annotation.NonNull
    public final LinearLayout mPayLl;
    @androidx.annotation.NonNull
    public final ImageView mWechatIv;
    @androidx.annotation.NonNull
    public final LinearLayout mWechatLl;
    @androidx.annotation.NonNull
    public final TextView mXieyiTv;
    @androidx.annotation.NonNull
    public final TextView originalPrice;
    @androidx.annotation.NonNull
    public final TextView payMethodTitle;
    @androidx.annotation.NonNull
    public final TextView reductionPrice;
    @androidx.annotation.NonNull
    public final TextView reductionPriceUnit;
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface expects.
     */
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final TextView tvC;
    @androidx.annotation.NonNull
    public final TextView tvLeftUnit;
    @androidx.annotation.NonNull
    public final TextView tvRightUnit;
    @androidx.annotation.NonNull
    public final TextView tvSale;

    /**
     * Twelve parameters share the TextView type and five share ImageView, so swapping two
     * arguments in the call at the end of bind still compiles yet binds the wrong views. Keep that
     * call aligned with this parameter order.
     */
    private UseCouponDialogBinding2(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull View bgUserCoupon, @androidx.annotation.NonNull LinearLayout choiceLayout, @androidx.annotation.NonNull LinearLayout couponPriceCard, @androidx.annotation.NonNull TextView discountPrice, @androidx.annotation.NonNull TextView discountPriceUnit, @androidx.annotation.NonNull ImageView imgZsz, @androidx.annotation.NonNull ImageView mAlipayIv, @androidx.annotation.NonNull LinearLayout mAlipayLl, @androidx.annotation.NonNull TextView mBuyTv, @androidx.annotation.NonNull ImageView mChoiceIv, @androidx.annotation.NonNull ImageView mCloseIv, @androidx.annotation.NonNull CountdownView mCouponTimeTv, @androidx.annotation.NonNull LinearLayout mPayLl, @androidx.annotation.NonNull ImageView mWechatIv, @androidx.annotation.NonNull LinearLayout mWechatLl, @androidx.annotation.NonNull TextView mXieyiTv, @androidx.annotation.NonNull TextView originalPrice, @androidx.annotation.NonNull TextView payMethodTitle, @androidx.annotation.NonNull TextView reductionPrice, @androidx.annotation.NonNull TextView reductionPriceUnit, @androidx.annotation.NonNull TextView tvC, @androidx.annotation.NonNull TextView tvLeftUnit, @androidx.annotation.NonNull TextView tvRightUnit, @androidx.annotation.NonNull TextView tvSale) {
        this.root = root;
        this.bgUserCoupon = bgUserCoupon;
        this.choiceLayout = choiceLayout;
        this.couponPriceCard = couponPriceCard;
        this.discountPrice = discountPrice;
        this.discountPriceUnit = discountPriceUnit;
        this.imgZsz = imgZsz;
        this.mAlipayIv = mAlipayIv;
        this.mAlipayLl = mAlipayLl;
        this.mBuyTv = mBuyTv;
        this.mChoiceIv = mChoiceIv;
        this.mCloseIv = mCloseIv;
        this.mCouponTimeTv = mCouponTimeTv;
        this.mPayLl = mPayLl;
        this.mWechatIv = mWechatIv;
        this.mWechatLl = mWechatLl;
        this.mXieyiTv = mXieyiTv;
        this.originalPrice = originalPrice;
        this.payMethodTitle = payMethodTitle;
        this.reductionPrice = reductionPrice;
        this.reductionPriceUnit = reductionPriceUnit;
        this.tvC = tvC;
        this.tvLeftUnit = tvLeftUnit;
        this.tvRightUnit = tvRightUnit;
        this.tvSale = tvSale;
    }

    @androidx.annotation.NonNull
    public static UseCouponDialogBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before each lookup so it always names the view being checked. When a
        // check fails, control skips past all the nested ifs to the throw with id still set to the
        // missing view.
        int id = R.id.bg_user_coupon;
        // No cast is needed because the field is typed View. findViewById searches rootView itself
        // and all its descendants; if an ID occurs more than once, only one match is bound.
        View bgUserCoupon = rootView.findViewById(R.id.bg_user_coupon);
        if (bgUserCoupon != null) {
            id = R.id.choice_layout;
            // A view found under the right ID but of another class throws ClassCastException on
            // this cast, never reaching the missing-view message below.
            LinearLayout choiceLayout = (LinearLayout) rootView.findViewById(R.id.choice_layout);
            if (choiceLayout != null) {
                id = R.id.coupon_price_card;
                LinearLayout couponPriceCard = (LinearLayout) rootView.findViewById(R.id.coupon_price_card);
                if (couponPriceCard != null) {
                    id = R.id.discount_price;
                    TextView discountPrice = (TextView) rootView.findViewById(R.id.discount_price);
                    if (discountPrice != null) {
                        id = R.id.discount_price_unit;
                        TextView discountPriceUnit = (TextView) rootView.findViewById(R.id.discount_price_unit);
                        if (discountPriceUnit != null) {
                            id = R.id.img_zsz;
                            ImageView imgZsz = (ImageView) rootView.findViewById(R.id.img_zsz);
                            if (imgZsz != null) {
                                id = R.id.m_alipay_iv;
                                ImageView mAlipayIv = (ImageView) rootView.findViewById(R.id.m_alipay_iv);
                                if (mAlipayIv != null) {
                                    id = R.id.m_alipay_ll;
                                    LinearLayout mAlipayLl = (LinearLayout) rootView.findViewById(R.id.m_alipay_ll);
                                    if (mAlipayLl != null) {
                                        id = R.id.m_buy_tv;
                                        TextView mBuyTv = (TextView) rootView.findViewById(R.id.m_buy_tv);
                                        if (mBuyTv != null) {
                                            id = R.id.m_choice_iv;
                                            ImageView mChoiceIv = (ImageView) rootView.findViewById(R.id.m_choice_iv);
                                            if (mChoiceIv != null) {
                                                id = R.id.m_close_iv;
                                                ImageView mCloseIv = (ImageView) rootView.findViewById(R.id.m_close_iv);
                                                if (mCloseIv != null) {
                                                    id = R.id.m_coupon_time_tv;
                                                    // Example: with every earlier ID present but
                                                    // m_coupon_time_tv absent, id equals
                                                    // R.id.m_coupon_time_tv, this call returns null, and
                                                    // the remaining twelve IDs from m_pay_ll to tv_sale
                                                    // are never looked up. A second missing view is
                                                    // reported only after the first is restored.
                                                    CountdownView mCouponTimeTv = (CountdownView) rootView.findViewById(R.id.m_coupon_time_tv);
                                                    if (mCouponTimeTv != null) {
                                                        id = R.id.m_pay_ll;
                                                        LinearLayout mPayLl = (LinearLayout) rootView.findViewById(R.id.m_pay_ll);
                                                        if (mPayLl != null) {
                                                            id = R.id.m_wechat_iv;
                                                            ImageView mWechatIv = (ImageView) rootView.findViewById(R.id.m_wechat_iv);
                                                            if (mWechatIv != null) {
                                                                id = R.id.m_wechat_ll;
                                                                LinearLayout mWechatLl = (LinearLayout) rootView.findViewById(R.id.m_wechat_ll);
                                                                if (mWechatLl != null) {
                                                                    id = R.id.m_xieyi_tv;
                                                                    TextView mXieyiTv = (TextView) rootView.findViewById(R.id.m_xieyi_tv);
                                                                    if (mXieyiTv != null) {
                                                                        id = R.id.original_price;
                                                                        TextView originalPrice = (TextView) rootView.findViewById(R.id.original_price);
                                                                        if (originalPrice != null) {
                                                                            id = R.id.pay_method_title;
                                                                            TextView payMethodTitle = (TextView) rootView.findViewById(R.id.pay_method_title);
                                                                            if (payMethodTitle != null) {
                                                                                id = R.id.reduction_price;
                                                                                TextView reductionPrice = (TextView) rootView.findViewById(R.id.reduction_price);
                                                                                if (reductionPrice != null) {
                                                                                    id = R.id.reduction_price_unit;
                                                                                    TextView reductionPriceUnit = (TextView) rootView.findViewById(R.id.reduction_price_unit);
                                                                                    if (reductionPriceUnit != null) {
                                                                                        id = R.id.tv_c;
                                                                                        TextView tvC = (TextView) rootView.findViewById(R.id.tv_c);
                                                                                        if (tvC != null) {
                                                                                            id = R.id.tv_left_unit;
                                                                                            TextView tvLeftUnit = (TextView) rootView.findViewById(R.id.tv_left_unit);
                                                                                            if (tvLeftUnit != null) {
                                                                                                id = R.id.tv_right_unit;
                                                                                                TextView tvRightUnit = (TextView) rootView.findViewById(R.id.tv_right_unit);
                                                                                                if (tvRightUnit != null) {
                                                                                                    id = R.id.tv_sale;
                                                                                                    // tv_sale is checked last because lookups run in
                                                                                                    // alphabetical ID order, not in the order views
                                                                                                    // appear in the layout, so the reported ID is the
                                                                                                    // first missing one alphabetically.
                                                                                                    TextView tvSale = (TextView) rootView.findViewById(R.id.tv_sale);
                                                                                                    if (tvSale != null) {
                                                                                                        // Reached only when all twenty-four lookups returned
                                                                                                        // non-null; the root cast requires the layout's top
                                                                                                        // element to be a LinearLayout.
                                                                                                        return new UseCouponDialogBinding2((LinearLayout) rootView, bgUserCoupon, choiceLayout, couponPriceCard, discountPrice, discountPriceUnit, imgZsz, mAlipayIv, mAlipayLl, mBuyTv, mChoiceIv, mCloseIv, mCouponTimeTv, mPayLl, mWechatIv, mWechatLl, mXieyiTv, originalPrice, payMethodTitle, reductionPrice, reductionPriceUnit, tvC, tvLeftUnit, tvRightUnit, tvSale);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/name form, which makes the
        // message readable in a crash log.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so a failed bind leaves no partly filled
        // instance behind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the exact view passed to bind, which for the inflate overloads is the freshly
        // inflated root.
        return this.root;
    }

    @androidx.annotation.NonNull
    public static UseCouponDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UseCouponDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps inflate returning this layout's root rather than parent,
        // which bind requires; parent is used only for layout params until the optional addView
        // below.
        View root = inflater.inflate(R.layout.dialog_use_coupon_sd, parent, false);
        if (attachToParent) {
            // Attaching separately with addView places the root as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
