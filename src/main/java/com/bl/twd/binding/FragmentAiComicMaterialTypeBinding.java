/*
 * Holds the fragment_ai_comic_material_type layout's FrameLayout root with its ProgressBar,
 * RecyclerView and ViewPager2 children. inflate builds the tree, then bind looks up each child by
 * ID in a fixed order and throws a NullPointerException naming the first one absent. getRoot hands
 * back the root for the caller to place on screen.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bl.twd.R;

public final class FragmentAiComicMaterialTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView filterTabsRecycler;

  /**
   * Only the ViewPager2 reference is held here; its adapter and page setup are left to the code
   * that uses this binding.
   */
  @NonNull
  public final ViewPager2 filterPager;

  private FragmentAiComicMaterialTypeBinding(@NonNull FrameLayout rootLayout,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView filterTabsRecycler,
      @NonNull ViewPager2 filterPager) {
    this.rootLayout = rootLayout;
    this.loadingProgress = loadingProgress;
    this.filterTabsRecycler = filterTabsRecycler;
    this.filterPager = filterPager;
  }

  /**
   * Keeps no cache, so each call searches the tree again and returns a new instance.
   */
  @NonNull
  public static FragmentAiComicMaterialTypeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The order pb_loading, rv_filter_tabs, vp_filter_pages decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar loadingProgress = rootView.findViewById(R.id.pb_loading);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rv_filter_tabs;
      RecyclerView filterTabsRecycler = rootView.findViewById(R.id.rv_filter_tabs);
      if (filterTabsRecycler == null) {
        break missingId;
      }

      id = R.id.vp_filter_pages;
      ViewPager2 filterPager = rootView.findViewById(R.id.vp_filter_pages);
      if (filterPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentAiComicMaterialTypeBinding((FrameLayout) rootView, loadingProgress, filterTabsRecycler, filterPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAiComicMaterialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiComicMaterialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_comic_material_type, parent, false);
    // Attaching after inflation, not inside inflate, keeps root equal to the layout's own root
    // rather than the parent, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
