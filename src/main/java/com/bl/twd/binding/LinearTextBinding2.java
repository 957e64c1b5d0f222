/*
 * Binds a layout rooted at a LinearLayout with a single required TextView, exposed as tvText.
 * Either inflate it from the layout resource, which then calls bind, or pass an existing tree to
 * bind. A missing view ends in a NullPointerException that names the resource.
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

public final class LinearTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private LinearTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using the parent only for layout params. With attachToParent true, a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_amzdxv21_activity_oijrcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding2 bind(@NonNull View rootView) {
    // A single lookup, so its ID is named directly in the failure message. The search covers the
    // root and all of its descendants.
    TextView tvText = rootView.findViewById(R.id.tv_text_yknmfj);
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text_yknmfj);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
    // after the lookup has already succeeded.
    return new LinearTextBinding2((LinearLayout) rootView, tvText);
  }
}
