/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, exposed as tvText.
 * inflate creates the tree from the layout resource and passes it to bind. bind performs the
 * single lookup and throws a NullPointerException naming the ID if the view is absent.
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

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false. The parent, if any, only supplies layout params before the
    // optional addView below.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_brpugw22_activity_zahhia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    // With only one view to find, the ID is written directly into the error path instead of being
    // tracked in a variable. findViewById also matches the root itself if the root carries this
    // ID.
    TextView tvText = rootView.findViewById(R.id.tv_text_uurlds);
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text_uurlds);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a LinearLayout, even when the text view
    // was found.
    return new LinearTextBinding((LinearLayout) rootView, tvText);
  }
}
