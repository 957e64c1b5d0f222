/*
 * Wraps an inflated detail-screen layout whose root is a RelativeLayout and holds direct
 * references to its fifteen required child views, including a scroll container, a title bar,
 * description toggle controls, several text views and a StandardGSYVideoPlayer. Callers either
 * call inflate, which builds the view tree from the layout resource and then hands it to bind, or
 * call bind directly on a tree they already have. bind looks up each view once, so later code
 * reads the public fields instead of repeating findViewById. A binding is only ever built with all
 * fields non-null, because any absent view makes bind throw before the constructor runs.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class AiComicExampleDetailBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomActionContainer;

  @NonNull
  public final TextView btnCreateSame;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDescToggle;

  @NonNull
  public final LinearLayout layoutDescToggle;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final TextView tvDescToggle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetailBadge;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStyleInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AiComicExampleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomActionContainer, @NonNull TextView btnCreateSame,
      @NonNull NestedScrollView contentScroll, @NonNull ImageView ivBack,
      @NonNull ImageView ivDescToggle, @NonNull LinearLayout layoutDescToggle,
      @NonNull FrameLayout rlTitle, @NonNull TextView tvDescToggle,
      @NonNull TextView tvDescription, @NonNull TextView tvDetailBadge,
      @NonNull TextView tvHint, @NonNull TextView tvStyleInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvViewCount, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.bottomActionContainer = bottomActionContainer;
    this.btnCreateSame = btnCreateSame;
    this.contentScroll = contentScroll;
    this.ivBack = ivBack;
    this.ivDescToggle = ivDescToggle;
    this.layoutDescToggle = layoutDescToggle;
    this.rlTitle = rlTitle;
    this.tvDescToggle = tvDescToggle;
    this.tvDescription = tvDescription;
    this.tvDetailBadge = tvDetailBadge;
    this.tvHint = tvHint;
    this.tvStyleInfo = tvStyleInfo;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the root typed as RelativeLayout rather than plain View, so callers that need
   * layout-specific methods need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a window or view group itself.
   */
  @NonNull
  public static AiComicExampleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiComicExampleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed only so the inflater can build layout params from the
    // layout's attributes. attachToRoot is always false here, so the returned view is the inflated
    // root and not the parent, and any attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.activity_ai_comic_example_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiComicExampleDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, the block is left with
    // id still naming that view, and the error message after the block reports it.
    int id;
    // Lookups run in a fixed order and the first null ends the block. If several views are absent,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.bottom_action_container;
      LinearLayout bottomActionContainer = rootView.findViewById(R.id.bottom_action_container);
      if (bottomActionContainer == null) {
        break missingId;
      }

      id = R.id.btn_create_same;
      TextView btnCreateSame = rootView.findViewById(R.id.btn_create_same);
      if (btnCreateSame == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = rootView.findViewById(R.id.content_scroll);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_desc_toggle;
      ImageView ivDescToggle = rootView.findViewById(R.id.iv_desc_toggle);
      if (ivDescToggle == null) {
        break missingId;
      }

      id = R.id.layout_desc_toggle;
      LinearLayout layoutDescToggle = rootView.findViewById(R.id.layout_desc_toggle);
      if (layoutDescToggle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_toggle;
      TextView tvDescToggle = rootView.findViewById(R.id.tv_desc_toggle);
      if (tvDescToggle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_detail_badge;
      TextView tvDetailBadge = rootView.findViewById(R.id.tv_detail_badge);
      if (tvDetailBadge == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_style_info;
      TextView tvStyleInfo = rootView.findViewById(R.id.tv_style_info);
      if (tvStyleInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(R.id.tv_view_count);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout, even though every child was found.
      return new AiComicExampleDetailBinding((RelativeLayout) rootView, bottomActionContainer,
          btnCreateSame, contentScroll, ivBack, ivDescToggle, layoutDescToggle, rlTitle,
          tvDescToggle, tvDescription, tvDetailBadge, tvHint, tvStyleInfo, tvTitle,
          tvViewCount, videoPlayer);
    }
    // getResourceName returns the full package:type/entry form, so a missing R.id.tv_hint gives a
    // name ending in id/tv_hint instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
