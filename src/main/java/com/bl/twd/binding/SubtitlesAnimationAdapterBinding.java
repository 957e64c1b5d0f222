/*
 * Wraps the adapter_subtitles_animation layout with its ConstraintLayout root and three children:
 * two ImageViews and a TextView. Both inflate overloads pass the new tree to bind, which fills the
 * fields or throws on the first absent child. Since the constructor is private, bind is the only
 * way to get an instance.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class SubtitlesAnimationAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView showSubtitleAnim;

  @NonNull
  public final TextView showSubtitleText;

  @NonNull
  public final ImageView showSubtitlesBg;

  private SubtitlesAnimationAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView showSubtitleAnim, @NonNull TextView showSubtitleText,
      @NonNull ImageView showSubtitlesBg) {
    this.rootView = rootView;
    this.showSubtitleAnim = showSubtitleAnim;
    this.showSubtitleText = showSubtitleText;
    this.showSubtitlesBg = showSubtitlesBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitlesAnimationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so any layout params set on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitlesAnimationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the optional addView is the single attach point.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_subtitles_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitlesAnimationAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in order show_subtitle_anim, show_subtitle_text, show_subtitles_bg, and the
    // first null exits the block with id set to that lookup.
    missingId: {
      id = R.id.show_subtitle_anim;
      ImageView showSubtitleAnim = rootView.findViewById(id);
      if (showSubtitleAnim == null) {
        break missingId;
      }

      id = R.id.show_subtitle_text;
      TextView showSubtitleText = rootView.findViewById(id);
      if (showSubtitleText == null) {
        break missingId;
      }

      // Reached only if the first two views were found. If this one is absent, the message names
      // show_subtitles_bg.
      id = R.id.show_subtitles_bg;
      ImageView showSubtitlesBg = rootView.findViewById(id);
      if (showSubtitlesBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new SubtitlesAnimationAdapterBinding((ConstraintLayout) rootView, showSubtitleAnim,
          showSubtitleText, showSubtitlesBg);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
