/*
 * Binds the views of the fragment_vip_center layout to typed final fields, so callers reach them
 * without doing their own lookups. Control enters through either inflate overload, which inflates
 * the layout and hands its root to bind; bind can also be called directly on a root that is
 * already inflated. bind resolves each child id with findViewById, stops at the first id it cannot
 * find by throwing from missingId, casts the root to RelativeLayout and passes every view to the
 * private constructor. An instance holds no state beyond these references, which never change
 * after construction, and getRoot returns the root under which all the others were found.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.bl.baseutils.widget.GradientView;
import com.bl.baseutils.widget.GridViewForScrollView;
import com.bl.twd.R;

/**
 * View binding for {@code R.layout.fragment_vip_center}.
 */
public final class FragmentVipCenterBinding implements ViewBinding {

    /**
     * The top-level view of the inflated layout. It is not looked up by id: bind casts the view it
     * was given, so this is whatever view the caller passed to bind, or the view inflate produced.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView couponPopupBannerIv;

    @NonNull
    public final RelativeLayout couponPopupCard;

    @NonNull
    public final FrameLayout couponPopupMask;

    /**
     * A RecyclerView from androidx. Any adapter or layout manager has to be set by the caller,
     * because bind only finds the view.
     */
    @NonNull
    public final RecyclerView customerReviewsList;

    @NonNull
    public final TextView equityTv;

    @NonNull
    public final LinearLayout llSupplyInlineShell;

    @NonNull
    public final ImageView mAgreeIv;

    @NonNull
    public final LinearLayout mCouponLlReduce;

    @NonNull
    public final ConstraintLayout mCouponLlSd;

    @NonNull
    public final TextView mCouponPriceTv;

    /**
     * The fields of type CountdownView come from the cn.iwgang.countdownview library. The declared
     * type must match the class used for that id in the layout, or the assignment in bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final CountdownView mCouponTimeTv;

    /**
     * One of three CountdownView fields whose ids share the m_coupon_time_tv prefix. They are
     * separate views, resolved independently from the ids with no suffix, the _reduce suffix and
     * the _sd suffix.
     */
    @NonNull
    public final CountdownView mCouponTimeTvReduce;

    @NonNull
    public final CountdownView mCouponTimeTvSd;

    @NonNull
    public final LinearLayout mGetCouponLl;

    /**
     * Declared as GradientView even though the name ends in Tv. Code that uses it gets
     * GradientView's API, not TextView's, unless GradientView extends TextView.
     */
    @NonNull
    public final GradientView mPayTv;

    @NonNull
    public final ImageView mSupplyAgreeIv;

    @NonNull
    public final TextView mSupplyMembershipAgreementTv;

    @NonNull
    public final TextView mSupplyMembershipServiceDescription;

    @NonNull
    public final GradientView mSupplyPayTv;

    @NonNull
    public final TextView mTipTv;

    /**
     * GridViewForScrollView is a project widget from com.bl.baseutils.widget. Only its type is
     * relied on here.
     */
    @NonNull
    public final GridViewForScrollView mVipGv;

    @NonNull
    public final TextView membershipAgreementTv;

    @NonNull
    public final TextView membershipServiceDescription;

    /**
     * Bound to R.id.offers_price. The field adds a Tv suffix that the id lacks, so a search by the
     * id's name will not find this field.
     */
    @NonNull
    public final TextView offersPriceTv;

    @NonNull
    public final TextView popupCouponAmountTv;

    @NonNull
    public final TextView popupCouponBuyTv;

    @NonNull
    public final TextView popupCouponDiscountPriceTv;

    @NonNull
    public final TextView popupCouponOriginPriceTv;

    @NonNull
    public final CountdownView popupCouponTimeTv;

    @NonNull
    public final TextView popupReductionAmountTv;

    @NonNull
    public final TextView popupReductionBuyTv;

    @NonNull
    public final TextView popupReductionDiscountPriceTv;

