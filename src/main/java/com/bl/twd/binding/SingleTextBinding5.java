/*
 * Binds a layout with a LinearLayout root and a single text view, stored as textTv. inflate
 * creates the tree and delegates to bind, which performs the one lookup and throws if it fails.
 */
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
 * 文件：twd_com_welnotro_mje_oypxrt19_activity_sekxkb1.xml
 * 内容：布局资源（com.bl.twd.R.layout.twd_com_welnotro_mje_oypxrt19_activity_sekxkb1）
 * 作用：先 inflate 出 View，再调用 bind(view) 得到持有控件引用的 Binding 实例
 * 控件：com.bl.twd.R.id.tv_text_ydaqsc → textTv
 */
public final class SingleTextBinding5 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Public and final, so callers read the view directly, and the reference never changes after
   * construction.
   */
  @NonNull
  public final TextView textTv;

  private SingleTextBinding5(@NonNull LinearLayout root, @NonNull TextView textTv) {
    this.root = root;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleTextBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.twd_com_welnotro_mje_oypxrt19_activity_sekxkb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding5 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ydaqsc;
      TextView textTv = rootView.findViewById(R.id.tv_text_ydaqsc);
      // A null result means the layout lacks tv_text_ydaqsc. Breaking out skips construction and
      // reaches the throw below, with id still set to that view.
      if (textTv == null) {
        break missingId;
      }

      return new SingleTextBinding5((LinearLayout) rootView, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
