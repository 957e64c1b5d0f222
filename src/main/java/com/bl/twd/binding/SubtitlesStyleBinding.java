/*
 * Binds the adapter_subtitles_style layout, a ConstraintLayout holding a CircleImageView icon and
 * a plain View used as viewBg. inflate builds the tree, and bind resolves both ids in order,
 * returning a holder only when each one is found.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.widget.CircleImageView;

/**
 * 文件：adapter_subtitles_style.xml
 * 内容：布局资源（com.bl.twd.R.layout.adapter_subtitles_style）
 * 作用：先 inflate 出 View，再调用 bind(view) 得到持有控件引用的 Binding 实例
 * 控件：com.bl.twd.R.id.ivIcon → ivIcon，com.bl.twd.R.id.viewBg → viewBg
 */
public final class SubtitlesStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Typed as View, so no subclass-specific methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  private SubtitlesStyleBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView ivIcon, @NonNull View viewBg) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubtitlesStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitlesStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself. When attachToParent is true,
    // the root is added at the end of parent's children.
    View root = inflater.inflate(R.layout.adapter_subtitles_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitlesStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      CircleImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // Reached only after ivIcon was found. If viewBg is missing, the exception names viewBg, not
      // ivIcon.
      View viewBg = rootView.findViewById(R.id.viewBg);
      if (viewBg == null) {
        break missingId;
      }

      return new SubtitlesStyleBinding((ConstraintLayout) rootView, ivIcon, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
