package com.bytedance.ads.convert.event;

import android.util.Log;

import org.json.JSONObject;

/** An attribution event; report() hands it to the log under the reporter's tag (no server here). */
public class ConvertEvent {
    public final String name;
    public String version = "1";
    public JSONObject params;

    public ConvertEvent(String name) {
        this.name = name;
    }

    public void report(String tag) {
        // Params are appended only when they are set, e.g. "open v1 {"a":1}", or "open v1" without
        // params.
        Log.i(tag, name + " v" + version + (params == null ? "" : " " + params));
    }
}
