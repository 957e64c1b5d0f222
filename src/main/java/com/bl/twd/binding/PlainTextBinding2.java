/*
 * Gives typed access to the single TextView of its layout under a LinearLayout root; both inflate
 * overloads inflate the layout and delegate to bind, which throws if the TextView is absent.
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

public final class PlainTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private PlainTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public static PlainTextBinding2 bind(@NonNull View view) {
    int id;
    missingId: {
      // The lookup depends on this exact ID; the public field name tvText does not match it, so
      // search for the ID when editing the layout.
      id = R.id.tv_text_kkvdjx;
      TextView tvText = view.findViewById(R.id.tv_text_kkvdjx);
      if (tvText != null) {
        // The cast requires a LinearLayout root; another type throws ClassCastException, not the
        // missing-view error.
        return new PlainTextBinding2((LinearLayout) view, tvText);
      }
    }
    // The only lookup failed, so the message names that TextView's ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlainTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_rmvrxhb33_activity_crnepa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
