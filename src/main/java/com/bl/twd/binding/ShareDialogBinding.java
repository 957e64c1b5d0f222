/*
 * Binds the dialog_share layout, rooted at a RelativeLayout, to a close ImageView and three
 * LinearLayout rows. Callers either inflate through this class or pass an existing tree to bind.
 * In both cases all four views must exist under the root, otherwise no instance is created.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * 文件：dialog_share.xml
 * 内容：布局资源（com.bl.twd.R.layout.dialog_share）
 * 作用：先 inflate 出 View，再调用 bind(view) 得到持有控件引用的 Binding 实例
 * 控件：com.bl.twd.R.id.m_close_iv → closeIv，com.bl.twd.R.id.m_link_ll → linkLl，com.bl.twd.R.id.m_poster_ll → posterLl，com.bl.twd.R.id.m_wx_ll → wxLl
 */
public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout linkLl;

  @NonNull
  public final LinearLayout posterLl;

  @NonNull
  public final LinearLayout wxLl;

  private ShareDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView closeIv,
      @NonNull LinearLayout linkLl, @NonNull LinearLayout posterLl,
      @NonNull LinearLayout wxLl) {
    this.root = root;
    this.closeIv = closeIv;
    this.linkLl = linkLl;
    this.posterLl = posterLl;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs for its cast. Attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_close_iv;
      // findViewById searches rootView and its descendants, and returns null when no view carries
      // the id.
      ImageView closeIv = rootView.findViewById(R.id.m_close_iv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.m_link_ll;
      LinearLayout linkLl = rootView.findViewById(R.id.m_link_ll);
      if (linkLl == null) {
        break missingId;
      }

      id = R.id.m_poster_ll;
      LinearLayout posterLl = rootView.findViewById(R.id.m_poster_ll);
      if (posterLl == null) {
        break missingId;
      }

      id = R.id.m_wx_ll;
      LinearLayout wxLl = rootView.findViewById(R.id.m_wx_ll);
      if (wxLl == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ShareDialogBinding((RelativeLayout) rootView, closeIv, linkLl, posterLl, wxLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
