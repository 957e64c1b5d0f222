/*
 * Lets the user create or edit one comic asset (a character, scene or prop) for a script, and
 * gives it an image either by server-side generation or by uploading their own picture. initView
 * reads the "asset", "type", "mode" and "scriptId" extras into fields once, and every later
 * request reads those fields. A picked image goes through onActivityResult, then getPathFromUri (a
 * copy into the cache), then uploadToOSS, and the returned path is stored in referenceImages or
 * customImageUrl. Generation first asks calculatePoints for a cost and waits for a confirm dialog.
 * Saving ends in addNewAsset or updateExistingAsset, which finish with RESULT_OK.
 */
package com.bl.twd.aiui.aicomic.activity

import Oo.ou30078u3007oOu3007.u3007o0008

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.adapter.RefImageAdapter
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.network.bean.ComicAsset
import com.bl.twd.oss.UploadCallback
import com.bl.twd.oss.UploadClient
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.Utils
import com.bumptech.glide.Glide
import com.hjq.toast.u3007o08u30078888

import java.io.File
import java.util.HashMap
import java.util.UUID

import org.json.JSONObject

/**
 * 新增/编辑 角色/场景/道具 页面
 *
 * 「开始生成」/「保存」: mode=add→addNewAsset, mode=edit→updateExistingAsset
 */
class AiComicEditAssetActivity : BaseActivity() {

    // ── 数据 ──
    private var asset: ComicAsset? = null
    /**
     * Comes from the "type" extra; 1 gives the scene title, and values outside 0..2 get the
     * generic title. It is sent to the server as assetType + 1.
     */
    private var assetType: Int = 0   // 0角色 1场景 2道具
    /**
     * Only the exact value "add" counts as creating. Every other value, including a missing extra,
     * takes the edit branches in the title, saveAsset, generateImage and uploadCustomImage.
     */
    private var mode: String = "edit" // "add" or "edit"
    /**
     * Read only by addNewAsset.
     */
    private var scriptId: String = ""
    /**
     * Changed only by switchTab. It is read by the shared bottom button and by
     * refreshPointsDisplay to pick between generating and saving.
     */
    private var activeTab: String = "generate" // "generate" or "custom"

    // ── 视图 ──
    private lateinit var etName: EditText
    private lateinit var etAlias: EditText
    private lateinit var etPrompt: EditText
    private lateinit var tvPromptCount: TextView
    private lateinit var llAlias: LinearLayout
    private lateinit var tvTabGenerate: TextView
    private lateinit var tvTabCustom: TextView
    private lateinit var llGeneratePanel: LinearLayout
    private lateinit var llCustomPanel: LinearLayout
    private lateinit var rvRefImages: RecyclerView
    private lateinit var flUpload: FrameLayout
    private lateinit var ivCustomImage: ImageView
    private lateinit var llUploadPlaceholder: LinearLayout
    private lateinit var ivCurrentImage: ImageView
    private lateinit var tvCurrentImageLabel: TextView

    /**
     * The adapter is built over the referenceImages list itself, so code that changes the list
     * only needs notifyDataSetChanged to refresh the strip.
     */
    private var refImageAdapter: RefImageAdapter? = null

    // ── 数据 ──
    private val referenceImages = mutableListOf<String>()
    /**
     * Holds the uploaded path of the custom image and stays empty until an upload succeeds;
     * addNewAsset prefers it over generatedImageUrl.
     */
    private var customImageUrl: String = ""
    /**
     * Set when either generation call returns an image, so an asset added later carries that image
     * when no custom one was chosen.
     */
    private var generatedImageUrl: String = ""

    companion object {
        private const val REQUEST_PICK_REF_IMAGE = 2001
        private const val REQUEST_PICK_CUSTOM_IMAGE = 2002
    }

    override fun setLayout(): Int = R.layout.activity_ai_comic_edit_asset

