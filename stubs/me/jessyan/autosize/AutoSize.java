// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize): before each activity is created its
// DisplayMetrics density is set so that the design width (in dp) fills the screen width, when dp/sp
// adaptation is on; the onAdaptListener is called around it.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSize {
    private static boolean initialized;

    public static void checkAndInit(Application application) {
        if (initialized) return;
        initialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                onAdaptListener listener = AutoSizeConfig.getInstance().getOnAdaptListener();
                if (listener != null) listener.onAdaptBefore(activity, activity);
                autoConvertDensity(activity);
                if (listener != null) listener.onAdaptAfter(activity, activity);
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    static void autoConvertDensity(Activity activity) {
        UnitsManager units = AutoSizeConfig.getInstance().getUnitsManager();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (units.getDesignWidth() <= 0 || (!units.isSupportDP() && !units.isSupportSP())) return;
        float density = metrics.widthPixels / units.getDesignWidth();
        if (units.isSupportSP()) metrics.scaledDensity = density * (metrics.scaledDensity / metrics.density);
        if (units.isSupportDP()) {
            metrics.density = density;
            metrics.densityDpi = (int) (density * 160);
        }
    }
}
