/*
 * Hosts a four-page screen for configuring one comic asset: pick from a library, generate from a
 * prompt, choose from earlier assets, or upload a local image, with a name field above and one
 * shared action button below. Intent extras choose add mode, which creates an asset under
 * scriptId, or edit mode, which updates assetId. The child fragments report back through the Host
 * interfaces, writing selections, the prompt and reference images into fields of this activity.
 * The action button either starts generation, whose result goes through an image detail screen and
 * is then saved, or saves the image selected on the current page. Picked files are copied to
 * cache, optionally cropped, uploaded, and their URLs passed to the generate or upload page.
 */
package com.bl.twd.aiui.aicomic.activity

import Oo.ou30078u3007oOu3007.u3007o0008
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.adapter.CategoryTabAdapter
import com.bl.twd.aiui.aicomic.fragment.AiComicConfigAssetsFragment
import com.bl.twd.aiui.aicomic.fragment.AiComicConfigGenerateFragment
import com.bl.twd.aiui.aicomic.fragment.AiComicConfigLibraryFragment
import com.bl.twd.aiui.aicomic.fragment.AiComicConfigUploadFragment
import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.oo.subtitledraft.AiComicPromptGenerator
import com.bl.twd.network.bean.ComicAsset
import com.bl.twd.oss.UploadCallback
import com.bl.twd.oss.UploadClient
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.CommonConfig
import com.bl.twd.utils.Utils
import com.hjq.toast.u3007o08u30078888
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

/**
 * Subclasses supply titles, the asset type and a placeholder through the abstract properties.
 * setupHeader, setupViewPager and the requests read these during initView and later, so they must
 * already return valid values by then.
 */
