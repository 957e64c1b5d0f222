/*
 * Binds the common_title_ai_comic_dark title bar: a LinearLayout root holding back, right and
 * share icons, two right-side texts, a title text, a divider view and a RelativeLayout. inflate
 * builds the layout and hands its root to bind. bind checks eight IDs in a fixed order, reuses the
 * root itself as containerLayout, and only then constructs the binding.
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

public final class CommonTitleAiComicDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightText2;

  /**
   * Not found by ID. bind sets it to rootView, so containerLayout and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View partLine;

  @NonNull
  public final RelativeLayout titleLayout;

  private CommonTitleAiComicDarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView rightIcon, @NonNull TextView rightText, @NonNull TextView rightText2,
      @NonNull LinearLayout containerLayout, @NonNull ImageView shareIcon,
      @NonNull TextView titleText, @NonNull View partLine,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.rightText2 = rightText2;
    this.containerLayout = containerLayout;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.partLine = partLine;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleAiComicDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleAiComicDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The root is inflated unattached and added
    // only afterwards.
    View root = inflater.inflate(R.layout.common_title_ai_comic_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleAiComicDarkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed, so the code after the block can name it.
    missingId: {
      id = R.id.m_back_iv;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.m_right_iv;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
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

      // This cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before m_share_iv, m_title_tv, partline and title_layout are
      // checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.m_share_iv;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.partline;
      // Typed as plain View, so any view class under partline passes.
      View partLine = rootView.findViewById(id);
      if (partLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new CommonTitleAiComicDarkBinding((LinearLayout) rootView, backIcon, rightIcon,
          rightText, rightText2, containerLayout, shareIcon, titleText, partLine, titleLayout);
    }
    // For example, if m_right_tv2 is absent, the message ends in ":id/m_right_tv2", because
    // m_back_iv through m_right_tv were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
