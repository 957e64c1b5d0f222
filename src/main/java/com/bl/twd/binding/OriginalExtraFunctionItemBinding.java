package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 视图绑定 OriginalExtraFunctionItemBinding 。
 */
public final class OriginalExtraFunctionItemBinding implements ViewBinding {
  /**
   * 根视图。
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * 子项，其 ID 为: item_cl。
   */
  @NonNull
  public final ConstraintLayout itemCl;

  /**
   * 子项，其 ID 为: original_function_btn。
   */
  @NonNull
  public final TextView originalFunctionBtn;

  /**
   * 子项，其 ID 为: title_iv。
   */
  @NonNull
  public final ImageView titleIv;

  /**
   * Private so that only bind can build it, after all three child views have been found.
   */
  private OriginalExtraFunctionItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout itemCl, @NonNull TextView originalFunctionBtn,
      @NonNull ImageView titleIv) {
    this.root = root;
    this.itemCl = itemCl;
    this.originalFunctionBtn = originalFunctionBtn;
    this.titleIv = titleIv;
  }

  /**
   * Returns the outer ConstraintLayout. It is a different view from itemCl, which is a child found
   * by ID.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * 膨胀一个新的 {@link OriginalExtraFunctionItemBinding} 实例。 等效于调用
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}，父级为 {@code null}，不附加到父级。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   *
   * @return 一个新的 {@link OriginalExtraFunctionItemBinding} 实例。
   */
  @NonNull
  public static OriginalExtraFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * 膨胀一个新的 {@link OriginalExtraFunctionItemBinding} 实例。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   * @param parent 可选的父视图，用于生成布局参数。
   * @param attachToParent 是否将膨胀出的视图添加到 {@code parent}。
   *
   * @return 一个新的 {@link OriginalExtraFunctionItemBinding} 实例。
   */
  @NonNull
  public static OriginalExtraFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root that bind expects. Attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.adapter_original_extra_function, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将新的 {@link OriginalExtraFunctionItemBinding} 绑定到现有的视图层次结构。
   *
   * @param rootView 视图层次结构的根视图。
   *
   * @return 一个绑定到所提供 {@code View} 层次结构的新
   *     {@link OriginalExtraFunctionItemBinding} 实例。
   * @throws NullPointerException 如果缺少必需的视图，消息中附有缺失 ID 的名称。
   */
  @NonNull
  public static OriginalExtraFunctionItemBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that the error path can name the missing view.
    int id;
    // A failed lookup leaves the block early. The binding is constructed only when item_cl,
    // original_function_btn and title_iv all exist.
    missingId: {
      // itemCl is searched under rootView. rootView is the outer root, and its own ID is not
      // required to match item_cl.
      id = R.id.item_cl;
      ConstraintLayout itemCl = rootView.findViewById(id);
      if (itemCl == null) {
        break missingId;
      }

      id = R.id.original_function_btn;
      TextView originalFunctionBtn = rootView.findViewById(id);
      if (originalFunctionBtn == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException.
      return new OriginalExtraFunctionItemBinding((ConstraintLayout) rootView, itemCl,
          originalFunctionBtn, titleIv);
    }
    // Reached only after a break. The resource name of the first missing ID in lookup order goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
