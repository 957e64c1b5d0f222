/*
 * Binds a library page layout rooted at a FrameLayout: a search box and search row, a loading bar,
 * category, gender and item lists, a SmartRefreshLayout and an empty-state text. inflate builds
 * the tree and passes it to bind, which looks up each of the eight children by id and constructs
 * the holder only when all are present. The fields are final and public, so callers read the views
 * directly, and the binding keeps no other state.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAiComicResourceLibraryPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGender;

  @NonNull
  public final RecyclerView rvLibraryItems;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private FragmentAiComicResourceLibraryPageBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llSearch, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGender,
      @NonNull RecyclerView rvLibraryItems, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.pbLoading = pbLoading;
    this.rvCategory = rvCategory;
    this.rvGender = rvGender;
    this.rvLibraryItems = rvLibraryItems;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiComicResourceLibraryPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiComicResourceLibraryPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the return value is the inflated root
    // rather than parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_ai_comic_resource_library_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiComicResourceLibraryPageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id names it in the exception.
    int id;
    // Each null check breaks out of the labeled block before the constructor is reached. For
    // instance, a layout lacking rv_gender passes four lookups, breaks at the fifth, and the
    // exception message names rv_gender.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_gender;
      RecyclerView rvGender = rootView.findViewById(id);
      if (rvGender == null) {
        break missingId;
      }

      id = R.id.rv_library_items;
      RecyclerView rvLibraryItems = rootView.findViewById(id);
      if (rvLibraryItems == null) {
        break missingId;
      }

      // findViewById's generic return lets this compile without a cast, but it throws
      // ClassCastException if the id belongs to a view of another type.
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

      // Casting to FrameLayout requires the view passed in to be the layout's FrameLayout root.
      return new FragmentAiComicResourceLibraryPageBinding((FrameLayout) rootView, etSearch,
          llSearch, pbLoading, rvCategory, rvGender, rvLibraryItems, smartRefreshLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
