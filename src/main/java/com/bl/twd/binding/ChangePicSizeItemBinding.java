/*
 * Wraps the item_change_pic_size layout with typed references to its ConstraintLayout root, a
 * Guideline and two TextViews. inflate builds the view tree and hands it to bind, which checks
 * each required child and throws on the first one that is absent. The container field is the root
 * itself, not a separate child.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ChangePicSizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private ChangePicSizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline line, @NonNull TextView tvName,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePicSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePicSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call. The inflater itself never
    // attaches, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_change_pic_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePicSizeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // This is the root cast, not a lookup, so it cannot break out. container and getRoot() are
      // the same object, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // This point is reached only when all three lookups returned non-null, which keeps the
      // @NonNull fields valid.
      return new ChangePicSizeItemBinding((ConstraintLayout) rootView, container, line, tvName,
          tvText);
    }
    // getResourceName gives the full package:type/entry name of the last ID tried, for example the
    // tvText entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
