/*
 * Binds the dialog_cash_coupon layout: a LinearLayout root with an ImageView, an EditText and a
 * TextView found by their m_-prefixed IDs. bind looks up the three views in that order and returns
 * a binding only when all of them exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogCashCouponBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText couponInput;

  @NonNull
  public final TextView payText;

  private DialogCashCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull EditText couponInput,
      @NonNull TextView payText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.couponInput = couponInput;
    this.payText = payText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_cash_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashCouponBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both m_close_iv and m_pay_tv are missing, id still
    // holds m_close_iv when the break fires.
    missingId: {
      id = R.id.m_close_iv;
      ImageView closeIcon = (ImageView) rootView.findViewById(R.id.m_close_iv);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.m_coupon_et;
      EditText couponInput = (EditText) rootView.findViewById(R.id.m_coupon_et);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.m_pay_tv;
      TextView payText = (TextView) rootView.findViewById(R.id.m_pay_tv);
      if (payText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the root type getRoot returns; any other root
      // class fails here.
      return new DialogCashCouponBinding((LinearLayout) rootView, closeIcon, couponInput, payText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
