/*
 * Binds a layout whose root is a LinearLayout and which has one required TextView, exposed as
 * tvText. inflate builds the tree from the layout resource and delegates to bind. bind fails fast
 * with a NullPointerException naming the ID when the view is absent, so tvText is never null.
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

public final class LinearTextBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private LinearTextBinding3(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; attaching,
    // when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_jqnbkb1_activity_ybclsc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding3 bind(@NonNull View rootView) {
    // Only one view is required, so no id tracking is needed; the error path names this ID
    // directly.
    TextView tvText = rootView.findViewById(R.id.tv_text_jrrycp);
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text_jrrycp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the given root is not a LinearLayout, even though the text
    // view lookup succeeded.
    return new LinearTextBinding3((LinearLayout) rootView, tvText);
  }
}
