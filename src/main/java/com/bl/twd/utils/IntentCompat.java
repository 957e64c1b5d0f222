/*
 * Reads Parcelable extras from an Intent, using the class-checked overloads on API 33 and later
 * and the untyped ones below that; a null intent yields null.
 */
package com.bl.twd.utils;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import java.util.ArrayList;

public class IntentCompat {

    public static <T extends Parcelable> T getParcelable(Intent intent,
                                                         String key, Class<T> tClass
    ) {
        if (intent == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT>=33){
            return intent.getParcelableExtra(key,tClass);
        }
        // Below API 33 tClass is not consulted and the value is cast to T unchecked, so a wrong
        // type only shows as a ClassCastException where the caller uses it.
        return intent.getParcelableExtra(key);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(
            Intent intent, String name, Class<T> tClass
    ) {
        if (intent == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT>=33){
            return intent.getParcelableArrayListExtra(name,tClass);
        }
        return intent.getParcelableArrayListExtra(name);

    }
}
