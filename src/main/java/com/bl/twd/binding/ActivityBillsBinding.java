/*
 * Binds the bills screen layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which looks up the list view and the empty-state layout and keeps them in final fields
 * with the LinearLayout root. Code that already holds an inflated tree can call bind directly. If
 * either view is absent, bind throws a NullPointerException that names the missing resource.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.baseutils.widget.ListViewForScrollView;
import com.bl.twd.R;

public final class ActivityBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final LinearLayout emptyLayout;

  private ActivityBillsBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView listView, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and the view is
    // added by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_bill_lv;
      ListViewForScrollView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.m_empty_ll;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new ActivityBillsBinding((LinearLayout) rootView, listView, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
