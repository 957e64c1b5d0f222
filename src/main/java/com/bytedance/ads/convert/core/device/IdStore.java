package com.bytedance.ads.convert.core.device;

import android.content.Context;
import android.content.SharedPreferences;

/** Where IdCollector keeps its readings: the "convert_id_store" preferences. */
public class IdStore {
    final SharedPreferences prefs;

    public IdStore(Context context) {
        // MODE_PRIVATE means the file is readable only by this app.
        prefs = context.getSharedPreferences("convert_id_store", Context.MODE_PRIVATE);
    }
}
