/*
 * Binds the fragment_comic_list layout: a FrameLayout root holding a loading ProgressBar, a
 * RecyclerView of comics and a SmartRefreshLayout from the scwang library. inflate builds the tree
 * and passes its root to bind. bind resolves the three views by ID in order and either returns a
 * complete binding or throws, naming the first missing ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ComicListBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvComics;

  /**
   * Found under the ID smartRefreshLayout and looked up last in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ComicListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvComics,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvComics = rvComics;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root. Attaching, when asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID. With
    // pb_loading present and rv_comics absent, the message names rv_comics and smartRefreshLayout
    // is never searched.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.pb_loading);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_comics;
      RecyclerView rvComics = (RecyclerView) rootView.findViewById(R.id.rv_comics);
      if (rvComics == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the type getRoot returns.
      return new ComicListBinding((FrameLayout) rootView, progressBar, rvComics, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
