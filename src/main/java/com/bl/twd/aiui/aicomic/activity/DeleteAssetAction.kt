package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.network.bean.ComicAsset
import com.hjq.toast.u3007o08u30078888

/**
 * 删除资产操作类
 */
class DeleteAssetAction(
    private val asset: ComicAsset,
    private val list: MutableList<ComicAsset>,
    private val index: Int,
    private val activity: AiComicCreateActivity
) : () -> Unit {

    /**
     * The index captured when the action is built is used only for an asset without an ID; after a
     * server delete the asset is looked up by its ID, as the list may have changed meanwhile.
     */
    override fun invoke() {
        // 资产没有 ID 时，直接从列表中移除
        if (asset.id.isEmpty()) {
            // 从列表中移除
            list.removeAt(index)
            
            // 刷新适配器显示
            activity.assetAdapter?.notifyDataSetChanged()
            
            // 重新测量RecyclerView高度以适应新的列表大小
            activity.setupRecyclerView(activity.rvAssets)
            // Runs after the list shrinks so the empty state reflects the new size.
            activity.updateEmptyState()
            return
        }
        
        // 通过接口删除后端数据
        val params = HashMap<String, Any>().apply {
            put("assetId", asset.id)
            put("cmd", "deleteAsset")
        }
        
        // The list is only changed once the server confirms, so a failed delete leaves the asset
        // visible.
        ApiRequest.requestWithMap(activity, "13206", params, object : ResultCallback {
            override fun onFailed(result: String?) {
                activity.dismissLoading()
                // A null or empty failure message shows no toast.
                if (!result.isNullOrEmpty()) {
                    u3007o08u30078888.O8(result)
                }
            }

            // Removal looks the asset up by its ID, since the list may have changed meanwhile.
            override fun onSuccess(result: String?) {
                // 删除成功后，从列表中移除
                val pos = list.indexOfFirst { it.id == asset.id }
                if (pos >= 0) {
                    list.removeAt(pos)
                }
                
                // 刷新适配器显示
                activity.assetAdapter?.notifyDataSetChanged()
                
                // 重新测量RecyclerView高度以适应新的列表大小
                activity.setupRecyclerView(activity.rvAssets)
                activity.updateEmptyState()
                
                u3007o08u30078888.O8("删除成功")
            }
        })
    }
}
