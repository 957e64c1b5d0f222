package com.bl.twd.aiui.aicomic.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.adapter.AiComicConfigImageAdapter
import com.bl.twd.aiui.aicomic.adapter.CategoryTabAdapter
import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem
import com.bl.twd.api.ApiRequest
import com.bl.twd.binding.ActivityAiComicAssetCategoryDetailBinding
import com.bl.twd.callback.ResultCallback
import com.bl.twd.network.bean.ComicAsset
import org.json.JSONObject

/**
 * One inspiration folder (a script's assets): tabs 角色 / 场景 / 道具 over a grid of the folder's
 * finished assets [13232 {scriptId, assetType:"", status:3}]. Tapping an asset opens it in
 * AiComicEditAssetActivity.
 */
class AiComicAssetCategoryDetailActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SCRIPT_ID = "extra_script_id"
        private const val EXTRA_TITLE = "extra_title"
        private val TABS = listOf("角色", "场景", "道具")
        private val ARRAY_KEYS = listOf("characters", "scenes", "props")

        fun open(context: Context, scriptId: String, title: String) {
            context.startActivity(
                Intent(context, AiComicAssetCategoryDetailActivity::class.java)
                    .putExtra(EXTRA_SCRIPT_ID, scriptId)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }

    private lateinit var binding: ActivityAiComicAssetCategoryDetailBinding
    private var scriptId = ""
    private var selectedTab = 0
    /**
     * This holds three lists in TABS / ARRAY_KEYS order. showTab indexes it by selectedTab, so it
     * must keep three entries.
     */
    private var assetsByTab: List<List<AiComicConfigImageItem>> = listOf(listOf(), listOf(), listOf())

    override fun setupContentView() {
        binding = ActivityAiComicAssetCategoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        applyStatusBarFor(binding.statusBarView)
        scriptId = intent.getStringExtra(EXTRA_SCRIPT_ID).orEmpty()
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE).orEmpty().ifBlank { "灵感文件夹" }
        binding.ivBack.setOnClickListener { finish() }
        binding.rvAssetTypeTabs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAssetTypeTabs.adapter = CategoryTabAdapter(TABS) { position ->
            selectedTab = position
            showTab()
        }
        binding.rvContent.layoutManager = GridLayoutManager(this, 2)
        loadAssets()
    }

    private fun loadAssets() {
        // Without a script id, nothing is requested and the empty tab is shown.
        if (scriptId.isBlank()) {
            showTab()
            return
        }
        showLoading("加载中...")
        val params = hashMapOf<String, Any>("scriptId" to scriptId, "assetType" to "", "status" to 3)
        ApiRequest.requestWithMap(this, "13232", params, object : ResultCallback {
            override fun onSuccess(result: String?) {
                hideLoading()
                assetsByTab = parseAssets(result)
                showTab()
            }

            override fun onFailed(result: String?) {
                hideLoading()
                // On failure the previous lists stay and are shown again.
                showTab()
                if (!result.isNullOrBlank()) showToast(result)
            }
        })
    }

    private fun parseAssets(result: String?): List<List<AiComicConfigImageItem>> {
        val data = try {
            // The arrays may sit under "data" or at the top level.
            JSONObject(result.orEmpty()).let { it.optJSONObject("data") ?: it }
        } catch (_: Exception) {
            // Text that cannot be parsed clears all three tabs.
            return listOf(listOf(), listOf(), listOf())
        }
        return ARRAY_KEYS.mapIndexed { index, key ->
            val array = data.optJSONArray(key)
            (0 until (array?.length() ?: 0)).mapNotNull { i ->
                val obj = array!!.optJSONObject(i) ?: return@mapNotNull null
                // The confirmed image is preferred; assetUrl is the fallback.
                val imageUrl = obj.optString("affirmAssetImg").ifBlank { obj.optString("assetUrl") }
                val asset = ComicAsset(
                    id = obj.optString("id"),
                    assetName = obj.optString("assetName"),
                    assetAlias = obj.optString("assetAlias"),
                    assetPrompt = obj.optString("assetPrompt"),
                    affirmAssetImg = imageUrl,
                    assetType = obj.optInt("assetType", index + 1),
                    status = obj.optInt("status", 3)
                )
                // Entries without an id are dropped.
                if (asset.id.isBlank()) null else AiComicConfigImageItem(
                    id = asset.id,
                    name = asset.assetName.orEmpty().ifBlank { "未命名灵感" },
                    imageUrl = imageUrl,
                    desc = asset.assetPrompt.orEmpty(),
                    originData = asset
                )
            }
        }
    }

    private fun showTab() {
        val items = assetsByTab[selectedTab]
        binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // Each tab switch creates a new adapter to replace the old one.
        binding.rvContent.adapter = AiComicConfigImageAdapter(items, 0, false, { item -> openAsset(item) })
    }

    private fun openAsset(item: AiComicConfigImageItem) {
        startActivity(
            Intent(this, AiComicEditAssetActivity::class.java)
                .putExtra("asset", item.originData)
                .putExtra("type", selectedTab)
                .putExtra("mode", "edit")
                .putExtra("scriptId", scriptId)
        )
    }
}
