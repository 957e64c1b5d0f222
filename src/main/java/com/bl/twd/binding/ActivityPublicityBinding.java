/*
 * Holds the root of the inflated activity_publicity layout, a LinearLayout with no child views
 * looked up. Both inflate overloads build the view tree and hand it to bind, which wraps the root
 * in a new instance.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

import java.util.Objects;

public final class ActivityPublicityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private ActivityPublicityBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it;
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicityBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new ActivityPublicityBinding((LinearLayout) rootView);
  }
}
