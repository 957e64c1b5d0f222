package com.cyranor.camera.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

/** Log, toast and small text helpers. */
public final class LogUtils2 {
    private static final String TAG = "LogUtils2";

    private LogUtils2() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** Short toast on the main thread; skipped before the application is attached. */
    public static void toast(final String msg) {
        final APP app = APP.getApp();
        if (app == null) {
            return;
        }
        // ThreadUtils runs this inline on the main thread and posts it otherwise, since Toast
        // needs the main looper.
        ThreadUtils.post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * A user name fit for display and storage: "" for null; characters outside the Basic
     * Multilingual Plane (emoji) and control characters are dropped, surrounding blanks trimmed.
     */
    public static String formatName(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Each emoji outside the Basic Multilingual Plane is a surrogate pair, so dropping
            // both halves removes it whole; e.g. "Ann😀\n" becomes "Ann".
            if (!Character.isSurrogate(c) && !Character.isISOControl(c)) {
                b.append(c);
            }
        }
        // Trimming comes after filtering, so blanks left in front of a dropped leading emoji go
        // too.
        return b.toString().trim();
    }

    /** Shows text with the first occurrence of part in color; text unchanged when part is absent. */
    public static void setPrefixColorText(TextView view, String text, String part, int color) {
        SpannableString spannable = new SpannableString(text);
        // A null or empty part marks nothing; an empty part would otherwise match at 0 with a
        // zero-length span.
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }
}
