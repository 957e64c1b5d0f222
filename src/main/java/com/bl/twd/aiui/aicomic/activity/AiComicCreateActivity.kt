package com.bl.twd.aiui.aicomic.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.aiui.activity.BaseVBActivity
import com.bl.twd.aiui.aicomic.adapter.ComicAssetAdapter
import com.bl.twd.api.ApiRequest
import com.bl.twd.binding.AiComicStyleItemBinding
import com.bl.twd.binding.ContainerState
import com.bl.twd.binding.StoryboardListItemBinding
import com.bl.twd.callback.GenericCallback
import com.bl.twd.callback.ResultCallback
import com.bl.twd.network.bean.AiComicStyleBean
import com.bl.twd.network.bean.ComicAsset
import com.bl.twd.network.bean.ComicStyle
import com.bl.twd.network.bean.StoryboardScene
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.bl.twd.oo.subtitledraft.StyleRepository
import com.bl.twd.oo.subtitledraft.SubtitleDraftStore
import com.bl.twd.user.FontDataManager
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.CommonSetting
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * 创作漫剧：剧本 → 资产（角色/场景/道具）→ 分镜（镜头预览）→ 合成成片。
 * 新建时可带 script/style/styleid/videoratio；继续创作时带 scriptId。
 */
class AiComicCreateActivity : BaseVBActivity<ContainerState>() {

    /** 批量生成的资产全部结束（完成、失败或超过轮询次数）时回调 */
    fun interface AssetListener {
        fun onAssetsFinished(assets: List<ComicAsset>)
    }

    /** 单个资产生成的结果 */
    data class GenerateResult(val asset: ComicAsset, val code: String?, val message: String?)

    companion object {
        /**
         * The steps must stay consecutive from 1 to 4. goBack decrements state, refreshUi shows
         * "$state/4", and several checks compare steps with <.
         */
        private const val STEP_SCRIPT = 1
        private const val STEP_ASSETS = 2
        private const val STEP_STORYBOARD = 3
        private const val STEP_VIDEO = 4

        private const val REQUEST_SCRIPT = 7001
        private const val REQUEST_ASSET = 7002
        private const val REQUEST_STYLE = 7003
        private const val REQUEST_STORYBOARD = 7004
        private const val REQUEST_IMPORT_DOC = 7005

        /** 资产接口里角色、场景、道具三个列表的字段名 */
        private val ASSET_KEYS = arrayOf("characters", "scenes", "props")
        /**
         * This uses the same order as ASSET_KEYS, and index + 1 is the assetType sent and parsed.
         */
        private val ASSET_NAMES = arrayOf("角色", "场景", "道具")
        private val RATIOS = listOf("9:16", "16:9", "1:1", "3:4", "4:3")
        private val QUALITIES = listOf("标清", "高清", "超清")

        /**
         * These accessors expose private state to code that is handed the activity.
         */
        fun assetVersions(activity: AiComicCreateActivity): IntArray = activity.assetVersions

        fun assetList(activity: AiComicCreateActivity, index: Int): MutableList<ComicAsset> = activity.assets[index]

        fun assetKey(activity: AiComicCreateActivity, index: Int): String = ASSET_KEYS[index]

        /** mode 为资产类型（1 角色 2 场景 3 道具），接口未给类型时使用 */
        fun parseAssets(activity: AiComicCreateActivity, array: JSONArray?, out: MutableList<Any>, mode: Int) {
            // A missing array adds nothing. A missing status parses as 0, and a missing assetType
            // as mode.
            if (array == null) return
            for (i in 0 until array.length()) {
                val o = array.optJSONObject(i) ?: continue
                out.add(
                    ComicAsset(
                        id = o.optString("id"),
                        assetName = o.optString("assetName"),
                        assetAlias = o.optString("assetAlias"),
                        assetPrompt = o.optString("assetPrompt"),
                        affirmAssetImg = o.optString("affirmAssetImg"),
                        assetUrl = o.optString("assetUrl"),
                        assetType = o.optInt("assetType", mode),
                        status = o.optInt("status")
                    )
                )
            }
        }

        fun applyAssets(activity: AiComicCreateActivity, list: MutableList<ComicAsset>, fresh: List<Any>) {
            // The contents are replaced in place so the list keeps its identity. listOfAsset and
            // notifyAssetFailed compare lists with ===.
            list.clear()
            fresh.filterIsInstanceTo(list)
            // 每个页签的数量都显示在页签上，不只是当前页签；列表随当前页签有无资产显示
            activity.updateEmptyState()
        }

        fun currentTab(activity: AiComicCreateActivity): Int = activity.currentTab

        fun assetAdapter(activity: AiComicCreateActivity): ComicAssetAdapter? = activity.assetAdapter

        fun bindRecycler(activity: AiComicCreateActivity, recyclerView: RecyclerView) = activity.setupRecyclerView(recyclerView)

        fun rvAssets(activity: AiComicCreateActivity): RecyclerView = activity.rvAssets

        fun rvStoryboard(activity: AiComicCreateActivity): RecyclerView = activity.rvStoryboard

        fun refreshStoryboard(activity: AiComicCreateActivity) = activity.refreshUi()

        fun pollRunnable(activity: AiComicCreateActivity): Runnable? = activity.pollRunnable

        fun handler(activity: AiComicCreateActivity): Handler = activity.handler

        fun loadPreview(activity: AiComicCreateActivity) = activity.loadStoryboardPreview()

        fun setState(activity: AiComicCreateActivity, state: Int) {
            activity.state = state
        }

        fun storyboardList(activity: AiComicCreateActivity): MutableList<StoryboardScene> = activity.storyboardList

        fun storyboardAdapter(activity: AiComicCreateActivity): RecyclerView.Adapter<*>? = activity.storyboardAdapter

        fun setPreviewFlag(activity: AiComicCreateActivity, flag: Int) {
            activity.previewFlag = flag
        }

        fun setEditFlag(activity: AiComicCreateActivity, flag: Int) {
            activity.editFlag = flag
        }

        fun postStatus(activity: AiComicCreateActivity, block: () -> Unit) {
            activity.handler.post { block() }
        }

        fun handleStatus(activity: AiComicCreateActivity, status: Int, json: JSONObject) = activity.onStatus(status, json)

        /**
         * 查询资产状态，直到 assets 中没有生成中（2）的资产或超过 limit 次，再通知 listeners；
         * requestId 不是最新一次批量生成时丢弃。
         */
        fun retryAssetRequest(
            limit: Ref.IntRef,
            assets: List<ComicAsset>,
            activity: AiComicCreateActivity,
            attempt: Ref.IntRef,
            listeners: List<AssetListener>,
            requestId: String,
            finished: AtomicBoolean
        ) {
            // This is checked before every round. A newer batch changes assetRequestId, so older
            // polls stop at their next round, as they do for a destroyed activity or a batch
            // already finished.
            if (finished.get() || requestId != activity.assetRequestId || activity.isActivityDead) return
            val params = HashMap<String, Any>()
            params["scriptId"] = activity.projectId
            params["assetType"] = ""
            ApiRequest.requestWithMap(activity, "13209", params, object : ResultCallback {
                override fun onSuccess(result: String?) {
                    val data = dataOf(result)
                    val fresh: MutableList<Any> = ArrayList()
                    // When the response omits types, they come from the array position.
                    for (i in ASSET_KEYS.indices) parseAssets(activity, data.optJSONArray(ASSET_KEYS[i]), fresh, i + 1)
                    val byId = fresh.filterIsInstance<ComicAsset>().associateBy { it.id }
                    // The caller's asset objects are updated in place. Assets absent from the
                    // response keep their old status and image.
                    assets.forEach { asset ->
                        byId[asset.id]?.let {
                            asset.status = it.status
                            asset.affirmAssetImg = it.affirmAssetImg
                        }
                    }
                    next()
                }

                override fun onFailed(result: String?) {
                    next()
                }

                fun next() {
                    // Polling ends when nothing is still generating (2) or the attempt count
                    // reaches the limit.
                    if (assets.none { it.status == 2 } || attempt.element >= limit.element) {
                        // compareAndSet makes the listeners run at most once, even if two rounds
                        // reach this point.
                        if (finished.compareAndSet(false, true)) listeners.forEach { it.onAssetsFinished(assets) }
                    } else {
                        val retry = AssetRetryAction(attempt, limit, assets, activity, listeners, requestId, finished)
                        // The next round runs after 3000 ms on the main-thread handler, so
                        // onDestroy cancels it.
                        activity.handler.postDelayed({ retry() }, 3000)
                    }
                }
            })
        }

        /** 接口返回体里的 data 对象；没有 data 时为整个返回体 */
        private fun dataOf(result: String?): JSONObject {
            // Null or unparseable text gives an empty object, so the opt* calls return their
            // defaults.
            val json = try {
                JSONObject(result ?: "{}")
            } catch (e: Exception) {
                JSONObject()
            }
            return json.optJSONObject("data") ?: json
        }
    }

