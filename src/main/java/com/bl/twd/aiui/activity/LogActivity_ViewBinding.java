/*
 * Wires LogActivity's views once its layout exists. Two views are looked up by id and assigned
 * into the activity's fields. Four views get debounced click listeners that all forward to
 * LogActivity.onClick, so that method must tell them apart by the view passed in. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set, and
 * unbind undoes every step and may be called only once.
 */
package com.bl.twd.aiui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class LogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LogActivity target;

  /**
   * Kept only so unbind can detach the listener set on each of these four views.
   */
  private View viewBackIv;
  private View viewAlLogLl;
  private View viewLogLl;
  private View viewClearLl;

  @UiThread
  public LogActivity_ViewBinding(LogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogActivity_ViewBinding(final LogActivity target, View source) {
    this.target = target;

    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    // findRequiredView throws if the id is not in source, so a layout without this view fails when
    // binding rather than later on a click.
    viewBackIv = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onClick'");
    viewBackIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewAlLogLl = Utils.findRequiredView(source, R.id.m_al_log_ll, "method 'onClick'");
    viewAlLogLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewLogLl = Utils.findRequiredView(source, R.id.m_log_ll, "method 'onClick'");
    viewLogLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewClearLl = Utils.findRequiredView(source, R.id.m_clear_ll, "method 'onClick'");
    viewClearLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogActivity target = this.target;
    // A second call throws here instead of reaching the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
    target.mTitleTv = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewAlLogLl.setOnClickListener(null);
    viewAlLogLl = null;
    viewLogLl.setOnClickListener(null);
    viewLogLl = null;
    viewClearLl.setOnClickListener(null);
    viewClearLl = null;
  }
}
