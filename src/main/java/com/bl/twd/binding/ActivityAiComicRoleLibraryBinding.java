/*
 * Wraps an inflated screen layout and exposes fifteen of its child views as typed final fields,
 * plus the root FrameLayout. Both inflate overloads end in bind. bind looks each view up by id
 * under the root and throws a NullPointerException naming the first id it cannot find; otherwise
 * it hands every view to the private constructor. The fields keep the view references found at
 * bind time and are never looked up again.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.R;

/**
 * Implements ViewBinding, so callers can treat it like any other binding through getRoot.
 */
public final class ActivityAiComicRoleLibraryBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor and is non-null, because bind
   * constructs an instance only after every lookup has succeeded.
   */
  @androidx.annotation.NonNull
  public final EditText etSearch;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final LinearLayout llSearch;

  @androidx.annotation.NonNull
  public final ImageView modeFavoriteSelectedBg;

  @androidx.annotation.NonNull
  public final FrameLayout modeFavoriteTab;

  @androidx.annotation.NonNull
  public final ImageView modeLibrarySelectedBg;

  @androidx.annotation.NonNull
  public final FrameLayout modeLibraryTab;

  @androidx.annotation.NonNull
  public final RecyclerView rvCategory;

  @androidx.annotation.NonNull
  public final RecyclerView rvGender;

  @androidx.annotation.NonNull
  public final RecyclerView rvLibraryItems;

  @androidx.annotation.NonNull
  public final View statusBarView;

  @androidx.annotation.NonNull
  public final TextView tvEmpty;

  @androidx.annotation.NonNull
  public final TextView tvModeFavorite;

  @androidx.annotation.NonNull
  public final TextView tvModeLibrary;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and the null checks always run before any field is set.
   */
  private ActivityAiComicRoleLibraryBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull EditText etSearch, @androidx.annotation.NonNull ImageView ivBack,
      @androidx.annotation.NonNull LinearLayout llSearch,
      @androidx.annotation.NonNull ImageView modeFavoriteSelectedBg,
      @androidx.annotation.NonNull FrameLayout modeFavoriteTab,
      @androidx.annotation.NonNull ImageView modeLibrarySelectedBg,
      @androidx.annotation.NonNull FrameLayout modeLibraryTab,
      @androidx.annotation.NonNull RecyclerView rvCategory,
      @androidx.annotation.NonNull RecyclerView rvGender,
      @androidx.annotation.NonNull RecyclerView rvLibraryItems,
      @androidx.annotation.NonNull View statusBarView, @androidx.annotation.NonNull TextView tvEmpty,
      @androidx.annotation.NonNull TextView tvModeFavorite,
      @androidx.annotation.NonNull TextView tvModeLibrary, @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.modeFavoriteSelectedBg = modeFavoriteSelectedBg;
    this.modeFavoriteTab = modeFavoriteTab;
    this.modeLibrarySelectedBg = modeLibrarySelectedBg;
    this.modeLibraryTab = modeLibraryTab;
    this.rvCategory = rvCategory;
    this.rvGender = rvGender;
    this.rvLibraryItems = rvLibraryItems;
    this.statusBarView = statusBarView;
    this.tvEmpty = tvEmpty;
    this.tvModeFavorite = tvModeFavorite;
    this.tvModeLibrary = tvModeLibrary;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root given to bind, which is the view to add or set as content.
   */
  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no container supplies layout params for the
   * inflated root.
   */
  @androidx.annotation.NonNull
  public static ActivityAiComicRoleLibraryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAiComicRoleLibraryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches explicitly below, so root is the inflated
    // layout and not the parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_ai_comic_role_library, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null. The view is attached before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityAiComicRoleLibraryBinding bind(@androidx.annotation.NonNull View rootView) {
    // Set before each findViewById, so when a lookup returns null this still names that view after
    // control drops out of the nested checks.
    int id;
    // The labeled block lets every failed check fall through to one break. The label and the later
    // String are both named missingId, but labels have their own namespace, so they don't clash.
    missingId: {
      // First lookup; if et_search is missing the chain stops here and no other view is searched.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch != null) {
        id = R.id.iv_back;
        ImageView ivBack = rootView.findViewById(R.id.iv_back);
        if (ivBack != null) {
          id = R.id.ll_search;
          LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
          if (llSearch != null) {
            id = R.id.mode_favorite_selected_bg;
            ImageView modeFavoriteSelectedBg = rootView.findViewById(R.id.mode_favorite_selected_bg);
            if (modeFavoriteSelectedBg != null) {
              id = R.id.mode_favorite_tab;
              FrameLayout modeFavoriteTab = rootView.findViewById(R.id.mode_favorite_tab);
              if (modeFavoriteTab != null) {
                id = R.id.mode_library_selected_bg;
                ImageView modeLibrarySelectedBg = rootView.findViewById(R.id.mode_library_selected_bg);
                if (modeLibrarySelectedBg != null) {
                  id = R.id.mode_library_tab;
                  FrameLayout modeLibraryTab = rootView.findViewById(R.id.mode_library_tab);
                  if (modeLibraryTab != null) {
                    id = R.id.rv_category;
                    RecyclerView rvCategory = rootView.findViewById(R.id.rv_category);
                    if (rvCategory != null) {
                      id = R.id.rv_gender;
                      RecyclerView rvGender = rootView.findViewById(R.id.rv_gender);
                      if (rvGender != null) {
                        id = R.id.rv_library_items;
                        RecyclerView rvLibraryItems = rootView.findViewById(R.id.rv_library_items);
                        if (rvLibraryItems != null) {
                          id = R.id.status_bar_view;
                          View statusBarView = rootView.findViewById(R.id.status_bar_view);
                          if (statusBarView != null) {
                            // Example: if the layout lacks tv_empty, id holds R.id.tv_empty here
                            // and the three lookups after it are skipped. The exception then names
                            // tv_empty even if those later views are missing too.
                            id = R.id.tv_empty;
                            TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
                            if (tvEmpty != null) {
                              id = R.id.tv_mode_favorite;
                              TextView tvModeFavorite = rootView.findViewById(R.id.tv_mode_favorite);
                              if (tvModeFavorite != null) {
                                id = R.id.tv_mode_library;
                                TextView tvModeLibrary = rootView.findViewById(R.id.tv_mode_library);
                                if (tvModeLibrary != null) {
                                  id = R.id.tv_title;
                                  TextView tvTitle = rootView.findViewById(R.id.tv_title);
                                  if (tvTitle != null) {
                                    // Reached only when all fifteen lookups are non-null; the cast
                                    // throws ClassCastException if rootView is not a FrameLayout.
                                    return new ActivityAiComicRoleLibraryBinding((FrameLayout) rootView,
                                        etSearch, ivBack, llSearch, modeFavoriteSelectedBg,
                                        modeFavoriteTab, modeLibrarySelectedBg, modeLibraryTab, rvCategory,
                                        rvGender, rvLibraryItems, statusBarView, tvEmpty, tvModeFavorite,
                                        tvModeLibrary, tvTitle);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only after some lookup returned null, since success returns above.
      break missingId;
    }
    // getResourceName gives the full package:type/entry form of the id, and throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name, so the message identifies which required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
