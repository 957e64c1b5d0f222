/*
 * Binds the adapter_type layout, a LinearLayout root with two text views and two image views, and
 * keeps each as a public final field. Inflate builds the tree; bind looks up the four views in a
 * fixed order and stops at the first one missing, throwing with that view's resource name instead
 * of returning a partial binding.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AdapterTypeBinding implements ViewBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  private final LinearLayout rootLayout;

  private AdapterTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull ImageView picIv, @NonNull ImageView rightIv,
      @NonNull TextView rightTv) {
    this.rootLayout = rootView;
    this.nameTv = nameTv;
    this.picIv = picIv;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the parent only shapes the root's layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.adapter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so when a lookup fails and the block is left, the
    // message below names exactly that id; for example, if right_iv is missing, id still equals
    // R.id.right_iv at the throw.
    int id;
    missingId: {
      id = R.id.m_name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      return new AdapterTypeBinding((LinearLayout) rootView, nameTv, picIv, rightIv, rightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
