/*
 * Binds the single TextView of the item_dialog_quality layout, whose root must be a FrameLayout,
 * to a typed field. inflate builds the view and delegates to bind, which either returns a binding
 * or throws, naming the missing ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class QualityDialogItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private QualityDialogItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done by addView, so bind always receives
    // the inflated root itself, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QualityDialogItemBinding((FrameLayout) rootView, tvTitle);
    }
    // With one lookup, the failing ID can only be tvTitle, so the constant is used directly
    // instead of the id local.
    String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
