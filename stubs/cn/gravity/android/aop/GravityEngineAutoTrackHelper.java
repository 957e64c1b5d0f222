// Stand-in for GravityEngine's auto-track helper (cn.gravity.android.aop): the analytics service is not
// rebuilt, so the click/dialog/list tracking calls do nothing.
package cn.gravity.android.aop;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class GravityEngineAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackViewOnClick(View view, String elementContent) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
    }
}
