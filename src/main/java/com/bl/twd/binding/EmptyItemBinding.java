package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 视图绑定 EmptyItemBinding 。
 */
public final class EmptyItemBinding implements ViewBinding {
  /**
   * 根视图。
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * 子项，其 ID 为: m_empty_ll。
   */
  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Private so that instances exist only after bind has found m_empty_ll under the root.
   */
  private EmptyItemBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout emptyLl) {
    this.root = root;
    this.emptyLl = emptyLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * 膨胀一个新的 {@link EmptyItemBinding} 实例。 等效于调用
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}，父级为 {@code null}，不附加到父级。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   *
   * @return 一个新的 {@link EmptyItemBinding} 实例。
   */
  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 膨胀一个新的 {@link EmptyItemBinding} 实例。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   * @param parent 可选的父视图，用于生成布局参数。
   * @param attachToParent 是否将膨胀出的视图添加到 {@code parent}。
   *
   * @return 一个新的 {@link EmptyItemBinding} 实例。
   */
  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root itself. It is added to parent afterwards
    // only if requested.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将新的 {@link EmptyItemBinding} 绑定到现有的视图层次结构。
   *
   * @param rootView 视图层次结构的根视图。
   *
   * @return 一个绑定到所提供 {@code View} 层次结构的新
   *     {@link EmptyItemBinding} 实例。
   * @throws NullPointerException 如果缺少必需的视图，消息中附有缺失 ID 的名称。
   */
  @NonNull
  public static EmptyItemBinding bind(@NonNull View rootView) {
    // The only required child. If it is missing, bind throws NullPointerException with the
    // resource name, not a null field.
    LinearLayout emptyLl = rootView.findViewById(R.id.m_empty_ll);
    if (emptyLl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.m_empty_ll);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If rootView is not a ConstraintLayout, this cast throws ClassCastException.
    return new EmptyItemBinding((ConstraintLayout) rootView, emptyLl);
  }
}