    /**
     * Views are bound before the extras are parsed because the prefill writes straight into them;
     * listeners are attached last, after the adapter exists.
     */
    override fun initView() {
        applyStatusBarFor(findViewById<View>(R.id.rl_title))

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        // 初始化视图
        etName = findViewById(R.id.et_name)
        etAlias = findViewById(R.id.et_alias)
        etPrompt = findViewById(R.id.et_prompt)
        tvPromptCount = findViewById(R.id.tv_prompt_count)
        llAlias = findViewById(R.id.ll_alias)
        tvTabGenerate = findViewById(R.id.tv_tab_generate)
        tvTabCustom = findViewById(R.id.tv_tab_custom)
        llGeneratePanel = findViewById(R.id.ll_generate_panel)
        llCustomPanel = findViewById(R.id.ll_custom_panel)
        rvRefImages = findViewById(R.id.rv_ref_images)
        flUpload = findViewById(R.id.fl_upload)
        ivCustomImage = findViewById(R.id.iv_custom_image)
        llUploadPlaceholder = findViewById(R.id.ll_upload_placeholder)
        ivCurrentImage = findViewById(R.id.iv_current_image)
        tvCurrentImageLabel = findViewById(R.id.tv_current_image_label)

        // 解析传入数据
        asset = intent.getParcelableExtra("asset")
        // A missing "type" extra falls back to 0, the character type.
        assetType = intent.getIntExtra("type", 0)
        mode = intent.getStringExtra("mode") ?: "edit"
        scriptId = intent.getStringExtra("scriptId") ?: ""

        // 标题
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // For example, mode "add" with type 1 gives the title 添加场景, while mode "edit" with type 7
        // gives 编辑灵感.
        val typeName = when (assetType) {
            0 -> "角色"
            1 -> "场景"
            2 -> "道具"
            else -> "灵感"
        }
        tvTitle.text = (if (mode == "add") "添加" else "编辑") + typeName

        // 仅角色显示别名输入框
        llAlias.visibility = if (assetType == 0) View.VISIBLE else View.GONE

        // 预填充数据
        asset?.let { a ->
            etName.setText(if (a.assetName != null && a.assetName != "null") a.assetName else "")
            // Each text field treats both null and the literal text "null" as empty, so neither is
            // shown in the inputs.
            etAlias.setText(if (a.assetAlias != null && a.assetAlias != "null") a.assetAlias else "")
            etPrompt.setText(if (a.assetPrompt != null && a.assetPrompt != "null") a.assetPrompt else "")
            // Set by hand because the prompt's TextWatcher is only attached later in
            // initListeners, so this setText does not update the counter.
            tvPromptCount.text = "${a.assetPrompt?.length ?: 0}/2000"

            // 已有图片时显示当前图片
            if (a.affirmAssetImg.isNotEmpty()) {
                tvCurrentImageLabel.visibility = View.VISIBLE
                ivCurrentImage.visibility = View.VISIBLE
                Glide.with(this).load(a.affirmAssetImg).into(ivCurrentImage)
            } else {
                tvCurrentImageLabel.visibility = View.GONE
                ivCurrentImage.visibility = View.GONE
            }
        } ?: run {
            // With no asset passed, as when adding, there is no current image to show.
            tvCurrentImageLabel.visibility = View.GONE
            ivCurrentImage.visibility = View.GONE
        }

        // 初始化参考图片 Adapter
        refImageAdapter = RefImageAdapter(referenceImages,
            { pickRefImage() },
            { position ->
                if (position >= 0 && position < referenceImages.size) {
                    referenceImages.removeAt(position)
                    refImageAdapter?.notifyDataSetChanged()
                }
            }
        )
        // Reference images scroll in a single horizontal row.
        rvRefImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvRefImages.adapter = refImageAdapter

        // 上传icon
        Glide.with(this).load("https://cdn.example/wx/res/shared/6jo8egw5tgscjst.png")
            .into(findViewById<ImageView>(R.id.iv_upload_icon))

        // Called last so that every view and the adapter it touches are already set up.
        initListeners()
    }

