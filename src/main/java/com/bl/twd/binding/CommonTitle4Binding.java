/*
 * Wraps the common_title4 title-bar layout and exposes its root LinearLayout, a RelativeLayout
 * title area, three image views, three text views and a divider view. bind resolves eight children
 * by ID in a fixed order and stops at the first absent one, throwing with that ID's name.
 * contentLayout is not looked up; it is the root itself. Instances are built only through bind, so
 * every public field is non-null once one exists.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * Fields are public and final, so callers reach the views directly but cannot swap them after
 * binding.
 */
public final class CommonTitle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mRightIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mRightTv2;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View partline;

  @NonNull
  public final RelativeLayout titleLayout;

  private CommonTitle4Binding(@NonNull LinearLayout rootView, @NonNull ImageView mBackIv,
      @NonNull ImageView mRightIv, @NonNull TextView mRightTv, @NonNull TextView mRightTv2,
      @NonNull LinearLayout contentLayout, @NonNull ImageView mShareIv,
      @NonNull TextView titleTv, @NonNull View partline, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mRightIv = mRightIv;
    this.mRightTv = mRightTv;
    this.mRightTv2 = mRightTv2;
    this.contentLayout = contentLayout;
    this.mShareIv = mShareIv;
    this.titleTv = titleTv;
    this.partline = partline;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitle4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params match parent. addView
    // below then attaches exactly once, and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_title4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The lookup order fixes which ID the error reports. For example, if both m_right_tv and
    // m_share_iv are absent, only m_right_tv is named, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.m_back_iv;
      ImageView mBackIv = rootView.findViewById(id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_right_iv;
      ImageView mRightIv = rootView.findViewById(id);
      if (mRightIv == null) {
        break missingId;
      }

      id = R.id.m_right_tv;
      TextView mRightTv = rootView.findViewById(id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.m_right_tv2;
      TextView mRightTv2 = rootView.findViewById(id);
      if (mRightTv2 == null) {
        break missingId;
      }

      // The same object as rootView, so contentLayout == getRoot(). No lookup is made here, and id
      // still holds m_right_tv2, which is harmless because no break can follow before id is set
      // again.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.m_share_iv;
      ImageView mShareIv = rootView.findViewById(id);
      if (mShareIv == null) {
        break missingId;
      }

      // The view is looked up by m_title_tv but stored in the field titleTv.
      id = R.id.m_title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Declared as a plain View, so any widget type carrying this ID is accepted without a cast
      // failure.
      id = R.id.partline;
      View partline = rootView.findViewById(id);
      if (partline == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new CommonTitle4Binding((LinearLayout) rootView, mBackIv, mRightIv, mRightTv,
          mRightTv2, contentLayout, mShareIv, titleTv, partline, titleLayout);
    }
    // id holds the ID of the lookup that broke out, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
