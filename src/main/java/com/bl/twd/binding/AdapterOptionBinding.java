/*
 * Binds one option row whose LinearLayout root holds a hint text, a name text and a picture. The
 * inflate overloads inflate adapter_option and pass the root to bind. bind looks up the three
 * children in order and builds the binding through the private constructor. The first absent child
 * ends the search with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AdapterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView picImage;

  private AdapterOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView hintText,
      @NonNull TextView nameText, @NonNull ImageView picImage) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.nameText = nameText;
    this.picImage = picImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true the root is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Reaching the return means all three lookups found a view; a break from any null check skips
    // it.
    missingId: {
      id = R.id.m_hint_tv;
      TextView hintText = rootView.findViewById(R.id.m_hint_tv);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameText = rootView.findViewById(R.id.m_name_tv);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView picImage = rootView.findViewById(R.id.m_pic_iv);
      if (picImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AdapterOptionBinding((LinearLayout) rootView, hintText, nameText, picImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
