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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;

/**
 * Binding of vip_center, the layout of VipCenterActivityOld: title bar, mode tabs, module texts
 * and the pay area.
 */
public final class VipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VipCenterTitleBarBinding titleBar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView tabNormal;

  @NonNull
  public final TextView tabSvip;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView primaryBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GradientView titleView;

  @NonNull
  public final ImageView agreeIcon;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Private; instances come only from bind(), after every view has been found.
   */
  private VipCenterBinding(@NonNull LinearLayout rootView,
      @NonNull VipCenterTitleBarBinding titleBar, @NonNull ImageView headerImage,
      @NonNull TextView tabNormal, @NonNull TextView tabSvip, @NonNull TextView statusText,
      @NonNull TextView detailText, @NonNull TextView titleText, @NonNull TextView descText,
      @NonNull TextView leftLabel, @NonNull TextView hintText, @NonNull TextView primaryBtn,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout contentLayout,
      @NonNull GradientView titleView, @NonNull ImageView agreeIcon, @NonNull TextView priceView,
      @NonNull TextView serviceText, @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.headerImage = headerImage;
    this.tabNormal = tabNormal;
    this.tabSvip = tabSvip;
    this.statusText = statusText;
    this.detailText = detailText;
    this.titleText = titleText;
    this.descText = descText;
    this.leftLabel = leftLabel;
    this.hintText = hintText;
    this.primaryBtn = primaryBtn;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.agreeIcon = agreeIcon;
    this.priceView = priceView;
    this.serviceText = serviceText;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so it is never attached twice; params still come from parent, and
    // addView runs only when attachToParent is set.
    View root = inflater.inflate(R.layout.vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCenterBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the first missing view.
    int id;
    // Views are looked up in field order. The first missing one leaves the block and is reported
    // below; later ids are not checked.
    missingId: {
      id = R.id.title_bar;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The included title bar is checked by its own bind(), which throws its own error when
      // m_back_iv or m_title_tv is missing.
      VipCenterTitleBarBinding titleBar = VipCenterTitleBarBinding.bind(titleBarView);

      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.tab_normal;
      TextView tabNormal = rootView.findViewById(id);
      if (tabNormal == null) {
        break missingId;
      }

      id = R.id.tab_svip;
      TextView tabSvip = rootView.findViewById(id);
      if (tabSvip == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.left_label;
      TextView leftLabel = rootView.findViewById(id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.primary_btn;
      TextView primaryBtn = rootView.findViewById(id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      GradientView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.agree_icon;
      ImageView agreeIcon = rootView.findViewById(id);
      if (agreeIcon == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The cast assumes vip_center has a LinearLayout root; otherwise ClassCastException.
      return new VipCenterBinding((LinearLayout) rootView, titleBar, headerImage, tabNormal,
          tabSvip, statusText, detailText, titleText, descText, leftLabel, hintText, primaryBtn,
          scrollView, contentLayout, titleView, agreeIcon, priceView, serviceText, loadingLayout);
    }
    // Reached only through a break. A missing price_view, for example, is reported only after all
    // the ids before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
