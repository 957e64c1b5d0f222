/*
 * Fills a PermissionAdapter.ViewHolder's title and tip text views from a row view, failing if
 * either id is missing, and nulls them again on unbind.
 */
package com.bl.twd.aiui.activity.permission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class PermissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PermissionAdapter.ViewHolder holder;

  @UiThread
  public PermissionAdapter$ViewHolder_ViewBinding(PermissionAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mPermissionTv = Utils.findRequiredViewAsType(source, R.id.m_permission_tv, "field 'mPermissionTv'", TextView.class);
    holder.mTipTv = Utils.findRequiredViewAsType(source, R.id.m_tip_tv, "field 'mTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionAdapter.ViewHolder holder = this.holder;
    // The holder is cleared on the first unbind, so a second call throws instead of touching the
    // fields again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mPermissionTv = null;
    holder.mTipTv = null;
  }
}
