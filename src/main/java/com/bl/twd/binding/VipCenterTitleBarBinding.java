package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * Binding of the title bar included in vip_center; its root LinearLayout is exposed as
 * bottomLayout.
 */
public final class VipCenterTitleBarBinding implements ViewBinding {
  /**
   * The root of the bar itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleLabel;

  private VipCenterTitleBarBinding(@NonNull LinearLayout bottomLayout,
      @NonNull ImageView backButton,
      @NonNull TextView titleLabel) {
    this.bottomLayout = bottomLayout;
    this.backButton = backButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return bottomLayout;
  }

  @NonNull
  public static VipCenterTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same layout as TitleBarBinding3, but this binding also requires m_back_iv.
    View root = inflater.inflate(R.layout.common_title_mjdao_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCenterTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before m_title_tv, so when both are missing the back button id is reported.
      id = R.id.m_back_iv;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      return new VipCenterTitleBarBinding((LinearLayout) rootView, backButton, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
