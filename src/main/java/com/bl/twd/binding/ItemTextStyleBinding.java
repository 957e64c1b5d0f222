/*
 * Binds the item_text_style layout, giving typed access to a CircleImageView icon and a background
 * view under a ConstraintLayout root. Both inflate overloads end in bind, which resolves ivIcon
 * and then viewBg and throws on the first one it cannot find.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.widget.CircleImageView;

public final class ItemTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icon;

  /**
   * Typed only as View, so callers get just View methods without a cast.
   */
  @NonNull
  public final View background;

  private ItemTextStyleBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView icon,
      @NonNull View background) {
    this.rootView = rootView;
    this.icon = icon;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only on request, so parent may be null when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStyleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // The generic findViewById result is cast to CircleImageView on assignment; a view of
      // another type under this id throws ClassCastException.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemTextStyleBinding((ConstraintLayout) rootView, icon, background);
    }
    // Example: with ivIcon present and viewBg absent, id is R.id.viewBg when the block is left, so
    // the message names viewBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
