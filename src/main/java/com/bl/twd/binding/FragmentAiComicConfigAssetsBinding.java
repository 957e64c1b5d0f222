/*
 * Wraps the fragment_ai_comic_config_assets layout: a FrameLayout root holding a loading
 * ProgressBar, a RecyclerView inside a SmartRefreshLayout, and an empty-state TextView. inflate
 * builds the tree and bind resolves the four children in a fixed order, throwing a
 * NullPointerException that names the first absent ID. The instance keeps the same view objects
 * for as long as it lives, so a rebuilt view tree needs a new bind.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAiComicConfigAssetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private FragmentAiComicConfigAssetsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvItems,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvItems = rvItems;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiComicConfigAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiComicConfigAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is done separately below, and
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ai_comic_config_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiComicConfigAssetsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was
    // absent, and the code after the block reports it.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this ID but of another type throws
      // ClassCastException on assignment instead of reaching the null check.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed. A root that is not a FrameLayout fails the
      // cast with ClassCastException.
      return new FragmentAiComicConfigAssetsBinding((FrameLayout) rootView, pbLoading, rvItems,
          smartRefreshLayout, tvEmpty);
    }
    // For example, if pb_loading and rv_items exist but smartRefreshLayout does not, id holds
    // R.id.smartRefreshLayout and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
