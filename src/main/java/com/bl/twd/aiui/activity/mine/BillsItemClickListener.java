/*
 * Forwards a click to the owning BillsActivity's switchToSpecialTab, handing over the six
 * references captured at construction together with the clicked view, so one listener instance
 * carries the whole context a row needs.
 */
package com.bl.twd.aiui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.aiui.dialog.ConfirmDialog2;

public final class BillsItemClickListener implements View.OnClickListener {
   public final BillsActivity activity;

   public final LinearLayout layout;

   public final TextView nameView;

   public final TextView detailView;

   public final TextView tipView;

   public final ConfirmDialog2.DialogBuilder callback;

   public final TextView actionView;

   public BillsItemClickListener(BillsActivity activity, TextView nameView, LinearLayout layout,
      TextView detailView, TextView tipView, ConfirmDialog2.DialogBuilder callback,
      TextView actionView) {
      this.activity = activity;
      this.nameView = nameView;
      this.layout = layout;
      this.detailView = detailView;
      this.tipView = tipView;
      this.callback = callback;
      this.actionView = actionView;
   }

   @Override
   public final void onClick(View view) {
      // The clicked view is passed last; the listener keeps no state beyond the references fixed
      // in the constructor.
      activity.switchToSpecialTab(nameView, layout, detailView, tipView, callback, actionView, view);
   }
}
