/*
 * Binds the layout_draw_case_indicator layout, a LinearLayout root with an indicator text view and
 * an inner LinearLayout exposed as bgLayout. bind finds the text first and the inner layout
 * second; a missing one ends the lookup with a NullPointerException carrying its resource name.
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

public final class LayoutDrawCaseIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  private final LinearLayout rootLayout;

  private LayoutDrawCaseIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indicatorText, @NonNull LinearLayout bgLayout) {
    this.rootLayout = rootView;
    this.indicatorText = indicatorText;
    this.bgLayout = bgLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutDrawCaseIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawCaseIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_draw_case_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawCaseIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_text;
      TextView indicatorText = rootView.findViewById(id);
      if (indicatorText == null) {
        break missingId;
      }

      // bgLayout is filled from the view with id llBg, so that id must stay on a LinearLayout in
      // the layout, or the lookup fails or the assignment throws ClassCastException.
      id = R.id.llBg;
      LinearLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      return new LayoutDrawCaseIndicatorBinding((LinearLayout) rootView, indicatorText, bgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
