/*
 * Wraps a row layout whose LinearLayout root contains one text view. inflate builds the view tree
 * and passes the root to bind. bind finds content_tv directly, without the labelled block the
 * multi-view bindings use. If content_tv is absent, bind throws a NullPointerException naming that
 * ID.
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

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    String missingId;
    // Searched anywhere under rootView, so content_tv may be nested below the root's direct
    // children.
    TextView contentTv = rootView.findViewById(R.id.content_tv);
    if (contentTv == null) {
      // The resource name is resolved only on failure, so a successful bind never touches
      // Resources.
      missingId = rootView.getResources().getResourceName(R.id.content_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other root type throws ClassCastException.
    return new ItemTextBinding((LinearLayout) rootView, contentTv);
  }
}
