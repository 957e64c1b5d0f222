/*
 * Binds the item_ai_comic_video_ratio layout: a LinearLayout root holding one AppCompatTextView
 * found by tv_ratio. inflate creates the tree, and bind checks that single view, returning the
 * binding or throwing a NullPointerException naming tv_ratio.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAiComicVideoRatioBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ratioText;

  private ItemAiComicVideoRatioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ratioText) {
    this.rootView = rootView;
    this.ratioText = ratioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiComicVideoRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiComicVideoRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the item root. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_ai_comic_video_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiComicVideoRatioBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id equal to R.id.tv_ratio.
    missingId: {
      id = R.id.tv_ratio;
      AppCompatTextView ratioText = (AppCompatTextView) rootView.findViewById(R.id.tv_ratio);
      if (ratioText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new ItemAiComicVideoRatioBinding((LinearLayout) rootView, ratioText);
    }
    // The thrown message is the fixed prefix followed by the resource name of tv_ratio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
