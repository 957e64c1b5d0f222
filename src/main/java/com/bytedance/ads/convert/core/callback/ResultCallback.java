/*
 * Single-method callback that hands a non-null UaidResult to its listener.
 */
package com.bytedance.ads.convert.core.callback;

import com.bytedance.ads.convert.carrier.UaidResult;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
    void onResult(@NotNull UaidResult result);
}