    @NonNull
    public final TextView popupReductionResidueTv;

    @NonNull
    public final CountdownView popupReductionTimeTv;

    @NonNull
    public final TextView priceUnit;

    @NonNull
    public final TextView reductionCouponTitleTv;

    @NonNull
    public final TextView reductionDescTv;

    @NonNull
    public final LinearLayout reductionPopupContentGroup;

    @NonNull
    public final LinearLayout reductionPopupLoadingGroup;

    @NonNull
    public final FrameLayout reductionPopupMask;

    /**
     * Bound to R.id.reduction_price_sd. The field name again adds a Tv suffix beyond the id's
     * name.
     */
    @NonNull
    public final TextView reductionPriceSdTv;

    @NonNull
    public final TextView reductionPriceTv;

    @NonNull
    public final TextView reductionResidueTv;

    @NonNull
    public final TextView reductionStatusTv;

    @NonNull
    public final RecyclerView rvSupplyInline;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSupplyInlineState;

    @NonNull
    public final TextView tvSupplyInlineSummary;

    @NonNull
    public final TextView tvSupplyInlineTip;

    @NonNull
    public final TextView tvSupplyInlineTitle;

    @NonNull
    public final TextView tvSupplyModuleAction;

    @NonNull
    public final TextView tvSupplyModuleHint;

    @NonNull
    public final TextView tvSupplyModuleState;

    @NonNull
    public final TextView tvSupplyResetTime;

