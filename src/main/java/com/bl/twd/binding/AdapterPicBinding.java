/*
 * Binds the adapter_pic layout's LinearLayout root and its two ImageViews after checking that both
 * exist. inflate creates the view tree and delegates to bind, and getRoot returns the root that
 * bind was given.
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

public final class AdapterPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView picIv;

  private AdapterPicBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView closeIv, @NonNull ImageView picIv) {
    this.rootLayout = rootLayout;
    this.closeIv = closeIv;
    this.picIv = picIv;
  }

  @NonNull
  public static AdapterPicBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // closeIv is checked first, so when both are missing the error names m_close_iv and picIv is
    // never looked up.
    missingId: {
      id = R.id.m_close_iv;
      ImageView closeIv = rootView.findViewById(R.id.m_close_iv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.m_pic_iv;
      ImageView picIv = rootView.findViewById(R.id.m_pic_iv);
      if (picIv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new AdapterPicBinding((LinearLayout) rootView, closeIv, picIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
