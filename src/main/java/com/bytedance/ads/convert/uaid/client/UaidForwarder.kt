/*
 * Implements ResultCallback by passing each UaidResult unchanged to UaidManager.handler.
 */
package com.bytedance.ads.convert.uaid.client

import com.bytedance.ads.convert.core.callback.ResultCallback
import com.bytedance.ads.convert.carrier.UaidResult

class UaidForwarder constructor() : ResultCallback {

    override fun onResult(uaidResult: UaidResult) {
        UaidManager.handler.onResult(uaidResult)
    }
}
