/*
 * Shows short toasts through one static Toast reused by both overloads, so a new message replaces
 * the text of the existing toast rather than creating another.
 */
package com.bl.baseutils.timeutil;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    static Toast lastToast = null;

    public static void showToast(Context context, int msg) {
        if (context != null) {
            // The first call creates the toast with its Context; later calls only update text and
            // duration.
            if (lastToast == null) {
                lastToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            } else {
                // Here msg is a string resource id, not a number to display.
                lastToast.setText(msg);
                lastToast.setDuration(Toast.LENGTH_SHORT);
            }

            lastToast.show();
        }
    }

    public static void showToast(Context context, String msg) {
        if (lastToast == null) {
            lastToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            lastToast.setText(msg);
            lastToast.setDuration(Toast.LENGTH_SHORT);
        }

        lastToast.show();
    }
}
