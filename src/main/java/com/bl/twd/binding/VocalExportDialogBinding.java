/*
 * Exposes the views of R.layout.dialog_vocal_export, whose root is a RelativeLayout, as public
 * final fields: text views, image views and two ConstraintLayout rows. An inflate overload
 * inflates the layout and calls bind, and bind can also be called on an existing tree. bind checks
 * the ten children by id in a fixed order and builds the binding only if all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class VocalExportDialogBinding implements ViewBinding {
  /**
   * This field is the root view passed to bind, cast to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mCopyTv;

  @NonNull
  public final TextView mExportTv;

  @NonNull
  public final ConstraintLayout mMp3Ll;

  @NonNull
  public final ConstraintLayout mWechatLl;

  @NonNull
  public final ImageView mp3;

  @NonNull
  public final TextView mp3Title;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final TextView wechatTitle;

  /**
   * The constructor is private, so instances exist only after bind has found every child.
   */
  private VocalExportDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView intro,
      @NonNull ImageView mCloseIv, @NonNull TextView mCopyTv, @NonNull TextView mExportTv,
      @NonNull ConstraintLayout mMp3Ll, @NonNull ConstraintLayout mWechatLl,
      @NonNull ImageView mp3, @NonNull TextView mp3Title, @NonNull ImageView wechat,
      @NonNull TextView wechatTitle) {
    this.rootView = rootView;
    this.intro = intro;
    this.mCloseIv = mCloseIv;
    this.mCopyTv = mCopyTv;
    this.mExportTv = mExportTv;
    this.mMp3Ll = mMp3Ll;
    this.mWechatLl = mWechatLl;
    this.mp3 = mp3;
    this.mp3Title = mp3Title;
    this.wechat = wechat;
    this.wechatTitle = wechatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocalExportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag produce a detached tree, for example one handed whole to a
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocalExportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the root itself. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_vocal_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocalExportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. For example, if R.id.mp3 is missing, the six views before it were found and the
    // message names mp3.
    missingId: {
      id = R.id.intro;
      TextView intro = (TextView) rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.m_close_iv;
      ImageView mCloseIv = (ImageView) rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView mCopyTv = (TextView) rootView.findViewById(id);
      if (mCopyTv == null) {
        break missingId;
      }

      id = R.id.m_export_tv;
      TextView mExportTv = (TextView) rootView.findViewById(id);
      if (mExportTv == null) {
        break missingId;
      }

      id = R.id.m_mp3_ll;
      // Both rows must be ConstraintLayout from androidx, or the cast throws ClassCastException
      // rather than reporting a missing id.
      ConstraintLayout mMp3Ll = (ConstraintLayout) rootView.findViewById(id);
      if (mMp3Ll == null) {
        break missingId;
      }

      id = R.id.m_wechat_ll;
      ConstraintLayout mWechatLl = (ConstraintLayout) rootView.findViewById(id);
      if (mWechatLl == null) {
        break missingId;
      }

      id = R.id.mp3;
      ImageView mp3 = (ImageView) rootView.findViewById(id);
      if (mp3 == null) {
        break missingId;
      }

      id = R.id.mp3_title;
      TextView mp3Title = (TextView) rootView.findViewById(id);
      if (mp3Title == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = (ImageView) rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_title;
      TextView wechatTitle = (TextView) rootView.findViewById(id);
      if (wechatTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after all ten lookups have succeeded.
      return new VocalExportDialogBinding((RelativeLayout) rootView, intro, mCloseIv, mCopyTv,
          mExportTv, mMp3Ll, mWechatLl, mp3, mp3Title, wechat, wechatTitle);
    }
    // This line is reached only through break, and getResourceName gives the readable name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
