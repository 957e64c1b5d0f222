/*
 * Connects a PicAdapter.ViewHolder to the views of an inflated row and later disconnects it. The
 * constructor finds the picture and close ImageViews by id and stores them in the holder's fields.
 * unbind nulls those fields and may succeed only once per binding.
 */
package com.bl.twd.aiui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class PicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicAdapter.ViewHolder target;

  @UiThread
  public PicAdapter$ViewHolder_ViewBinding(PicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPicIv = Utils.findRequiredViewAsType(source, R.id.m_pic_iv, "field 'mPicIv'", ImageView.class);
    target.mCloseIv = Utils.findRequiredViewAsType(source, R.id.m_close_iv, "field 'mCloseIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicIv = null;
    target.mCloseIv = null;
  }
}
