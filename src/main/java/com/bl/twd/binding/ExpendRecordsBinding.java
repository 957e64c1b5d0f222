/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout held under a RelativeLayout root.
 * The inflate overloads inflate the layout and delegate to bind, which finds both children and
 * throws if either is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ExpendRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ExpendRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ExpendRecordsBinding bind(@NonNull View view) {
    int id;
    // Lookups run recycler_view first, then smartRefreshLayout. If both are missing, only
    // recycler_view is reported, because id is left at the first failure.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
      if (recyclerView != null) {
        id = R.id.smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        if (smartRefreshLayout != null) {
          // The root must be a RelativeLayout for this cast to succeed; the two children are
          // already verified non-null at this point.
          return new ExpendRecordsBinding((RelativeLayout) view, recyclerView, smartRefreshLayout);
        }
      }
    }
    // Reached only when a lookup returned null; id names the child that failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExpendRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpendRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_expend_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
