// Stand-in for XXPermissions (com.hjq.permissions): the granted check, through ContextCompat.checkSelfPermission.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

public final class XXPermissions {
    public static boolean isGranted(Context context, String... permissions) {
        if (permissions == null) return false;
        for (String permission : permissions) {
            if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) return false;
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String[]... permissions) {
        if (permissions == null) return false;
        for (String[] group : permissions) {
            if (!isGranted(context, group)) return false;
        }
        return true;
    }
}
