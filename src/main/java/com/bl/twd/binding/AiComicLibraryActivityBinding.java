/*
 * Wraps the activity_ai_comic_library layout so callers get typed, non-null references to fourteen
 * child views and a LinearLayout root. Both inflate overloads create the hierarchy and hand its
 * root to bind. bind looks up every child by ID in a fixed alphabetical order and builds the
 * binding only when all are found; otherwise it throws, naming the first missing ID. Fields are
 * final, so an instance keeps the same views for its whole life.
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

/**
 * 视图绑定 AiComicLibraryActivityBinding 。
 */
public final class AiComicLibraryActivityBinding implements ViewBinding {
  /**
   * 根视图。
   */
  @NonNull
  private final LinearLayout root;

  /**
   * 子项，其 ID 为: iv_back。
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 子项，其 ID 为: ll_collect。
   */
  @NonNull
  public final LinearLayout llCollect;

  /**
   * 子项，其 ID 为: ll_search。
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * 子项，其 ID 为: rl_title。
   */
  @NonNull
  public final FrameLayout rlTitle;

  /**
   * 子项，其 ID 为: rv_asset_items。
   */
  @NonNull
  public final RecyclerView rvAssetItems;

  /**
   * 子项，其 ID 为: rv_category。
   */
  @NonNull
  public final RecyclerView rvCategory;

  /**
   * 子项，其 ID 为: rv_gender。
   */
  @NonNull
  public final RecyclerView rvGender;

  /**
   * 子项，其 ID 为: rv_library_items。
   */
  @NonNull
  public final RecyclerView rvLibraryItems;

  /**
   * 子项，其 ID 为: status_bar_view。
   */
  @NonNull
  public final View statusBarView;

  /**
   * 子项，其 ID 为: tv_collect_action。
   */
  @NonNull
  public final TextView tvCollectAction;

  /**
   * 子项，其 ID 为: tv_collect_title。
   */
  @NonNull
  public final TextView tvCollectTitle;

  /**
   * 子项，其 ID 为: tv_empty。
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * 子项，其 ID 为: tv_search_hint。
   */
  @NonNull
  public final TextView tvSearchHint;

  /**
   * 子项，其 ID 为: tv_title。
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found under the same root and is non-null.
   */
  private AiComicLibraryActivityBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llSearch,
      @NonNull FrameLayout rlTitle, @NonNull RecyclerView rvAssetItems,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGender,
      @NonNull RecyclerView rvLibraryItems, @NonNull View statusBarView,
      @NonNull TextView tvCollectAction, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearchHint,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.llCollect = llCollect;
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
    this.rvAssetItems = rvAssetItems;
    this.rvCategory = rvCategory;
    this.rvGender = rvGender;
    this.rvLibraryItems = rvLibraryItems;
    this.statusBarView = statusBarView;
    this.tvCollectAction = tvCollectAction;
    this.tvCollectTitle = tvCollectTitle;
    this.tvEmpty = tvEmpty;
    this.tvSearchHint = tvSearchHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast; it is always the
   * same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * 膨胀一个新的 {@link AiComicLibraryActivityBinding} 实例。 等效于调用
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}，父级为 {@code null}，不附加到父级。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   *
   * @return 一个新的 {@link AiComicLibraryActivityBinding} 实例。
   */
  @NonNull
  public static AiComicLibraryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * 膨胀一个新的 {@link AiComicLibraryActivityBinding} 实例。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   * @param parent 可选的父视图，用于生成布局参数。
   * @param attachToParent 是否将膨胀出的视图添加到 {@code parent}。
   *
   * @return 一个新的 {@link AiComicLibraryActivityBinding} 实例。
   */
  @NonNull
  public static AiComicLibraryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false because inflate would otherwise return parent itself, and
    // bind needs the layout's own root. The parent still supplies layout params here.
    View root = inflater.inflate(R.layout.activity_ai_comic_library, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * 将新的 {@link AiComicLibraryActivityBinding} 绑定到现有的视图层次结构。
   *
   * @param rootView 视图层次结构的根视图。
   *
   * @return 一个绑定到所提供 {@code View} 层次结构的新
   *     {@link AiComicLibraryActivityBinding} 实例。
   * @throws NullPointerException 如果缺少必需的视图，消息中附有缺失 ID 的名称。
   */
  @NonNull
  public static AiComicLibraryActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after a break the code below can name
    // exactly the view that failed.
    int id;
    // Each break leaves this labeled block, skipping the return and falling through to the throw.
    // Lookups stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if iv_back is found but ll_collect is not, id is R.id.ll_collect when the break
      // fires. The message then ends with a name of the form package:id/ll_collect.
      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_asset_items;
      RecyclerView rvAssetItems = rootView.findViewById(id);
      if (rvAssetItems == null) {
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

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_collect_action;
      TextView tvCollectAction = rootView.findViewById(id);
      if (tvCollectAction == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView tvCollectTitle = rootView.findViewById(id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's top-level
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new AiComicLibraryActivityBinding((LinearLayout) rootView, ivBack, llCollect,
          llSearch, rlTitle, rvAssetItems, rvCategory, rvGender, rvLibraryItems, statusBarView,
          tvCollectAction, tvCollectTitle, tvEmpty, tvSearchHint, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
