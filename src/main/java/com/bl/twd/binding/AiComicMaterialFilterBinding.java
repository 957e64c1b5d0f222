/*
 * Wraps the item_ai_comic_material_filter layout, whose FrameLayout root holds a single TextView.
 * inflate builds the layout and passes its root to bind. bind finds tv_filter_name and returns a
 * binding holding both views, or throws an exception naming tv_filter_name when that view is
 * absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AiComicMaterialFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView tvFilterName;

  private AiComicMaterialFilterBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView tvFilterName) {
    this.rootLayout = rootLayout;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiComicMaterialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true needs a non-null parent, because addView is called on it. The
   * inflater itself never attaches, so the returned binding always wraps the item's own root.
   */
  @NonNull
  public static AiComicMaterialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_comic_material_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiComicMaterialFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // rootView must be a FrameLayout at this point, or this cast throws ClassCastException.
      return new AiComicMaterialFilterBinding((FrameLayout) rootView, tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
