/*
 * Binds the item_ai_comic_config_filter layout, a FrameLayout root holding a single TextView.
 * inflate creates the tree, optionally adds it to parent, and passes it to bind, which finds
 * tv_name or throws naming that id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAiComicConfigFilterBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView tvName;

  private ItemAiComicConfigFilterBinding(@androidx.annotation.NonNull FrameLayout rootLayout,
      @androidx.annotation.NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ItemAiComicConfigFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemAiComicConfigFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so the FrameLayout itself is returned. attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_ai_comic_config_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemAiComicConfigFilterBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, any break out of this block means tv_name was not found.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemAiComicConfigFilterBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
