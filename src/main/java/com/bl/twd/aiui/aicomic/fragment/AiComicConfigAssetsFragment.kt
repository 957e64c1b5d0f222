/*
 * Shows a two-level picker in a two-column grid. The first level is a list of asset folders
 * fetched from the server. The second level is the assets inside one chosen folder, taken from the
 * array that matches the fragment's asset type. requestAssetFolders fills folderItems, and
 * bindFolderList shows them through an AssetGridAdapter. Opening a folder calls requestAssets,
 * whose parsed items go to bindAssetList and an AiComicConfigImageAdapter. showingAssetDetail and
 * scriptId record which level and which folder are on screen, and the hosting activity hears about
 * selection and back navigation through AssetsFragmentHost. The first folder request comes from
 * onLazyLoad.
 */
package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.R
import com.bl.twd.aiui.aicomic.adapter.AiComicConfigImageAdapter
import com.bl.twd.aiui.aicomic.adapter.AssetGridAdapter
import com.bl.twd.aiui.aicomic.adapter.AssetGridItem
import com.bl.twd.aiui.aicomic.adapter.SpacingItemDecoration
import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.network.bean.ComicAsset
import com.hjq.toast.u3007o08u30078888
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject

class AiComicConfigAssetsFragment : LazyLoadFragment() {

    /**
     * Contract the activity implements to take part; when it does not, host() returns null and
     * every host call is skipped. getSelectedAssetItemId is read after an asset list binds to
     * restore the highlight. onConfigAssetNavigationChanged receives true in the asset view and
     * false in the folder view.
     */
    interface AssetsFragmentHost {
        fun getSelectedAssetItemId(): String
        fun onConfigAssetItemSelected(item: AiComicConfigImageItem)
        fun onConfigAssetSelectionCleared()
        fun onConfigAssetNavigationChanged(canGoBack: Boolean)
    }

