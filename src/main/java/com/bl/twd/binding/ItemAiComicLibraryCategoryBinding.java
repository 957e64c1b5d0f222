/*
 * Gives typed access to the two views of the item_ai_comic_library_category layout. inflate
 * creates the tree and passes it to bind. bind finds the name text and the indicator by id and
 * builds a holder whose fields never change, or throws a NullPointerException naming the first
 * missing id.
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

public final class ItemAiComicLibraryCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so bind accepts whatever view carries v_indicator, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View indicator;

  private ItemAiComicLibraryCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull View indicator) {
    this.root = rootView;
    this.tvName = tvName;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAiComicLibraryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiComicLibraryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_ai_comic_library_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiComicLibraryCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tv_name is checked before v_indicator, so when both are missing the message names tv_name.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemAiComicLibraryCategoryBinding((LinearLayout) rootView, tvName, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