    /**
     * Every poll posts to this handler, and onDestroy clears it to stop them all.
     */
    val handler = Handler(Looper.getMainLooper())
    val pollHandler: Handler get() = handler

    /** 分镜（镜头预览）生成轮询 */
    var pollTask: Runnable? = null

    /** 继续创作时的状态轮询，以及镜头视频生成后的分镜刷新轮询 */
    var pollRunnable: Runnable? = null

    /** 成片合成轮询 */
    var mergePollTask: Runnable? = null

    /** 积分预估的请求代次，旧请求的结果丢弃 */
    var requestGeneration = 0

    /** 阶段状态：0 未开始，1 生成中，2 待生成，3 已完成 */
    var previewState = 0
    var storyboardState = 0

    /** 当前步骤 1 剧本 2 资产 3 分镜 4 成片 */
    private var state = STEP_SCRIPT

    /** 1 表示当前分镜（镜头预览）可用 */
    private var previewFlag = 0

    /** 2 表示分镜生成后又改了剧本/资产，分镜需要重新生成 */
    private var editFlag = 0

    /** 成片状态：0 未合成，7 合成中，8 待重试，12 失败，1 已完成 */
    private var mergeStatus = 0

    /** 剧本（作品）ID */
    var projectId = ""
    /**
     * These are aliases of projectId: the project, task and storyboard share one id.
     */
    val taskId: String get() = projectId
    val storyboardId: String get() = projectId

    /**
     * Each loadAssets takes the next number for its tab and passes it to its callback with the tab
     * index.
     */
    private val assetVersions = IntArray(3)
    private val assets = List(3) { mutableListOf<ComicAsset>() }
    private var currentTab = 0
    private var assetRequestId = ""
    var assetAdapter: ComicAssetAdapter? = null

    val storyboardList = mutableListOf<StoryboardScene>()
    val sceneList: MutableList<StoryboardScene> get() = storyboardList
    var storyboardAdapter: StoryboardAdapter? = null
    val sceneAdapter: StoryboardAdapter? get() = storyboardAdapter

    val rvAssets: RecyclerView get() = binding.rvAssets
    val rvStoryboard: RecyclerView get() = binding.rvStoryboard

    private var styleName = ""
    private var styleId = ""
    private var videoRatio = RATIOS[0]
    /**
     * The defaults are the first ratio (9:16) and the middle quality (高清).
     */
    private var quality = QUALITIES[1]
    private var workName = ""
    private var videoUrl = ""
    private var proMode = true
    private var pointsState = 0
    private val styles = mutableListOf<ComicStyle>()

    override fun initView() {
        applyStatusBarFor(binding.rlTitleBar)
        binding.ivBack.setOnClickListener { finish() }

        // These are read before initSettings, which shows the ratio and places the style.
        styleName = intent.getStringExtra("style").orEmpty()
        styleId = intent.getStringExtra("styleid").orEmpty()
        intent.getStringExtra("videoratio")?.takeIf { it.isNotBlank() }?.let { videoRatio = it }
        projectId = intent.getStringExtra("scriptId").orEmpty()

        initScriptStep()
        initSettings()
        initAssetStep()
        initStoryboardStep()
        setMergeStatus(0)
        binding.btnPrev.setOnClickListener { goBack() }
        binding.btnNext.setOnClickListener { onNext() }
        listOf(binding.tvJumpWorkspace1, binding.tvJumpWorkspace2, binding.tvJumpWorkspace3, binding.tvJumpWorkspace4)
            .forEachIndexed { i, view -> view.setOnClickListener { jumpTo(i + 1) } }
        // This is set after initScriptStep so the watcher fills in the word count and the clear
        // button.
        binding.etScript.setText(intent.getStringExtra("script").orEmpty())
        // pointsState starts at 0, so this first refresh also requests a points estimate.
        refreshUi()

        // Continuing a project loads its status and moves to the matching step.
        if (projectId.isNotEmpty()) resumeProject()
    }