    /**
     * Private, so bind is the only way to get an instance. Most parameters share the type
     * TextView, so the argument order in bind must match this list exactly; swapping two of them
     * still compiles but binds each field to the other's view.
     */
    private FragmentVipCenterBinding(@NonNull RelativeLayout rootLayout,
                                     @NonNull ImageView couponPopupBannerIv,
                                     @NonNull RelativeLayout couponPopupCard,
                                     @NonNull FrameLayout couponPopupMask,
                                     @NonNull RecyclerView customerReviewsList,
                                     @NonNull TextView equityTv,
                                     @NonNull LinearLayout llSupplyInlineShell,
                                     @NonNull ImageView mAgreeIv,
                                     @NonNull LinearLayout mCouponLlReduce,
                                     @NonNull ConstraintLayout mCouponLlSd,
                                     @NonNull TextView mCouponPriceTv,
                                     @NonNull CountdownView mCouponTimeTv,
                                     @NonNull CountdownView mCouponTimeTvReduce,
                                     @NonNull CountdownView mCouponTimeTvSd,
                                     @NonNull LinearLayout mGetCouponLl,
                                     @NonNull GradientView mPayTv,
                                     @NonNull ImageView mSupplyAgreeIv,
                                     @NonNull TextView mSupplyMembershipAgreementTv,
                                     @NonNull TextView mSupplyMembershipServiceDescription,
                                     @NonNull GradientView mSupplyPayTv,
                                     @NonNull TextView mTipTv,
                                     @NonNull GridViewForScrollView mVipGv,
                                     @NonNull TextView membershipAgreementTv,
                                     @NonNull TextView membershipServiceDescription,
                                     @NonNull TextView offersPriceTv,
                                     @NonNull TextView popupCouponAmountTv,
                                     @NonNull TextView popupCouponBuyTv,
                                     @NonNull TextView popupCouponDiscountPriceTv,
                                     @NonNull TextView popupCouponOriginPriceTv,
                                     @NonNull CountdownView popupCouponTimeTv,
                                     @NonNull TextView popupReductionAmountTv,
                                     @NonNull TextView popupReductionBuyTv,
                                     @NonNull TextView popupReductionDiscountPriceTv,
                                     @NonNull TextView popupReductionResidueTv,
                                     @NonNull CountdownView popupReductionTimeTv,
                                     @NonNull TextView priceUnit,
                                     @NonNull TextView reductionCouponTitleTv,
                                     @NonNull TextView reductionDescTv,
                                     @NonNull LinearLayout reductionPopupContentGroup,
                                     @NonNull LinearLayout reductionPopupLoadingGroup,
                                     @NonNull FrameLayout reductionPopupMask,
                                     @NonNull TextView reductionPriceSdTv,
                                     @NonNull TextView reductionPriceTv,
                                     @NonNull TextView reductionResidueTv,
                                     @NonNull TextView reductionStatusTv,
                                     @NonNull RecyclerView rvSupplyInline,
                                     @NonNull TextView tvDes,
                                     @NonNull TextView tvDesc,
                                     @NonNull TextView tvSupplyInlineState,
                                     @NonNull TextView tvSupplyInlineSummary,
                                     @NonNull TextView tvSupplyInlineTip,
                                     @NonNull TextView tvSupplyInlineTitle,
                                     @NonNull TextView tvSupplyModuleAction,
                                     @NonNull TextView tvSupplyModuleHint,
                                     @NonNull TextView tvSupplyModuleState,
                                     @NonNull TextView tvSupplyResetTime) {
        // Plain reference copies with no null checks. The non-null guarantee comes entirely from
        // bind having checked each lookup before calling here.
        this.rootLayout = rootLayout;
        this.couponPopupBannerIv = couponPopupBannerIv;
        this.couponPopupCard = couponPopupCard;
        this.couponPopupMask = couponPopupMask;
        this.customerReviewsList = customerReviewsList;
        this.equityTv = equityTv;
        this.llSupplyInlineShell = llSupplyInlineShell;
        this.mAgreeIv = mAgreeIv;
        this.mCouponLlReduce = mCouponLlReduce;
        this.mCouponLlSd = mCouponLlSd;
        this.mCouponPriceTv = mCouponPriceTv;
        this.mCouponTimeTv = mCouponTimeTv;
        this.mCouponTimeTvReduce = mCouponTimeTvReduce;
        this.mCouponTimeTvSd = mCouponTimeTvSd;
        this.mGetCouponLl = mGetCouponLl;
        this.mPayTv = mPayTv;
        this.mSupplyAgreeIv = mSupplyAgreeIv;
        this.mSupplyMembershipAgreementTv = mSupplyMembershipAgreementTv;
        this.mSupplyMembershipServiceDescription = mSupplyMembershipServiceDescription;
        this.mSupplyPayTv = mSupplyPayTv;
        this.mTipTv = mTipTv;
        this.mVipGv = mVipGv;
        this.membershipAgreementTv = membershipAgreementTv;
        this.membershipServiceDescription = membershipServiceDescription;
        this.offersPriceTv = offersPriceTv;
        this.popupCouponAmountTv = popupCouponAmountTv;
        this.popupCouponBuyTv = popupCouponBuyTv;
        this.popupCouponDiscountPriceTv = popupCouponDiscountPriceTv;
        this.popupCouponOriginPriceTv = popupCouponOriginPriceTv;
        this.popupCouponTimeTv = popupCouponTimeTv;
        this.popupReductionAmountTv = popupReductionAmountTv;
        this.popupReductionBuyTv = popupReductionBuyTv;
        this.popupReductionDiscountPriceTv = popupReductionDiscountPriceTv;
        this.popupReductionResidueTv = popupReductionResidueTv;
        this.popupReductionTimeTv = popupReductionTimeTv;
        this.priceUnit = priceUnit;
        this.reductionCouponTitleTv = reductionCouponTitleTv;
        this.reductionDescTv = reductionDescTv;
        this.reductionPopupContentGroup = reductionPopupContentGroup;
        this.reductionPopupLoadingGroup = reductionPopupLoadingGroup;
        this.reductionPopupMask = reductionPopupMask;
        this.reductionPriceSdTv = reductionPriceSdTv;
        this.reductionPriceTv = reductionPriceTv;
        this.reductionResidueTv = reductionResidueTv;
        this.reductionStatusTv = reductionStatusTv;
        this.rvSupplyInline = rvSupplyInline;
        this.tvDes = tvDes;
        this.tvDesc = tvDesc;
        this.tvSupplyInlineState = tvSupplyInlineState;
        this.tvSupplyInlineSummary = tvSupplyInlineSummary;
        this.tvSupplyInlineTip = tvSupplyInlineTip;
        this.tvSupplyInlineTitle = tvSupplyInlineTitle;
        this.tvSupplyModuleAction = tvSupplyModuleAction;
        this.tvSupplyModuleHint = tvSupplyModuleHint;
        this.tvSupplyModuleState = tvSupplyModuleState;
        this.tvSupplyResetTime = tvSupplyResetTime;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
     * RelativeLayout methods on the root without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with a null parent and no attach. With no parent, LayoutInflater cannot create
     * LayoutParams for the root, so the root's layout_width, layout_height and other layout
     * attributes are not applied until some container adds it.
     */
    @NonNull
    public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null it supplies the LayoutParams type for the root, even if
     * attachToParent is false. Precondition: if attachToParent is true, parent must be non-null,
     * because parent.addView is then called on it.
     */
    @NonNull
    public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always passes false for attachment, even when the caller asked to attach. With true,
        // LayoutInflater returns the parent rather than the layout's own root, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_vip_center, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the layout's RelativeLayout
            // while still giving the caller an attached hierarchy. Here root is added as the
            // parent's last child.
            parent.addView(root);
        }
        // Any missing id or type mismatch surfaces here, as an exception out of inflate. In that
        // case the view has already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Resolves each id against rootView and its descendants in a fixed order. The order has no
     * effect on the result; it only decides which missing id is reported when several are missing.
     * For example, if both tv_des and price_unit were absent, the message would name price_unit,
     * since its lookup comes first.
     */
    @NonNull
    public static FragmentVipCenterBinding bind(@NonNull View rootView) {
        // One int variable is reused for every lookup, so each missingId call receives exactly the
        // id whose lookup just failed.
        int id = R.id.coupon_popup_banner_iv;
        // findViewById is generic, so the assignment carries an implicit cast to ImageView. A view
        // of another class under this id throws ClassCastException here instead of returning null.
        ImageView couponPopupBannerIv = rootView.findViewById(id);
        if (couponPopupBannerIv == null) {
            // missingId always throws, so execution never continues past a failed lookup with a
            // null local. That is why the constructor arguments below are never null.
            missingId(rootView, id);
        }

        id = R.id.coupon_popup_card;
        RelativeLayout couponPopupCard = rootView.findViewById(id);
        if (couponPopupCard == null) {
            missingId(rootView, id);
        }

        id = R.id.coupon_popup_mask;
        FrameLayout couponPopupMask = rootView.findViewById(id);
        if (couponPopupMask == null) {
            missingId(rootView, id);
        }

        id = R.id.customer_reviews_list;
        RecyclerView customerReviewsList = rootView.findViewById(id);
        if (customerReviewsList == null) {
            missingId(rootView, id);
        }

        id = R.id.equity_tv;
        TextView equityTv = rootView.findViewById(id);
        if (equityTv == null) {
            missingId(rootView, id);
        }

        id = R.id.ll_supply_inline_shell;
        LinearLayout llSupplyInlineShell = rootView.findViewById(id);
        if (llSupplyInlineShell == null) {
            missingId(rootView, id);
        }

        id = R.id.m_agree_iv;
        ImageView mAgreeIv = rootView.findViewById(id);
        if (mAgreeIv == null) {
            missingId(rootView, id);
        }

        id = R.id.m_coupon_ll_reduce;
        LinearLayout mCouponLlReduce = rootView.findViewById(id);
        if (mCouponLlReduce == null) {
            missingId(rootView, id);
        }

        id = R.id.m_coupon_ll_sd;
        ConstraintLayout mCouponLlSd = rootView.findViewById(id);
        if (mCouponLlSd == null) {
            missingId(rootView, id);
        }

        id = R.id.m_coupon_price_tv;
        TextView mCouponPriceTv = rootView.findViewById(id);
        if (mCouponPriceTv == null) {
            missingId(rootView, id);
        }

        id = R.id.m_coupon_time_tv;
        // Same pattern as the others, with a CountdownView target type. A view in the layout under
        // m_coupon_time_tv that is not a CountdownView makes this line throw ClassCastException.
        CountdownView mCouponTimeTv = rootView.findViewById(id);
        if (mCouponTimeTv == null) {
            missingId(rootView, id);
        }

        id = R.id.m_coupon_time_tv_reduce;
        CountdownView mCouponTimeTvReduce = rootView.findViewById(id);
        if (mCouponTimeTvReduce == null) {
            missingId(rootView, id);
        }

        id = R.id.m_coupon_time_tv_sd;
        CountdownView mCouponTimeTvSd = rootView.findViewById(id);
        if (mCouponTimeTvSd == null) {
            missingId(rootView, id);
        }

        id = R.id.m_get_coupon_ll;
        LinearLayout mGetCouponLl = rootView.findViewById(id);
        if (mGetCouponLl == null) {
            missingId(rootView, id);
        }

        id = R.id.m_pay_tv;
        GradientView mPayTv = rootView.findViewById(id);
        if (mPayTv == null) {
            missingId(rootView, id);
        }

        id = R.id.m_supply_agree_iv;
        ImageView mSupplyAgreeIv = rootView.findViewById(id);
        if (mSupplyAgreeIv == null) {
            missingId(rootView, id);
        }

        id = R.id.m_supply_membership_agreement_tv;
        TextView mSupplyMembershipAgreementTv = rootView.findViewById(id);
        if (mSupplyMembershipAgreementTv == null) {
            missingId(rootView, id);
        }

        id = R.id.m_supply_membership_service_description;
        TextView mSupplyMembershipServiceDescription = rootView.findViewById(id);
        if (mSupplyMembershipServiceDescription == null) {
            missingId(rootView, id);
        }

        id = R.id.m_supply_pay_tv;
        GradientView mSupplyPayTv = rootView.findViewById(id);
        if (mSupplyPayTv == null) {
            missingId(rootView, id);
        }

        id = R.id.m_tip_tv;
        TextView mTipTv = rootView.findViewById(id);
        if (mTipTv == null) {
            missingId(rootView, id);
        }

        id = R.id.m_vip_gv;
        GridViewForScrollView mVipGv = rootView.findViewById(id);
        if (mVipGv == null) {
            missingId(rootView, id);
        }

        id = R.id.membership_agreement_tv;
        TextView membershipAgreementTv = rootView.findViewById(id);
        if (membershipAgreementTv == null) {
            missingId(rootView, id);
        }

        id = R.id.membership_service_description;
        TextView membershipServiceDescription = rootView.findViewById(id);
        if (membershipServiceDescription == null) {
            missingId(rootView, id);
        }

        // The lookup id is offers_price while the local and field are named offersPriceTv.
        // Renaming the id in the layout means changing this line, not a name derived from the
        // field.
        id = R.id.offers_price;
        TextView offersPriceTv = rootView.findViewById(id);
        if (offersPriceTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_coupon_amount_tv;
        TextView popupCouponAmountTv = rootView.findViewById(id);
        if (popupCouponAmountTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_coupon_buy_tv;
        TextView popupCouponBuyTv = rootView.findViewById(id);
        if (popupCouponBuyTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_coupon_discount_price_tv;
        TextView popupCouponDiscountPriceTv = rootView.findViewById(id);
        if (popupCouponDiscountPriceTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_coupon_origin_price_tv;
        TextView popupCouponOriginPriceTv = rootView.findViewById(id);
        if (popupCouponOriginPriceTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_coupon_time_tv;
        CountdownView popupCouponTimeTv = rootView.findViewById(id);
        if (popupCouponTimeTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_reduction_amount_tv;
        TextView popupReductionAmountTv = rootView.findViewById(id);
        if (popupReductionAmountTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_reduction_buy_tv;
        TextView popupReductionBuyTv = rootView.findViewById(id);
        if (popupReductionBuyTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_reduction_discount_price_tv;
        TextView popupReductionDiscountPriceTv = rootView.findViewById(id);
        if (popupReductionDiscountPriceTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_reduction_residue_tv;
        TextView popupReductionResidueTv = rootView.findViewById(id);
        if (popupReductionResidueTv == null) {
            missingId(rootView, id);
        }

        id = R.id.popup_reduction_time_tv;
        CountdownView popupReductionTimeTv = rootView.findViewById(id);
        if (popupReductionTimeTv == null) {
            missingId(rootView, id);
        }

        id = R.id.price_unit;
        TextView priceUnit = rootView.findViewById(id);
        if (priceUnit == null) {
            missingId(rootView, id);
        }

        id = R.id.reduction_coupon_title_tv;
        TextView reductionCouponTitleTv = rootView.findViewById(id);
        if (reductionCouponTitleTv == null) {
            missingId(rootView, id);
        }

        id = R.id.reduction_desc_tv;
        TextView reductionDescTv = rootView.findViewById(id);
        if (reductionDescTv == null) {
            missingId(rootView, id);
        }

        // The content group and the loading group are looked up separately and both must be
        // present. Which of them is visible at a given time is decided outside this class.
        id = R.id.reduction_popup_content_group;
        LinearLayout reductionPopupContentGroup = rootView.findViewById(id);
        if (reductionPopupContentGroup == null) {
            missingId(rootView, id);
        }

        id = R.id.reduction_popup_loading_group;
        LinearLayout reductionPopupLoadingGroup = rootView.findViewById(id);
        if (reductionPopupLoadingGroup == null) {
            missingId(rootView, id);
        }

        id = R.id.reduction_popup_mask;
        FrameLayout reductionPopupMask = rootView.findViewById(id);
        if (reductionPopupMask == null) {
            missingId(rootView, id);
        }

        // Looks up reduction_price_sd into reductionPriceSdTv. This is a different view from
        // reduction_price_tv, looked up further down.
        id = R.id.reduction_price_sd;
        TextView reductionPriceSdTv = rootView.findViewById(id);
        if (reductionPriceSdTv == null) {
            missingId(rootView, id);
        }

        id = R.id.reduction_price_tv;
        TextView reductionPriceTv = rootView.findViewById(id);
        if (reductionPriceTv == null) {
            missingId(rootView, id);
        }

        id = R.id.reduction_residue_tv;
        TextView reductionResidueTv = rootView.findViewById(id);
        if (reductionResidueTv == null) {
            missingId(rootView, id);
        }

        id = R.id.reduction_status_tv;
        TextView reductionStatusTv = rootView.findViewById(id);
        if (reductionStatusTv == null) {
            missingId(rootView, id);
        }

        // This RecyclerView is distinct from customerReviewsList. Both have to exist in the layout
        // for bind to succeed.
        id = R.id.rv_supply_inline;
        RecyclerView rvSupplyInline = rootView.findViewById(id);
        if (rvSupplyInline == null) {
            missingId(rootView, id);
        }

        id = R.id.tv_des;
        TextView tvDes = rootView.findViewById(id);
        if (tvDes == null) {
            missingId(rootView, id);
        }

        id = R.id.tv_desc;
        TextView tvDesc = rootView.findViewById(id);
        if (tvDesc == null) {
            missingId(rootView, id);
        }

        id = R.id.tv_supply_inline_state;
        TextView tvSupplyInlineState = rootView.findViewById(id);
        if (tvSupplyInlineState == null) {
            missingId(rootView, id);
        }

        id = R.id.tv_supply_inline_summary;
        TextView tvSupplyInlineSummary = rootView.findViewById(id);
        if (tvSupplyInlineSummary == null) {
            missingId(rootView, id);
        }

        id = R.id.tv_supply_inline_tip;
        TextView tvSupplyInlineTip = rootView.findViewById(id);
        if (tvSupplyInlineTip == null) {
            missingId(rootView, id);
        }

        id = R.id.tv_supply_inline_title;
        TextView tvSupplyInlineTitle = rootView.findViewById(id);
        if (tvSupplyInlineTitle == null) {
            missingId(rootView, id);
        }

        id = R.id.tv_supply_module_action;
        TextView tvSupplyModuleAction = rootView.findViewById(id);
        if (tvSupplyModuleAction == null) {
            missingId(rootView, id);
        }

        id = R.id.tv_supply_module_hint;
        TextView tvSupplyModuleHint = rootView.findViewById(id);
        if (tvSupplyModuleHint == null) {
            missingId(rootView, id);
        }

        id = R.id.tv_supply_module_state;
        TextView tvSupplyModuleState = rootView.findViewById(id);
        if (tvSupplyModuleState == null) {
            missingId(rootView, id);
        }

        // The last lookup. Reaching the return below means every required id resolved to a view of
        // the expected type.
        id = R.id.tv_supply_reset_time;
        TextView tvSupplyResetTime = rootView.findViewById(id);
        if (tvSupplyResetTime == null) {
            missingId(rootView, id);
        }

        // The cast requires rootView itself to be a RelativeLayout. Passing a child view, or the
        // root of a different layout, fails here with ClassCastException, even if every id above
        // happened to resolve.
        return new FragmentVipCenterBinding(
                (RelativeLayout) rootView,
                couponPopupBannerIv,
                couponPopupCard,
                couponPopupMask,
                customerReviewsList,
                equityTv,
                llSupplyInlineShell,
                mAgreeIv,
                mCouponLlReduce,
                mCouponLlSd,
                mCouponPriceTv,
                mCouponTimeTv,
                mCouponTimeTvReduce,
                mCouponTimeTvSd,
                mGetCouponLl,
                mPayTv,
                mSupplyAgreeIv,
                mSupplyMembershipAgreementTv,
                mSupplyMembershipServiceDescription,
                mSupplyPayTv,
                mTipTv,
                mVipGv,
                membershipAgreementTv,
                membershipServiceDescription,
                offersPriceTv,
                popupCouponAmountTv,
                popupCouponBuyTv,
                popupCouponDiscountPriceTv,
                popupCouponOriginPriceTv,
                popupCouponTimeTv,
                popupReductionAmountTv,
                popupReductionBuyTv,
                popupReductionDiscountPriceTv,
                popupReductionResidueTv,
                popupReductionTimeTv,
                priceUnit,
                reductionCouponTitleTv,
                reductionDescTv,
                reductionPopupContentGroup,
                reductionPopupLoadingGroup,
                reductionPopupMask,
                reductionPriceSdTv,
                reductionPriceTv,
                reductionResidueTv,
                reductionStatusTv,
                rvSupplyInline,
                tvDes,
                tvDesc,
                tvSupplyInlineState,
                tvSupplyInlineSummary,
                tvSupplyInlineTip,
                tvSupplyInlineTitle,
                tvSupplyModuleAction,
                tvSupplyModuleHint,
                tvSupplyModuleState,
                tvSupplyResetTime);
    }

    /**
     * Builds the error message from the resource entry name rather than the raw int, so a failure
     * for R.id.tv_des reads "Missing required view with ID: <package>:id/tv_des". If resId is not
     * a known resource, getResourceName throws Resources.NotFoundException instead.
     */
    private static void missingId(@NonNull View rootView, int resId) {
        String name = rootView.getResources().getResourceName(resId);
        // The exception is unchecked, so neither bind nor inflate declares it. It propagates out
        // of bind before the constructor runs, so no binding with null fields can be created.
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
