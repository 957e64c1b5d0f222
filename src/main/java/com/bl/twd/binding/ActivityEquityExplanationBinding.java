/*
 * Wraps the inflated equity-explanation layout, whose root is a RelativeLayout, and exposes its
 * one nested title bar as a TitleBarBinding2. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind throws a NullPointerException if the commonTitle view is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityEquityExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarBinding2 commonTitle;

  private ActivityEquityExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBinding2 commonTitle) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_equity_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityExplanationBinding bind(@NonNull View rootView) {
    // The id of a missing view is recorded so the exception below can name it.
    int id;
    missingId: {
      View commonTitle = rootView.findViewById(R.id.commonTitle);
      if (commonTitle == null) {
        id = R.id.commonTitle;
        break missingId;
      }
      TitleBarBinding2 binding_commonTitle = TitleBarBinding2.bind(commonTitle);

      return new ActivityEquityExplanationBinding((RelativeLayout) rootView, binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