abstract class AiComicConfigBaseActivity : BaseActivity(),
	AiComicConfigLibraryFragment.Host,
	AiComicConfigGenerateFragment.Host,
	AiComicConfigAssetsFragment.AssetsFragmentHost,
	AiComicConfigUploadFragment.Host {

	private lateinit var tvTitle: TextView
	private lateinit var tvNameLabel: TextView
	private lateinit var etName: EditText
	private lateinit var ivNameTip: ImageView
	private lateinit var tvNameTip: TextView
	private lateinit var llAliasLink: LinearLayout
	private lateinit var viewAliasDivider: View
	private lateinit var tvAliasLink: TextView
	private lateinit var rvConfigTabs: RecyclerView
	private lateinit var viewPager: ViewPager2
	private lateinit var btnPreviousStep: LinearLayout
	private lateinit var btnPrimaryAction: LinearLayout
	private lateinit var tvActionTitle: TextView
	private lateinit var tvActionPoints: TextView
	private lateinit var tabAdapter: CategoryTabAdapter

	private lateinit var promptGenerator: AiComicPromptGenerator

	/**
	 * Set by the library fragment callback and read by saveSelectedPage when the library page is
	 * active; its id is handed back to fragments through getSelectedLibraryItemId.
	 */
	private var selectedLibraryItem: AiComicConfigImageItem? = null
	/**
	 * Set and cleared by the assets fragment; read on save from the assets page and exposed by id
	 * through getSelectedAssetItemId.
	 */
	private var selectedAssetItem: AiComicConfigImageItem? = null
	/**
	 * These fragment references are reused from the fragment manager after recreation, otherwise
	 * created fresh, so prompt updates, reference image changes and uploaded images reach the live
	 * instances.
	 */
	private var generateFragment: AiComicConfigGenerateFragment? = null
	private var assetsFragment: AiComicConfigAssetsFragment? = null
	private var uploadFragment: AiComicConfigUploadFragment? = null
	/**
	 * Mirrors the assets fragment's navigation state: it shows the previous-step button and
	 * chooses which message is shown when nothing is selected on save.
	 */
	private var assetPageCanGoBack = false
	/**
	 * Set only after a cropped local image has uploaded, cleared by the upload fragment, and read
	 * as the image of the upload page on save.
	 */
	private var localUploadUrl = ""
	/**
	 * Single prompt shared by the generate fragment, the prompt generator and both save paths;
	 * seeded from the asset's prompt in edit mode.
	 */
	private var latestPrompt = ""

	/**
	 * Empty in add mode until addScriptAsset gets an id back; toImageDetail and the edit paths
	 * refuse to continue while it is blank.
	 */
	private var assetId = ""
	private var assetAlias = ""
	/**
	 * Updated to the newest confirmed image by uploadAssetImg and applyGeneratedImageAndSave, and
	 * copied into the asset returned to the caller.
	 */
	private var assetAffirmImg = ""

	private var mode = "add" // add=添加流程(需要scriptId), edit=编辑流程(需要assetId)
	private var scriptId = ""
	private var activePage = PAGE_LIBRARY
	private var isGenerating = false
	private var assetStatus = 0 // 记录原始素材的 status，保存时透传

	/**
	 * Uploaded reference image URLs. Whether the list is empty picks the generation request, the
	 * draw type and the point counts. In edit mode it starts with the confirmed image when the
	 * asset has status 3.
	 */
	override val referenceImages: MutableList<String> = ArrayList()

	/**
	 * Kept as one instance so showNameTip can cancel a pending hide before posting it again; the
	 * isInitialized guard keeps it from touching an unbound view.
	 */
	private val hideNameTipRunnable = Runnable {
		if (::tvNameTip.isInitialized) {
			tvNameTip.visibility = View.GONE
		}
	}

	protected abstract val pageTitle: String
	protected abstract val libraryTabTitle: String
	protected abstract val generateTabTitle: String
	protected abstract val assetLabel: String
	protected abstract val assetType: Int
	protected abstract val placeholderRes: Int

	/**
	 * Defaults that subclasses may override; showGenderFilters is only passed to the library
	 * fragment.
	 */
	protected open val nameTipText: String = "算法会优先引导添加已缺少的配置项"
	protected open val showGenderFilters: Boolean = false

	override fun setLayout(): Int = R.layout.activity_ai_comic_config

	/**
	 * Order matters: views are bound before parseIntentData writes the name into etName, the
	 * intent is parsed before the header builds the alias label and the assets fragment gets
	 * scriptId, and points are quoted last once referenceImages holds any seeded image.
	 */
	override fun initView() {
		applyStatusBarFor(findViewById(R.id.rl_title))
		bindViews()
		parseIntentData()
		setupHeader()
		setupPromptGenerator()
		setupViewPager()
		setupListeners()
		refreshPoints()
	}

	private fun bindViews() {
		tvTitle = findViewById(R.id.tv_title)
		tvNameLabel = findViewById(R.id.tv_name_label)
		etName = findViewById(R.id.et_name)
		ivNameTip = findViewById(R.id.iv_name_tip)
		tvNameTip = findViewById(R.id.tv_name_tip)
		llAliasLink = findViewById(R.id.ll_alias_link)
		viewAliasDivider = findViewById(R.id.view_alias_divider)
		tvAliasLink = findViewById(R.id.tv_alias_link)
		rvConfigTabs = findViewById(R.id.rv_config_tabs)
		viewPager = findViewById(R.id.vp_config_pages)
		btnPreviousStep = findViewById(R.id.btn_previous_step)
		btnPrimaryAction = findViewById(R.id.btn_primary_action)
		tvActionTitle = findViewById(R.id.tv_action_title)
		tvActionPoints = findViewById(R.id.tv_action_points)

		findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
	}

	/**
	 * Resolves mode from the extra, ignoring case and spaces: " EDIT " gives edit; a missing or
	 * unknown value gives edit only when an asset extra is present, else add. Every text from the
	 * asset goes through normalizeText, so a literal "null" becomes empty.
	 */
	private fun parseIntentData() {
		val asset = intent.getParcelableExtra<ComicAsset>("asset")
		val modeExtra = (intent.getStringExtra("mode") ?: "").trim().lowercase()
		mode = when (modeExtra) {
			"edit" -> "edit"
			"add" -> "add"
			else -> if (asset != null) "edit" else "add"
		}
		scriptId = normalizeText(intent.getStringExtra("scriptId"))
		if (asset != null) {
			assetId = asset.id
			assetAlias = normalizeAliasText(asset.assetAlias)
			latestPrompt = normalizeText(asset.assetPrompt)
			assetAffirmImg = normalizeText(asset.affirmAssetImg)
			assetStatus = asset.status
			etName.setText(normalizeText(asset.assetName))
			// A status-3 asset with a confirmed image starts with that image as its only
			// reference, so a later generate in edit mode takes the reference-image request
			// instead of the prompt-only one.
			if (assetStatus == 3 && assetAffirmImg.isNotEmpty()) {
				referenceImages.add(assetAffirmImg)
			}
		}
	}

	private fun setupHeader() {
		tvTitle.text = pageTitle
		tvNameLabel.text = assetLabel
		etName.hint = assetLabel + "名称"
		tvNameTip.text = nameTipText
		// Only role assets show the alias link; other types hide both the link and its divider.
		if (assetType == TYPE_ROLE) {
			viewAliasDivider.visibility = View.VISIBLE
			llAliasLink.visibility = View.VISIBLE
			updateAliasLinkText()
		} else {
			viewAliasDivider.visibility = View.GONE
			llAliasLink.visibility = View.GONE
		}
	}

	/**
	 * The generator is given lambdas rather than values, so it reads the current name and prompt
	 * when it runs; its prompt and busy state are pushed to the generate fragment if one exists.
	 */
	private fun setupPromptGenerator() {
		promptGenerator = AiComicPromptGenerator(
			activity = this,
			assetLabel = assetLabel,
			assetNameProvider = { etName.text.toString() },
			promptProvider = { latestPrompt },
			onPromptGenerated = { prompt ->
				latestPrompt = prompt
				generateFragment?.setPrompt(prompt)
			},
			onGeneratingChanged = { generating ->
				generateFragment?.setAiPromptEnabled(!generating)
			}
		)
	}

	private fun setupViewPager() {
		// Tab positions must match the PAGE_ constants and the order of pageFragments; a tap on
		// the current tab does nothing, other taps switch pages without animation.
		tabAdapter = CategoryTabAdapter(
			items = listOf(libraryTabTitle, generateTabTitle, "我的灵感", "上传灵感图"),
			textSizeSp = 18f,
			onTabClick = { position ->
				if (viewPager.currentItem != position) {
					viewPager.setCurrentItem(position, false)
				}
			}
		)
		rvConfigTabs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		rvConfigTabs.adapter = tabAdapter

		// After recreation the ViewPager2 adapter restores its own fragments, so existing
		// instances are looked up first to keep these references pointing at the fragments on
		// screen. The library page is always created new here.
		generateFragment = restoredPage<AiComicConfigGenerateFragment>()
			?: AiComicConfigGenerateFragment.newInstance(assetLabel)
		assetsFragment = restoredPage<AiComicConfigAssetsFragment>()
			?: AiComicConfigAssetsFragment.newInstance(
			assetType, scriptId, placeholderRes
		)
		uploadFragment = restoredPage<AiComicConfigUploadFragment>()
			?: AiComicConfigUploadFragment.newInstance(assetLabel, assetType)

		pageFragments = listOf(
			AiComicConfigLibraryFragment.newInstance(assetType, placeholderRes, showGenderFilters),
			generateFragment!!,
			assetsFragment!!,
			uploadFragment!!
		)

		// createFragment hands back the stored instances instead of building new ones, which keeps
		// the activity's references and the shown pages the same objects.
		viewPager.adapter = object : FragmentStateAdapter(this) {
			override fun getItemCount(): Int = pageFragments.size
			override fun createFragment(position: Int): Fragment = pageFragments[position]
		}
		viewPager.offscreenPageLimit = 1
		// Swiping is off, so pages change only through the tab row.
		viewPager.isUserInputEnabled = false
		viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			// Keeps activePage in step with the pager, because the action button and
			// saveSelectedPage both branch on it.
			override fun onPageSelected(position: Int) {
				activePage = position
				tabAdapter.setSelectedPosition(position)
				updateActionButton()
			}
		})
		// Sets the button for the first page at once rather than waiting for a page callback.
		updateActionButton()
	}

	private lateinit var pageFragments: List<Fragment>

	/**
	 * Returns the first fragment of type T the fragment manager already holds, or null on a fresh
	 * start.
	 */
	private inline fun <reified T : Fragment> restoredPage(): T? =
		supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

	private fun setupListeners() {
		ivNameTip.setOnClickListener { showNameTip() }
		llAliasLink.setOnClickListener { openAliasPage() }
		btnPreviousStep.setOnClickListener {
			// Acts only on the assets page; the button is refreshed only when the fragment reports
			// that it went back a level.
			if (activePage == PAGE_ASSETS && assetsFragment?.handleBackPressed() == true) {
				updateActionButton()
			}
		}
		btnPrimaryAction.setOnClickListener {
			if (activePage == PAGE_GENERATE) {
				startGenerate()
			} else {
				saveSelectedPage()
			}
		}
	}

	/**
	 * Only records the choice; nothing is sent until the action button is pressed on the library
	 * page.
	 */
	override fun onConfigLibraryItemSelected(item: AiComicConfigImageItem) {
		selectedLibraryItem = item
	}

	/**
	 * The picked image is handled under REQUEST_PICK_REF_IMAGE: copied to cache, uploaded, then
	 * appended to referenceImages.
	 */
	override fun onPickReferenceImage() {
		val intent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
		startActivityForResult(intent, REQUEST_PICK_REF_IMAGE)
	}

	override fun onPromptChanged(prompt: String) {
		latestPrompt = prompt
	}

	override fun onGeneratePromptRequested() {
		promptGenerator.generate()
	}

	override fun onConfigAssetItemSelected(item: AiComicConfigImageItem) {
		selectedAssetItem = item
	}

	override fun onConfigAssetSelectionCleared() {
		selectedAssetItem = null
	}

	/**
	 * Navigation depth changes the previous-step button, so the button state is refreshed with it.
	 */
	override fun onConfigAssetNavigationChanged(canGoBack: Boolean) {
		assetPageCanGoBack = canGoBack
		updateActionButton()
	}

	override fun getSelectedAssetItemId(): String = selectedAssetItem?.id ?: ""

	/**
	 * Starts the local upload chain: pick, copy to cache, crop, upload, then show in the upload
	 * fragment.
	 */
	override fun onPickLocalUpload() {
		val intent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
		startActivityForResult(intent, REQUEST_PICK_LOCAL_UPLOAD)
	}

	override fun onClearLocalUpload() {
		localUploadUrl = ""
	}

	override fun getInitialUploadImage(): String = localUploadUrl

	/**
	 * Point cost depends only on whether referenceImages is empty, so any change asks for a new
	 * quote.
	 */
	override fun onReferenceImagesChanged() {
		refreshPoints()
	}

	override fun getSelectedLibraryItemId(): String = selectedLibraryItem?.id ?: ""

	override fun getInitialPrompt(): String = latestPrompt

	/**
	 * Example: on the assets page with assetPageCanGoBack true, previous step is visible and the
	 * button shows the save label with points hidden; the generate page shows the start label and
	 * the points text.
	 */
	private fun updateActionButton() {
		btnPreviousStep.visibility =
			if (activePage == PAGE_ASSETS && assetPageCanGoBack) View.VISIBLE else View.GONE
		if (activePage == PAGE_GENERATE) {
			tvActionTitle.text = "开始生成"
			tvActionPoints.visibility = View.VISIBLE
			return
		}
		tvActionTitle.text = "保存"
		tvActionPoints.visibility = View.GONE
	}

	/**
	 * Checks name, prompt and login in that order and stops at the first failure. Add mode creates
	 * the asset first (addScriptAsset, which shows its own loading); edit mode picks the
	 * reference-image request when referenceImages is non-empty, else the prompt-only one.
	 */
	private fun startGenerate() {
		val name = etName.text.toString().trim()
		val prompt = latestPrompt.trim()
		if (name.isEmpty()) {
			u3007o08u30078888.O8("请输入${assetLabel}名称")
			return
		}
		if (prompt.isEmpty()) {
			u3007o08u30078888.O8("请输入提示词")
			return
		}
		if (!UserInfo.getInstance().isLoggedIn()) {
			Utils.goLogin(this)
			return
		}
		if (mode == "add") {
			addScriptAsset(name, prompt)
		} else {
			if (assetId.isBlank()) {
				isGenerating = false
				u3007o08u30078888.O8("灵感ID无效")
				return
			}
			showLoading("灵感图生成中...")
			if (referenceImages.isNotEmpty()) {
				referenceImageToImage(prompt)
			} else {
				promptToImage(prompt)
			}
		}
	}

	/**
	 * Builds the image and prompt from the active page; a page item with a blank prompt falls back
	 * to latestPrompt. Example: a library item whose prompt is "  " saves with latestPrompt. A
	 * blank image URL stops before any request is sent.
	 */
	private fun saveSelectedPage() {
		val assetName = etName.text.toString().trim()
		if (assetName.isEmpty()) {
			u3007o08u30078888.O8("请输入${assetLabel}名称")
			return
		}
		// Checked before page handling so add mode fails early without a script to attach to.
		if (mode == "add" && scriptId.isBlank()) {
			u3007o08u30078888.O8("剧本ID无效")
			return
		}
		var imageUrl = ""
		var prompt = latestPrompt

		when (activePage) {
			PAGE_LIBRARY -> {
				val item = selectedLibraryItem
				if (item == null) {
					u3007o08u30078888.O8("请选择${libraryTabTitle}")
					return
				}
				imageUrl = item.imageUrl
				prompt = item.prompt?.takeIf { it.isNotBlank() } ?: latestPrompt
			}
			PAGE_ASSETS -> {
				val item = selectedAssetItem
				if (item == null) {
					if (assetPageCanGoBack) {
						u3007o08u30078888.O8("请选择一条灵感")
					} else {
						u3007o08u30078888.O8("请选择灵感文件夹")
					}
					return
				}
				imageUrl = item.imageUrl
				prompt = item.prompt?.takeIf { it.isNotBlank() } ?: latestPrompt
			}
			PAGE_UPLOAD -> {
				// The upload page has no selection of its own; the item is built from
				// localUploadUrl, which stays empty until a cropped upload has succeeded.
				val item = AiComicConfigImageItem("local_upload", assetName, localUploadUrl)
				imageUrl = item.imageUrl
				prompt = item.prompt?.takeIf { it.isNotBlank() } ?: latestPrompt
			}
		}

		if (imageUrl.isBlank()) {
			u3007o08u30078888.O8("请先选择或上传灵感图")
			return
		}

		if (mode == "add") {
			// A blank prompt is turned into null so addAssetToImage leaves the assetPrompt key
			// out.
			addAssetToImage(assetName, prompt.ifBlank { null }, imageUrl)
		} else {
			if (assetId.isBlank()) {
				u3007o08u30078888.O8("灵感ID无效")
				return
			}
			// modifyScriptAsset runs only from uploadAssetImg's success callback, so a failed
			// image upload leaves the asset's text unchanged.
			uploadAssetImg(assetId, imageUrl) {
				modifyScriptAsset(assetName, prompt)
			}
		}
	}

	/**
	 * Creates the asset with an already chosen image. assetAlias is sent only for role assets;
	 * prompt and image keys are sent only when non-blank. On success the parsed asset is returned
	 * when parsing worked, and the screen finishes 800 ms later on the main looper.
	 */
	private fun addAssetToImage(name: String, prompt: String?, affirmImg: String?) {
		if (scriptId.isBlank()) {
			u3007o08u30078888.O8("剧本ID无效")
			return
		}
		showLoading("正在添加...")
		val params = mutableMapOf<String, Any>(
			"scriptId" to scriptId,
			"assetType" to assetType,
			"assetName" to name
		)
		if (assetType == TYPE_ROLE) {
			params["assetAlias"] = normalizeAliasText(assetAlias)
		}
		if (!prompt.isNullOrBlank()) params["assetPrompt"] = prompt
		if (!affirmImg.isNullOrBlank()) params["affirmAssetImg"] = affirmImg

		ApiRequest.requestWithMap(this, "13205", params, object : ResultCallback {
			override fun onSuccess(data: String?) {
				hideLoading()
				u3007o08u30078888.O8("灵感已添加")
				val result = parseAsset(data)
				if (result != null) {
					setResult(RESULT_OK, Intent().putExtra("asset", result))
				} else {
					setResult(RESULT_OK)
				}
				Handler(Looper.getMainLooper()).postDelayed({ finish() }, 800)
			}

			override fun onFailed(msg: String?) {
				hideLoading()
				if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
			}
		})
	}

	/**
	 * On success records the image as confirmed (status 3) before calling onComplete, so the
	 * following save returns these values to the caller.
	 */
	private fun uploadAssetImg(assetId: String, imgUrl: String, onComplete: () -> Unit) {
		showLoading("正在上传图片...")
		val params = mapOf<String, Any>(
			"assetId" to assetId,
			"imgUrl" to imgUrl
		)
		ApiRequest.requestWithMap(this, "13204", params, object : ResultCallback {
			override fun onSuccess(data: String?) {
				hideLoading()
				assetAffirmImg = imgUrl
				assetStatus = 3
				onComplete()
			}

			override fun onFailed(msg: String?) {
				hideLoading()
				if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
			}
		})
	}

	/**
	 * Used right after addScriptAsset has created the asset. type is 2 with reference images and 1
	 * without; refImageUrls is sent in both cases, empty in the latter.
	 */
	private fun onlyDraw(prompt: String) {
		val params = mutableMapOf<String, Any>(
			"scriptId" to scriptId,
			"prompt" to prompt,
			"assetType" to assetType,
			"type" to if (referenceImages.isNotEmpty()) 2 else 1,
			"refImageUrls" to referenceImages
		)

		ApiRequest.requestWithMap(this, "13224", params, object : ResultCallback {
			override fun onSuccess(data: String?) {
				hideLoading()
				val url = parseGeneratedUrl(data)
				if (url.isNotEmpty()) {
					toImageDetail(url)
				} else {
					isGenerating = false
					u3007o08u30078888.O8("灵感图生成失败")
				}
			}

			override fun onFailed(msg: String?) {
				hideLoading()
				isGenerating = false
				if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
			}
		})
	}

	/**
	 * Edit-mode prompt-only generation; it handles the response like the other two generation
	 * requests: a non-empty URL opens the detail screen, anything else resets isGenerating and
	 * stops.
	 */
	private fun promptToImage(prompt: String) {
		val params = mapOf<String, Any>(
			"assetId" to assetId,
			"prompt" to prompt,
			"cover" to false
		)
		ApiRequest.requestWithMap(this, "13203", params, object : ResultCallback {
			override fun onSuccess(data: String?) {
				hideLoading()
				val url = parseGeneratedUrl(data)
				if (url.isNotEmpty()) {
					toImageDetail(url)
				} else {
					isGenerating = false
					u3007o08u30078888.O8("灵感图生成失败")
				}
			}

			override fun onFailed(msg: String?) {
				hideLoading()
				isGenerating = false
				if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
			}
		})
	}

	/**
	 * Edit-mode generation that sends the prompt together with every URL in referenceImages.
	 */
	private fun referenceImageToImage(prompt: String) {
		val params = mapOf<String, Any>(
			"assetId" to assetId,
			"prompt" to prompt,
			"refImageUrls" to referenceImages,
			"cover" to false
		)
		ApiRequest.requestWithMap(this, "13222", params, object : ResultCallback {
			override fun onSuccess(data: String?) {
				hideLoading()
				val url = parseGeneratedUrl(data)
				if (url.isNotEmpty()) {
					toImageDetail(url)
				} else {
					isGenerating = false
					u3007o08u30078888.O8("灵感图生成失败")
				}
			}

			override fun onFailed(msg: String?) {
				hideLoading()
				isGenerating = false
				if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
			}
		})
	}

	/**
	 * Scales the file through maximumResolutionOfOneSideOfAnImage, derives a key from it and
	 * uploads with a fresh random UUID. The callback switches to the UI thread before touching
	 * views; success is judged by a non-empty URL, not by the success flag.
	 */
	private fun uploadToOSS(filePath: String, onComplete: (String) -> Unit) {
		showLoading("正在上传图片...")
		val compressed = Utils.maximumResolutionOfOneSideOfAnImage(filePath)
		val fileKey = u3007o0008.u30078OOu3007OOo(File(compressed))
		UploadClient.getInstance().upload(
			compressed,
			"AIDraw",
			UUID.randomUUID().toString(),
			fileKey,
			null,
			object : UploadCallback {
				override fun onProgress(percent: Float) {}
				override fun onResult(success: Boolean, result: String?, url: String?) {
					runOnUiThread {
						hideLoading()
						if (!url.isNullOrEmpty()) {
							onComplete(url)
						} else {
							u3007o08u30078888.O8("图片上传失败")
						}
					}
				}
			}
		)
	}

	/**
	 * Counts non-empty comma-separated entries: "a, ,b" gives 2, and a blank alias shows the label
	 * without a count.
	 */
	private fun updateAliasLinkText() {
		val alias = normalizeAliasText(assetAlias)
		val count = if (alias.isBlank()) {
			0
		} else {
			alias.split(',').count { it.trim().isNotEmpty() }
		}
		tvAliasLink.text = if (count > 0) "关联别名($count)" else "关联别名"
	}

	/**
	 * The result comes back under REQUEST_ROLE_ALIAS and replaces assetAlias.
	 */
	private fun openAliasPage() {
		if (assetType != TYPE_ROLE) return
		val intent = Intent(this, AiComicRoleAliasActivity::class.java).apply {
			putExtra("extra_role_name", etName.text.toString().trim())
			putExtra("extra_role_image", assetAffirmImg)
			putExtra("extra_role_aliases", normalizeAliasText(assetAlias))
		}
		startActivityForResult(intent, REQUEST_ROLE_ALIAS)
	}

	/**
	 * Repeated taps restart the 3-second hide timer instead of stacking hides.
	 */
	private fun showNameTip() {
		tvNameTip.visibility = View.VISIBLE
		tvNameTip.removeCallbacks(hideNameTipRunnable)
		tvNameTip.postDelayed(hideNameTipRunnable, 3000)
	}

	/**
	 * Delegates to normalizeText, so aliases follow the same trim and "null" rules.
	 */
	private fun normalizeAliasText(raw: String?): String {
		return normalizeText(raw)
	}

	// Trims the value and treats a literal "null" (any case) as empty
	private fun normalizeText(value: String?): String {
		// Example: "  ab " gives "ab", and a null value gives "".
		val text = value?.trim() ?: ""
		return if (text.equals("null", ignoreCase = true)) "" else text
	}

	/**
	 * A quote of 0, which also comes from a failed request or an unreadable reply, shows the label
	 * without a number.
	 */
	private fun refreshPoints() {
		calculatePoints(onResult = { points ->
			tvActionPoints.text = if (points > 0) "预计消耗${points}积分" else "预计消耗积分"
		})
	}

	/**
	 * Only presence is sent: no references gives imageCount 1 and refImageCount 0; three
	 * references give imageCount 0 and refImageCount 1. totalPoints is read from a nested data
	 * object or the top level, an unreadable reply yields 0, and a failure reports 0 unless
	 * onFailed is given.
	 */
	private fun calculatePoints(onResult: (Int) -> Unit, onFailed: (() -> Unit)? = null) {
		val params = mutableMapOf<String, Any>(
			"wordCount" to 0,
			"imageCount" to if (referenceImages.isEmpty()) 1 else 0,
			"videoCount" to 0,
			"refImageCount" to if (referenceImages.isNotEmpty()) 1 else 0
		)
		ApiRequest.requestWithMap(this, "13221", params, object : ResultCallback {
			override fun onSuccess(data: String?) {
				var total = 0
				try {
					var obj = JSONObject(data ?: "{}")
					if (obj.has("data")) {
						val d = obj.optJSONObject("data")
						if (d != null) obj = d
					}
					total = obj.optInt("totalPoints", 0)
				} catch (_: Exception) {}
				runOnUiThread { onResult(total) }
			}

			override fun onFailed(msg: String?) {
				runOnUiThread {
					if (onFailed != null) onFailed() else onResult(0)
				}
			}
		})
	}

	/**
	 * Unwraps a data object, then tries affirmAssetImg, picUrl and data in that order. Example:
	 * {"data":"u"} has a string data, so obj stays the top level, the first two keys are blank and
	 * "u" is returned. Null or invalid JSON gives "".
	 */
	private fun parseGeneratedUrl(data: String?): String {
		return try {
			var obj = JSONObject(data ?: "")
			if (obj.has("data")) {
				val d = obj.optJSONObject("data")
				if (d != null) obj = d
			}
			var url = optSafeString(obj, "affirmAssetImg")
			if (url.isBlank()) url = optSafeString(obj, "picUrl")
			if (url.isBlank()) url = optSafeString(obj, "data")
			url
		} catch (_: Exception) {
			""
		}
	}

	// Like optString, but a stored "null" text yields the fallback
	private fun optSafeString(obj: JSONObject, key: String, fallback: String = ""): String {
		// Example: a missing key returns fallback, and " null " also returns fallback.
		val value = obj.optString(key, fallback)
		return if (value.trim().equals("null", ignoreCase = true)) fallback else value
	}

	/**
	 * Reads the asset from a nested data object or the top level; a missing type falls back to
	 * this screen's assetType and a missing status to 1. Null or invalid JSON yields null, but an
	 * empty object yields an asset with an empty id, which addScriptAsset checks for.
	 */
	private fun parseAsset(data: String?): ComicAsset? {
		return try {
			val raw = data ?: ""
			var obj = JSONObject(raw)
			if (obj.has("data")) {
				val d = obj.optJSONObject("data")
				if (d != null) obj = d
			}
			ComicAsset(
				id = optSafeString(obj, "id"),
				assetName = optSafeString(obj, "assetName"),
				assetAlias = normalizeAliasText(obj.optString("assetAlias")),
				assetPrompt = optSafeString(obj, "assetPrompt"),
				affirmAssetImg = optSafeString(obj, "affirmAssetImg"),
				assetType = obj.optInt("assetType", assetType),
				status = obj.optInt("status", 1)
			)
		} catch (_: Exception) {
			null
		}
	}

	/**
	 * Saves name, prompt and, for roles only, the alias. On success the returned asset is
	 * overwritten with the values just sent plus the locally held image and status, so the caller
	 * sees them even when the reply holds other values or cannot be parsed.
	 */
	private fun modifyScriptAsset(name: String, prompt: String) {
		showLoading("正在保存...")
		val alias = normalizeAliasText(assetAlias)
		val params = mutableMapOf<String, Any>(
			"assetId" to assetId,
			"assetName" to name
		)
		if (assetType == TYPE_ROLE) {
			params["assetAlias"] = alias
		}
		params["assetPrompt"] = prompt
		ApiRequest.requestWithMap(this, "13202", params, object : ResultCallback {
			override fun onSuccess(data: String?) {
				hideLoading()
				u3007o08u30078888.O8("灵感已保存")
				val result = parseAsset(data)
				val retAsset = result ?: ComicAsset(
					id = assetId, assetName = name,
					assetAlias = if (assetType == TYPE_ROLE) alias else "",
					assetPrompt = prompt,
					affirmAssetImg = assetAffirmImg,
					assetType = assetType, status = assetStatus
				)
				retAsset.assetName = name
				// The alias is kept only when the asset's type is role; other types get an empty
				// alias.
				retAsset.assetAlias = if (retAsset.assetType == TYPE_ROLE) alias else ""
				retAsset.assetPrompt = prompt
				retAsset.affirmAssetImg = assetAffirmImg
				retAsset.assetType = assetType
				retAsset.status = assetStatus
				setResult(RESULT_OK, Intent().putExtra("asset", retAsset))
				finish()
			}

			override fun onFailed(msg: String?) {
				hideLoading()
				if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
			}
		})
	}

	/**
	 * First step of add-mode generation. Loading stays shown on success because onlyDraw hides it
	 * when drawing ends; a failure or a reply without an id resets isGenerating and hides it here.
	 */
	private fun addScriptAsset(name: String, prompt: String) {
		if (scriptId.isBlank()) {
			isGenerating = false
			u3007o08u30078888.O8("剧本ID无效")
			return
		}
		showLoading("正在添加...")
		val params = mutableMapOf<String, Any>(
			"scriptId" to scriptId,
			"assetType" to assetType,
			"assetName" to name
		)
		if (assetType == TYPE_ROLE) {
			params["assetAlias"] = normalizeAliasText(assetAlias)
		}
		params["assetPrompt"] = prompt

		ApiRequest.requestWithMap(this, "13205", params, object : ResultCallback {
			override fun onSuccess(data: String?) {
				val newAsset = parseAsset(data)
				if (newAsset != null && newAsset.id.isNotEmpty()) {
					assetId = newAsset.id
					// Switching to edit makes any later generate or save update this new asset
					// instead of creating another one.
					mode = "edit"
					assetAffirmImg = newAsset.affirmAssetImg
					onlyDraw(prompt)
				} else {
					hideLoading()
					isGenerating = false
					u3007o08u30078888.O8("灵感添加失败")
				}
			}

			override fun onFailed(msg: String?) {
				hideLoading()
				isGenerating = false
				if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
			}
		})
	}

	/**
	 * The crop screen writes into a file from createCropFile; its output URI comes back under
	 * REQUEST_CROP_LOCAL_UPLOAD as extra_result_uri.
	 */
	private fun openCropPage(localPath: String) {
		val out = CommonConfig.createCropFile(localPath)
		val srcUri = Uri.fromFile(File(localPath))
		val cropUri = Uri.fromFile(out)
		val intent = AiComicPicCropActivity.createIntent(
			context = this,
			source = srcUri,
			destination = cropUri
		)
		startActivityForResult(intent, REQUEST_CROP_LOCAL_UPLOAD)
	}

	/**
	 * Needs assetId because the detail screen works on an existing asset; its result URL is
	 * applied through applyGeneratedImageAndSave.
	 */
	private fun toImageDetail(imageUrl: String) {
		isGenerating = false
		if (assetId.isEmpty()) {
			u3007o08u30078888.O8("灵感数据异常")
			return
		}
		val intent = AiComicImageDetailActivity.createIntent(
			context = this,
			imageUrl = imageUrl,
			assetId = assetId,
			assetType = assetType
		)
		startActivityForResult(intent, REQUEST_IMAGE_DETAIL)
	}

	/**
	 * Validates the id, name and prompt again, then saves name, prompt and, for roles, the alias.
	 * The approved URL and status 3 are set locally and written into the returned asset rather
	 * than sent in the request.
	 */
	private fun applyGeneratedImageAndSave(imageUrl: String) {
		val id = assetId
		if (id.isBlank()) {
			u3007o08u30078888.O8("灵感ID无效")
			return
		}
		val assetName = etName.text.toString().trim()
		val prompt = latestPrompt.trim()
		if (assetName.isEmpty()) {
			u3007o08u30078888.O8("请输入${assetLabel}名称")
			return
		}
		if (prompt.isEmpty()) {
			u3007o08u30078888.O8("请输入提示词")
			return
		}
		assetAffirmImg = imageUrl
		assetStatus = 3
		showLoading("正在应用灵感...")
		val alias = normalizeAliasText(assetAlias)
		val params = mutableMapOf<String, Any>(
			"assetId" to id,
			"assetName" to assetName
		)
		if (assetType == TYPE_ROLE) {
			params["assetAlias"] = alias
		}
		params["assetPrompt"] = prompt
		ApiRequest.requestWithMap(this, "13202", params, object : ResultCallback {
			override fun onSuccess(data: String?) {
				hideLoading()
				u3007o08u30078888.O8("灵感已应用")
				val result = parseAsset(data)
				val retAsset = result ?: ComicAsset(
					id = id, assetName = assetName,
					assetAlias = if (assetType == TYPE_ROLE) alias else "",
					assetPrompt = prompt,
					affirmAssetImg = imageUrl,
					assetType = assetType, status = 3
				)
				retAsset.assetName = assetName
				retAsset.assetAlias = if (retAsset.assetType == TYPE_ROLE) alias else ""
				retAsset.assetPrompt = prompt
				retAsset.affirmAssetImg = imageUrl
				retAsset.assetType = assetType
				retAsset.status = 3
				setResult(RESULT_OK, Intent().putExtra("asset", retAsset))
				finish()
			}

			override fun onFailed(msg: String?) {
				hideLoading()
				if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
			}
		})
	}

	/**
	 * Copies the content into a cache file named by the current millisecond with a .jpg suffix
	 * whatever the source type; returns null if the stream cannot be opened or the copy throws.
	 */
	private fun getPathFromUri(uri: Uri): String? {
		return try {
			val input: InputStream = contentResolver.openInputStream(uri) ?: return null
			val outFile = File(cacheDir, "temp_${System.currentTimeMillis()}.jpg")
			FileOutputStream(outFile).use { output -> input.copyTo(output) }
			input.close()
			outFile.absolutePath
		} catch (_: Exception) {
			null
		}
	}

	@Deprecated("Deprecated in Java")
	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == REQUEST_ROLE_ALIAS) {
			if (resultCode == RESULT_OK) {
				assetAlias = normalizeAliasText(data?.getStringExtra("extra_result_aliases"))
				updateAliasLinkText()
			}
			return
		}
		if (requestCode == REQUEST_IMAGE_DETAIL) {
			if (resultCode == RESULT_OK) {
				val imageUrl = data?.getStringExtra("extra_result_image_url") ?: ""
				if (imageUrl.isNotEmpty()) {
					applyGeneratedImageAndSave(imageUrl)
				}
			}
			return
		}
		if (resultCode != RESULT_OK) return
		when (requestCode) {
			REQUEST_PICK_REF_IMAGE -> {
				val uri = data?.data ?: return
				// A file that cannot be copied is dropped silently here, unlike the local upload
				// path, which reports it.
				getPathFromUri(uri)?.let { path ->
					uploadToOSS(path) { url ->
						referenceImages.add(url)
						generateFragment?.notifyReferenceImagesChanged()
						refreshPoints()
					}
				}
			}
			REQUEST_PICK_LOCAL_UPLOAD -> {
				val uri = data?.data ?: return
				val localPath = getPathFromUri(uri)
				if (localPath.isNullOrBlank()) {
					u3007o08u30078888.O8("读取图片失败")
					return
				}
				openCropPage(localPath)
			}
			REQUEST_CROP_LOCAL_UPLOAD -> {
				// Only the path of the returned URI is used, so the crop result must point at a
				// file on disk.
				val croppedPath = data?.getParcelableExtra<Uri>("extra_result_uri")?.path
				if (croppedPath.isNullOrBlank()) {
					u3007o08u30078888.O8("裁剪结果无效")
					return
				}
				// On success the URL becomes the upload page's image, both in localUploadUrl for
				// saving and in the fragment for display.
				uploadToOSS(croppedPath) { url ->
					localUploadUrl = url
					uploadFragment?.setImage(url)
				}
			}
		}
	}

	/**
	 * Both fields are lateinit, so each is checked before use in case initView did not get far
	 * enough to set it.
	 */
	override fun onDestroy() {
		if (::tvNameTip.isInitialized) {
			tvNameTip.removeCallbacks(hideNameTipRunnable)
		}
		if (::promptGenerator.isInitialized) {
			promptGenerator.release()
		}
		super.onDestroy()
	}

	companion object {
		/**
		 * Page indices match the order of the tab titles and of pageFragments.
		 */
		private const val PAGE_LIBRARY = 0
		private const val PAGE_GENERATE = 1
		private const val PAGE_ASSETS = 2
		private const val PAGE_UPLOAD = 3
		/**
		 * Request codes only need to be distinct; onActivityResult routes on them.
		 */
		private const val REQUEST_PICK_REF_IMAGE = 6101
		private const val REQUEST_PICK_LOCAL_UPLOAD = 6102
		private const val REQUEST_CROP_LOCAL_UPLOAD = 6103
		private const val REQUEST_IMAGE_DETAIL = 6104
		private const val REQUEST_ROLE_ALIAS = 6105
		/**
		 * Asset type value that enables the alias link and adds assetAlias to save requests.
		 */
		private const val TYPE_ROLE = 1
	}
}
