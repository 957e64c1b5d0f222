/*
 * Handles a failed asset generation. It marks the asset with status 4 and a failure reason,
 * refreshes the asset through the activity, then dismisses loading and shows a toast.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.network.bean.ComicAsset
import com.hjq.toast.u3007o08u30078888

/**
 * 生成资产处理类
 */
class GenerateAssetHandler(
    private val asset: ComicAsset,
    private val activity: AiComicCreateActivity,
    private val list: List<ComicAsset>
) : (String?, String?) -> Unit {
    fun handleResult(code: String?, result: String?) {
        // 更新状态为失败
        asset.status = 4
        // 如果 result 为空白，给一个兜底文案
        asset.reason = result?.takeIf { !it.isBlank() } ?: "资产画面生成失败，请稍后重试"
        activity.updateAssetInList(list, asset)
        activity.notifyAssetFailed(asset, list)

        activity.dismissLoading()
        // A whitespace-only result gets the fallback reason but is still shown as a toast, since
        // this check skips only null or empty text.
        if (!result.isNullOrEmpty()) {
            u3007o08u30078888.O8(result)
        }
    }

    override fun invoke(code: String?, result: String?) = handleResult(code, result)
}