    private fun initListeners() {
        etPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Recounts on every edit; the first value was written in initView before this
                // watcher existed.
                tvPromptCount.text = "${s?.length ?: 0}/2000"
            }
        })

        tvTabGenerate.setOnClickListener {
            switchTab("generate")
        }
        tvTabCustom.setOnClickListener {
            switchTab("custom")
        }
        flUpload.setOnClickListener {
            pickCustomImage()
        }
        findViewById<View>(R.id.btn_save).setOnClickListener {
            saveAsset()
        }
        findViewById<View>(R.id.btn_generate_image).setOnClickListener {
            // The same button starts generation on the generate tab and saves the uploaded image on
            // the custom tab; switchTab sets its label to match.
            if (activeTab == "generate") {
                generateImage()
            } else {
                uploadCustomImage()
            }
        }
        // Fills the cost label for the generate tab, which activeTab starts on.
        refreshPointsDisplay()
    }

    // ─────────────────────────────────────────────────────────────
    // Tab 切换
    // ─────────────────────────────────────────────────────────────

    private fun switchTab(tab: String) {
        // The flag is stored first because the button listener and refreshPointsDisplay read
        // activeTab, not the view state.
        activeTab = tab
        val isGenerate = tab == "generate"

        // The two chips are styled as opposites, so exactly one looks selected.
        tvTabGenerate.setBackgroundResource(if (isGenerate) R.drawable.bg_mjdao_script_chip_selected else R.drawable.bg_mjdao_script_chip_unselected)
        tvTabGenerate.setTextColor(ContextCompat.getColor(this, if (isGenerate) R.color.white else R.color.mjdao_secondary_text))
        tvTabCustom.setBackgroundResource(if (isGenerate) R.drawable.bg_mjdao_script_chip_unselected else R.drawable.bg_mjdao_script_chip_selected)
        tvTabCustom.setTextColor(ContextCompat.getColor(this, if (isGenerate) R.color.mjdao_secondary_text else R.color.white))

        llGeneratePanel.visibility = if (isGenerate) View.VISIBLE else View.GONE
        llCustomPanel.visibility = if (isGenerate) View.GONE else View.VISIBLE

        val tvBtnTitle = findViewById<TextView>(R.id.tv_btn_generate_title)
        val tvBtnPoints = findViewById<TextView>(R.id.tv_btn_generate_points)
        val btnSave = findViewById<TextView>(R.id.btn_save)
        val btnGenerate = findViewById<View>(R.id.btn_generate_image)
        // On the custom tab the separate save button is hidden, because the shared button is
        // relabelled 保存 and routes to uploadCustomImage.
        if (isGenerate) {
            btnSave.visibility = View.VISIBLE
            btnGenerate.visibility = View.VISIBLE
            tvBtnTitle.text = "开始生成"
            tvBtnPoints.visibility = View.VISIBLE
            // The cost is fetched again on return to this tab, because reference images may have
            // changed since it was last shown.
            refreshPointsDisplay()
        } else {
            btnSave.visibility = View.GONE
            btnGenerate.visibility = View.VISIBLE
            tvBtnTitle.text = "保存"
            tvBtnPoints.visibility = View.GONE
        }
    }


    // ─────────────────────────────────────────────────────────────
    // 图片选择
    // ─────────────────────────────────────────────────────────────

    private fun pickCustomImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }
        startActivityForResult(intent, REQUEST_PICK_CUSTOM_IMAGE)
    }

    private fun pickRefImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }
        startActivityForResult(intent, REQUEST_PICK_REF_IMAGE)
    }

    /**
     * Handles both pickers: the chosen content is copied to a local file, uploaded, and the
     * resulting path is stored for the request code that started the pick.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without a URI is ignored.
        if (resultCode != RESULT_OK || data?.data == null) return
        val uri = data.data!!

        when (requestCode) {
            REQUEST_PICK_REF_IMAGE -> {
                // If the content cannot be copied, the pick is dropped with no message.
                val localPath = getPathFromUri(uri) ?: return
                // The lambda runs on the UI thread from uploadToOSS, so it may change the list and
                // notify the adapter directly.
                uploadToOSS(localPath) { url ->
                    referenceImages.add(url)
                    refImageAdapter?.notifyDataSetChanged()
                }
            }
            REQUEST_PICK_CUSTOM_IMAGE -> {
                val localPath = getPathFromUri(uri) ?: return
                // A new custom image replaces any earlier one and swaps the placeholder for the
                // preview.
                uploadToOSS(localPath) { url ->
                    customImageUrl = url
                    ivCustomImage.visibility = View.VISIBLE
                    llUploadPlaceholder.visibility = View.GONE
                    Glide.with(this).load(url).into(ivCustomImage)
                }
            }
        }
    }

    /**
     * Copies the picked content into a new cache file and returns its absolute path. It returns
     * null when the stream cannot be opened or any copy step throws.
     */
    private fun getPathFromUri(uri: Uri): String? {
        return try {
            val input = contentResolver.openInputStream(uri) ?: return null
            // The millisecond timestamp keeps names apart between picks; the .jpg suffix is used
            // whatever the real image type is.
            val file = File(cacheDir, "temp_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { output -> input.copyTo(output) }
            input.close()
            file.absolutePath
        } catch (e: Exception) { null }
    }

    // ─────────────────────────────────────────────────────────────
    // OSS 上传
    // ─────────────────────────────────────────────────────────────

    private fun uploadToOSS(localPath: String, onComplete: (String) -> Unit) {
        updateLoadingText("正在上传图片...")
        val compressed = Utils.maximumResolutionOfOneSideOfAnImage(localPath)
        val unsBody = u3007o0008.`〇8OO〇OOo`(File(compressed))
        UploadClient.getInstance().uploadFile(
            compressed, "AIDraw", UUID.randomUUID().toString(),
            unsBody, null,
            object : UploadCallback {
                override fun onResult(success: Boolean, message: String?, ossPath: String?) {
                    // The callback may arrive off the main thread, so all view work and onComplete
                    // are moved onto the UI thread.
                    runOnUiThread {
                        dismissLoading()
                        // Success is judged only by a non-empty ossPath; the success flag and
                        // message are not read.
                        if (!ossPath.isNullOrEmpty()) {
                            onComplete(ossPath)
                        } else {
                            u3007o08u30078888.O8("图片上传失败")
                        }
                    }
                }
                override fun onProgress(progress: Float) {}
            }
        )
    }

    // ─────────────────────────────────────────────────────────────
    // 积分计算
    // ─────────────────────────────────────────────────────────────

    private fun refreshPointsDisplay() {
        // The cost label only exists on the generate tab, so nothing is queried on the custom tab.
        if (activeTab != "generate") return
        // The cost query asks for one image without references or one reference call with them.
        // For example, no refs gives (1, 0), and three refs give (0, 1), because the count does
        // not follow the list size.
        val hasRef = referenceImages.isNotEmpty()
        val imageCount = if (hasRef) 0 else 1
        val refCount = if (hasRef) 1 else 0
        calculatePoints(imageCount, refCount) { totalPoints ->
            val tvBtnPoints = findViewById<TextView>(R.id.tv_btn_generate_points)
            // A result of 0 also stands for a failed query, so the label then shows no number.
            if (totalPoints > 0) {
                tvBtnPoints.text = "预计消耗${totalPoints}积分"
            } else {
                tvBtnPoints.text = "预计消耗积分"
            }
        }
    }

    /**
     * Asks the server for the point cost, with word and video counts fixed at 0, and delivers the
     * total on the UI thread. A network failure, bad JSON or a missing field all yield 0, so
     * callers treat 0 as "unknown".
     */
    private fun calculatePoints(imageCount: Int = 0, refImageCount: Int = 0, onResult: (Int) -> Unit) {
        val received = HashMap<String, Any>()
        received["wordCount"] = 0
        received["imageCount"] = imageCount
        received["videoCount"] = 0
        received["refImageCount"] = refImageCount

        ApiRequest.requestWithMap(this, "13221", received, object : ResultCallback {
            override fun onFailed(msg: String?) {
                runOnUiThread { onResult(0) }
            }
            override fun onSuccess(response: String?) {
                try {
                    val json = JSONObject(response ?: "{}")
                    // Both {"data":{"totalPoints":20}} and {"totalPoints":20} give 20; a "data"
                    // key that is not an object gives an empty object and so 0.
                    val data = if (json.has("data")) json.optJSONObject("data") ?: JSONObject() else json
                    val points = data.optInt("totalPoints", 0)
                    runOnUiThread { onResult(points) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread { onResult(0) }
                }
            }
        })
    }

    // ─────────────────────────────────────────────────────────────
    // 生成图片
    // ─────────────────────────────────────────────────────────────

    private fun generateImage() {
        // The checks run in order: the prompt, then login, then the asset id. The first one that
        // fails stops the call.
        val prompt = etPrompt.text.toString().trim()

        if (prompt.isEmpty()) { u3007o08u30078888.O8("请输入提示词"); return }
        if (!UserInfo.getInstance().isLoggedIn) { Utils.goLogin(this); return }

        val assetId = asset?.id ?: ""
        // In add mode an empty id passes this check and is sent to the generation request as it
        // is.
        if (assetId.isEmpty() && mode == "edit") { u3007o08u30078888.O8("灵感数据异常"); return }

        // The branch is fixed here and captured by the dialog callback, so reference images added
        // while the dialog is open do not change the path taken.
        val hasRef = referenceImages.isNotEmpty()
        val imageCount = if (hasRef) 0 else 1
        val refImageCount = if (hasRef) 1 else 0

        calculatePoints(imageCount, refImageCount) { totalPoints ->
            if (totalPoints <= 0) {
                u3007o08u30078888.O8("预计消耗查询失败请联系客服")
                return@calculatePoints
            }

            ConfirmDialogUtils.showConfirmDialog(
                this, "开始生成",
                "是否开始生成？预计消耗${totalPoints}积分",
                "确认生成", "稍后再说"
            ) {
                // Reference images select the fusion call, which also sends the prompt; otherwise
                // drawAssetImg sends only the asset id.
                if (hasRef) {
                    drawMultiImageFusion(assetId, prompt)
                } else {
                    drawAssetImg(assetId)
                }
            }
        }
    }

    /**
     * On success it shows the returned image, writes it into asset and generatedImageUrl, and
     * stays on this screen so the user can still save.
     */
    private fun drawAssetImg(assetId: String) {
        updateLoadingText("正在生成图片...")

        val params = HashMap<String, Any>()
        params["assetId"] = assetId

        ApiRequest.requestWithMap(this, "13203", params, object : ResultCallback {
            override fun onFailed(msg: String?) {
                dismissLoading()
                if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
            }
            override fun onSuccess(response: String?) {
                dismissLoading()
                // A parse failure leaves this empty, which leads to the failure toast below.
                var affirmAssetImg = ""
                try {
                    val json = JSONObject(response ?: "")
                    // Unlike calculatePoints, a "data" key that is not an object falls back to the
                    // whole response object.
                    val data = if (json.has("data")) json.optJSONObject("data") ?: json else json
                    affirmAssetImg = data.optString("affirmAssetImg", "")
                } catch (e: Exception) {}
                if (affirmAssetImg.isNotEmpty()) {
                    tvCurrentImageLabel.visibility = View.VISIBLE
                    ivCurrentImage.visibility = View.VISIBLE
                    Glide.with(this@AiComicEditAssetActivity).load(affirmAssetImg).into(ivCurrentImage)
                    // The in-memory asset is updated too, so updateExistingAsset's fallback for
                    // affirmAssetImg picks up the new image.
                    this@AiComicEditAssetActivity.asset?.affirmAssetImg = affirmAssetImg
                    generatedImageUrl = affirmAssetImg
                    u3007o08u30078888.O8("图片生成成功")
                } else {
                    u3007o08u30078888.O8("图片生成失败")
                }
            }
        })
    }

    /**
     * Handles the result the same way as drawAssetImg, but sends the prompt and the uploaded
     * reference paths with the asset id.
     */
    private fun drawMultiImageFusion(assetId: String, prompt: String) {
        updateLoadingText("正在生成图片...")

        val params = HashMap<String, Any>()
        params["assetId"] = assetId
        params["prompt"] = prompt
        // The field's list object is placed in the params as it is.
        params["refImageUrls"] = referenceImages

        ApiRequest.requestWithMap(this, "13222", params, object : ResultCallback {
            override fun onFailed(msg: String?) {
                dismissLoading()
                if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
            }
            override fun onSuccess(response: String?) {
                dismissLoading()
                var affirmAssetImg = ""
                try {
                    val json = JSONObject(response ?: "")
                    val data = if (json.has("data")) json.optJSONObject("data") ?: json else json
                    affirmAssetImg = data.optString("affirmAssetImg", "")
                } catch (e: Exception) {}
                if (affirmAssetImg.isNotEmpty()) {
                    tvCurrentImageLabel.visibility = View.VISIBLE
                    ivCurrentImage.visibility = View.VISIBLE
                    Glide.with(this@AiComicEditAssetActivity).load(affirmAssetImg).into(ivCurrentImage)
                    this@AiComicEditAssetActivity.asset?.affirmAssetImg = affirmAssetImg
                    generatedImageUrl = affirmAssetImg
                    u3007o08u30078888.O8("图片生成成功")
                } else {
                    u3007o08u30078888.O8("图片生成失败")
                }
            }
        })
    }

    // ─────────────────────────────────────────────────────────────
    // 上传自定义图片
    // ─────────────────────────────────────────────────────────────

    private fun uploadCustomImage() {
        // Needs a finished upload; choosing an image whose upload failed leaves customImageUrl
        // empty.
        if (customImageUrl.isEmpty()) { u3007o08u30078888.O8("请先选择图片"); return }
        if (!UserInfo.getInstance().isLoggedIn) { Utils.goLogin(this); return }

        val assetId = asset?.id ?: ""
        // Outside add mode an existing asset id is needed, as the update request is keyed by it.
        if (assetId.isEmpty() && mode != "add") { u3007o08u30078888.O8("灵感数据异常"); return }

        // In add mode the image is not sent on its own; addNewAsset creates the asset with
        // customImageUrl as its image.
        if (mode == "add") {
            val assetName = etName.text.toString().trim()
            if (assetName.isEmpty()) { u3007o08u30078888.O8("请输入名称"); return }
            addNewAsset(assetName)
        } else {
            updateLoadingText("正在上传图片...")
            val params = HashMap<String, Any>()
            params["assetId"] = assetId
            params["imgUrl"] = customImageUrl

            // Success sets RESULT_OK with no data Intent, so the caller gets no updated asset from
            // this path.
            ApiRequest.requestWithMap(this, "13204", params, object : ResultCallback {
                override fun onFailed(msg: String?) {
                    dismissLoading()
                    if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
                }
                override fun onSuccess(response: String?) {
                    dismissLoading()
                    u3007o08u30078888.O8("图片上传成功")
                    setResult(RESULT_OK)
                    finish()
                }
            })
        }
    }

    // ─────────────────────────────────────────────────────────────
    // 保存
    // ─────────────────────────────────────────────────────────────

    private fun saveAsset() {
        // A name is required in both modes before login is checked.
        val assetName = etName.text.toString().trim()
        if (assetName.isEmpty()) { u3007o08u30078888.O8("请输入名称"); return }
        if (!UserInfo.getInstance().isLoggedIn) { Utils.goLogin(this); return }

        if (mode == "add") {
            addNewAsset(assetName)
        } else {
            updateExistingAsset(assetName)
        }
    }

    /** 添加灵感 — 走 13205 接口 */
    private fun addNewAsset(name: String) {
        // Builds the new asset from the form and the chosen image. On success it returns the
        // parsed asset in the "asset" extra and closes the screen.
        updateLoadingText("正在添加...")

        val params = HashMap<String, Any>()
        params["scriptId"] = scriptId
        params["assetType"] = assetType + 1  // 0角色→1, 1场景→2, 2道具→3
        params["assetName"] = name
        params["assetAlias"] = etAlias.text.toString().trim()
        params["assetPrompt"] = etPrompt.text.toString().trim()
        // The custom upload wins. For example, a custom path that is empty with a generated URL u
        // sends u, and both empty send an empty string.
        params["affirmAssetImg"] = customImageUrl.ifEmpty { generatedImageUrl }

        ApiRequest.requestWithMap(this, "13205", params, object : ResultCallback {
            override fun onFailed(msg: String?) {
                dismissLoading()
                if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
            }
            override fun onSuccess(response: String?) {
                dismissLoading()
                u3007o08u30078888.O8("添加成功")
                // If parsing throws, newAsset stays null and the result Intent carries no "asset"
                // extra.
                var newAsset: ComicAsset? = null
                try {
                    val json = JSONObject(response ?: "")
                    val data = if (json.has("data")) json.optJSONObject("data") ?: json else json
                    // org.json optString without a default gives "" for a missing key; assetType
                    // and status fall back to the form type + 1 and to 1.
                    newAsset = ComicAsset(
                        id = data.optString("id", ""),
                        assetName = data.optString("assetName"),
                        assetAlias = data.optString("assetAlias"),
                        assetPrompt = data.optString("assetPrompt"),
                        affirmAssetImg = data.optString("affirmAssetImg", ""),
                        assetType = data.optInt("assetType", assetType + 1),
                        status = data.optInt("status", 1)
                    )
                } catch (e: Exception) {}
                val resultIntent = Intent().apply {
                    // The caller reads the asset back under the same "asset" key this screen
                    // accepts as input.
                    if (newAsset != null) putExtra("asset", newAsset)
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        })
    }

    /** 更新已有灵感 — 走 13202 接口 */
    private fun updateExistingAsset(name: String) {
        // Sends only the text fields; the image is set by the generation and custom-upload calls
        // instead.
        updateLoadingText("正在保存...")

        val params = HashMap<String, Any>()
        // The id is not checked here, so an edit without an asset sends an empty id.
        params["assetId"] = asset?.id ?: ""
        params["assetName"] = name
        params["assetAlias"] = etAlias.text.toString().trim()
        params["assetPrompt"] = etPrompt.text.toString().trim()

        ApiRequest.requestWithMap(this, "13202", params, object : ResultCallback {
            override fun onFailed(msg: String?) {
                dismissLoading()
                if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
            }
            override fun onSuccess(response: String?) {
                dismissLoading()
                u3007o08u30078888.O8("保存成功")
                var updatedAsset: ComicAsset? = null
                try {
                    val json = JSONObject(response ?: "")
                    val data = if (json.has("data")) json.optJSONObject("data") ?: json else json
                    // Any field missing from the response is filled from the current inputs or the
                    // original asset. For example, a response of {"data":{"id":"a1"}} returns id
                    // a1 with the typed name, alias and prompt.
                    updatedAsset = ComicAsset(
                        id = data.optString("id", asset?.id ?: ""),
                        assetName = data.optString("assetName", etName.text.toString().trim()),
                        assetAlias = data.optString("assetAlias", etAlias.text.toString().trim()),
                        assetPrompt = data.optString("assetPrompt", etPrompt.text.toString().trim()),
                        affirmAssetImg = data.optString("affirmAssetImg", asset?.affirmAssetImg ?: ""),
                        assetType = data.optInt("assetType", asset?.assetType ?: (assetType + 1)),
                        status = data.optInt("status", asset?.status ?: 1)
                    )
                } catch (e: Exception) {}
                val resultIntent = Intent().apply {
                    if (updatedAsset != null) putExtra("asset", updatedAsset)
                }
                // RESULT_OK is set even when parsing failed, in which case the Intent has no
                // "asset" extra.
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        })
    }

}
