/*
 * Gives typed access to an ImageView and a RelativeLayout inside the subtitles-font adapter item,
 * whose root is a LinearLayout. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up both children and throws with the resource name of the first one absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class SubtitlesFontItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlContainer;

  private SubtitlesFontItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static SubtitlesFontItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv;
      // The field names differ from the IDs: R.id.iv maps to ivImage, and R.id.rl maps to
      // rlContainer. If iv is missing, rl is never checked and iv is reported.
      ImageView ivImage = view.findViewById(R.id.iv);
      if (ivImage != null) {
        id = R.id.rl;
        RelativeLayout rlContainer = view.findViewById(R.id.rl);
        if (rlContainer != null) {
          // The root is cast to LinearLayout, so any other root type throws ClassCastException
          // here.
          return new SubtitlesFontItemBinding((LinearLayout) view, ivImage, rlContainer);
        }
      }
    }
    // id holds the first ID whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubtitlesFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitlesFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_subtitles_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
