/*
 * Holds the four child views of the layout_item_select_model layout, two images and two texts
 * under a RelativeLayout root. The inflate overloads inflate that layout, attach it to a parent
 * only when asked and hand the root to bind, which finds each child by id in a fixed order and
 * throws on the first one that is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class SelectModelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private SelectModelItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView selectImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.selectImage = selectImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectModelItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    // id is set before each lookup, so a null result breaks out with the id of that view, for
    // example tvtext1 when the first three children are present.
    missingId: {
      id = R.id.ivicon;
      ImageView iconImage = rootView.findViewById(R.id.ivicon);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivselect;
      ImageView selectImage = rootView.findViewById(R.id.ivselect);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tvtext;
      TextView titleText = rootView.findViewById(R.id.tvtext);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvtext1;
      TextView subtitleText = rootView.findViewById(R.id.tvtext1);
      if (subtitleText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another type passes the id
      // checks and only then throws ClassCastException.
      return new SelectModelItemBinding((RelativeLayout) rootView, iconImage, selectImage,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
