/*
 * Connects a SortAdapter.ViewHolder to its inflated row. The constructor finds the collect icon,
 * the title and tip texts, and the item's ConstraintLayout by id and stores them in the holder.
 * unbind nulls all four fields. It throws on a second call, because the target reference is
 * cleared on the first one.
 */
package com.bl.twd.aiui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class SortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortAdapter.ViewHolder target;

  @UiThread
  public SortAdapter$ViewHolder_ViewBinding(SortAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCollectIv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'mCollectIv'", ImageView.class);
    target.mSortTv = Utils.findRequiredViewAsType(source, R.id.m_sort_tv, "field 'mSortTv'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.m_tip_tv, "field 'mTipTv'", TextView.class);
    target.mItemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'mItemCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectIv = null;
    target.mSortTv = null;
    target.mTipTv = null;
    target.mItemCl = null;
  }
}
