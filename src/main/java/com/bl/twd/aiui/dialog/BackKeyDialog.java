/*
 * Untitled dialog with a transparent window background that calls the onBackKey hook on a back-key
 * press, then still passes the key to the default handling, which may dismiss it.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.Window;

import com.bl.twd.R;

public class BackKeyDialog extends Dialog {

    public BackKeyDialog(Context context) {
        super(context, R.style.DialogStyle);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackKey();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty hook for subclasses to override.
     */
    protected void onBackKey() {

    }
}
