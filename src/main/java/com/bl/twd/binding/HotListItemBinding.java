/*
 * Binds a list item layout rooted at a ConstraintLayout and resolves five required views once, so
 * code that fills a row writes to fields instead of searching. inflate builds the tree from the
 * item layout and passes it to bind, and bind checks each view in turn and throws, naming the
 * first one that is absent. Field names differ from their view IDs: for example, authText maps to
 * tvAuther and viewV maps to viewBg. When editing the layout, search by ID rather than by field
 * name.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;

public final class HotListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authText;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view type carrying the viewBg ID satisfies bind.
   */
  @NonNull
  public final View viewV;

  private HotListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authText,
      @NonNull RoundImageView iv, @NonNull TextView incomeText, @NonNull TextView titleText,
      @NonNull View viewV) {
    this.rootView = rootView;
    this.authText = authText;
    this.iv = iv;
    this.incomeText = incomeText;
    this.titleText = titleText;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and passing false for attachToParent leaves attaching to the caller.
    View root = inflater.inflate(R.layout.item_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotListItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the thrown message names the first view found missing.
    // The lookup order here does not follow the constructor's parameter order.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundImageView iv = rootView.findViewById(R.id.ivCover);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvAuther;
      TextView authText = rootView.findViewById(R.id.tvAuther);
      if (authText == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView incomeText = rootView.findViewById(R.id.tvIncome);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewV = rootView.findViewById(R.id.viewBg);
      if (viewV == null) {
        break missingId;
      }

      // Arguments are reordered into the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new HotListItemBinding((ConstraintLayout) rootView, authText, iv, incomeText,
          titleText, viewV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
