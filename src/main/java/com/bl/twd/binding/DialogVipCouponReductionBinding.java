/*
 * Binds the dialog_vip_coupon_reduction layout, whose root is a FrameLayout holding four
 * TextViews, an ImageView and a CountdownView from the cn.iwgang countdownview library. inflate
 * creates the tree detached, attaches it to parent only when asked, and then calls bind. bind
 * walks six ids in a fixed order and returns a binding only if every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. The private constructor stores each view in a
 * final field.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.bl.twd.R;

public final class DialogVipCouponReductionBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView amountText;

  @androidx.annotation.NonNull
  public final TextView buyText;

  @androidx.annotation.NonNull
  public final TextView discountPriceText;

  @androidx.annotation.NonNull
  public final ImageView panelImage;

  @androidx.annotation.NonNull
  public final TextView residueText;

  /**
   * Typed as the library's CountdownView, so the layout element with this id must be that class or
   * a subclass for the cast in bind to succeed.
   */
  @androidx.annotation.NonNull
  public final CountdownView timeCountdown;

  private DialogVipCouponReductionBinding(@androidx.annotation.NonNull FrameLayout rootLayout,
      @androidx.annotation.NonNull TextView amountText, @androidx.annotation.NonNull TextView buyText,
      @androidx.annotation.NonNull TextView discountPriceText,
      @androidx.annotation.NonNull ImageView panelImage, @androidx.annotation.NonNull TextView residueText,
      @androidx.annotation.NonNull CountdownView timeCountdown) {
    this.rootLayout = rootLayout;
    this.amountText = amountText;
    this.buyText = buyText;
    this.discountPriceText = discountPriceText;
    this.panelImage = panelImage;
    this.residueText = residueText;
    this.timeCountdown = timeCountdown;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static DialogVipCouponReductionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogVipCouponReductionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated FrameLayout rather than parent.
    // The parent's layout params still apply if parent is given.
    View root = inflater.inflate(R.layout.dialog_vip_coupon_reduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogVipCouponReductionBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Six lookups run from popup_reduction_amount_tv to popup_reduction_time_tv. For example, if
    // popup_reduction_panel_bg is absent, the first three succeed, id is left at that panel id,
    // and the last two are skipped.
    missingId: {
      id = R.id.popup_reduction_amount_tv;
      TextView amountText = (TextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.popup_reduction_buy_tv;
      TextView buyText = (TextView) rootView.findViewById(id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.popup_reduction_discount_price_tv;
      TextView discountPriceText = (TextView) rootView.findViewById(id);
      if (discountPriceText == null) {
        break missingId;
      }

      id = R.id.popup_reduction_panel_bg;
      ImageView panelImage = (ImageView) rootView.findViewById(id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.popup_reduction_residue_tv;
      TextView residueText = (TextView) rootView.findViewById(id);
      if (residueText == null) {
        break missingId;
      }

      id = R.id.popup_reduction_time_tv;
      // If the view under this id is not a CountdownView, the cast throws ClassCastException
      // instead of taking the missing-view path.
      CountdownView timeCountdown = (CountdownView) rootView.findViewById(id);
      if (timeCountdown == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new DialogVipCouponReductionBinding((FrameLayout) rootView, amountText, buyText,
          discountPriceText, panelImage, residueText, timeCountdown);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
