package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 视图绑定 SingleTextBinding8 。
 */
public final class SingleTextBinding8 implements ViewBinding {
  /**
   * 根视图。
   */
  @NonNull
  private final LinearLayout root;

  /**
   * 子项，其 ID 为: tv_text_huigpn。
   */
  @NonNull
  public final TextView text;

  /**
   * Private so that the only way to build this binding is through bind, after the child view has
   * been found.
   */
  private SingleTextBinding8(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * 膨胀一个新的 {@link SingleTextBinding8} 实例。 等效于调用
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}，父级为 {@code null}，不附加到父级。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   *
   * @return 一个新的 {@link SingleTextBinding8} 实例。
   */
  @NonNull
  public static SingleTextBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 膨胀一个新的 {@link SingleTextBinding8} 实例。
   *
   * @param inflater 用于膨胀视图的 LayoutInflater。
   * @param parent 可选的父视图，用于生成布局参数。
   * @param attachToParent 是否将膨胀出的视图添加到 {@code parent}。
   *
   * @return 一个新的 {@link SingleTextBinding8} 实例。
   */
  @NonNull
  public static SingleTextBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. It is added to parent below only
    // if requested.
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_klwaxab26_activity_uswgfc2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将新的 {@link SingleTextBinding8} 绑定到现有的视图层次结构。
   *
   * @param rootView 视图层次结构的根视图。
   *
   * @return 一个绑定到所提供 {@code View} 层次结构的新
   *     {@link SingleTextBinding8} 实例。
   * @throws NullPointerException 如果缺少必需的视图，消息中附有缺失 ID 的名称。
   */
  @NonNull
  public static SingleTextBinding8 bind(@NonNull View rootView) {
    // Only one view is required here, so a single check replaces the labeled block used by larger
    // bindings.
    TextView text = rootView.findViewById(R.id.tv_text_huigpn);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_huigpn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If rootView is not a LinearLayout, this cast throws ClassCastException.
    return new SingleTextBinding8((LinearLayout) rootView, text);
  }
}
