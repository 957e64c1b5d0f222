/*
 * Binds the item_ai_comic_work_card layout. Its FrameLayout root holds a cover frame, a
 * RoundImageView, state and more icons, an action ConstraintLayout, a progress frame with a
 * ProgressBar, a state placeholder, and text views for name, description, status, estimated
 * duration, progress percent, error and download. inflate builds the layout and passes its root to
 * bind. bind looks up all 15 child views in the same order as the fields and constructs the
 * binding only when every one is found. The instance holds nothing but these final references.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class ItemAiComicWorkCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errText;

  @NonNull
  public final FrameLayout flCover;

  /**
   * The view under R.id.iv must be a RoundImageView or a subclass of it. A plain ImageView there
   * throws ClassCastException during lookup rather than the missing-view exception.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStateIcon;

  @NonNull
  public final ConstraintLayout layoutActions;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout llStatePlaceholder;

  @NonNull
  public final ProgressBar pbGenerateProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEstimatedDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkDownLoad;

  private ItemAiComicWorkCardBinding(@NonNull FrameLayout rootView, @NonNull TextView errText,
      @NonNull FrameLayout flCover, @NonNull RoundImageView iv, @NonNull ImageView ivMore,
      @NonNull ImageView ivStateIcon, @NonNull ConstraintLayout layoutActions,
      @NonNull FrameLayout layoutProgress, @NonNull LinearLayout llStatePlaceholder,
      @NonNull ProgressBar pbGenerateProgress, @NonNull TextView tvDesc,
      @NonNull TextView tvEstimatedDuration, @NonNull TextView tvName,
      @NonNull TextView tvProgressPercent, @NonNull TextView tvStatus,
      @NonNull TextView tvWorkDownLoad) {
    this.rootView = rootView;
    this.errText = errText;
    this.flCover = flCover;
    this.iv = iv;
    this.ivMore = ivMore;
    this.ivStateIcon = ivStateIcon;
    this.layoutActions = layoutActions;
    this.layoutProgress = layoutProgress;
    this.llStatePlaceholder = llStatePlaceholder;
    this.pbGenerateProgress = pbGenerateProgress;
    this.tvDesc = tvDesc;
    this.tvEstimatedDuration = tvEstimatedDuration;
    this.tvName = tvName;
    this.tvProgressPercent = tvProgressPercent;
    this.tvStatus = tvStatus;
    this.tvWorkDownLoad = tvWorkDownLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiComicWorkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_* attributes are not applied without a parent. When a container is known,
    // the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiComicWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false. The root
    // is added to parent only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_ai_comic_work_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiComicWorkCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A break exits with id still set to the failed lookup. Falling through to the return means
    // all 15 views exist.
    missingId: {
      id = R.id.err_tv;
      TextView errText = rootView.findViewById(id);
      if (errText == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_state_icon;
      ImageView ivStateIcon = rootView.findViewById(id);
      if (ivStateIcon == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      ConstraintLayout layoutActions = rootView.findViewById(id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      FrameLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.ll_state_placeholder;
      LinearLayout llStatePlaceholder = rootView.findViewById(id);
      if (llStatePlaceholder == null) {
        break missingId;
      }

      id = R.id.pb_generate_progress;
      ProgressBar pbGenerateProgress = rootView.findViewById(id);
      if (pbGenerateProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // This ID and tvWorkDownLoad are camelCase in R.id, unlike the other IDs; each must match
      // its layout ID exactly or the lookup returns null.
      id = R.id.tvEstimatedDuration;
      TextView tvEstimatedDuration = rootView.findViewById(id);
      if (tvEstimatedDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = rootView.findViewById(id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWorkDownLoad;
      TextView tvWorkDownLoad = rootView.findViewById(id);
      if (tvWorkDownLoad == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemAiComicWorkCardBinding((FrameLayout) rootView, errText, flCover, iv, ivMore,
          ivStateIcon, layoutActions, layoutProgress, llStatePlaceholder, pbGenerateProgress, tvDesc,
          tvEstimatedDuration, tvName, tvProgressPercent, tvStatus, tvWorkDownLoad);
    }
    // Only the first failure is reported. If tv_status and tvWorkDownLoad are both absent, the
    // message ends in ":id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
