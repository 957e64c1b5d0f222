/*
 * Zero-argument retry step that bumps a shared attempt counter and then re-runs the activity's
 * asset request with the same limit, assets, listeners, request id and completion flag.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.network.bean.ComicAsset
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class AssetRetryAction(
        private val attempt: Ref.IntRef,
        private val limit: Ref.IntRef,
        private val assets: List<ComicAsset>,
        private val activity: AiComicCreateActivity,
        private val listeners: List<AiComicCreateActivity.AssetListener>,
        private val requestId: String,
        private val finished: AtomicBoolean
    ) : () -> Unit {
        override fun invoke() {
            // The increment happens first so that retryAssetRequest reads the new attempt count
            // through the shared IntRef.
            attempt.element++
            AiComicCreateActivity.retryAssetRequest(limit, assets, activity, attempt, listeners, requestId, finished)
        }
    }
