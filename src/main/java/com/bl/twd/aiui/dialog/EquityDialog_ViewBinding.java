/*
 * Connects EquityDialog's showEquityPic field and onClick method to the view with id
 * show_equity_pic, and undoes both in unbind. The one-argument constructor searches the dialog
 * window's decor view, so the window must already hold the dialog's content. unbind can run only
 * once.
 */
package com.bl.twd.aiui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bl.twd.R;

public class EquityDialog_ViewBinding implements Unbinder {
  private EquityDialog target;

  private View showEquityPicView;

  @UiThread
  public EquityDialog_ViewBinding(EquityDialog target) {
    // The decor view makes the whole dialog window the root of the id search.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    EquityDialog target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showEquityPic = null;

    showEquityPicView.setOnClickListener(null);
    showEquityPicView = null;
  }

  @UiThread
  public EquityDialog_ViewBinding(EquityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.show_equity_pic, "field 'showEquityPic' and method 'onClick'");
    target.showEquityPic = Utils.castView(view, R.id.show_equity_pic, "field 'showEquityPic'", ImageView.class);
    showEquityPicView = view;
    // DebouncingOnClickListener suppresses clicks arriving in rapid succession and passes the
    // accepted click on to the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
  }
}
