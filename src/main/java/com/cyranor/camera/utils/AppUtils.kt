/*
 * Reads the running app's own version code and version name from the package manager, with a
 * fallback value when the package lookup fails.
 */
package com.cyranor.camera.utils

import android.content.Context
import android.content.pm.PackageManager

class AppUtils private constructor() {
    companion object {
        @JvmStatic
        fun getVerCode(context: Context): Int {
            // Stays -1 if getPackageInfo throws NameNotFoundException, because the empty catch
            // leaves it unchanged.
            var verCode = -1
            try {
                verCode = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return verCode
        }

        @JvmStatic
        fun getVerName(context: Context): String {
            // A null versionName also becomes an empty string.
            return try {
                context.packageManager.getPackageInfo(
                    context.packageName, 0
                ).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
    }
}
