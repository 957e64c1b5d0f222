/*
 * Gives typed access to the three child views of the subtitle-animation item layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. Callers
 * that already hold an inflated view can call bind directly. bind looks up each child once, in a
 * fixed order, and throws if any is absent, so every public field is non-null once an instance
 * exists.
 */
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

public final class AiComicSubtitleAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showSubtitleAnim;

  @NonNull
  public final TextView showSubtitleText;

  @NonNull
  public final View showSubtitlesBg;

  private AiComicSubtitleAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showSubtitleAnim, @NonNull TextView showSubtitleText,
      @NonNull View showSubtitlesBg) {
    this.rootView = rootView;
    this.showSubtitleAnim = showSubtitleAnim;
    this.showSubtitleText = showSubtitleText;
    this.showSubtitlesBg = showSubtitlesBg;
  }

  @NonNull
  public static AiComicSubtitleAnimationBinding bind(@NonNull View view) {
    int id;
    // The labelled block sends every failed lookup to one error path. id is reassigned before each
    // lookup, so on exit it holds the ID of the first child that was not found.
    missingId: {
      id = R.id.show_subtitle_anim;
      ImageView showSubtitleAnim = view.findViewById(R.id.show_subtitle_anim);
      if (showSubtitleAnim != null) {
        id = R.id.show_subtitle_text;
        TextView showSubtitleText = view.findViewById(R.id.show_subtitle_text);
        if (showSubtitleText != null) {
          id = R.id.show_subtitles_bg;
          View showSubtitlesBg = view.findViewById(R.id.show_subtitles_bg);
          if (showSubtitlesBg != null) {
            // The cast requires the given view itself to be a LinearLayout; any other root type
            // throws ClassCastException here, not the missing-view error.
            return new AiComicSubtitleAnimationBinding((LinearLayout) view, showSubtitleAnim,
                showSubtitleText, showSubtitlesBg);
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message names
    // the absent child.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AiComicSubtitleAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiComicSubtitleAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching. The manual
    // addView then keeps one bind path for both cases. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ai_comic_subtitle_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
