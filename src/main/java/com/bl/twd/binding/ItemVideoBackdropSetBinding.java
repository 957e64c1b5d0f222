/*
 * Binds the item_video_backdrop_set layout, whose root is a ConstraintLayout, to typed references
 * for an add ImageView, a CircleImageView and a name TextView. Both inflate overloads end in bind,
 * which resolves the three ids in a fixed order and either returns a holder with all of them set
 * or throws.
 */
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
import com.bl.twd.widget.CircleImageView;

/**
 * 文件：item_video_backdrop_set.xml
 * 内容：布局资源（com.bl.twd.R.layout.item_video_backdrop_set）
 * 作用：先 inflate 出 View，再调用 bind(view) 得到持有控件引用的 Binding 实例
 * 控件：com.bl.twd.R.id.ivAdd → ivAdd，com.bl.twd.R.id.ivPic → ivPic，com.bl.twd.R.id.tvName → tvName
 */
public final class ItemVideoBackdropSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView tvName;

  private ItemVideoBackdropSetBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivAdd, @NonNull CircleImageView ivPic,
      @NonNull TextView tvName) {
    this.root = root;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoBackdropSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBackdropSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_backdrop_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBackdropSetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break out of this block it names the view that was
    // not found. For example, if ivAdd is found but ivPic is not, the thrown message ends with the
    // resource name of ivPic, and tvName is never searched.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(R.id.ivAdd);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivPic;
      CircleImageView ivPic = rootView.findViewById(R.id.ivPic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVideoBackdropSetBinding((ConstraintLayout) rootView, ivAdd, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
