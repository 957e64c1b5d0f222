/*
 * Shows a two-column grid of inspiration folders loaded from the server, or forwards straight to
 * the category detail screen when started with a non-blank script id. initView reads the extras,
 * sets up the grid and calls requestFolderList. The response goes through parseFolderList,
 * findListArray and resolveArray into folderList, which bindTotalFolders wraps in a fresh
 * AssetGridAdapter. Deleting runs confirmDeleteFolder and then deleteFolder, whose success removes
 * the item from folderList locally and rebinds without asking the server for the list again.
 * folderList is changed only inside the request callbacks.
 */
package com.bl.twd.aiui.aicomic.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.adapter.AssetGridAdapter
import com.bl.twd.aiui.aicomic.adapter.AssetGridItem
import com.bl.twd.aiui.aicomic.adapter.SpacingItemDecoration
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.bumptech.glide.Glide
import com.hjq.toast.u3007o08u30078888

import org.json.JSONArray
import org.json.JSONObject

class AiComicAssetLibraryActivity : BaseActivity() {

    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_SCRIPT_ID = "extra_script_id"

        /**
         * Both extras are always put. A caller that passes no scriptId lands on the folder grid,
         * while any non-blank id makes initView forward to the detail screen instead.
         */
        fun open(
            context: Context,
            scriptId: String = "",
            title: String = "灵感文件夹"
        ) {
            context.startActivity(
                Intent(context, AiComicAssetLibraryActivity::class.java).apply {
                    putExtra(EXTRA_SCRIPT_ID, scriptId)
                    putExtra(EXTRA_TITLE, title)
                }
            )
        }
    }

    private lateinit var tvTitle: TextView
    private lateinit var rvContent: RecyclerView
    private lateinit var tvEmpty: TextView
    /**
     * Filled from the intent extras in initView; a missing extra becomes an empty string through
     * orEmpty.
     */
    private var entryScriptId: String = ""
    private var entryTitle: String = ""
    /**
     * Handed by reference to each adapter built in bindTotalFolders, so a change here shows on
     * screen after the next rebind.
     */
    private val folderList = mutableListOf<AssetGridItem>()

    override fun setLayout(): Int = R.layout.activity_ai_comic_asset_library

    override fun initView() {
        applyStatusBarFor(findViewById(R.id.status_bar_view))
        entryScriptId = intent.getStringExtra(EXTRA_SCRIPT_ID).orEmpty()
        entryTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        // A non-blank id is a direct entry: open that folder's detail, using the default title
        // when none was given, then finish so that back returns to the caller. The return skips
        // the lateinit view setup below, so nothing on this path may touch tvTitle, rvContent or
        // tvEmpty.
        if (!entryScriptId.isBlank()) {
            AiComicAssetCategoryDetailActivity.open(
                this,
                entryScriptId,
                entryTitle.ifBlank { "灵感文件夹" }
            )
            finish()
            return
        }
        tvTitle = findViewById(R.id.tv_title)
        rvContent = findViewById(R.id.rv_content)
        tvEmpty = findViewById(R.id.tv_empty)
        // entryTitle is used only when forwarding; the grid always shows this fixed heading.
        tvTitle.text = "灵感文件夹"
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        rvContent.layoutManager = GridLayoutManager(this, 2)
        addGridSpacingIfNeeded(rvContent)
        requestFolderList()
    }

    /**
     * The guard keeps spacing from stacking when this runs again on the same RecyclerView, since
     * every added decoration contributes its own offsets.
     */
    private fun addGridSpacingIfNeeded(recyclerView: RecyclerView) {
        if (recyclerView.itemDecorationCount > 0) {
            return
        }
        // The span count 2 matches the GridLayoutManager set in initView; dip(10) gives 30 px at
        // density 3.0.
        recyclerView.addItemDecoration(SpacingItemDecoration(2, dip(10), true, dip(10)))
    }

    /**
     * A new adapter is built on every call instead of notifying the old one, so the whole grid
     * redraws after each load or delete. A tap opens the folder's detail screen, and a delete goes
     * through the confirmation dialog first.
     */
    private fun bindTotalFolders() {
        rvContent.adapter = AssetGridAdapter(
            items = folderList,
            showStoryline = true,
            preferStoryline = true,
            onClick = { item ->
                AiComicAssetCategoryDetailActivity.open(
                    this,
                    item.id,
                    item.name.ifBlank { "灵感文件夹" }
                )
            },
            onDelete = { item ->
                confirmDeleteFolder(item)
            }
        )
        // The message is shown only when folderList has no items, which includes the state after a
        // failed load.
        updateEmptyState("还没有整理好的灵感文件夹", folderList.isEmpty())
    }

    private fun showPreviewDialog(title: String, imageUrl: String) {
        val dialogView = android.view.LayoutInflater.from(this)
            .inflate(R.layout.dialog_ai_comic_library_preview, null)
        val ivPreview = dialogView.findViewById<ImageView>(R.id.iv_preview)
        dialogView.findViewById<TextView>(R.id.tv_preview_name).text = title
        if (!imageUrl.isBlank()) {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_mjfish_asset_folder)
                .error(R.drawable.ic_mjfish_asset_folder)
                .centerCrop()
                .into(ivPreview)
        } else {
            ivPreview.setImageResource(R.drawable.ic_mjfish_asset_folder)
        }
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Sized after show() so that the layout request applies to the created window; 0.82 of a
        // 1080 px wide screen truncates to 885 px.
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.82f).toInt(), android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
    }

    private fun updateEmptyState(message: String, show: Boolean) {
        tvEmpty.text = message
        tvEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun confirmDeleteFolder(item: AssetGridItem) {
        ConfirmDialogUtils.showConfirmDialog(
            this,
            title = "删除提醒",
            message = "删除后会同步清空该灵感文件夹下的角色、场景、道具和镜头内容。",
            positiveText = "确认删除",
            negativeText = "暂不删除",
            onConfirm = { deleteFolder(item) }
        )
    }

    /**
     * Only the folder id is sent. On failure the list stays unchanged and any non-blank server
     * message is shown. On success every item with that id is removed locally and the grid is
     * rebound.
     */
    private fun deleteFolder(item: AssetGridItem) {
        showLoading("删除中...")
        val params = hashMapOf<String, Any>(
            "id" to item.id
        )
        ApiRequest.requestWithMap(
            this,
            "13229",
            params,
            object : ResultCallback {
                override fun onFailed(message: String?) {
                    this@AiComicAssetLibraryActivity.hideLoading()
                    val text = message.orEmpty()
                    if (text.isNotBlank()) {
                        u3007o08u30078888.O8(text)
                    }
                }

                override fun onSuccess(result: String?) {
                    this@AiComicAssetLibraryActivity.hideLoading()
                    folderList.removeAll { it.id == item.id }
                    bindTotalFolders()
                    u3007o08u30078888.O8("灵感文件夹已移除")
                }
            }
        )
    }

    /**
     * Asks for the first page of up to 200 folders only, so folders beyond that count never
     * appear; the status filter is passed as one comma-separated string.
     */
    private fun requestFolderList() {
        showLoading("加载中...")
        val params = hashMapOf<String, Any>(
            "pageNum" to 1,
            "pageSize" to 200,
            "statusList" to "3,4,5,6,7,8,9,10,11,12"
        )
        ApiRequest.requestWithMap(
            this,
            "13212",
            params,
            object : ResultCallback {
                override fun onFailed(message: String?) {
                    this@AiComicAssetLibraryActivity.hideLoading()
                    // Clearing on failure shows the empty state instead of stale folders.
                    folderList.clear()
                    bindTotalFolders()
                    val text = message.orEmpty()
                    if (text.isNotBlank()) {
                        u3007o08u30078888.O8(text)
                    }
                }

                override fun onSuccess(result: String?) {
                    this@AiComicAssetLibraryActivity.hideLoading()
                    // Replacing rather than appending keeps repeated loads from duplicating
                    // entries.
                    folderList.clear()
                    folderList.addAll(parseFolderList(result))
                    bindTotalFolders()
                }
            }
        )
    }

    /**
     * Entries that are not objects, or that have no usable id, are skipped. The id prefers
     * scriptId over id, and the name falls through scriptName, assetName and name before the
     * default. For {"scriptId":"null","id":"7"}, optSafeString treats the literal null text as
     * missing, so the id becomes 7.
     */
    private fun parseFolderList(raw: String?): List<AssetGridItem> {
        if (raw.isNullOrBlank()) {
            return emptyList()
        }
        val array = findListArray(raw) ?: return emptyList()
        return buildList {
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                val scriptId = item.optSafeString("scriptId")
                    .ifBlank { item.optSafeString("id") }
                if (scriptId.isBlank()) {
                    continue
                }
                val scriptName = item.optString("scriptName")
                    .ifBlank { item.optString("assetName") }
                    .ifBlank { item.optString("name") }
                    .ifBlank { "未命名灵感" }
                // createTime wins over updateTime; a value shaped like yyyy-MM-dd HH:mm:ss becomes
                // yyyy.MM.dd.
                val createTime = item.optString("createTime")
                    .ifBlank { item.optString("updateTime") }
                    .normalizeDate()
                add(
                    AssetGridItem(
                        id = scriptId,
                        name = scriptName,
                        meta = createTime,
                        storylineCoverUrl = item.optSafeString("assetUrl")
                    )
                )
            }
        }
    }

    /**
     * Tries, in order, an array under data, an array under list, and then the list-like keys on
     * the root object itself. If the text is not a JSON object at all, it is parsed as a bare
     * array; any other failure yields null, which parseFolderList turns into an empty list.
     */
    private fun findListArray(data: String): JSONArray? {
        return try {
            val json = JSONObject(data)
            resolveArray(json.opt("data"))
                ?: resolveArray(json.opt("list"))
                ?: resolveArray(json)
        } catch (e: Exception) {
            try {
                JSONArray(data)
            } catch (e2: Exception) {
                null
            }
        }
    }

    // Accepts either an array directly or an object wrapping the list under a common key.
    private fun resolveArray(source: Any?): JSONArray? {
        return when (source) {
            is JSONArray -> source
            is JSONObject -> source.optJSONArray("list")
                ?: source.optJSONArray("records")
                ?: source.optJSONArray("rows")
                ?: source.optJSONArray("data")
            else -> null
        }
    }

    /**
     * Besides a missing key, this also treats the text null as absent, in any case and with
     * surrounding spaces, returning fallback instead.
     */
    private fun JSONObject.optSafeString(key: String, fallback: String = ""): String {
        val value = optString(key, fallback)
        return if (value.trim().equals("null", ignoreCase = true)) fallback else value
    }

    /**
     * Everything after the first space, such as a time of day, is dropped; text without a space is
     * kept whole after the dashes are replaced.
     */
    private fun String.normalizeDate(): String {
        if (isBlank()) return ""
        return replace("-", ".").substringBefore(" ")
    }

    /**
     * Truncates rather than rounds, so 10 dp at density 2.625 gives 26 px.
     */
    private fun dip(value: Int): Int {
        return (value * resources.displayMetrics.density).toInt()
    }
}
