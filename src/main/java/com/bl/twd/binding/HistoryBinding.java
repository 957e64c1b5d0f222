/*
 * Gives typed access to the activity_history layout: a LinearLayout root and the ListView with id
 * m_history_lv, exposed as historyListView. The inflate methods create the layout and defer to
 * bind, which either returns the binding or throws when the list is missing.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class HistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * A plain ListView, so it shows rows only after an adapter has been set on it.
   */
  @NonNull
  public final ListView historyListView;

  private HistoryBinding(@NonNull LinearLayout rootLayout, @NonNull ListView historyListView) {
    this.rootLayout = rootLayout;
    this.historyListView = historyListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here. The root is attached below
    // only if attachToParent is true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m_history_lv;
      ListView historyListView = rootView.findViewById(id);
      if (historyListView == null) {
        break missingId;
      }

      return new HistoryBinding((LinearLayout) rootView, historyListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