    companion object {
        private const val ARG_ASSET_TYPE = "arg_asset_type"
        private const val ARG_SCRIPT_ID = "arg_script_id"
        private const val ARG_PLACEHOLDER_RES = "arg_placeholder_res"
        /**
         * Sentinel id for the synthetic current-work entry built by buildFolderDisplayItems;
         * onOpen maps it to currentLibraryScriptId instead of treating it as a folder id.
         */
        private const val CURRENT_WORK_ID = "__current_work__"

        /**
         * Packs the three values into arguments for onCreate to read back; a blank scriptId later
         * hides the current-work entry.
         */
        fun newInstance(assetType: Int, scriptId: String, placeholderRes: Int): AiComicConfigAssetsFragment {
            return AiComicConfigAssetsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ASSET_TYPE, assetType)
                    putString(ARG_SCRIPT_ID, scriptId)
                    putInt(ARG_PLACEHOLDER_RES, placeholderRes)
                }
            }
        }
    }

    private lateinit var rvItems: RecyclerView
    private lateinit var tvEmpty: TextView
    private lateinit var pbLoading: ProgressBar
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var imageAdapter: AiComicConfigImageAdapter? = null
    /**
     * True while one folder's assets are shown and false on the folder list; only bindAssetList
     * and bindFolderList set it.
     */
    private var showingAssetDetail = false

    private var assetType = 1
    /**
     * Fixed from arguments; unlike scriptId, it never changes while the fragment is alive.
     */
    private var currentLibraryScriptId = ""
    private var placeholderRes = 0
    /**
     * Folder whose assets are open or being requested; blank while the folder list is shown.
     */
    private var scriptId = ""
    private val folderItems = mutableListOf<AssetGridItem>()
    private val items = mutableListOf<AiComicConfigImageItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt yields 0 for a missing key, so the ?: 1 fallback only applies when
        // arguments is null; a 0 is later mapped to 1 by currentAssetTypeOfFragment.
        assetType = arguments?.getInt(ARG_ASSET_TYPE) ?: 1
        currentLibraryScriptId = arguments?.getString(ARG_SCRIPT_ID).orEmpty()
        placeholderRes = arguments?.getInt(ARG_PLACEHOLDER_RES) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ai_comic_config_assets, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvItems = view.findViewById(R.id.rv_items)
        tvEmpty = view.findViewById(R.id.tv_empty)
        pbLoading = view.findViewById(R.id.pb_loading)
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)
        smartRefreshLayout.oO8OO0(false)
        // The lambda reloads whichever level is showing: the open folder's assets, with the empty
        // text chosen by whether it is the current work, or else the folder list.
        smartRefreshLayout.`O〇O8o` {
            if (showingAssetDetail) {
                val emptyText = if (scriptId == currentLibraryScriptId && currentLibraryScriptId.isNotBlank()) {
                    "当前漫剧还没有${getAssetLabelOfFragment()}灵感"
                } else {
                    "这个灵感文件夹里还没有${getAssetLabelOfFragment()}灵感"
                }
                requestAssets(scriptId, emptyText)
            } else {
                requestAssetFolders()
            }
        }
        rvItems.layoutManager = GridLayoutManager(requireContext(), 2)
        // Adds the spacing decoration only when none is attached, so the spacing is not doubled if
        // this runs again on the same RecyclerView.
        if (rvItems.itemDecorationCount == 0) {
            rvItems.addItemDecoration(
                SpacingItemDecoration(
                    spanCount = 2,
                    spacing = dipOfFragment(8),
                    includeEdge = true,
                    topSpacing = dipOfFragment(8)
                )
            )
        }
        // Keeps the empty text hidden until a list has been bound.
        updateEmpty(false)
    }

    override fun onLazyLoad() {
        requestAssetFolders()
    }

    private fun getAssetLabelOfFragment(): String {
        // The label feeds the empty-text messages and the current-work subtitle.
        return when (currentAssetTypeOfFragment()) {
            1 -> "角色"
            2 -> "场景"
            3 -> "道具"
            else -> "灵感"
        }
    }

    /**
     * For the host's back handling. It returns false on the folder list so the host can act. In
     * the asset view, it rebinds the cached folderItems without a new request and returns true.
     */
    fun handleBackPressed(): Boolean {
        if (!showingAssetDetail) return false
        bindFolderList()
        return true
    }

    private fun requestAssetFolders() {
        // The callbacks recheck isAdded because the response can arrive after the fragment is
        // detached.
        if (!isAdded) return
        val activity = activity ?: return
        showLoading(true)
        val params = hashMapOf<String, Any>(
            "pageNum" to 1,
            "pageSize" to 50,
            "statusList" to "3,4,5,6,7,8,9,10,11,12"
        )
        // Only the first page of 50 folders is requested.
        ApiRequest.requestWithMap(
            activity,
            "13212",
            params,
            object : ResultCallback {
                override fun onSuccess(result: String?) {
                    if (!isAdded) return
                    showLoading(false)
                    smartRefreshLayout.`o88o0o〇0`(true)
                    // On success, the cached folders are replaced wholesale; on failure they are
                    // cleared, so only the current-work entry remains.
                    folderItems.clear()
                    folderItems.addAll(parseFolderList(result))
                    // bindFolderList also resets showingAssetDetail and clears the host's
                    // selection, so a completed folder load always ends on the folder view.
                    bindFolderList()
                }

                override fun onFailed(error: String?) {
                    if (!isAdded) return
                    showLoading(false)
                    smartRefreshLayout.`o88o0o〇0`(false)
                    folderItems.clear()
                    bindFolderList()
                    if (!error.isNullOrBlank()) u3007o08u30078888.O8(error)
                }
            }
        )
    }

    private fun requestAssets(targetScriptId: String, emptyText: String) {
        // A blank id returns before any state changes or loading is shown.
        if (!isAdded || targetScriptId.isBlank()) return
        val activity = activity ?: return
        // scriptChanged is computed before scriptId is overwritten. The host's selection is
        // cleared only when moving to a different folder, so reloading the same open folder keeps
        // the pick.
        val scriptChanged = scriptId != targetScriptId
        scriptId = targetScriptId
        if (scriptChanged) {
            host()?.onConfigAssetSelectionCleared()
        }
        showLoading(true)
        val params = buildAssetRequestParams(targetScriptId)
        ApiRequest.requestWithMap(
            activity,
            "13232",
            params,
            object : ResultCallback {
                override fun onSuccess(result: String?) {
                    if (!isAdded) return
                    showLoading(false)
                    smartRefreshLayout.`o88o0o〇0`(true)
                    val list = parseAssetsForFragment(result)
                    // An empty result keeps the previous list on screen and only shows a toast.
                    // Outside the detail view, clearing scriptId lets a later open of the same folder
                    // count as a change, so the host's selection is cleared again.
                    if (list.isEmpty()) {
                        if (!showingAssetDetail) scriptId = ""
                        u3007o08u30078888.O8(emptyText)
                        return
                    }
                    items.clear()
                    items.addAll(list)
                    bindAssetList()
                    // Restores the host's highlighted item after the new adapter is bound; with no
                    // host, the id is empty.
                    imageAdapter?.setSelectedId(host()?.getSelectedAssetItemId().orEmpty())
                }

                override fun onFailed(error: String?) {
                    if (!isAdded) return
                    showLoading(false)
                    smartRefreshLayout.`o88o0o〇0`(false)
                    // A failure resets scriptId only outside the detail view, so a refresh inside
                    // the detail view reloads the same folder.
                    if (!showingAssetDetail) scriptId = ""
                    if (!error.isNullOrBlank()) u3007o08u30078888.O8(error)
                }
            }
        )
    }

    /**
     * Only the script id varies; the type is chosen at parse time by picking the matching array.
     */
    private fun buildAssetRequestParams(targetScriptId: String): HashMap<String, Any> {
        return hashMapOf(
            "scriptId" to targetScriptId,
            "assetType" to "",
            "status" to 3
        )
    }

    private fun parseAssetsForFragment(resultStr: String?): List<AiComicConfigImageItem> {
        if (resultStr.isNullOrBlank()) return listOf()
        return try {
            val root = JSONObject(resultStr)
            // Accepts the arrays either wrapped in a data object or at the root.
            val dataObj = root.optJSONObject("data") ?: root
            // Type 2 reads scenes, type 3 reads props, and anything else reads characters. A
            // missing array gives an empty list, which takes the no-assets path.
            val array = when (currentAssetTypeOfFragment()) {
                2 -> dataObj.optJSONArray("scenes")
                3 -> dataObj.optJSONArray("props")
                else -> dataObj.optJSONArray("characters")
            } ?: JSONArray()

            array.takeMeaningfulObjectsForFragment()
                .map { obj ->
                    val imageUrl = obj.optSafeStringForFragment("affirmAssetImg").ifBlank {
                        obj.optSafeStringForFragment("assetUrl")
                    }
                    val asset = ComicAsset(
                        id = obj.optSafeStringForFragment("id"),
                        assetName = obj.optSafeStringForFragment("assetName"),
                        assetAlias = obj.optSafeStringForFragment("assetAlias"),
                        assetPrompt = obj.optSafeStringForFragment("assetPrompt"),
                        assetUrl = imageUrl,
                        assetType = obj.optInt("assetType", currentAssetTypeOfFragment()),
                        status = obj.optInt("status", 3)
                    )
                    AiComicConfigImageItem(
                        id = asset.id,
                        name = asset.assetName.orEmpty().ifBlank { "未命名灵感" },
                        imageUrl = imageUrl,
                        desc = asset.assetPrompt.orEmpty(),
                        originData = asset
                    )
                }
                .filter { it.id.isNotBlank() }
                .distinctBy { it.id }
        } catch (_: Exception) {
            // Any parse error is handled like an empty result.
            listOf()
        }
    }

    private fun parseFolderList(resultStr: String?): List<AssetGridItem> {
        if (resultStr.isNullOrBlank()) return listOf()
        val array = findListArrayForFragment(resultStr) ?: return listOf()
        val list = mutableListOf<AssetGridItem>()
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            // The folder id prefers scriptId over id; entries with neither are skipped.
            val id = obj.optSafeStringForFragment("scriptId").ifBlank { obj.optSafeStringForFragment("id") }
            if (id.isBlank()) continue
            val title = obj.optString("scriptName").ifBlank {
                obj.optString("assetName").ifBlank {
                    obj.optString("name")
                }
            }.ifBlank { "未命名灵感" }
            // The date falls back from createTime to updateTime before normalizing.
            val createTime = obj.optString("createTime").ifBlank {
                obj.optString("updateTime")
            }
            val cover = obj.optSafeStringForFragment("assetUrl")
            list.add(AssetGridItem(id, title, normalizeDateForFragment(createTime), cover))
        }
        return list
    }

    /**
     * Resets the fragment to the folder level. Clearing scriptId makes the next opened folder
     * always count as a change in requestAssets. Dropping imageAdapter makes setSelectedId calls
     * do nothing until an asset list binds again.
     */
    private fun bindFolderList() {
        showingAssetDetail = false
        scriptId = ""
        host()?.onConfigAssetSelectionCleared()
        host()?.onConfigAssetNavigationChanged(false)
        imageAdapter = null
        tvEmpty.text = "还没有整理好的灵感文件夹"
        val displayItems = buildFolderDisplayItems()
        // A new adapter is built on each bind from the current folderItems plus the current-work
        // entry.
        rvItems.adapter = AssetGridAdapter(
            items = displayItems,
            selectable = false,
            showOpenAction = true,
            onOpen = { item ->
                if (item.id == CURRENT_WORK_ID) {
                    if (currentLibraryScriptId.isBlank()) {
                        u3007o08u30078888.O8("未获取到当前漫剧ID")
                    } else {
                        requestAssets(currentLibraryScriptId, "当前漫剧还没有${getAssetLabelOfFragment()}灵感")
                    }
                } else {
                    requestAssets(item.id, "这个灵感文件夹里还没有${getAssetLabelOfFragment()}灵感")
                }
            }
        )
        updateEmpty(displayItems.isEmpty())
    }

    private fun buildFolderDisplayItems(): List<AssetGridItem> {
        val displayItems = mutableListOf<AssetGridItem>()
        if (currentLibraryScriptId.isNotBlank()) {
            // The current-work entry always comes first, and only when a library script id was
            // passed in.
            displayItems.add(
                AssetGridItem(
                    id = CURRENT_WORK_ID,
                    title = "当前漫剧",
                    subtitle = "当前漫剧的${getAssetLabelOfFragment()}灵感",
                    cover = ""
                )
            )
        }
        displayItems.addAll(folderItems)
        return displayItems
    }

    private fun bindAssetList() {
        showingAssetDetail = true
        host()?.onConfigAssetNavigationChanged(true)
        tvEmpty.text = "当前分类下还没有可用灵感"
        imageAdapter = AiComicConfigImageAdapter(
            items = items,
            placeholderRes = placeholderRes,
            showFavorite = false,
            { item ->
                imageAdapter?.setSelectedId(item.id)
                host()?.onConfigAssetItemSelected(item)
            }
        )
        rvItems.adapter = imageAdapter
        updateEmpty(items.isEmpty())
    }

    private fun showLoading(loading: Boolean) {
        pbLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun updateEmpty(isEmpty: Boolean) {
        tvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Returns null when there is no activity or the activity does not implement the interface.
     */
    private fun host(): AssetsFragmentHost? {
        return activity as? AssetsFragmentHost
    }

    /**
     * Looks for the list in data, then in a root-level list, then in the root's own keys. If the
     * text is not a JSON object, it tries the whole string as an array. For example,
     * {"data":{"records":[…]}} resolves to records.
     */
    private fun findListArrayForFragment(resultStr: String): JSONArray? {
        return try {
            val root = JSONObject(resultStr)
            val data = root.opt("data")
            resolveArrayForFragment(data)
                ?: resolveArrayForFragment(root.opt("list"))
                ?: resolveArrayForFragment(root)
        } catch (_: Exception) {
            try {
                JSONArray(resultStr)
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Returns the first of list, records, rows or data that holds an array; any other value yields
     * null.
     */
    private fun resolveArrayForFragment(data: Any?): JSONArray? {
        return when (data) {
            is JSONArray -> data
            is JSONObject -> data.optJSONArray("list")
                ?: data.optJSONArray("records")
                ?: data.optJSONArray("rows")
                ?: data.optJSONArray("data")
            else -> null
        }
    }

    private fun normalizeDateForFragment(value: String): String {
        if (value.isBlank()) return ""
        // A value shaped like yyyy-MM-dd HH:mm becomes yyyy.MM.dd, since the dashes are replaced
        // and everything after the first space is cut.
        return value.replace("-", ".").substringBefore(" ")
    }

    private fun dipOfFragment(value: Int): Int {
        // Converts dp to pixels, truncating; for example, 8 at density 2.75 gives 22.
        return (value * resources.displayMetrics.density).toInt()
    }

    private fun currentAssetTypeOfFragment(): Int {
        // Any type other than 1, 2 or 3 is treated as 1.
        return when (assetType) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 1
        }
    }

    private fun JSONArray.takeMeaningfulObjectsForFragment(): List<JSONObject> {
        val list = mutableListOf<JSONObject>()
        for (i in 0 until length()) {
            // Non-object elements such as nulls or plain strings are skipped.
            val obj = optJSONObject(i) ?: continue
            list.add(obj)
        }
        return list
    }

    private fun JSONObject.optSafeStringForFragment(key: String, default: String = ""): String {
        val value = optString(key, default)
        // A JSON null, which optString can render as the text "null", is read as the default,
        // case-insensitively and ignoring surrounding spaces.
        return if (value.trim().equals("null", true)) default else value
    }
}
