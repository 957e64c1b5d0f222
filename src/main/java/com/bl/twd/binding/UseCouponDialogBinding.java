/*
 * Provides typed access to eleven children of the dialog_use_coupon layout under a FrameLayout
 * root, including a CountdownView from the cn.iwgang countdown library. inflate builds the tree
 * and hands it to bind. bind looks the ids up in an order that differs from the constructor's
 * argument order, and builds the holder only when all are present. Because id tracks the lookup in
 * progress, a failure always reports the first id missing in lookup order.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.bl.twd.R;

public final class UseCouponDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView closeTv;

  /**
   * Typed as the library's CountdownView, so a view of another class under m_coupon_time_tv fails
   * the lookup with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CountdownView couponTimeView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView oldPrice2Tv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final ImageView offerBgIv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Arguments follow field order, not lookup order; bind reorders its locals to match.
   */
  private UseCouponDialogBinding(@NonNull FrameLayout rootLayout, @NonNull TextView buyTv,
      @NonNull TextView closeTv, @NonNull CountdownView couponTimeView, @NonNull TextView descTv,
      @NonNull TextView discountPriceTv, @NonNull TextView oldPrice2Tv, @NonNull TextView oldPriceTv,
      @NonNull ImageView offerBgIv, @NonNull LinearLayout priceLayout, @NonNull TextView priceTv,
      @NonNull LinearLayout timeLayout) {
    this.rootLayout = rootLayout;
    this.buyTv = buyTv;
    this.closeTv = closeTv;
    this.couponTimeView = couponTimeView;
    this.descTv = descTv;
    this.discountPriceTv = discountPriceTv;
    this.oldPrice2Tv = oldPrice2Tv;
    this.oldPriceTv = oldPriceTv;
    this.offerBgIv = offerBgIv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseCouponDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if both desc_tv and m_buy_tv are absent, the message names desc_tv, since it is
    // checked first, even though buyTv is the constructor's first view argument.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.m_buy_tv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.m_close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.m_coupon_time_tv;
      CountdownView couponTimeView = rootView.findViewById(id);
      if (couponTimeView == null) {
        break missingId;
      }

      id = R.id.m_discount_price_tv;
      TextView discountPriceTv = rootView.findViewById(id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.m_old_price2_tv;
      TextView oldPrice2Tv = rootView.findViewById(id);
      if (oldPrice2Tv == null) {
        break missingId;
      }

      id = R.id.m_old_price_tv;
      TextView oldPriceTv = rootView.findViewById(id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.offer_bg_iv;
      ImageView offerBgIv = rootView.findViewById(id);
      if (offerBgIv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups pass; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new UseCouponDialogBinding((FrameLayout) rootView, buyTv, closeTv, couponTimeView,
          descTv, discountPriceTv, oldPrice2Tv, oldPriceTv, offerBgIv, priceLayout, priceTv,
          timeLayout);
    }
    // getResourceName gives the id in package:type/entry form for the message, and throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
