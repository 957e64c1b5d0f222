/*
 * Binds a title-bar layout into typed references to ten views found by id, plus the root
 * LinearLayout. The root is exposed both through getRoot and as contentLayout. inflate builds the
 * tree and hands it to bind, which checks ids in declaration order and stops at the first absent
 * one, throwing a NullPointerException that names it. Because contentLayout is the root itself
 * rather than a looked-up child, it can never cause a missing-id failure, and any change made
 * through it affects the whole bar.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class TitleBarBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The view passed to bind; contentLayout refers to this same object.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView ivView;

  @androidx.annotation.NonNull
  public final LinearLayout titleLayout;

  @androidx.annotation.NonNull
  public final ImageView backImage;

  @androidx.annotation.NonNull
  public final ImageView rightImage;

  @androidx.annotation.NonNull
  public final TextView rightText;

  @androidx.annotation.NonNull
  public final TextView rightText2;

  /**
   * Not a separate child: bind fills it with the root view, so it is identical to getRoot().
   */
  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final ImageView shareImage;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * cast.
   */
  @androidx.annotation.NonNull
  public final View dividerLine;

  @androidx.annotation.NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Private, so instances are made only by bind, after all ten lookups returned non-null.
   */
  private TitleBarBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull ImageView ivView,
      @androidx.annotation.NonNull LinearLayout titleLayout,
      @androidx.annotation.NonNull ImageView backImage,
      @androidx.annotation.NonNull ImageView rightImage, @androidx.annotation.NonNull TextView rightText,
      @androidx.annotation.NonNull TextView rightText2,
      @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull ImageView shareImage, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull View dividerLine,
      @androidx.annotation.NonNull RelativeLayout titleBarLayout) {
    this.rootLayout = rootLayout;
    this.ivView = ivView;
    this.titleLayout = titleLayout;
    this.backImage = backImage;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.rightText2 = rightText2;
    this.contentLayout = contentLayout;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static TitleBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is used, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TitleBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the root of the inflated bar is what bind receives; the explicit
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.common_title6, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TitleBarBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is ever reported.
      id = R.id.ivView;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.m_right_iv;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.m_right_tv;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.m_right_tv2;
      TextView rightText2 = rootView.findViewById(id);
      if (rightText2 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not reassigned here. The cast throws
      // ClassCastException if the layout's top-level view is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.m_share_iv;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.partline;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      // This id is a child RelativeLayout, distinct from the LinearLayout root.
      id = R.id.title_layout;
      RelativeLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // rootView fills two parameters: the root and contentLayout.
      return new TitleBarBinding((LinearLayout) rootView, ivView, titleLayout, backImage, rightImage,
          rightText, rightText2, contentLayout, shareImage, titleText, dividerLine, titleBarLayout);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact absent
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
