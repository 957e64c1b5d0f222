/*
 * Connects a TableAdapter.ViewHolder to its inflated row by finding the name TextView by id.
 * unbind nulls that field and throws if it runs a second time.
 */
package com.bl.twd.aiui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class TableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.ViewHolder target;

  @UiThread
  public TableAdapter$ViewHolder_ViewBinding(TableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.m_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
