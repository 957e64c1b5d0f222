/*
 * Wraps the subscribe screen layout, whose root holds an included title bar and a RecyclerView.
 * inflate builds the tree and passes its root to bind, which finds both views by ID. The include's
 * view is wrapped by TitleBarBinding3.bind and exposed as titleBar. A missing include or list
 * stops binding with a NullPointerException naming the ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityAliSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAliSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding3 titleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable LayoutParams while keeping
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ali_subsrcibe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliSubscribeBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      // Only the include's view, already checked for null, is handed to TitleBarBinding3.bind;
      // recycler_view is looked up after that call returns.
      TitleBarBinding3 titleBar = TitleBarBinding3.bind(includeTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException
      // instead of the missing-ID message.
      return new ActivityAliSubscribeBinding((LinearLayout) rootView, titleBar, recyclerView);
    }
    // If include_title is absent, id still holds that ID, so the message names the include and not
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
