/*
 * Marks a failed asset the same way the other failure handler does. Instead of dismissing loading
 * and showing a toast, it asks the activity to build a GenerateResult and passes that to the
 * caller's onResult.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.network.bean.ComicAsset

/**
 * 生成资产失败时更新资产并回调结果
 */
class GenerateAssetWithCallback(
    private val asset: ComicAsset,
    private val activity: AiComicCreateActivity,
    private val list: List<ComicAsset>,
    private val onResult: (AiComicCreateActivity.GenerateResult) -> Unit
) : (String?, String?) -> Unit {
    fun handleResult(code: String?, result: String?) {
        // 更新状态为失败
        asset.status = 4
        // 如果 result 为空白，给一个兜底文案
        asset.reason = result?.takeIf { !it.isBlank() } ?: "资产画面生成失败，请稍后重试"
        activity.updateAssetInList(list, asset)
        activity.notifyAssetFailed(asset, list)
        
        // The raw result is passed here, not the fallback reason, so a blank result reaches
        // buildGenerateResult unchanged.
        val generateResult = activity.buildGenerateResult(asset, code, result)
        onResult(generateResult)
    }

    override fun invoke(code: String?, result: String?) = handleResult(code, result)
}
