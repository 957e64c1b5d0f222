/*
 * Connects a PreviewAdapter.ViewHolder to its inflated row by finding the single picture ImageView
 * by id and storing it in the holder. unbind clears that field and throws if the binding was
 * already cleared.
 */
package com.bl.twd.aiui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class PreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreviewAdapter.ViewHolder target;

  @UiThread
  public PreviewAdapter$ViewHolder_ViewBinding(PreviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPicIv = Utils.findRequiredViewAsType(source, R.id.m_pic_iv, "field 'mPicIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicIv = null;
  }
}
