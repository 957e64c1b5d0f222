/*
 * Edits one storyboard scene's prompt and the reference assets attached to it, then hands both to
 * a host that generates the storyboard. Assets come in three types (1 role, 2 scene, 3 prop), are
 * held in three working lists, and are capped at five in total. Inside the prompt an asset is
 * written as an "@token#" tag: the editor and preview show asset names, and stripAssetPrefix turns
 * them into ids before the host gets them. Every change to the lists must be followed by
 * rebuildAssetMaps, whose lookup maps drive tag conversion and the coloured, clickable preview.
 * Code that calls setText itself sets suppressPromptWatcher, so the text watcher does not open the
 * picker or prune assets again.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gravity.android.aop.GravityEngineAutoTrackHelper
import com.bl.twd.R
import com.bl.twd.aiui.aicomic.adapter.AssetListAdapter
import com.bl.twd.aiui.aicomic.adapter.ResourceLibraryAdapter
import com.bl.twd.aiui.fragment.BaseFragment
import com.bl.twd.network.bean.ComicAsset
import com.bl.twd.network.bean.StoryboardScene
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.bumptech.glide.Glide
import com.hjq.toast.u3007o08u30078888

/**
 * Must be created through newInstance, because onCreate reads the tab type and the scene from the
 * arguments bundle.
 */
class AiComicStoryVideoTabFragment : BaseFragment() {

    /**
     * Found in onAttach, with the parent fragment tried before the activity. Every call goes
     * through a safe call, so with no host the lists are empty and the callbacks do nothing.
     */
    interface Host {
        fun getScriptAssets(assetType: Int): List<ComicAsset>
        fun getHistoryStoryboardList(): List<StoryboardScene>
        fun getScriptId(): String
        fun onSceneUpdated(scene: StoryboardScene)
        fun onGenerateStoryboard(tabType: Int, prompt: String, roleAssets: List<ComicAsset>, sceneAssets: List<ComicAsset>, propAssets: List<ComicAsset>, bgMusicUrl: String, bgMusicName: String, bgMusicVolume: Int, bgMusicCoordinate: String)
        fun onUseHistoryStoryboard(historyScene: StoryboardScene)
    }

    /**
     * Values 0, 1 and 2 decide which import sections applyTabLayout shows. Tab 2 also hides the
     * history section in shouldShowHistorySection.
     */
    private var tabType: Int = 0
    private var host: Host? = null
    /**
     * The fragment changes only the background-music fields of this object, and only when
     * generation is requested.
     */
    private lateinit var scene: StoryboardScene

    private lateinit var etPrompt: EditText
    private lateinit var tvPromptPreview: TextView
    private lateinit var tvWordCount: TextView
    private lateinit var tvAiPromptAction: TextView
    private lateinit var ivClearPrompt: View
    private lateinit var llImportRole: LinearLayout
    private lateinit var llImportScene: LinearLayout
    private lateinit var llImportProp: LinearLayout
    private lateinit var llHistory: LinearLayout
    private lateinit var rvRoles: RecyclerView
    private lateinit var rvScenes: RecyclerView
    private lateinit var rvProps: RecyclerView
    private lateinit var rvHistory: RecyclerView

    /**
     * The three typed lists are working copies of the scene's assets. Their combined size is
     * checked against MAX_STORYBOARD_ASSET_COUNT before any add.
     */
    private val roleAssets = mutableListOf<ComicAsset>()
    private val sceneAssets = mutableListOf<ComicAsset>()
    private val propAssets = mutableListOf<ComicAsset>()
    private val historyScenes = mutableListOf<StoryboardScene>()

    private var isEditing: Boolean = false
    /**
     * The text seen by the watcher last time. maybeShowPromptPicker compares it with the new text
     * to tell whether text grew, so every setText made by code must reset it.
     */
    private var previousPromptText: String = ""
    private var assetPickerDialog: AlertDialog? = null
    /**
     * The background-music fields are filled from the scene in onViewCreated, passed to the host
     * and written back to the scene on generate.
     */
    private var selectedBgmName: String = ""
    private var selectedBgmUrl: String = ""
    private var selectedBgmVolume: Int = 50
    private var selectedBgmCoordinate: String = ""
    /**
     * Set to true around setText calls made by code. The watcher then only records
     * previousPromptText and skips the picker and the asset sync.
     */
    private var suppressPromptWatcher: Boolean = false
    /**
     * The four maps are rebuilt together by rebuildAssetMaps. Name keys are normalised tokens.
     * When two assets share a name, the later one in getAllAssets overwrites the earlier one.
     */
    private val assetNameToId = LinkedHashMap<String, String>()
    private val assetIdToName = LinkedHashMap<String, String>()
    private val assetIdToAsset = LinkedHashMap<String, ComicAsset>()
    private val assetNameToAsset = LinkedHashMap<String, ComicAsset>()
    /**
     * Ids of the assets loaded from the scene whose tags appear in the loaded prompt. Only these
     * assets are dropped when their tag is deleted from the prompt; assets picked later stay until
     * deleted by hand.
     */
    private val originalAssetIds = mutableSetOf<String>()

