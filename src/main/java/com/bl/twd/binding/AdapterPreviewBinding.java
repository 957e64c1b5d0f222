/*
 * Binds the adapter_preview layout, a LinearLayout root holding one image view, so callers reach
 * that view through picIv without their own lookup. Either inflate overload builds the tree and
 * passes it to bind, which checks that the image view exists before building the binding.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AdapterPreviewBinding implements ViewBinding {
  @NonNull
  public final ImageView picIv;

  @NonNull
  private final LinearLayout rootLayout;

  private AdapterPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView picIv) {
    this.rootLayout = rootView;
    this.picIv = picIv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block means the view for the current id was not found, so the
    // code after it reports that id.
    missingId: {
      id = R.id.m_pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      return new AdapterPreviewBinding((LinearLayout) rootView, picIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
