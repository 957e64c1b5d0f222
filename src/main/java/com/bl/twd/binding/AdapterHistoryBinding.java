/*
 * Gives typed access to the views of the adapter_history layout. inflate creates the tree and
 * passes it to bind, which finds the three required children by id. bind then builds a holder
 * whose fields never change, or throws a NullPointerException naming the first missing id. getRoot
 * returns the LinearLayout that bind received, which callers use as the item view.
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

public final class AdapterHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; instances come only from bind, after all three lookups have succeeded.
   */
  private AdapterHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView contentTv, @NonNull TextView timeTv) {
    this.root = rootView;
    this.layout = layout;
    this.contentTv = contentTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.adapter_history, parent, false);
    // Needs a non-null parent when the flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Searches layout, then m_content_tv, then m_time_tv, and stops at the first null, so the
    // error always names the earliest missing id in that order.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children were found.
      return new AdapterHistoryBinding((LinearLayout) rootView, layout, contentTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
