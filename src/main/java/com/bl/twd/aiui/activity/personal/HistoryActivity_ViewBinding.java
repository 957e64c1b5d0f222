/*
 * Fills HistoryActivity's @BindView fields from a source view, routes back-icon clicks to
 * onViewClicked, and undoes both in unbind. The one-argument constructor searches the whole window
 * decor view. unbind may run only once, because it clears the target and a second call throws.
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

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View backView;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or holds a view of another type.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    target.mHistoryLv = Utils.findRequiredViewAsType(source, R.id.m_history_lv, "field 'mHistoryLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener later.
    backView = view;
    // The debouncing listener ignores taps that arrive too close together, so rapid repeats do not
    // each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.mRootLl = null;
    target.mTitleTv = null;
    target.mHistoryLv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
