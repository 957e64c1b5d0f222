/*
 * Binds a layout whose LinearLayout root holds one required TextView. With a single child, bind
 * checks it directly and throws a NullPointerException naming tv_text_efdyur when it is absent.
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

public final class TextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  private TextLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public static TextLayoutBinding bind(@NonNull View rootView) {
    // With only one ID to check, no running id variable or labeled block is needed.
    TextView textView = rootView.findViewById(R.id.tv_text_efdyur);
    if (textView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text_efdyur);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new TextLayoutBinding((LinearLayout) rootView, textView);
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the next step adds the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_kixohc2_activity_cvzsza0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