    companion object {
        private const val ARG_TAB_TYPE = "arg_tab_type"
        private const val ARG_SCENE = "arg_scene"
        // Cap on roles, scenes and props counted together. The limit toast repeats the number 5 as
        // literal text.
        private const val MAX_STORYBOARD_ASSET_COUNT = 5

        fun newInstance(tabType: Int, scene: StoryboardScene): AiComicStoryVideoTabFragment {
            return AiComicStoryVideoTabFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAB_TYPE, tabType)
                    putParcelable(ARG_SCENE, scene)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements Host takes priority over the activity.
        host = (parentFragment as? Host) ?: (activity as? Host)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabType = arguments?.getInt(ARG_TAB_TYPE, 0) ?: 0
        // A missing scene argument becomes an empty StoryboardScene, so the lateinit field is
        // always set after onCreate.
        scene = arguments?.getParcelable<StoryboardScene>(ARG_SCENE) ?: StoryboardScene()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ai_comic_story_video_tab, container, false)
    }

    override fun onDetach() {
        // Dismissing here keeps the picker from outliving the fragment and from calling
        // applyAssetSelection after the host is cleared.
        assetPickerDialog?.dismiss()
        assetPickerDialog = null
        host = null
        super.onDetach()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        etPrompt = view.findViewById(R.id.et_prompt)
        tvPromptPreview = view.findViewById(R.id.tv_prompt_preview)
        tvWordCount = view.findViewById(R.id.tv_word_count)
        tvAiPromptAction = view.findViewById(R.id.tv_ai_prompt_action)
        ivClearPrompt = view.findViewById(R.id.iv_clear_prompt)
        // Both prompt views hand their touches to handleParentTouch, which keeps a scrolling
        // parent from stealing drags so the text can scroll by itself.
        etPrompt.isVerticalScrollBarEnabled = true
        etPrompt.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        etPrompt.setOnTouchListener { v, event -> onPromptEditTouch(v, event) }
        tvPromptPreview.isVerticalScrollBarEnabled = true
        tvPromptPreview.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        tvPromptPreview.setOnTouchListener { v, event -> onPromptPreviewTouch(v, event) }
        // LinkMovementMethod is required for the ClickableSpan tags built in renderPromptPreview
        // to get clicks. The transparent highlight removes the tint shown when a tag is pressed.
        tvPromptPreview.movementMethod = LinkMovementMethod.getInstance()
        tvPromptPreview.highlightColor = 0x00000000
        llImportRole = view.findViewById(R.id.ll_import_role)
        llImportScene = view.findViewById(R.id.ll_import_scene)
        llImportProp = view.findViewById(R.id.ll_import_prop)
        llHistory = view.findViewById(R.id.ll_history)
        rvRoles = view.findViewById(R.id.rv_roles)
        rvScenes = view.findViewById(R.id.rv_scenes)
        rvProps = view.findViewById(R.id.rv_props)
        rvHistory = view.findViewById(R.id.rv_history)

        // 恢复数据
        selectedBgmCoordinate = scene.bgMusicCoordinate
        selectedBgmName = scene.bgMusicName
        selectedBgmUrl = scene.bgMusicUrl
        // Zero or negative stored volumes fall back to 50.
        selectedBgmVolume = if (scene.bgMusicVolume > 0) scene.bgMusicVolume else 50

        roleAssets.clear()
        roleAssets.addAll(scene.roleAssets)
        sceneAssets.clear()
        sceneAssets.addAll(scene.sceneAssets)
        propAssets.clear()
        propAssets.addAll(scene.propAssets)
        // originalAssetIds must be filled before the pruning step further down. rebuildAssetMaps
        // must run before restoreAssetPrefix, which reads assetIdToName.
        originalAssetIds.clear()
        roleAssets.forEach { originalAssetIds.add(it.id) }
        sceneAssets.forEach { originalAssetIds.add(it.id) }
        propAssets.forEach { originalAssetIds.add(it.id) }
        rebuildAssetMaps()
        // When the stored prompt is blank, the scene description is used instead.
        val promptRaw = if (scene.storyboradPrompt.isBlank()) scene.storyboradDesciption ?: "" else scene.storyboradPrompt
        // Stored tags may carry ids. For example, "@a1#" with asset a1 named "Hero" becomes
        // "@Hero#" for display.
        val prompt = restoreAssetPrefix(promptRaw)
        // The text is set before the watcher is added, so loading it neither opens the picker nor
        // prunes assets.
        etPrompt.setText(prompt)
        renderPromptPreview(prompt)
        // Shows the length against 2000. Nothing in this file enforces that limit.
        tvWordCount.text = "${prompt.length}/2000"
        previousPromptText = prompt
        // Assets whose tag is not in the loaded prompt are not tied to the prompt text.
        val loadedRefIds = Regex("@([^@#]+)#").findAll(prompt).map { it.groupValues[1] }.toSet()
        (roleAssets + sceneAssets + propAssets).filterNot { isAssetPickable(loadedRefIds, it) }.forEach { originalAssetIds.remove(it.id) }

        etPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Code that called setText updates the word count and preview itself where needed.
                // Only the previous text is tracked here.
                if (suppressPromptWatcher) {
                    previousPromptText = s?.toString() ?: ""
                    return
                }
                val text = s?.toString() ?: ""
                tvWordCount.text = "${text.length}/2000"
                renderPromptPreview(text)
                // The picker and the sync run only in edit mode. The picker check must run before
                // previousPromptText is replaced, because it compares old and new text.
                if (isEditing) {
                    maybeShowPromptPicker(previousPromptText, text)
                    syncOriginalAssetsByPrompt(text)
                }
                previousPromptText = text
            }
        })
        rvRoles.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvScenes.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvProps.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvHistory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        setupHorizontalRecyclerGesture(rvRoles)
        setupHorizontalRecyclerGesture(rvScenes)
        setupHorizontalRecyclerGesture(rvProps)
        setupHorizontalRecyclerGesture(rvHistory)

        // A copy taken from the host. reloadHistoryFromHost refreshes it later.
        historyScenes.clear()
        historyScenes.addAll(host?.getHistoryStoryboardList().orEmpty())

        // Order matters: applyTabLayout may show llHistory, but refreshHistoryUi runs afterwards
        // and hides it when the list is empty.
        refreshAssetListUi()
        applyTabLayout()
        refreshHistoryUi()

        view.findViewById<View>(R.id.ll_ai_prompt).setOnClickListener { onAiPromptActionClick(it) }
        ivClearPrompt.setOnClickListener { onClearPromptClick(it) }
        view.findViewById<View>(R.id.btn_start_merge).setOnClickListener { onGenerateStoryboardClick(it) }

        // isEditing starts false, so the fragment opens in preview mode.
        updateEditModeUi()
    }

    private fun applyTabLayout() {
        // Any tabType other than 0, 1 or 2 leaves the visibility set by the layout file.
        when (tabType) {
            0 -> {
                llImportRole.visibility = View.VISIBLE
                llImportScene.visibility = View.VISIBLE
                llImportProp.visibility = View.VISIBLE
                llHistory.visibility = View.VISIBLE
            }
            1 -> {
                llImportRole.visibility = View.GONE
                llImportScene.visibility = View.VISIBLE
                llImportProp.visibility = View.GONE
                llHistory.visibility = View.VISIBLE
            }
            2 -> {
                llImportRole.visibility = View.GONE
                llImportScene.visibility = View.VISIBLE
                llImportProp.visibility = View.VISIBLE
                llHistory.visibility = View.GONE
            }
        }
    }

    private fun setupHorizontalRecyclerGesture(recyclerView: RecyclerView) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        })
    }

    /**
     * Builds new adapters for all three lists. When focusType is given, that list also scrolls to
     * its end so a just-added asset can be seen.
     */
    private fun refreshAssetListUi(focusType: Int? = null) {
        bindAssetList(rvRoles, roleAssets, 1)
        bindAssetList(rvScenes, sceneAssets, 2)
        bindAssetList(rvProps, propAssets, 3)
        if (focusType != null) {
            scrollAssetListToEnd(focusType)
        }
    }

    private fun scrollAssetListToEnd(type: Int) {
        val targetRv = when (type) {
            1 -> rvRoles
            2 -> rvScenes
            3 -> rvProps
            else -> return
        }
        // Posted so the scroll runs after the new adapter is in place. The last index points at
        // the trailing plus item.
        targetRv.post {
            val lastIndex = (targetRv.adapter?.itemCount ?: 0) - 1
            if (lastIndex >= 0) {
                targetRv.smoothScrollToPosition(lastIndex)
            }
        }
    }

    /**
     * Each asset becomes an item, and one plus item is added at the end. The callbacks open the
     * picker locked to this list's type, swap or remove an asset, or show its details.
     */
    private fun bindAssetList(target: RecyclerView, list: MutableList<ComicAsset>, type: Int) {
        val items = list.map {
            AssetListAdapter.Item(
                pic = it.affirmAssetImg.nullLiteralToEmpty(),
                isPlusItem = false,
                comicAsset = it,
            )
        }.toMutableList()
        // The plus item has no asset and no image.
        items.add(AssetListAdapter.Item(pic = "", isPlusItem = true))
        target.adapter = AssetListAdapter(
            items = items,
            onItemClick = {
                val options = getAllAssets().filter { it.assetType == type }.distinctBy { it.id }
                if (options.isEmpty()) {
                    u3007o08u30078888.O8("当前还没有可用灵感")
                } else {
                    showAssetPickerDialog(options, toPickerTab(type), type, null, null)
                }
            },
            onReplaceClick = { oldAsset ->
                val options = getAllAssets().filter { it.assetType == type && it.id != oldAsset.id }.distinctBy { it.id }
                if (options.isEmpty()) {
                    u3007o08u30078888.O8("当前还没有可切换的灵感")
                } else {
                    showAssetPickerDialog(options, toPickerTab(type), type, oldAsset, null)
                }
            },
            onDeleteClick = { currentAsset ->
                activity?.let { act ->
                    ConfirmDialogUtils.showConfirmDialog(
                        owner = act,
                        title = "删除灵感",
                        message = "确定删除当前灵感参考吗？",
                        positiveText = "删除",
                        negativeText = "取消",
                        showNegative = true,
                        onConfirm = { removeAsset(type, currentAsset) },
                    )
                }
            },
            onPromptClick = { comicAsset ->
                val key = comicAsset.assetName.orEmpty().normalizeTagToken().ifEmpty { comicAsset.id }
                showPromptAssetDetail(key, comicAsset)
            },
        )
    }

    /**
     * Removes every entry with the same id, then removes the asset's tags from the prompt. When
     * nothing matched, nothing else changes. Unknown types look in roleAssets.
     */
    private fun removeAsset(type: Int, asset: ComicAsset) {
        val list = when (type) {
            1 -> roleAssets
            2 -> sceneAssets
            3 -> propAssets
            else -> roleAssets
        }
        val removed = list.removeAll { it.id == asset.id }
        if (removed) {
            removeAssetPrompt(asset)
            rebuildAssetMaps()
            refreshAssetListUi()
            u3007o08u30078888.O8("灵感已移除")
        }
    }

    /**
     * lockedAssetType limits the dialog to one type and hides the other tabs. replaceTarget turns
     * a pick into a swap. insertPromptCursor makes the pick insert a tag at that cursor position.
     */
    private fun showAssetPickerDialog(
        assets: List<ComicAsset>,
        initialPickerTab: Int,
        lockedAssetType: Int? = null,
        replaceTarget: ComicAsset? = null,
        insertPromptCursor: Int? = null,
    ) {
        val activity = activity ?: return
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_story_video_asset_picker, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_picker_title)
        val ivClose = dialogView.findViewById<View>(R.id.iv_picker_close)
        val tvTabAll = dialogView.findViewById<TextView>(R.id.tv_tab_all)
        val tvTabRole = dialogView.findViewById<TextView>(R.id.tv_tab_role)
        val tvTabScene = dialogView.findViewById<TextView>(R.id.tv_tab_scene)
        val tvTabProp = dialogView.findViewById<TextView>(R.id.tv_tab_prop)
        val rvAssets = dialogView.findViewById<RecyclerView>(R.id.rv_picker_assets)
        val tvEmpty = dialogView.findViewById<TextView>(R.id.tv_picker_empty)

        val pickerAdapter = ResourceLibraryAdapter(
            onItemClick = { selected ->
                assetPickerDialog?.dismiss()
                applyAssetSelection(selected.assetType, selected, replaceTarget, insertPromptCursor)
            }
        )
        rvAssets.layoutManager = LinearLayoutManager(activity)
        rvAssets.adapter = pickerAdapter

        // A local var captured by the tab listeners and refreshTabs, so a tab click only needs to
        // call refreshTabs again.
        var pickerTab = if (lockedAssetType != null) toPickerTab(lockedAssetType) else initialPickerTab
        val tabViews = linkedMapOf(
            0 to tvTabAll,
            1 to tvTabRole,
            2 to tvTabScene,
            3 to tvTabProp,
        )

        fun applyTabStyle(tabView: TextView, selected: Boolean) {
            tabView.setTextColor(resources.getColor(if (selected) R.color.white else R.color.mjdao_secondary_text))
            tabView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            tabView.setBackgroundResource(
                if (selected) R.drawable.bg_mjdao_script_chip_selected else android.R.color.transparent,
            )
        }

        fun refreshTabs() {
            // Fills the title, the tab styles and the filtered list from the current pickerTab.
            // The list is deduplicated by id, and the empty view is shown when nothing is left.
            tvTitle.text = when {
                lockedAssetType != null -> getPickerTitle(lockedAssetType)
                else -> getPickerTitleByTab(pickerTab)
            }
            if (lockedAssetType != null) {
                val selectedTab = toPickerTab(lockedAssetType)
                tabViews.forEach { (tab, view) ->
                    view.visibility = if (tab == selectedTab) View.VISIBLE else View.GONE
                    applyTabStyle(view, tab == selectedTab)
                    // In locked mode the single visible tab is styled as selected and disabled.
                    view.isEnabled = false
                }
            } else {
                tabViews.forEach { (tab, view) ->
                    view.visibility = View.VISIBLE
                    applyTabStyle(view, tab == pickerTab)
                    view.isEnabled = true
                }
            }
            val sourceAssets = filterPickerAssets(assets, lockedAssetType, pickerTab)
                .filter { replaceTarget == null || it.id != replaceTarget.id }
                .distinctBy { it.id }
            pickerAdapter.setList(sourceAssets)
            tvEmpty.visibility = if (sourceAssets.isEmpty()) View.VISIBLE else View.GONE
            rvAssets.visibility = if (sourceAssets.isEmpty()) View.GONE else View.VISIBLE
        }

        if (lockedAssetType != null) {
            // Locked dialogs cannot change tab, so their listeners are cleared.
            tabViews.values.forEach { it.setOnClickListener(null) }
        } else {
            tabViews.forEach { (tab, view) ->
                view.setOnClickListener {
                    // Tapping the current tab only records the click and skips the refresh.
                    if (pickerTab == tab) {
                        GravityEngineAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    pickerTab = tab
                    refreshTabs()
                    GravityEngineAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        val dialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .create()
        // Kept so onDetach and a selection can dismiss the dialog.
        assetPickerDialog = dialog
        ivClose.setOnClickListener {
            dialog.dismiss()
            GravityEngineAutoTrackHelper.trackViewOnClick(it)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener {
            // Compared by identity, so dismissing an older dialog cannot clear the reference to a
            // newer one.
            if (assetPickerDialog === dialog) {
                assetPickerDialog = null
            }
        }
        dialog.show()
        // Once the dialog is shown, its window gets a transparent background, is anchored to the
        // bottom and fills the width.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The list is filled only after the dialog is shown and styled.
        refreshTabs()
    }

    private fun getPickerTitleByTab(tabType: Int): String {
        return when (tabType) {
            1 -> "选择角色"
            2 -> "选择场景"
            3 -> "选择道具"
            else -> "选择灵感"
        }
    }

    /**
     * A locked type beats the tab. Tab 0, or any other value, returns every asset.
     */
    private fun filterPickerAssets(
        sourceAssets: List<ComicAsset>,
        lockedAssetType: Int?,
        pickerTab: Int,
    ): List<ComicAsset> {
        return when {
            lockedAssetType != null -> sourceAssets.filter { it.assetType == lockedAssetType }
            pickerTab == 1 -> sourceAssets.filter { it.assetType == 1 }
            pickerTab == 2 -> sourceAssets.filter { it.assetType == 2 }
            pickerTab == 3 -> sourceAssets.filter { it.assetType == 3 }
            else -> sourceAssets
        }
    }

    private fun getPickerTitle(type: Int): String {
        return when (type) {
            1 -> "选择角色"
            2 -> "选择场景"
            3 -> "选择道具"
            else -> "选择灵感"
        }
    }

    /**
     * Each known type gets its own fixed tag colour. Null and unknown types share a fallback
     * colour.
     */
    private fun getAssetTagColor(type: Int?): Int {
        return when (type) {
            1 -> Color.parseColor("#2A23E9")
            2 -> Color.parseColor("#2FA34A")
            3 -> Color.parseColor("#C97A1C")
            else -> Color.parseColor("#4E85FF")
        }
    }

    /**
     * Types 1 to 3 map to the tab with the same number. Anything else maps to tab 0, the "all"
     * tab.
     */
    private fun toPickerTab(type: Int): Int {
        return when (type) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    /**
     * Handles three kinds of pick: swap in place, insert at the cursor, or plain add. A swap keeps
     * the total count, so it skips the limit check.
     */
    private fun applyAssetSelection(
        type: Int,
        selectedAsset: ComicAsset,
        replaceTarget: ComicAsset?,
        insertPromptCursor: Int?,
    ) {
        val list = getAssetListByType(type)
        when {
            replaceTarget != null -> {
                // A swap is refused when the new asset is already in the list. This keeps ids
                // unique within a list.
                if (list.any { it.id == selectedAsset.id }) {
                    u3007o08u30078888.O8("这条灵感已经在当前镜头里，不能重复替换")
                    return
                }
                val index = list.indexOfFirst { it.id == replaceTarget.id }
                if (index >= 0) {
                    // The swap keeps the old asset's position. When the old asset is no longer
                    // there, nothing changes, though the maps are still rebuilt.
                    list[index] = selectedAsset
                    replaceAssetPrompt(replaceTarget, selectedAsset)
                    u3007o08u30078888.O8("灵感已替换")
                }
            }
            // Returns early because insertAssetAtCursor adds the asset, rebuilds the maps and
            // refreshes the UI itself. An asset already in the list only gets a new tag, with no
            // limit check.
            insertPromptCursor != null -> {
                val isExistingAsset = list.any { it.id == selectedAsset.id }
                if (!isExistingAsset && !ensureCanAddStoryboardAsset()) {
                    return
                }
                insertAssetAtCursor(selectedAsset, insertPromptCursor)
                u3007o08u30078888.O8(if (isExistingAsset) "已加入当前镜头" else "灵感已加入当前镜头")
                return
            }
            list.any { it.id == selectedAsset.id } -> {
                u3007o08u30078888.O8("这条灵感已经在当前镜头里了")
                return
            }
            else -> {
                if (!ensureCanAddStoryboardAsset()) return
                list.add(selectedAsset)
                appendAssetPrompt(selectedAsset)
                u3007o08u30078888.O8("灵感已加入当前镜头")
            }
        }
        // Only adds scroll their list to the end. A swap refreshes without scrolling.
        rebuildAssetMaps()
        refreshAssetListUi(if (replaceTarget == null) type else null)
    }

    private fun ensureCanAddStoryboardAsset(): Boolean {
        // Counts all three lists. For example, 2 roles, 2 scenes and 1 prop make 5, so a sixth
        // asset is refused.
        if (currentStoryboardAssetCount() < MAX_STORYBOARD_ASSET_COUNT) {
            return true
        }
        u3007o08u30078888.O8("最多只能导入5张图片")
        return false
    }

    private fun currentStoryboardAssetCount(): Int {
        return roleAssets.size + sceneAssets.size + propAssets.size
    }

    private fun getAssetListByType(type: Int): MutableList<ComicAsset> {
        return when (type) {
            1 -> roleAssets
            2 -> sceneAssets
            3 -> propAssets
            else -> roleAssets
        }
    }

    /**
     * Same as a swap through applyAssetSelection, with no cursor insert.
     */
    private fun replaceStoryboardAsset(type: Int, oldAsset: ComicAsset, newAsset: ComicAsset) {
        applyAssetSelection(type, newAsset, oldAsset, null)
    }

    private fun onGenerateStoryboardClick(view: View) {
        // Blank or whitespace-only text stops generation. The click is still recorded on that
        // path.
        val finalText = etPrompt.text?.toString()?.trim().orEmpty()
        if (finalText.isEmpty()) {
            u3007o08u30078888.O8("请输入分镜描述")
            GravityEngineAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // Name tags become id tags here. For example, "@Hero#" becomes "@a1#" when Hero maps to
        // a1.
        val finalStoryboard = stripAssetPrefix(finalText)
        // Background-music fields are written back to the scene before the host call, so the host
        // sees them on the same object.
        scene.bgMusicUrl = selectedBgmUrl
        scene.bgMusicName = selectedBgmName
        scene.bgMusicVolume = selectedBgmVolume
        scene.bgMusicCoordinate = selectedBgmCoordinate
        host?.onGenerateStoryboard(
            tabType = tabType,
            prompt = finalStoryboard,
            roleAssets = roleAssets.toList(),
            sceneAssets = sceneAssets.toList(),
            propAssets = propAssets.toList(),
            bgMusicUrl = selectedBgmUrl,
            bgMusicName = selectedBgmName,
            bgMusicVolume = selectedBgmVolume,
            bgMusicCoordinate = selectedBgmCoordinate,
        )
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onAiPromptActionClick(view: View) {
        toggleEditMode()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onClearPromptClick(view: View) {
        // The watcher is not suppressed. In edit mode, clearing the text drops every original
        // asset, because no tags remain.
        etPrompt.setText("")
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the picker only when the text grew and the character just before the cursor is "@".
     * For example, "abc" becoming "abc@" with the cursor at 4 checks index 3, which is "@".
     */
    private fun maybeShowPromptPicker(oldText: String, newText: String) {
        if (newText.length <= oldText.length) return
        val cursor = etPrompt.selectionStart
        if (cursor <= 0 || cursor > newText.length) return
        if (newText[cursor - 1] != '@') return
        // Only assets with a non-blank name can be offered, because insertAssetAtCursor needs a
        // name token.
        val candidates = getAllAssets().filter { !it.assetName.orEmpty().normalizeTagToken().isNullOrBlank() }
        if (candidates.isEmpty()) {
            u3007o08u30078888.O8("当前还没有可用灵感")
            return
        }
        // The picker opens on the "all" tab and passes the cursor on, so the pick completes the
        // typed "@".
        showAssetPickerDialog(candidates, 0, insertPromptCursor = cursor)
    }

    private fun syncOriginalAssetsByPrompt(text: String) {
        // Gathers the tokens of every tag still in the text, then drops original assets none of
        // those tokens refers to.
        val promptRefIds = Regex("@([^@#]+)#").findAll(text).map { it.groupValues[1] }.toSet()
        val removedRole = roleAssets.removeAll { !isAssetPickable(promptRefIds, it) }
        // Each removeAll is written before the "||", so it always runs. With the operands
        // reversed, short-circuiting could skip a list's removal.
        val removedScene = sceneAssets.removeAll { !isAssetPickable(promptRefIds, it) } || removedRole

        // The maps and list UI are rebuilt only when some list really changed.
        if (propAssets.removeAll { !isAssetPickable(promptRefIds, it) } || removedScene) {
            rebuildAssetMaps()
            refreshAssetListUi()
        }
    }

    private fun isAssetPickable(promptRefIds: Set<String>, asset: ComicAsset): Boolean {
        if (!originalAssetIds.contains(asset.id)) return true
        val nameToken = asset.assetName.orEmpty().normalizeTagToken()
        return promptRefIds.contains(asset.id) || (nameToken.isNotEmpty() && promptRefIds.contains(nameToken))
    }

    private fun toggleEditMode() {
        isEditing = !isEditing
        // On leaving edit mode, id tags in the text are turned back into names under suppression.
        // previousPromptText is reset so the next edit compares against that text.
        if (!isEditing) {
            val text = etPrompt.text?.toString().orEmpty()
            val displayText = restoreAssetPrefix(text)
            suppressPromptWatcher = true
            etPrompt.setText(displayText)
            etPrompt.setSelection(displayText.length)
            suppressPromptWatcher = false
            previousPromptText = displayText
        }
        updateEditModeUi()
    }

    private fun updateEditModeUi() {
        tvAiPromptAction.text = if (isEditing) "完成" else "编辑"
        etPrompt.visibility = if (isEditing) View.VISIBLE else View.GONE
        tvPromptPreview.visibility = if (isEditing) View.GONE else View.VISIBLE
        // When not editing, the EditText is hidden and cannot take focus or clicks, so the preview
        // gets all the interaction.
        etPrompt.isFocusable = isEditing
        etPrompt.isFocusableInTouchMode = isEditing
        etPrompt.isCursorVisible = isEditing
        etPrompt.isLongClickable = isEditing
        etPrompt.isClickable = isEditing
        if (isEditing) {
            etPrompt.requestFocus()
            // Entering edit mode puts the cursor at the end of the text.
            etPrompt.setSelection(etPrompt.text?.length ?: 0)
        } else {
            etPrompt.clearFocus()
            renderPromptPreview(etPrompt.text?.toString().orEmpty())
        }
    }

    private fun renderPromptPreview(text: String) {
        // Returns early when called before onViewCreated has looked up the preview view.
        if (!::tvPromptPreview.isInitialized) return
        if (text.isNullOrBlank()) {
            tvPromptPreview.text = ""
            return
        }
        // A tag is "@", then one or more characters other than "@" or "#", then "#". For example,
        // "Go @Hero# now" renders as "Go ", a coloured bold "@Hero", and " now". The "#" is not
        // shown.
        val regex = Regex("@([^@#]+)#")
        val span = SpannableStringBuilder()
        var lastIndex = 0
        regex.findAll(text).forEach { match ->
            val start = match.range.first
            val end = match.range.last + 1
            if (start > lastIndex) {
                span.append(text.substring(lastIndex, start))
            }
            val token = match.groupValues[1]
            val asset = resolveAssetByToken(token)
            // The display name comes from the resolved asset's name, then from assetIdToName, then
            // from the token itself.
            val displayName = asset?.assetName.orEmpty().normalizeTagToken().ifEmpty { assetIdToName[token].orEmpty().normalizeTagToken().ifEmpty { token.normalizeTagToken() } }
            val displayText = "@$displayName"
            val spanStart = span.length
            span.append(displayText)
            val spanEnd = span.length
            val tagColor = getAssetTagColor(asset?.assetType)
            span.setSpan(ForegroundColorSpan(tagColor), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The token and asset are captured per match, so each tag opens its own details. An
            // unresolved token opens the "not found" dialog.
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showPromptAssetDetail(token, asset)
                    GravityEngineAutoTrackHelper.trackViewOnClick(widget, "")
                }

                // Keeps the tag colour while stripping the link underline and the press
                // background.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = tagColor
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                }
            }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            lastIndex = end
        }
        if (lastIndex < text.length) {
            span.append(text.substring(lastIndex))
        }
        tvPromptPreview.text = span
    }

    private fun onPromptPreviewTouch(v: View, event: MotionEvent): Boolean {
        // The preview handles touches only in preview mode, and the editor only in edit mode.
        if (isEditing) return false
        return handleParentTouch(v, event)
    }

    private fun onPromptEditTouch(v: View, event: MotionEvent): Boolean {
        if (!isEditing) return false
        return handleParentTouch(v, event)
    }

    /**
     * Tells the parent not to intercept while a finger is down or moving, and releases it on up or
     * cancel. Returning false leaves normal scrolling and clicks to the view.
     */
    private fun handleParentTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                v.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.parent?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                v.parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return false
    }

    private fun showPromptAssetDetail(key: String, asset: ComicAsset?) {
        val activity = activity ?: return
        // With no asset found, a simple dialog shows the raw key.
        if (asset == null) {
            ConfirmDialogUtils.showConfirmDialog(
                owner = activity,
                title = "灵感详情",
                message = "未找到对应灵感：@$key",
                positiveText = "我知道了",
                negativeText = "关闭",
                onConfirm = {},
            )
            return
        }
        val dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_ai_comic_asset_preview, null)
        val ivAssetPreview = dialogView.findViewById<ImageView>(R.id.iv_asset_preview)
        val tvEmptyPreview = dialogView.findViewById<TextView>(R.id.tv_asset_preview_empty)
        val tvAssetType = dialogView.findViewById<TextView>(R.id.tv_asset_type)
        val tvAssetName = dialogView.findViewById<TextView>(R.id.tv_asset_name)
        val tvAssetAlias = dialogView.findViewById<TextView>(R.id.tv_asset_alias)
        val tvAssetPrompt = dialogView.findViewById<TextView>(R.id.tv_asset_prompt)

        tvAssetType.text = "类型：${getAssetTypeName(asset.assetType)}"
        val normalizedName = asset.assetName.orEmpty().normalizeTagToken()
        // When the name is blank, the normalised key is shown instead.
        tvAssetName.text = "名称：${if (normalizedName.isNullOrBlank()) key.normalizeTagToken() else normalizedName}"
        // A literal "null" string counts as no image, and the empty-state text is shown.
        val imageUrl = asset.affirmAssetImg.orEmpty().nullLiteralToEmpty()
        if (imageUrl.isNullOrBlank()) {
            ivAssetPreview.setImageDrawable(null)
            tvEmptyPreview.visibility = View.VISIBLE
        } else {
            tvEmptyPreview.visibility = View.GONE
            Glide.with(activity).load(imageUrl).centerCrop().into(ivAssetPreview)
        }
        val alias = asset.assetAlias.orEmpty().nullLiteralToEmpty()
        if (alias.isNullOrBlank()) {
            tvAssetAlias.visibility = View.GONE
        } else {
            tvAssetAlias.visibility = View.VISIBLE
            tvAssetAlias.text = "别名：$alias"
        }
        val assetPrompt = asset.assetPrompt.orEmpty().nullLiteralToEmpty()
        if (assetPrompt.isNullOrBlank()) {
            tvAssetPrompt.visibility = View.GONE
        } else {
            tvAssetPrompt.visibility = View.VISIBLE
            tvAssetPrompt.text = "描述：$assetPrompt"
        }

        val dialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnShowListener {
            val metrics = activity.resources.displayMetrics
            // The width is set once the dialog shows. For example, a 1080 px screen gives 950 px.
            val targetWidth = (metrics.widthPixels * 0.88f).toInt()
            dialog.window?.setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialogView.findViewById<View>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
            GravityEngineAutoTrackHelper.trackViewOnClick(it)
        }
        dialog.show()
    }

    /**
     * Does nothing when the asset has no usable name. Otherwise the asset is added first if
     * missing, subject to the limit, and then a tag is written at the cursor.
     */
    private fun insertAssetAtCursor(asset: ComicAsset, cursor: Int) {
        val assetToken = asset.assetName.orEmpty().normalizeTagToken()
        if (assetToken.isNullOrBlank()) return
        val targetAssets = getAssetListByType(asset.assetType)
        val alreadyInView = targetAssets.any { it.id == asset.id }
        if (!alreadyInView) {
            if (!ensureCanAddStoryboardAsset()) return
            targetAssets.add(asset)
            rebuildAssetMaps()
            refreshAssetListUi(asset.assetType)
        }
        val promptText = etPrompt.text?.toString().orEmpty()
        // The text may have changed while the picker was open, so the cursor is clamped into
        // range.
        val safeCursor = cursor.coerceIn(0, promptText.length)
        // When the user has just typed "@", only "name#" is inserted. For example, "Hi @" with the
        // cursor at 4 becomes "Hi @Hero#".
        val prefix = if (safeCursor > 0 && promptText[safeCursor - 1] == '@') {
            "$assetToken#"
        } else {
            "@$assetToken#"
        }
        val newText = promptText.substring(0, safeCursor) + prefix + promptText.substring(safeCursor)
        // Suppressed so the inserted "@" does not reopen the picker. The word count and preview
        // are updated by hand below.
        suppressPromptWatcher = true
        etPrompt.setText(newText)
        etPrompt.setSelection((safeCursor + prefix.length).coerceAtMost(newText.length))
        suppressPromptWatcher = false
        previousPromptText = newText
        tvWordCount.text = "${newText.length}/2000"
        renderPromptPreview(newText)
    }

    private fun appendAssetPrompt(asset: ComicAsset) {
        val name = asset.assetName.orEmpty().normalizeTagToken()
        val tag = "@$name#"
        val id = "@${asset.id}#"
        val current = etPrompt.text?.toString().orEmpty()
        if (name.isNullOrBlank() || current.contains(tag) || current.contains(id)) return
        val newText = if (current.isBlank()) tag else "$current $tag"
        suppressPromptWatcher = true
        etPrompt.setText(newText)
        etPrompt.setSelection(newText.length)
        suppressPromptWatcher = false
        previousPromptText = newText
    }

    /**
     * Replaces every tag of the old asset, by name when both names are usable and always by id.
     */
    private fun replaceAssetPrompt(oldAsset: ComicAsset, newAsset: ComicAsset) {
        val current = etPrompt.text?.toString().orEmpty()
        val oldName = oldAsset.assetName.orEmpty().normalizeTagToken()
        val newName = newAsset.assetName.orEmpty().normalizeTagToken()
        var updated = current
        if (!oldName.isNullOrBlank() && !newName.isNullOrBlank()) {
            updated = updated.replace("@$oldName#", "@$newName#")
        }
        updated = updated.replace("@${oldAsset.id}#", "@${newAsset.id}#")
        suppressPromptWatcher = true
        etPrompt.setText(updated)
        etPrompt.setSelection(updated.length)
        suppressPromptWatcher = false
        previousPromptText = updated
    }

    /**
     * Removes every name and id tag of the asset. Each run of two or more whitespace characters,
     * newlines included, becomes one space, and the ends are trimmed.
     */
    private fun removeAssetPrompt(asset: ComicAsset) {
        val current = etPrompt.text?.toString().orEmpty()
        val name = asset.assetName.orEmpty().normalizeTagToken()
        var updated = current
        if (!name.isNullOrBlank()) {
            updated = updated.replace("@$name#", "")
        }
        updated = updated.replace("@${asset.id}#", "")
        updated = updated.replace(Regex("\\s{2,}"), " ").trim()
        suppressPromptWatcher = true
        etPrompt.setText(updated)
        etPrompt.setSelection(updated.length)
        suppressPromptWatcher = false
        previousPromptText = updated
    }

    private fun restoreAssetPrefix(text: String): String {
        if (text.isNullOrBlank()) return ""
        val regex = Regex("@([^@#]+)#")
        return regex.replace(text) { match ->
            val key = match.groupValues[1].normalizeTagToken()
            val displayName = assetIdToName[key].normalizeTagToken()
            if (displayName.isNotBlank()) "@$displayName#" else "@$key#"
        }
    }

    // Turns "@name#" tags back into "@id#" tags for the host.
    private fun stripAssetPrefix(text: String): String {
        // For example, "@Hero# runs" becomes "@a1# runs" when Hero maps to a1. Unknown names stay
        // as name tags.
        if (text.isBlank()) return ""
        val regex = Regex("@([^@#]+)#")
        return regex.replace(text) { match ->
            val key = match.groupValues[1].normalizeTagToken()
            val assetId = assetNameToId[key]
            if (!assetId.isNullOrBlank()) "@$assetId#" else "@$key#"
        }
    }

    /**
     * Reads the view fields, so it must not be called before onViewCreated, or the lateinit fields
     * throw.
     */
    fun reloadHistoryFromHost() {
        historyScenes.clear()
        historyScenes.addAll(host?.getHistoryStoryboardList().orEmpty())
        refreshHistoryUi()
    }

    private fun refreshHistoryUi() {
        // When hidden, an empty adapter replaces the previous history items.
        val showHistory = shouldShowHistorySection()
        llHistory.visibility = if (showHistory) View.VISIBLE else View.GONE
        if (!showHistory) {
            rvHistory.adapter = AssetListAdapter(items = emptyList())
            return
        }
        val historyItems = historyScenes.map { s ->
            AssetListAdapter.Item(
                pic = sequenceOf(s.coverImage, s.imageUrl, s.affirmAssetImg)
                    .map { it.nullLiteralToEmpty() }
                    .firstOrNull { it.isNotBlank() }
                    .orEmpty(),
                isPlusItem = false,
                historyScene = s,
            )
        }
        rvHistory.adapter = AssetListAdapter(historyItems, onHistoryClick = { selected ->
            host?.onUseHistoryStoryboard(selected)
        })
    }

    private fun shouldShowHistorySection(): Boolean {
        // Tab 2 never shows history. The other tabs show it only when the list has entries.
        return tabType != 2 && historyScenes.isNotEmpty()
    }

    private fun getAssetTypeName(type: Int): String {
        return when (type) {
            1 -> "角色"
            2 -> "场景"
            3 -> "道具"
            else -> "其他"
        }
    }

    /**
     * Assets with an empty id are left out of every map. An asset with no name still maps id to an
     * empty name but has no name entry.
     */
    private fun rebuildAssetMaps() {
        assetNameToId.clear()
        assetIdToName.clear()
        assetIdToAsset.clear()
        assetNameToAsset.clear()
        getAllAssets().forEach { one ->
            val id = one.id
            val name = one.assetName.orEmpty().normalizeTagToken()
            if (id.isNotEmpty()) {
                assetIdToName[id] = name
                assetIdToAsset[id] = one
            }
            if (name.isNotEmpty() && id.isNotEmpty()) {
                assetNameToId[name] = id
                assetNameToAsset[name] = one
            }
        }
        // The preview is redrawn at the end so tag names and colours reflect the rebuilt maps.
        renderPromptPreview(etPrompt.text?.toString().orEmpty())
    }

    /**
     * The scene's own lists come first, so distinctBy keeps their copy when the host offers an
     * asset with the same id.
     */
    private fun getAllAssets(): List<ComicAsset> {
        val list = mutableListOf<ComicAsset>()
        list.addAll(roleAssets)
        list.addAll(sceneAssets)
        list.addAll(propAssets)
        list.addAll(host?.getScriptAssets(1).orEmpty())
        list.addAll(host?.getScriptAssets(2).orEmpty())
        list.addAll(host?.getScriptAssets(3).orEmpty())
        return list.distinctBy { it.id }
    }

    private fun String?.normalizeTagToken(): String {
        val trimmed = nullLiteralToEmpty().trim()
        if (trimmed.isBlank()) return ""
        return trimmed.trimStart('@').trimEnd('#').trim()
    }

    /**
     * Tries the raw token as an id, then the normalised token as a name, then scans the lists
     * directly. The scans also reach assets with an empty id, which the maps leave out.
     */
    private fun resolveAssetByToken(token: String): ComicAsset? {
        val normalized = token.normalizeTagToken()
        return assetIdToAsset[token]
            ?: assetNameToAsset[normalized]
            ?: roleAssets.firstOrNull { it.id == token || it.assetName.orEmpty().normalizeTagToken() == normalized }
            ?: sceneAssets.firstOrNull { it.id == token || it.assetName.orEmpty().normalizeTagToken() == normalized }
            ?: propAssets.firstOrNull { it.id == token || it.assetName.orEmpty().normalizeTagToken() == normalized }
    }

    private fun String?.nullLiteralToEmpty(): String {
        val value = this ?: return ""
        // Only a value that is "null" in any case, ignoring surrounding spaces, becomes empty. Any
        // other value is returned untrimmed.
        return if (value.trim().equals("null", true)) "" else value
    }
}
