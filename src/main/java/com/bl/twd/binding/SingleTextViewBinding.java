/*
 * Binds a LinearLayout-rooted layout holding one required text view, using the same
 * inflate-then-bind path as the other bindings. bind either finds the view or throws a
 * NullPointerException naming the missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

/**
 * Binding with a single required TextView, found under R.id.tv_text_goqtid.
 */
public final class SingleTextViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor, and non-null because construction happens only after the lookup
   * succeeds.
   */
  @androidx.annotation.NonNull
  public final TextView tvText;

  private SingleTextViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SingleTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SingleTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so a given parent only supplies layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_vcvffp15_activity_rnsdla0, parent, false);
    // A true flag with a null parent makes addView fail. The view is attached before bind
    // validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SingleTextViewBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_goqtid;
      // There is only one lookup, so on failure id is always R.id.tv_text_goqtid and that is the
      // name reported.
      TextView tvText = rootView.findViewById(R.id.tv_text_goqtid);
      if (tvText != null) {
        // The root must be a LinearLayout for this cast to succeed.
        return new SingleTextViewBinding((LinearLayout) rootView, tvText);
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
