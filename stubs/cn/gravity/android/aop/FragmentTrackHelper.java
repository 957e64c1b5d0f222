// Stand-in for GravityEngine's fragment tracking (cn.gravity.android.aop): the analytics service is not
// rebuilt, so these calls do nothing.
package cn.gravity.android.aop;

import android.os.Bundle;
import android.view.View;

public final class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }
}
