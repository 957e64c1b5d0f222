/*
 * Binds the item_private_sort layout, whose root is a ConstraintLayout rather than a LinearLayout,
 * to four required child views: two image views and two text views. Both inflate overloads produce
 * the tree and delegate to bind, which checks bg_iv, head_iv, text_tv and title_tv in turn and
 * throws on the first missing one.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemPrivateSortBinding implements ViewBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Argument order matches the lookup order in bind: bgIv, headIv, textTv, then titleTv.
   */
  private ItemPrivateSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull ImageView headIv,
      @NonNull TextView textTv, @NonNull TextView titleTv) {
    this.rootLayout = rootView;
    this.bgIv = bgIv;
    this.headIv = headIv;
    this.textTv = textTv;
    this.titleTv = titleTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPrivateSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, is the addView call below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_private_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the type getRoot returns; a root of another type
      // throws ClassCastException here.
      return new ItemPrivateSortBinding((ConstraintLayout) rootView, bgIv, headIv, textTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