    // ==================== 剧本 ====================

    private fun initScriptStep() {
        binding.etScript.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvWordCount.text = "${s?.length ?: 0}字"
                binding.ivClearScript.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Only the script step prices by word count.
                if (state == STEP_SCRIPT) updatePoints()
            }
        })
        binding.ivClearScript.setOnClickListener { binding.etScript.setText("") }
        binding.btnAiCreateScript.setOnClickListener {
            val intent = Intent(this, ScriptGenerationActivity::class.java)
                .putExtra(ScriptGenerationActivity.EXTRA_SCRIPT_THEME, workName)
                .putExtra(ScriptGenerationActivity.EXTRA_MAIN_PLOT, binding.etScript.text.toString().trim())
                .putExtra(ScriptGenerationActivity.EXTRA_STYLE, styleName)
            startActivityForResult(intent, REQUEST_SCRIPT)
        }
        binding.btnImportDoc.setOnClickListener {
            // Only plain-text files are offered.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("text/plain").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(Intent.createChooser(intent, "导入剧本"), REQUEST_IMPORT_DOC)
        }
    }

    /** 保存剧本并从中提取角色、场景、道具；btnReExtract 也走这里 */
    private fun submitScript() {
        val script = binding.etScript.text.toString().trim()
        // A blank or whitespace-only script is rejected.
        if (script.isEmpty()) {
            ToastUtils.show("请先输入剧本内容")
            return
        }
        val params = HashMap<String, Any>()
        params["scriptId"] = projectId
        params["scriptContent"] = script
        params["style"] = styleName
        params["styleId"] = styleId
        params["videoRatio"] = videoRatio
        params["taskName"] = workName
        showLoading("正在提取资产...")
        ApiRequest.requestWithMap(this, "13201", params, object : ResultCallback {
            override fun onSuccess(result: String?) {
                hideLoading()
                // The first submit starts with an empty id. The current id is kept when the
                // response has none.
                projectId = dataOf(result).optString("id", projectId)
                // 已有分镜时剧本资产变了，分镜要重新生成
                if (previewFlag == 1) ResetStateAction(this@AiComicCreateActivity)() else state = STEP_ASSETS
                // All three asset types are reloaded after extraction.
                loadAllAssets()
                refreshUi()
            }

            override fun onFailed(result: String?) {
                hideLoading()
                if (!result.isNullOrEmpty()) ToastUtils.show(result)
            }
        })
    }

    // ==================== 设置：画风、比例、画质、字幕、作品名、创作模式 ====================

    private fun initSettings() {
        binding.rvStyles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStyles.adapter = StyleAdapter()
        showStyles()
        StyleRepository.loadStyles(this, object : GenericCallback<List<AiComicStyleBean>> {
            override fun onSuccess(result: List<AiComicStyleBean>?) {
                // This is skipped once the activity is gone.
                runOnUiThread { if (!isActivityDead) showStyles() }
            }

            override fun onError(error: String?) {}
        })
        binding.llStyleMore.setOnClickListener {
            val intent = Intent(this, AiComicStyleMoreActivity::class.java)
                .putExtra(AiComicStyleMoreActivity.EXTRA_SELECTED_STYLE_NAME, styleName)
            startActivityForResult(intent, REQUEST_STYLE)
        }
        binding.tvSizeValue.text = videoRatio
        binding.llSizeCard.setOnClickListener {
            // indexOf gives -1 when the ratio from the intent is not in RATIOS.
            ConfirmDialogUtils.showListDialog(this, "视频比例", RATIOS, RATIOS.indexOf(videoRatio)) {
                videoRatio = RATIOS[it]
                binding.tvSizeValue.text = videoRatio
            }
        }
        binding.tvQualityValue.text = quality
        binding.llQualityCard.setOnClickListener {
            ConfirmDialogUtils.showListDialog(this, "画质", QUALITIES, QUALITIES.indexOf(quality)) {
                quality = QUALITIES[it]
                binding.tvQualityValue.text = quality
            }
        }
        binding.llSubtitleSetting.setOnClickListener {
            val intent = Intent(this, AiComicSubtitleSettingActivity::class.java)
                .putExtra("extra_script_id", projectId)
                .putExtra("extra_video_url", videoUrl)
                .putExtra("extra_ratio_text", videoRatio)
            startActivity(intent)
        }
        binding.llWorkNameSetting.setOnClickListener {
            ConfirmDialogUtils.showInputDialog(this, "作品名称", "请输入作品名称", workName) { name ->
                if (name.isEmpty()) {
                    ToastUtils.show("作品名称不能为空")
                    false
                } else {
                    workName = name
                    binding.tvWorkNameValue.text = name
                    true
                }
            }
        }
        binding.llCreateModeAgentInline.setOnClickListener { setProMode(false) }
        binding.llCreateModeProInline.setOnClickListener { setProMode(true) }
        // Professional mode is the default.
        setProMode(true)
    }

    private fun showStyles() {
        styles.clear()
        styles.addAll(StyleRepository.getStyleList(styleName))
        // 模板带来的画风不在列表里时放在最前
        if (styleName.isNotEmpty() && styles.none { it.name == styleName }) {
            styles.add(0, ComicStyle(styleName, styleId, "", true))
        }
        binding.rvStyles.adapter?.notifyDataSetChanged()
    }

    private fun selectStyle(name: String, id: String) {
        styleName = name
        styleId = id
        showStyles()
    }

    /** 专业模式用完整配置页完善资产，智能模式用简化编辑页 */
    private fun setProMode(pro: Boolean) {
        proMode = pro
        binding.llCreateModeProInline.isSelected = pro
        binding.llCreateModeAgentInline.isSelected = !pro
        binding.tvCreateModeState.text = if (pro) "专业模式" else "智能模式"
        binding.tvCreateModeHint.text = if (pro) "逐项配置灵感库、生成图和上传图" else "快速生成或上传资产画面"
    }

    override fun onResume() {
        super.onResume()
        binding.tvSubtitleValue.text = if (CommonSetting.instance().isSrt) "开启" else "关闭"
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    // ==================== 资产 ====================

    private fun initAssetStep() {
        assetAdapter = ComicAssetAdapter(assets[0], 0, onClick = { openAssetEditor(it, "edit") }, onDelete = { deleteAsset(it) })
        binding.rvAssets.layoutManager = GridLayoutManager(this, 3)
        binding.rvAssets.adapter = assetAdapter
        listOf(binding.tvSubRole, binding.tvSubScene, binding.tvSubProp).forEachIndexed { i, tab ->
            tab.setOnClickListener { showTab(i) }
        }
        binding.btnAddAsset.setOnClickListener { openAssetEditor(null, "add") }
        binding.btnBatchGenerate.setOnClickListener { batchGenerateAssets() }
        binding.btnReExtract.setOnClickListener {
            ConfirmDialogUtils.showConfirmDialog(this, "重新提取", "将按当前剧本重新提取角色、场景和道具", "重新提取") { submitScript() }
        }
        showTab(0)
    }

    private fun showTab(index: Int) {
        currentTab = index
        listOf(binding.tvSubRole, binding.tvSubScene, binding.tvSubProp).forEachIndexed { i, tab -> tab.isSelected = i == index }
        binding.tvAddAssetText.text = "添加${ASSET_NAMES[index]}"
        assetAdapter?.updateData(assets[index], index)
        updateEmptyState()
    }

    private fun loadAllAssets() {
        for (i in ASSET_KEYS.indices) loadAssets(i)
    }

    private fun loadAssets(index: Int) {
        // There is nothing to load before a project exists.
        if (projectId.isEmpty()) return
        // Each load takes a new version for this tab.
        val reqId = ++assetVersions[index]
        val params = HashMap<String, Any>()
        params["scriptId"] = projectId
        // The type is 1-based: 1 roles, 2 scenes, 3 props.
        params["assetType"] = index + 1
        ApiRequest.requestWithMap(this, "13209", params, AssetsRefreshCallback(reqId, this, index, index + 1))
    }

    private fun openAssetEditor(asset: ComicAsset?, mode: String) {
        // Simplified mode uses one editor for all types; professional mode has one editor per tab.
        val target = when {
            !proMode -> AiComicEditAssetActivity::class.java
            currentTab == 0 -> AiComicEditRoleActivity::class.java
            currentTab == 1 -> AiComicEditSceneActivity::class.java
            else -> AiComicEditPropActivity::class.java
        }
        val intent = Intent(this, target)
            .putExtra("mode", mode)
            .putExtra("scriptId", projectId)
            .putExtra("type", currentTab)
        if (asset != null) intent.putExtra("asset", asset)
        startActivityForResult(intent, REQUEST_ASSET)
    }

    private fun deleteAsset(position: Int) {
        val list = assets[currentTab]
        // This guards against a position that no longer exists after the list changed.
        val asset = list.getOrNull(position) ?: return
        // An unnamed asset falls back to the type name.
        val name = asset.assetName?.takeIf { it.isNotBlank() } ?: ASSET_NAMES[currentTab]
        ConfirmDialogUtils.showConfirmDialog(this, "删除${ASSET_NAMES[currentTab]}", "确定删除「$name」吗？", "删除") {
            DeleteAssetAction(asset, list, position, this)()
        }
    }

    /**
     * The asset is matched by identity. If no list holds it, the current tab's list is used.
     */
    private fun listOfAsset(asset: ComicAsset): MutableList<ComicAsset> =
        assets.firstOrNull { list -> list.any { it === asset } } ?: assets[currentTab]

    /** 为所有未完成的资产生成画面，然后轮询到全部结束 */
    private fun batchGenerateAssets() {
        // Assets already generating (2) are not submitted again.
        val pending = assets.flatten().filter { AssetNotFinished(it) && it.status != 2 }
        if (pending.isEmpty()) {
            ToastUtils.show("资产画面已全部完成")
            return
        }
        // A new batch id makes any earlier batch's poll stop.
        val requestId = UUID.randomUUID().toString()
        assetRequestId = requestId
        var left = pending.size
        // The count drops once per reply, success or failure. With 5 pending and 2 refused, the
        // fifth reply starts waiting on the 3 now in status 2.
        val onDone = {
            left--
            if (left == 0) waitForAssets(pending.filter { it.status == 2 }, requestId)
        }
        showLoading("正在生成资产画面...")
        pending.forEach { asset ->
            val list = listOfAsset(asset)
            val params = HashMap<String, Any>()
            params["assetId"] = asset.id
            // A blank prompt falls back to the asset name.
            params["prompt"] = asset.assetPrompt?.takeIf { it.isNotBlank() } ?: asset.assetName.orEmpty()
            params["cover"] = true
            val onFailure = GenerateAssetHandler(asset, this, list)
            // The first lambda handles a refused submission. The trailing one marks the asset as
            // generating (2) and redraws.
            ApiRequest.requestWithMap(this, "13203", params, SubmitAssetCallback({ code, msg ->
                onFailure(code, msg)
                onDone()
            }) {
                asset.status = 2
                updateAssetInList(list, asset)
                notifyAssetFailed(asset, list)
                onDone()
            })
        }
    }

    private fun waitForAssets(generating: List<ComicAsset>, requestId: String) {
        val listener = AssetListener { done ->
            hideLoading()
            loadAllAssets()
            // The success toast shows only when nothing is still generating. Reaching the limit
            // ends with just the reload.
            if (done.none { it.status == 2 }) ToastUtils.show("资产画面生成完成")
        }
        // The limit is 20, attempts start at 0, and each batch gets a fresh finished flag.
        retryAssetRequest(Ref.IntRef().apply { element = 20 }, generating, this, Ref.IntRef(), listOf(listener), requestId, AtomicBoolean(false))
    }

    fun updateAssetInList(list: List<ComicAsset>, asset: ComicAsset) {
        val index = list.indexOfFirst { it.id == asset.id }
        // Only a mutable list is updated, and an unknown id changes nothing.
        if (index >= 0 && list is MutableList<ComicAsset>) list[index] = asset
    }

    /** 资产状态变了（失败或开始生成）后刷新列表 */
    fun notifyAssetFailed(asset: ComicAsset, list: List<ComicAsset>) {
        // The grid is redrawn only when this list is the one on screen. The tab counts refresh
        // either way.
        if (list === assets[currentTab]) assetAdapter?.notifyDataSetChanged()
        refreshUi()
    }

    fun buildGenerateResult(asset: ComicAsset, code: String?, result: String?) = GenerateResult(asset, code, result)

    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.requestLayout()
    }

    fun updateStoryboardView(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    fun updateEmptyState() {
        // The grid is hidden while the current tab has no assets.
        binding.rvAssets.visibility = if (assets[currentTab].isEmpty()) View.GONE else View.VISIBLE
        refreshUi()
    }

    // ==================== 分镜 ====================

    private fun initStoryboardStep() {
        storyboardAdapter = StoryboardAdapter()
        binding.rvStoryboard.layoutManager = LinearLayoutManager(this)
        binding.rvStoryboard.adapter = storyboardAdapter
        binding.btnReStoryboard.setOnClickListener {
            ConfirmDialogUtils.showConfirmDialog(this, "重新生成分镜", "重新生成会覆盖当前分镜，请确认继续。", "重新生成") {
                requestStoryboard(ReorganizeDoneAction("分镜", this))
            }
        }
        binding.btnBatchGenVideo.setOnClickListener { batchGenerateVideos() }
    }

    /** 开始（重新）生成分镜，成功后执行 onStarted */
    private fun requestStoryboard(onStarted: () -> Unit) {
        // Generation is blocked until every asset image is done.
        if (assets.flatten().any(AssetNotFinished)) {
            ToastUtils.show("请先完善全部资产画面")
            return
        }
        val params = HashMap<String, Any>()
        params["id"] = projectId
        showLoading("正在提交分镜任务...")
        ApiRequest.requestWithMap(this, "13207", params, object : ResultCallback {
            override fun onSuccess(result: String?) {
                hideLoading()
                onStarted()
            }

            override fun onFailed(result: String?) {
                hideLoading()
                if (!result.isNullOrEmpty()) ToastUtils.show(result)
            }
        })
    }

    /** 清空分镜并轮询新的镜头预览 */
    fun reloadStoryboard() {
        // The old shots are cleared and both stages are marked generating (1) before polling.
        state = STEP_STORYBOARD
        storyboardList.clear()
        storyboardAdapter?.notifyDataSetChanged()
        previewFlag = 0
        editFlag = 0
        storyboardState = 1
        previewState = 1
        refreshUi()
        showLoading("正在生成镜头预览...")
        startStoryboardPolling(projectId)
    }

    fun startStoryboardPolling(id: String) {
        projectId = id
        // Any earlier poll is cancelled so only one storyboard poll runs.
        pollTask?.let { handler.removeCallbacks(it) }
        val task = Runnable {
            val params = HashMap<String, Any>()
            params["id"] = projectId
            ApiRequest.requestWithMap(this, "13219", params, StoryboardListCallback(this))
        }
        pollTask = task
        // The first request goes out at once.
        handler.post(task)
    }

    fun onPreviewGenerated() {
        storyboardState = 3
        previewState = 3
        state = STEP_STORYBOARD
        loadStoryboardPreview()
    }

    /** 读取镜头预览（分镜列表），至少停在分镜步骤 */
    fun loadStoryboardPreview() {
        val params = HashMap<String, Any>()
        params["id"] = projectId
        ApiRequest.requestWithMap(this, "13219", params, object : ResultCallback {
            override fun onSuccess(result: String?) {
                hideLoading()
                storyboardList.clear()
                storyboardList.addAll(parseStoryboards(result))
                storyboardAdapter?.notifyDataSetChanged()
                previewFlag = 1
                storyboardState = 3
                previewState = 3
                // The step is only ever raised, so a resumed project on the video step stays
                // there.
                if (state < STEP_STORYBOARD) state = STEP_STORYBOARD
                refreshUi()
            }

            override fun onFailed(result: String?) {
                hideLoading()
                if (!result.isNullOrEmpty()) ToastUtils.show(result)
            }
        })
    }

    fun parseStoryboards(result: String?): List<StoryboardScene> {
        val data = dataOf(result)
        // The shots may come as "list" or "storyboards"; if neither is present, the result is
        // empty.
        val array = data.optJSONArray("list") ?: data.optJSONArray("storyboards") ?: return emptyList()
        val out = ArrayList<StoryboardScene>()
        for (i in 0 until array.length()) {
            val o = array.optJSONObject(i) ?: continue
            // imageUrl is the fallback when picUrl is empty. The same URL also serves as the
            // thumbnail.
            val image = o.optString("picUrl").ifEmpty { o.optString("imageUrl") }
            // 镜头视频提交时选用的资产（13213 relationAssets），按类型放回镜头
            val picked = ArrayList<Any>().also { parseAssets(this, o.optJSONArray("relationAssets"), it, 1) }.filterIsInstance<ComicAsset>()
            out.add(
                StoryboardScene(
                    id = o.optString("id").ifEmpty { o.optString("storyboardId") },
                    imageUrl = image,
                    thumbnailUrl = image,
                    affirmVideo = o.optString("videoUrl").ifEmpty { o.optString("affirmVideo") },
                    storyboradDesciption = o.optString("storyboradDesciption"),
                    storyboradPrompt = o.optString("storyboradPrompt"),
                    duration = o.optInt("duration"),
                    status = o.optInt("status"),
                    roleAssets = picked.filter { it.assetType == 1 },
                    sceneAssets = picked.filter { it.assetType == 2 },
                    propAssets = picked.filter { it.assetType == 3 }
                )
            )
        }
        return out
    }

    fun parseScenes(result: String?): List<StoryboardScene> = parseStoryboards(result)

    fun scheduleNextPoll() {
        // This re-posts whatever task pollRunnable holds, 5000 ms later. Nothing happens if it is
        // null.
        pollRunnable?.let { pollHandler.postDelayed(it, 5000) }
    }

    /** 镜头视频提交后刷新分镜，直到没有生成中的镜头 */
    private fun startSceneRefresh() {
        // This shares pollRunnable with the resume poll, so starting this one cancels that one.
        pollRunnable?.let { handler.removeCallbacks(it) }
        val task = Runnable {
            val params = HashMap<String, Any>()
            params["id"] = storyboardId
            ApiRequest.requestWithMap(this, "13219", params, StoryboardRefreshCallback(this))
        }
        pollRunnable = task
        handler.post(task)
    }

    private fun openStoryboardEdit(index: Int) {
        val scene = storyboardList.getOrNull(index) ?: return
        val intent = Intent(this, AiComicStoryboardVideoEditActivity::class.java)
            .putExtra(AiComicStoryboardVideoEditActivity.EXTRA_SCENE, scene)
            .putExtra(AiComicStoryboardVideoEditActivity.EXTRA_STORYBOARD_INDEX, index)
            .putExtra(AiComicStoryboardVideoEditActivity.EXTRA_SCRIPT_ID, projectId)
        startActivityForResult(intent, REQUEST_STORYBOARD)
    }

    /** 为还没有视频的镜头批量生成镜头视频 */
    private fun batchGenerateVideos() {
        // Shots that already have a video or are generating (2) are skipped.
        val pending = storyboardList.filter { it.affirmVideo.isEmpty() && it.status != 2 }
        if (pending.isEmpty()) {
            ToastUtils.show("没有需要生成视频的镜头")
            return
        }
        ConfirmDialogUtils.showConfirmDialog(this, "批量生成视频", "将为${pending.size}个镜头生成视频", "生成") {
            // Replies of either kind are counted. With 3 shots and 1 refused, the third reply
            // still triggers onVideosSubmitted exactly once.
            var left = pending.size
            showLoading("正在提交镜头视频...")
            pending.forEach { scene ->
                val params = HashMap<String, Any>()
                params["storyboardId"] = scene.id
                params["storyboradPrompt"] = scene.storyboradPrompt
                params["storyboradDesciption"] = scene.storyboradDesciption.orEmpty()
                ApiRequest.requestWithMap(this, "13213", params, SubmitAssetCallback({ _, msg ->
                    if (!msg.isNullOrEmpty()) ToastUtils.show(msg)
                    if (--left == 0) onVideosSubmitted()
                }) {
                    scene.status = 2
                    if (--left == 0) onVideosSubmitted()
                })
            }
        }
    }

    private fun onVideosSubmitted() {
        hideLoading()
        storyboardAdapter?.notifyDataSetChanged()
        startSceneRefresh()
    }

    // ==================== 成片 ====================

    private fun startMerge() {
        val params = HashMap<String, Any>()
        params["id"] = projectId
        params["videoRatio"] = videoRatio
        params["quality"] = quality
        val setting = CommonSetting.instance()
        // This is the on/off flag from the subtitle setting.
        params["subtitle"] = setting.isSrt
        // 字幕样式（AvFontParam 的字段，描边色由 ApiRequest 补上）、位置和校对后的字幕随成片提交
        params["fontParam"] = hashMapOf<String, Any>("fontColor" to setting.srtColor, "highlightColor" to setting.highlightingColor,
            "fontSize" to setting.srtSize, "fontName" to FontDataManager.getInstance().mainFontName,
            "fontCode" to FontDataManager.getInstance().mainFontCode, "subtitleType" to setting.subTitlesAnim,
            "fontPosition" to SubtitleDraftStore.getFontPosition(projectId))
        // Drafts are stored per project, keyed by projectId.
        params["subTitles"] = SubtitleDraftStore.getProofreadSubTitles(projectId)
        params["taskName"] = workName
        showLoading("正在提交成片合成...")
        ApiRequest.requestWithMap(this, "13208", params, object : ResultCallback {
            override fun onSuccess(result: String?) {
                hideLoading()
                binding.llStep4Fail.visibility = View.GONE
                // 7 means merging.
                setMergeStatus(7)
                refreshUi()
                startMergePolling()
            }

            override fun onFailed(result: String?) {
                hideLoading()
                if (!result.isNullOrEmpty()) ToastUtils.show(result)
            }
        })
    }

    fun retryMergeRequest() = startMerge()

    private fun startMergePolling() {
        // Only one merge poll runs at a time.
        mergePollTask?.let { handler.removeCallbacks(it) }
        val statusCallback = MergeStatusCallback(this)
        val task = Runnable {
            val params = HashMap<String, Any>()
            params["id"] = projectId
            ApiRequest.requestWithMap(this, "13219", params, object : ResultCallback {
                override fun onSuccess(result: String?) {
                    val data = dataOf(result)
                    // 合成完成（1）在这里结束轮询，其余状态交给 MergeStatusCallback
                    if (data.optInt("status") == 1) onMergeFinished(data) else statusCallback.onSuccess(result)
                }

                override fun onFailed(result: String?) {
                    statusCallback.onFailed(result)
                }
            })
        }
        mergePollTask = task
        handler.post(task)
    }

    private fun onMergeFinished(data: JSONObject) {
        // The merge poll is stopped before the player is updated.
        finishMerge()
        setMergeStatus(1)
        videoUrl = data.optString("videoUrl")
        data.optString("taskName").takeIf { it.isNotEmpty() }?.let {
            workName = it
            binding.tvWorkNameValue.text = it
        }
        binding.tvStep4PreviewPlaceholder.visibility = View.GONE
        binding.videoPlayerStep4.visibility = View.VISIBLE
        binding.videoPlayerStep4.setUp(videoUrl, true, workName)
        refreshUi()
    }

    fun setMergeStatus(status: Int) {
        mergeStatus = status
        binding.tvStep4Status.text = when (status) {
            7 -> "成片合成中..."
            8 -> "成片合成中断"
            12 -> "成片合成失败"
            1 -> "成片已生成"
            else -> "待合成"
        }
    }

    fun showRetryDialog(onRetry: () -> Unit) {
        ConfirmDialogUtils.showConfirmDialog(this, "成片合成中断", "成片还没有合成完成，是否重新合成？", "重新合成") { onRetry() }
    }

    fun showMergeError(message: String) {
        binding.llStep4Fail.visibility = View.VISIBLE
        binding.tvStep4FailMsg.text = message
    }

    fun clearPreview() {
        videoUrl = ""
        GSYVideoManager.releaseAllVideos()
        binding.videoPlayerStep4.visibility = View.GONE
        binding.tvStep4PreviewPlaceholder.visibility = View.VISIBLE
    }

    fun finishMerge() {
        mergePollTask?.let { handler.removeCallbacks(it) }
        mergePollTask = null
        hideLoading()
    }

    // ==================== 继续创作 ====================

    private fun resumeProject() {
        showLoading("加载中...")
        val params = HashMap<String, Any>()
        params["id"] = projectId
        ApiRequest.requestWithMap(this, "13219", params, object : ResultCallback {
            override fun onSuccess(result: String?) {
                hideLoading()
                val data = dataOf(result)
                StatusDispatchAction(data.optInt("status"), this@AiComicCreateActivity, data)()
            }

            override fun onFailed(result: String?) {
                hideLoading()
                if (!result.isNullOrEmpty()) ToastUtils.show(result)
            }
        })
    }

    private fun onStatus(status: Int, json: JSONObject) {
        // The script and name from the server are applied only when present.
        json.optString("scriptContent").takeIf { it.isNotEmpty() }?.let { binding.etScript.setText(it) }
        json.optString("taskName").takeIf { it.isNotEmpty() }?.let {
            workName = it
            binding.tvWorkNameValue.text = it
        }
        // Assets are loaded for every status.
        loadAllAssets()
        when (status) {
            // Statuses 2 and 3 mean the preview is still generating, so polling starts.
            2, 3 -> {
                state = STEP_STORYBOARD
                storyboardState = 1
                showLoading("正在生成镜头预览...")
                startReEditPolling()
            }
            4 -> {
                showLoading("正在加载镜头预览...")
                loadStoryboardPreview()
            }
            // These are merge states. The storyboard is loaded too, so step 4 knows its shot
            // count.
            1, 7, 8, 12 -> {
                state = STEP_VIDEO
                loadStoryboardPreview()
                when (status) {
                    1 -> onMergeFinished(json)
                    7 -> {
                        setMergeStatus(7)
                        startMergePolling()
                    }
                    8 -> {
                        setMergeStatus(8)
                        // Status 8 offers to merge again.
                        showRetryDialog(MergeRetryAction(this))
                    }
                    else -> {
                        setMergeStatus(12)
                        showMergeError(json.optString("statusDesc", "合并失败"))
                    }
                }
            }
            else -> {
                // Any other status returns to the assets step; status 11 also shows a failure
                // toast.
                if (status == 11) ToastUtils.show("镜头预览生成失败，请重试")
                state = STEP_ASSETS
            }
        }
        refreshUi()
    }

    private fun startReEditPolling() {
        pollRunnable?.let { handler.removeCallbacks(it) }
        val task = Runnable {
            val params = HashMap<String, Any>()
            params["id"] = projectId
            ApiRequest.requestWithMap(this, "13219", params, ReEditPollCallback(this))
        }
        pollRunnable = task
        handler.post(task)
    }

    // ==================== 步骤与界面 ====================

    private fun onNext() {
        when (state) {
            STEP_SCRIPT -> submitScript()
            // An existing preview is shown without being regenerated.
            STEP_ASSETS -> if (previewFlag == 1) {
                state = STEP_STORYBOARD
                refreshUi()
            } else {
                requestStoryboard { reloadStoryboard() }
            }
            STEP_STORYBOARD -> if (storyboardList.isEmpty()) {
                ToastUtils.show("镜头预览还没有生成")
            } else {
                state = STEP_VIDEO
                refreshUi()
            }
            else -> when (mergeStatus) {
                1 -> {
                    AiComicWorksActivity.start(this)
                    finish()
                }
                7 -> ToastUtils.show("成片合成中，请稍候")
                else -> startMerge()
            }
        }
    }

    private fun goBack() {
        // The step never goes below 1.
        if (state > STEP_SCRIPT) {
            state--
            refreshUi()
        }
    }

    private fun canReach(step: Int) = when (step) {
        STEP_SCRIPT -> true
        // The assets step needs a project id. Later steps need a preview with at least one shot.
        STEP_ASSETS -> projectId.isNotEmpty()
        else -> previewFlag == 1 && storyboardList.isNotEmpty()
    }

    private fun jumpTo(step: Int) {
        if (!canReach(step)) {
            ToastUtils.show("请先完成前面的步骤")
            return
        }
        state = step
        refreshUi()
    }

    fun refreshUi() {
        val b = binding
        b.svStep1.visibility = if (state == STEP_SCRIPT) View.VISIBLE else View.GONE
        b.llStep2.visibility = if (state == STEP_ASSETS) View.VISIBLE else View.GONE
        b.llStep3.visibility = if (state == STEP_STORYBOARD) View.VISIBLE else View.GONE
        b.svStep4.visibility = if (state == STEP_VIDEO) View.VISIBLE else View.GONE
        b.tvStepCount.text = "$state/4"
        b.btnPrev.visibility = if (state > STEP_SCRIPT) View.VISIBLE else View.GONE
        b.btnPrevText.text = "上一步"
        b.tvBtnNextTitle.text = when (state) {
            STEP_SCRIPT -> "提取资产"
            STEP_ASSETS -> if (previewFlag == 1) "查看分镜" else "生成分镜"
            STEP_STORYBOARD -> "下一步"
            else -> when (mergeStatus) {
                1 -> "查看作品"
                7 -> "成片合成中"
                else -> "合成成片"
            }
        }
        listOf(b.tvSubRole, b.tvSubScene, b.tvSubProp).forEachIndexed { i, tab -> tab.text = "${ASSET_NAMES[i]}(${assets[i].size})" }

        val all = assets.flatten()
        // For example, 5 assets with 3 in status 3 show "3/5已完成".
        b.tvWorkspaceStageStatus1.text = if (all.isEmpty()) "未开始" else "${all.count { it.status == 3 }}/${all.size}已完成"
        b.tvWorkspaceStageStatus2.text = when {
            // editFlag 2 overrides the stage state.
            editFlag == 2 -> "需重新生成"
            else -> stageText(storyboardState)
        }
        b.tvWorkspaceStageStatus3.text = when (mergeStatus) {
            1 -> "已完成"
            7 -> "生成中"
            8, 12 -> "待生成"
            else -> "未开始"
        }
        // An estimate is requested only when the step changes, not on every refresh.
        if (state != pointsState) {
            pointsState = state
            updatePoints()
        }
    }

    private fun stageText(stage: Int) = when (stage) {
        1 -> "生成中"
        2 -> "待生成"
        3 -> "已完成"
        else -> "未开始"
    }

    /** 下一步的预计积分：剧本按字数，成片按镜头数 */
    private fun updatePoints() {
        // This is incremented before the early returns, so any earlier estimate counts as old even
        // when no new request is sent.
        val generation = ++requestGeneration
        binding.tvBtnNextPoints.visibility = View.GONE
        // The estimate stays hidden for users who are not logged in.
        if (!UserInfo.getInstance().isLoggedIn) return
        if (state != STEP_SCRIPT && state != STEP_VIDEO) return
        if (state == STEP_SCRIPT && binding.etScript.length() == 0) return
        val params = HashMap<String, Any>()
        // For example, a 120-character script sends wordCount 120, and step 4 with 8 shots sends
        // videoCount 8.
        params["wordCount"] = if (state == STEP_SCRIPT) binding.etScript.length() else 0
        params["imageCount"] = 0
        params["videoCount"] = if (state == STEP_VIDEO) storyboardList.size else 0
        params["refImageCount"] = 0
        val onPoints = DispatchIfCurrent(generation, this) { points ->
            if (points > 0) {
                binding.tvBtnNextPoints.text = "预计消耗${points}积分"
                binding.tvBtnNextPoints.visibility = View.VISIBLE
            }
        }
        ApiRequest.requestWithMap(this, "13221", params, object : ResultCallback {
            override fun onSuccess(result: String?) {
                onPoints(dataOf(result).optInt("totalPoints"))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results change nothing.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_SCRIPT -> data?.getStringExtra(ScriptGenerationActivity.RESULT_SCRIPT)?.let { binding.etScript.setText(it) }
            REQUEST_IMPORT_DOC -> data?.data?.let { importDoc(it) }
            REQUEST_STYLE -> data?.let {
                selectStyle(
                    it.getStringExtra(AiComicStyleMoreActivity.EXTRA_SELECTED_STYLE_NAME).orEmpty(),
                    it.getStringExtra(AiComicStyleMoreActivity.EXTRA_SELECTED_STYLE_ID).orEmpty()
                )
            }
            REQUEST_ASSET -> {
                // Editing assets after a preview exists marks the storyboard for regeneration.
                if (previewFlag == 1) editFlag = 2
                loadAllAssets()
            }
            REQUEST_STORYBOARD -> {
                val scene = data?.getParcelableExtra<StoryboardScene>(AiComicStoryboardVideoEditActivity.EXTRA_SCENE) ?: return
                // The default is -1 when the extra is absent, which the range check rejects.
                val index = data.getIntExtra(AiComicStoryboardVideoEditActivity.EXTRA_STORYBOARD_INDEX, -1)
                if (index in storyboardList.indices) {
                    storyboardList[index] = scene
                    storyboardAdapter?.notifyItemChanged(index)
                }
                // Refreshing starts only when the editor asks for it.
                if (data.getBooleanExtra(AiComicStoryboardVideoEditActivity.EXTRA_TRIGGER_POLL, false)) startSceneRefresh()
            }
        }
    }

    private fun importDoc(uri: Uri) {
        try {
            // The whole file is read as UTF-8 text. A null stream gives an empty result, and a
            // read error falls through to the toast.
            val text = contentResolver.openInputStream(uri)?.use { it.bufferedReader().readText() }.orEmpty()
            if (text.isBlank()) ToastUtils.show("文档内容为空") else binding.etScript.setText(text.trim())
        } catch (e: Exception) {
            ToastUtils.show("文档读取失败")
        }
    }

    override fun onBackPressed() {
        // Full-screen playback is left before the screen closes.
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        // This stops every poll posted to handler.
        handler.removeCallbacksAndMessages(null)
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    // ==================== 列表适配器 ====================

    inner class StoryboardAdapter : RecyclerView.Adapter<StoryboardAdapter.Holder>() {
        inner class Holder(val item: StoryboardListItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(StoryboardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val scene = storyboardList[position]
            holder.item.tvIndex.text = "镜头${position + 1}"
            holder.item.tvContent.setText(scene.storyboradDesciption?.ifEmpty { scene.storyboradPrompt } ?: scene.storyboradPrompt)
            holder.item.tvContent.isFocusable = false
            holder.item.del.visibility = View.GONE
            Glide.with(holder.item.image).load(scene.imageUrl).centerCrop().into(holder.item.image)
            /**
             * The position is read at click time. openStoryboardEdit ignores NO_POSITION (-1)
             * through getOrNull.
             */
            holder.item.root.setOnClickListener { openStoryboardEdit(holder.bindingAdapterPosition) }
            holder.item.tvContent.setOnClickListener { openStoryboardEdit(holder.bindingAdapterPosition) }
        }

        override fun getItemCount() = storyboardList.size
    }

    private inner class StyleAdapter : RecyclerView.Adapter<StyleAdapter.Holder>() {
        inner class Holder(val item: AiComicStyleItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AiComicStyleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val style = styles[position]
            holder.item.styleNameText.text = style.name
            /**
             * Selection matches by name, not id.
             */
            holder.item.selectedBorder.visibility = if (style.name == styleName) View.VISIBLE else View.GONE
            Glide.with(holder.item.styleImage).load(style.imageUrl).centerCrop().into(holder.item.styleImage)
            holder.item.root.setOnClickListener { selectStyle(style.name, style.styleId.orEmpty()) }
        }

        override fun getItemCount() = styles.size
    }
}
