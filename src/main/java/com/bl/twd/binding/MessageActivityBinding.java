/*
 * Wraps a LinearLayout-rooted layout with a single required TextView. inflate creates the tree,
 * optionally adds it to a parent, and calls bind. bind finds the TextView or throws with its
 * resource name, then casts the root, so passing a view whose root is not a LinearLayout throws
 * ClassCastException.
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

public final class MessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private MessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the inflated root is
    // returned; the explicit addView requires a non-null parent.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_sykdjy24_activity_qyrrgb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityBinding bind(@NonNull View rootView) {
    TextView text = rootView.findViewById(R.id.tv_text_zqsvyu);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_zqsvyu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MessageActivityBinding((LinearLayout) rootView, text);
  }
}
