/*
 * Adapts ResultCallback to two lambdas: success data goes straight to onSuccessCallback, while
 * both failure overloads feed one guarded dispatch.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.callback.ResultCallback

class SubmitAssetCallback(
        private val onFailureCallback: (String?, String?) -> Unit,
        private val onSuccessCallback: (String?) -> Unit
    ) : ResultCallback {
        /**
         * Only the first failure reaches onFailureCallback, even if both onFailed overloads fire;
         * success calls are not limited.
         */
        private var failureDispatched = false

        private fun dispatchFailureOnce(code: String?, result: String?) {
            if (failureDispatched) return
            failureDispatched = true
            onFailureCallback.invoke(code, result)
        }

        override fun onSuccess(data: String?) {
            onSuccessCallback.invoke(data)
        }

        override fun onFailed(errorMsg: String?) {
            dispatchFailureOnce(null, errorMsg)
        }

        override fun onFailed(code: String, result: String) {
            dispatchFailureOnce(code, result)
        }
    }
