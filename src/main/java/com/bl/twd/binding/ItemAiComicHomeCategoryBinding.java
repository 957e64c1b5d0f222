/*
 * Wraps a category list item layout whose root is a single TextView. inflate builds the item and
 * passes it to bind. bind performs no lookup by ID; it rejects a null root, casts the root, and
 * stores that one view as both getRoot() and categoryText.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

import java.util.Objects;

public final class ItemAiComicHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryText;

  private ItemAiComicHomeCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiComicHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiComicHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the item parent-appropriate LayoutParams,
    // which suits rows created for a list before they are attached.
    View root = inflater.inflate(R.layout.item_ai_comic_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiComicHomeCategoryBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root is rejected here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    TextView textView = (TextView) rootView;

    // Both fields hold the same TextView; no other view is looked up.
    return new ItemAiComicHomeCategoryBinding((TextView) rootView, textView);
  }
}
