/*
 * Wraps the asset-management screen layout so callers reach its views through fields instead of
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up seven child views by ID in a fixed order inside a labelled block and stores them in
 * final fields. The first view that is absent ends the block, and bind throws a
 * NullPointerException naming that ID. The layout root must be a LinearLayout, because bind casts
 * it to one.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityAiComicAssetManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLocalFile;

  @NonNull
  public final FrameLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvAssetTypeTabs;

  @NonNull
  public final RecyclerView rvCategoryTabs;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmpty;

  private ActivityAiComicAssetManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llLocalFile,
      @NonNull FrameLayout rlTitleBar, @NonNull RecyclerView rvAssetTypeTabs,
      @NonNull RecyclerView rvCategoryTabs, @NonNull RecyclerView rvContent,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLocalFile = llLocalFile;
    this.rlTitleBar = rlTitleBar;
    this.rvAssetTypeTabs = rvAssetTypeTabs;
    this.rvCategoryTabs = rvCategoryTabs;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiComicAssetManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiComicAssetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind expects; a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_ai_comic_asset_manage, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload pairs null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiComicAssetManageBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_local_file;
      LinearLayout llLocalFile = rootView.findViewById(R.id.ll_local_file);
      if (llLocalFile == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      FrameLayout rlTitleBar = rootView.findViewById(R.id.rlTitleBar);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_asset_type_tabs;
      RecyclerView rvAssetTypeTabs = rootView.findViewById(R.id.rv_asset_type_tabs);
      if (rvAssetTypeTabs == null) {
        break missingId;
      }

      id = R.id.rv_category_tabs;
      RecyclerView rvCategoryTabs = rootView.findViewById(R.id.rv_category_tabs);
      if (rvCategoryTabs == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAiComicAssetManageBinding((LinearLayout) rootView, ivBack, llLocalFile,
          rlTitleBar, rvAssetTypeTabs, rvCategoryTabs, rvContent, tvEmpty);
    }
    // id still holds the last ID tried. For example, if rv_category_tabs is absent, the message
    // names it, and rv_content and tv_empty are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
