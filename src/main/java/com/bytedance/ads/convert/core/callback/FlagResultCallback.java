/*
 * Callback that receives a UaidResult along with a flag telling whether the operation succeeded.
 */
package com.bytedance.ads.convert.core.callback;

import com.bytedance.ads.convert.carrier.UaidResult;

import org.jetbrains.annotations.NotNull;

public interface FlagResultCallback {
    void onCompleted(@NotNull UaidResult uaidResult, boolean success);
}
