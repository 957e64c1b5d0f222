package com.bytedance.ads.convert.uaid.client

import com.bytedance.ads.convert.carrier.UaidResult
import com.bytedance.ads.convert.core.callback.ResultCallback

/**
 * Receives carrier probe results; the default handler keeps the latest one.
 */
object UaidManager {
    @JvmField
    var lastResult: UaidResult? = null

    /**
     * A replacement handler stops lastResult from updating unless it sets it itself.
     */
    @JvmField
    var handler: ResultCallback = ResultCallback { result -> lastResult = result }
}
