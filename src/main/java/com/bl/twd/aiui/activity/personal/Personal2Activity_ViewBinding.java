/*
 * Wires Personal2Activity's four view fields and its back-icon handler by looking up views by id
 * in a source view, and undoes that wiring in unbind.
 */
package com.bl.twd.aiui.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class Personal2Activity_ViewBinding implements Unbinder {
  private Personal2Activity target;

  private View backView;

  @UiThread
  public Personal2Activity_ViewBinding(Personal2Activity target) {
    // Given only the activity, the window's decor view serves as the source to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Personal2Activity_ViewBinding(
      final Personal2Activity target,
      View source
  ) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.mRootLl =
        Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv =
        Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    target.mPersonalLv =
        Utils.findRequiredViewAsType(source, R.id.m_personal_lv, "field 'mPersonalLv'", ListView.class);
    target.mNameTv =
        Utils.findRequiredViewAsType(source, R.id.m_name_tv, "field 'mNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
    backView = view;
    // Debounced listener, so a rapid repeat tap is dropped instead of calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal2Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
    target.mTitleTv = null;
    target.mPersonalLv = null;
    target.mNameTv = null;

    // The back view was kept in a field so that its listener, which holds the activity, can be
    // detached here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
