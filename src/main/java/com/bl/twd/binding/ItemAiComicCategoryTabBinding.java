/*
 * Binds item_ai_comic_category_tab: a LinearLayout root holding a TextView and a plain View, both
 * required. Call inflate to create the row, or bind on an existing tree. Either way, a missing
 * child raises a NullPointerException with that child's resource name.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAiComicCategoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tabTextView;

  /**
   * Typed as View, so a widget of any class with the v_indicator ID satisfies the lookup.
   */
  @NonNull
  public final View indicatorView;

  private ItemAiComicCategoryTabBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tabTextView, @NonNull View indicatorView) {
    this.rootLayout = rootLayout;
    this.tabTextView = tabTextView;
    this.indicatorView = indicatorView;
  }

  @NonNull
  public static ItemAiComicCategoryTabBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // tv_tab is searched before v_indicator; only the first absent ID is reported.
    missingId: {
      id = R.id.tv_tab;
      TextView tabTextView = rootView.findViewById(R.id.tv_tab);
      if (tabTextView == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View indicatorView = rootView.findViewById(R.id.v_indicator);
      if (indicatorView == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root changes type.
      return new ItemAiComicCategoryTabBinding((LinearLayout) rootView, tabTextView, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAiComicCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiComicCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root. Attaching, which needs a non-null
    // parent, happens only in the next step.
    View root = inflater.inflate(R.layout.item_ai_comic_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
