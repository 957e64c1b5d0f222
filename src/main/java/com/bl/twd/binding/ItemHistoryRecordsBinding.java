/*
 * Binds a history record row rooted at a LinearLayout to its content, delete and time TextViews.
 * The inflate overloads create the row and call bind. bind resolves all three children in that
 * order and throws a NullPointerException naming the first absent id instead of returning a
 * partial binding.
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

public final class ItemHistoryRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHistoryContent;

  @NonNull
  public final TextView itemHistoryDelete;

  @NonNull
  public final TextView itemHistoryTime;

  private ItemHistoryRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHistoryContent, @NonNull TextView itemHistoryDelete,
      @NonNull TextView itemHistoryTime) {
    this.rootView = rootView;
    this.itemHistoryContent = itemHistoryContent;
    this.itemHistoryDelete = itemHistoryDelete;
    this.itemHistoryTime = itemHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens explicitly below, so
    // the row root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_history_records, parent, false);
    // parent must be non-null when attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecordsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id names it in the exception.
    int id;
    // If item_history_delete is absent, the first lookup succeeds, the second breaks out, and the
    // message names item_history_delete.
    missingId: {
      id = R.id.item_history_content;
      TextView itemHistoryContent = rootView.findViewById(id);
      if (itemHistoryContent == null) {
        break missingId;
      }

      id = R.id.item_history_delete;
      TextView itemHistoryDelete = rootView.findViewById(id);
      if (itemHistoryDelete == null) {
        break missingId;
      }

      id = R.id.item_history_time;
      TextView itemHistoryTime = rootView.findViewById(id);
      if (itemHistoryTime == null) {
        break missingId;
      }

      // The cast requires rootView to be the row's LinearLayout root.
      return new ItemHistoryRecordsBinding((LinearLayout) rootView, itemHistoryContent,
          itemHistoryDelete, itemHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
