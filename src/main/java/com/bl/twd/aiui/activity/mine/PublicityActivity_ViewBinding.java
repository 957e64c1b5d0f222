/*
 * Binds PublicityActivity's views into its fields by id and routes back-button clicks to
 * onViewClicked through a listener that drops rapid repeat clicks. The constructor injects
 * everything at once, and unbind reverses it, clearing the fields and the listener so the activity
 * can be released.
 */
package com.bl.twd.aiui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class PublicityActivity_ViewBinding implements Unbinder {
  private PublicityActivity target;

  private View backView;

  @UiThread
  public PublicityActivity_ViewBinding(PublicityActivity target) {
    // The window's decor view serves as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicityActivity_ViewBinding(final PublicityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, with the
    // quoted field name in the message.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_back_iv, "method 'onViewClicked'");
    // The back view is kept so unbind can detach its listener later.
    backView = view;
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
    PublicityActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
    target.mTitleTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
