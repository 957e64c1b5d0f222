/*
 * Binds one sort item of the tools list from item_tools_sort, whose ConstraintLayout root holds a
 * hot marker image, an item LinearLayout and a title text. inflate produces the root and hands it
 * to bind. bind resolves the three children in order and builds the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemToolsSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleText;

  private ItemToolsSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hotImage,
      @NonNull LinearLayout itemLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.hotImage = hotImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent, if given, only shapes the layout
    // params, and attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_tools_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Any break leaves this block before the return, so control reaches the exception only when a
    // lookup came back null.
    missingId: {
      id = R.id.hot_iv;
      ImageView hotImage = rootView.findViewById(R.id.hot_iv);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLayout = rootView.findViewById(R.id.item_ll);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(R.id.title_tv);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ItemToolsSortBinding((ConstraintLayout) rootView, hotImage, itemLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
