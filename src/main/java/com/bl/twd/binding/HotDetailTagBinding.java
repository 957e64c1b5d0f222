/*
 * Wraps the item_hot_detai_tag layout. The inflate overloads build the view tree and hand it to
 * bind, which looks up the gvView TextView and stores it with the CardView root in an immutable
 * holder. bind fails fast with a NullPointerException that names the first missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 文件：item_hot_detai_tag.xml
 * 内容：布局资源（com.bl.twd.R.layout.item_hot_detai_tag）
 * 作用：先 inflate 出 View，再调用 bind(view) 得到持有控件引用的 Binding 实例
 * 控件：com.bl.twd.R.id.gvView → gvView
 */
public final class HotDetailTagBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView gvView;

  private HotDetailTagBinding(@NonNull CardView root, @NonNull TextView gvView) {
    this.root = root;
    this.gvView = gvView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static HotDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false leaves attaching to this
    // method. parent must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_hot_detai_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotDetailTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gvView;
      TextView gvView = rootView.findViewById(R.id.gvView);
      if (gvView == null) {
        break missingId;
      }

      return new HotDetailTagBinding((CardView) rootView, gvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
