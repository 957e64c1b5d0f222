/*
 * Wraps three children of the dialog_pay layout, two LinearLayouts and a TextView, under a
 * RelativeLayout root. inflate creates the tree and hands it to bind, which checks the three ids
 * in order. bind then either builds the holder or throws for the first id that is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout wxLayout;

  private DialogPayBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout alipayLayout, @NonNull TextView cancelTv,
      @NonNull LinearLayout wxLayout) {
    this.rootLayout = rootLayout;
    this.alipayLayout = alipayLayout;
    this.cancelTv = cancelTv;
    this.wxLayout = wxLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.m_alipay_ll;
      // findViewById casts its result to the declared variable type, so an m_alipay_ll view of
      // another class fails with ClassCastException rather than the missing-view error.
      LinearLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.m_cancle_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.m_wx_ll;
      LinearLayout wxLayout = rootView.findViewById(id);
      if (wxLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogPayBinding((RelativeLayout) rootView, alipayLayout, cancelTv, wxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
