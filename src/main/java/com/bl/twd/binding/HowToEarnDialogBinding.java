/*
 * Binds a dialog layout rooted at a RelativeLayout that has two required text views, exposed as
 * contentText and applyText. inflate creates the tree from the dialog layout and calls bind. bind
 * looks up both views and throws a NullPointerException naming the first absent ID, so a binding
 * never holds a null field.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class HowToEarnDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView applyText;

  private HowToEarnDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentText,
      @NonNull TextView applyText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.applyText = applyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToEarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToEarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the root is added in the next
    // step, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_how_to_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToEarnDialogBinding bind(@NonNull View rootView) {
    int id;
    // content_tv is checked before tv_apply, so if both are missing the message names content_tv.
    missingId: {
      id = R.id.content_tv;
      TextView contentText = rootView.findViewById(R.id.content_tv);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView applyText = rootView.findViewById(R.id.tv_apply);
      if (applyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new HowToEarnDialogBinding((RelativeLayout) rootView, contentText,
          applyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
