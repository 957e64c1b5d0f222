/*
 * Binds a LinearLayout-rooted option item layout, exposing its title text and an indicator view.
 * inflate creates the layout and passes it to bind, which requires both ids and throws a
 * NullPointerException naming the first absent one.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class ItemAiComicDialogOptionBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvOptionTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View vOptionIndicator;

  private ItemAiComicDialogOptionBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvOptionTitle,
      @androidx.annotation.NonNull View vOptionIndicator) {
    this.rootView = rootView;
    this.tvOptionTitle = tvOptionTitle;
    this.vOptionIndicator = vOptionIndicator;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemAiComicDialogOptionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the item root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemAiComicDialogOptionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the item view itself, so bind searches
    // and casts the item and not the parent.
    View root = inflater.inflate(R.layout.item_ai_comic_dialog_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemAiComicDialogOptionBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup; if tv_option_title is missing, v_option_indicator is
      // never searched and the message names tv_option_title.
      id = R.id.tv_option_title;
      TextView tvOptionTitle = rootView.findViewById(R.id.tv_option_title);
      if (tvOptionTitle != null) {
        id = R.id.v_option_indicator;
        View vOptionIndicator = rootView.findViewById(R.id.v_option_indicator);
        if (vOptionIndicator != null) {
          // The cast requires the root to be a LinearLayout, else ClassCastException.
          return new ItemAiComicDialogOptionBinding((LinearLayout) rootView, tvOptionTitle,
              vOptionIndicator);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
