/*
 * Lets the user submit a shot-preview generation for one storyboard scene, hosting a single tab
 * fragment that talks back through the Host interface. On start it reads the scene, index and
 * script id from the intent and fires two independent requests: one fills the script's asset pool,
 * the other fills the history list and then tells each hosted tab fragment to reload it. A new
 * generation goes through a points query and a confirm dialog, while reusing a history entry
 * submits straight away. The generatingStoryboard flag blocks overlapping submits. A successful
 * submit returns the updated scene via setResult and finishes, with EXTRA_TRIGGER_POLL true;
 * onSceneUpdated returns it with the flag false and keeps the screen open.
 */
package com.bl.twd.aiui.aicomic.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.fragment.AiComicStoryVideoTabFragment
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.network.bean.ComicAsset
import com.bl.twd.network.bean.StoryboardScene
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.hjq.toast.u3007o08u30078888

import org.json.JSONArray
import org.json.JSONObject

class AiComicStoryboardVideoEditActivity : BaseActivity(), AiComicStoryVideoTabFragment.Host {
    companion object {
        const val EXTRA_SCENE = "extra_scene"

        const val EXTRA_STORYBOARD_INDEX = "extra_storyboard_index"
        const val EXTRA_TRIGGER_POLL = "extra_trigger_poll"

        const val TAB_HEAD_TAIL = 0
        const val TAB_MULTI = 1
        const val TAB_SINGLE = 2
        const val EXTRA_SCRIPT_ID = "extra_script_id"

        /**
         * Packs the three extras that initView reads back; storyboardIndex is echoed unchanged in
         * every result Intent so the caller can tell which scene changed.
         */
        fun open(context: Context, scene: StoryboardScene, storyboardIndex: Int, scriptId: String) {
            val intent = Intent(context, AiComicStoryboardVideoEditActivity::class.java).apply {
                putExtra(EXTRA_SCENE, scene)
                putExtra(EXTRA_STORYBOARD_INDEX, storyboardIndex)
                putExtra(EXTRA_SCRIPT_ID, scriptId)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var scene: StoryboardScene
    /**
     * Stays -1 when the extra is absent, and that value is then passed through to the result.
     */
    private var storyboardIndex = -1
    private var scriptId = ""
    /**
     * Set only after requestGenerateStoryboard's checks pass and cleared in both of its callbacks,
     * so a second tap during a pending submit is rejected.
     */
    private var generatingStoryboard = false
    /**
     * Replaced wholesale by loadScriptAssetPool; it stays empty until the response arrives and is
     * emptied again on failure.
     */
    private val scriptAssets = mutableListOf<ComicAsset>()
    private val historyStoryboards = mutableListOf<StoryboardScene>()
    override fun getHistoryStoryboardList(): List<StoryboardScene> {
        // Hands out copy() of each entry so the fragment cannot swap or mutate the cached scene
        // objects themselves.
        return historyStoryboards.map { it.copy() }
    }

    private lateinit var viewPager: ViewPager2

    override fun setLayout(): Int = R.layout.activity_ai_comic_storyboard_video_edit

    override fun initView() {
        applyStatusBarFor(findViewById(R.id.rl_title))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // A missing extra falls back to a default StoryboardScene so the lateinit is always set;
        // code that needs scene.id checks it for blank instead.
        scene = intent.getParcelableExtra(EXTRA_SCENE) ?: StoryboardScene()
        storyboardIndex = intent.getIntExtra(EXTRA_STORYBOARD_INDEX, -1)
        scriptId = intent.getStringExtra(EXTRA_SCRIPT_ID) ?: ""

        // The tab strip is hidden because the adapter below holds just the one head-and-tail tab.
        findViewById<View>(R.id.ll_tabs).visibility = View.GONE
        viewPager = findViewById(R.id.vp_editor)

        val tabs = listOf(
            AiComicStoryVideoTabFragment.newInstance(TAB_HEAD_TAIL, scene)
        )
        // The adapter returns the prebuilt fragment instances instead of creating new ones per
        // position.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = tabs[position]
        }
        viewPager.offscreenPageLimit = 1

        // Both loads run asynchronously; a fragment that queries the Host before they finish gets
        // empty lists.
        loadScriptAssetPool()
        loadStoryboardHistory()
    }

    private fun loadScriptAssetPool() {
        if (scriptId.isBlank()) {
            return
        }
        val map = hashMapOf<String, Any?>().apply {
            this["scriptId"] = scriptId
            // Sends an empty assetType; splitting by type happens locally in getScriptAssets.
            this["assetType"] = ""
        }
        ApiRequest.requestWithMap(this, "13209", map, object : ResultCallback {
            override fun onSuccess(rsp: String?) {
                scriptAssets.clear()
                scriptAssets.addAll(parseAssetStoreData(rsp))
            }

            override fun onFailed(msg: String?) {
                scriptAssets.clear()
            }
        })
    }

    /**
     * Unwraps an optional "data" object and reads the characters, scenes and props arrays with
     * default types 1, 2 and 3. A parse error keeps whatever was read before it. distinctBy keeps
     * the first item per id, so a character and a prop that both have id "7" leave only the
     * character, and all blank ids collapse into one entry.
     */
    private fun parseAssetStoreData(jsonStr: String?): List<ComicAsset> {
        val result = mutableListOf<ComicAsset>()
        if (jsonStr == null || jsonStr.isBlank()) {
            return result
        }
        try {
            var root = JSONObject(jsonStr)
            if (root.has("data")) {
                root = root.optJSONObject("data") ?: root
            }
            result.addAll(parseAssetArray(root.optJSONArray("characters"), 1))
            result.addAll(parseAssetArray(root.optJSONArray("scenes"), 2))
            result.addAll(parseAssetArray(root.optJSONArray("props"), 3))
        } catch (e: Exception) {
        }
        return result.distinctBy { it.id }
    }

    /**
     * defaultType is used only when an item has no assetType of its own, and status defaults to 1.
     * Entries that are not JSON objects are skipped.
     */
    private fun parseAssetArray(array: JSONArray?, defaultType: Int): List<ComicAsset> {
        if (array == null || array.length() == 0) {
            return emptyList()
        }
        val result = mutableListOf<ComicAsset>()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            result.add(
                ComicAsset(
                    id = item.optSafeString("id"),
                    assetName = item.optSafeString("assetName"),
                    assetAlias = item.optSafeString("assetAlias"),
                    assetPrompt = item.optSafeString("assetPrompt"),
                    affirmAssetImg = item.optSafeString("affirmAssetImg"),
                    assetType = item.optInt("assetType", defaultType),
                    status = item.optInt("status", 1)
                )
            )
        }
        return result
    }

    /**
     * Filters the cached pool by type, e.g. 2 yields only the scene assets, and returns copies.
     */
    override fun getScriptAssets(assetType: Int): List<ComicAsset> {
        return scriptAssets.filter { it.assetType == assetType }.map { it.copy() }
    }

    override fun getScriptId(): String {
        return scriptId
    }

    override fun onGenerateStoryboard(
        tabType: Int,
        prompt: String,
        roleAssets: List<ComicAsset>,
        sceneAssets: List<ComicAsset>,
        propAssets: List<ComicAsset>,
        bgMusicUrl: String,
        bgMusicName: String,
        bgMusicVolume: Int,
        bgMusicCoordinate: String,
    ) {
        // While a submit is pending this stops before querying points. A cost of 0 or less, which
        // includes a failed or unparseable query, ends the flow. Otherwise the dialog shows the
        // cost, and confirming submits with no history video data.
        if (generatingStoryboard) {
            u3007o08u30078888.O8("\u955c\u5934\u9884\u89c8\u751f\u6210\u4e2d")
            return
        }
        queryGeneratePoints { points ->
            if (points <= 0) {
                u3007o08u30078888.O8("\u9884\u8ba1\u6d88\u8017\u67e5\u8be2\u5931\u8d25\u8bf7\u8054\u7cfb\u5ba2\u670d")
                return@queryGeneratePoints
            }
            ConfirmDialogUtils.showConfirm(
                activity = this,
                title = "\u5f00\u59cb\u751f\u6210",
                desc = "\u662f\u5426\u5f00\u59cb\u751f\u6210\u955c\u5934\u9884\u89c8\uff1f\u9884\u8ba1\u6d88\u8017${points}\u79ef\u5206",
                confirmText = "\u5f00\u59cb\u751f\u6210",
                onConfirm = {
                    requestGenerateStoryboard(
                        prompt = prompt,
                        roles = roleAssets,
                        scenes = sceneAssets,
                        props = propAssets,
                        hisVideoData = null,
                        bgMusicUrl = bgMusicUrl,
                        bgMusicName = bgMusicName,
                        bgMusicVolume = bgMusicVolume,
                        bgMusicCoordinate = bgMusicCoordinate
                    )
                },
            )
        }
    }

    override fun onUseHistoryStoryboard(historyScene: StoryboardScene) {
        // Reusing history skips the points query and the confirm dialog. A blank history prompt
        // falls back to the current scene's prompt.
        val prompt = historyScene.storyboradPrompt.ifBlank { scene.storyboradPrompt }
        val roleAssets = historyScene.roleAssets
        val sceneAssets = historyScene.sceneAssets
        val propAssets = historyScene.propAssets
        val hisVideoData = hashMapOf(
            "affirmVideo" to historyScene.affirmVideo,
            "originalVideo" to historyScene.originalVideo,
            "coverImage" to historyScene.coverImage.ifBlank { historyScene.imageUrl }
        )
        val musicUrl = historyScene.bgMusicUrl
        val musicName = historyScene.bgMusicName
        // A stored volume of 0 or less becomes 50, and a blank coordinate becomes "0".
        val musicVolume = when {
            historyScene.bgMusicVolume > 0 -> historyScene.bgMusicVolume
            else -> 50
        }
        val musicCoordinate = historyScene.bgMusicCoordinate.ifBlank { "0" }

        requestGenerateStoryboard(
            prompt = prompt,
            roles = roleAssets,
            scenes = sceneAssets,
            props = propAssets,
            hisVideoData = hisVideoData,
            bgMusicUrl = musicUrl,
            bgMusicName = musicName,
            bgMusicVolume = musicVolume,
            bgMusicCoordinate = musicCoordinate
        )
    }

    private fun requestGenerateStoryboard(
        prompt: String,
        roles: List<ComicAsset>,
        scenes: List<ComicAsset>,
        props: List<ComicAsset>,
        hisVideoData: Map<String, Any>?,
        bgMusicUrl: String,
        bgMusicName: String,
        bgMusicVolume: Int,
        bgMusicCoordinate: String,
    ) {
        // The checks run in this order: scene id, prompt, then the pending flag. The flag is set
        // only once all three pass, so a rejected call never leaves it stuck.
        if (scene.id.isBlank()) {
            u3007o08u30078888.O8("\u955c\u5934ID\u65e0\u6548")
            return
        }

        if (prompt.isBlank()) {
            u3007o08u30078888.O8("\u8bf7\u8f93\u5165\u955c\u5934\u63cf\u8ff0")
            return
        }

        if (generatingStoryboard) {
            u3007o08u30078888.O8("\u955c\u5934\u9884\u89c8\u751f\u6210\u4e2d")
            return
        }

        generatingStoryboard = true
        val relatedAssets = buildRelationAssets(roles, scenes, props)
        val map = hashMapOf<String, Any?>().apply {
            this["storyboardId"] = scene.id
            this["storyboradPrompt"] = prompt
            // The description always comes from the current scene; neither caller can change it.
            this["storyboradDesciption"] = scene.storyboradDesciption
            // relationAssets is sent only when at least one asset was chosen, and hisVideoData
            // only for a history reuse.
            if (relatedAssets.isNotEmpty()) {
                this["relationAssets"] = relatedAssets
            }
            this["bgMusicUrl"] = bgMusicUrl
            this["bgMusicName"] = bgMusicName
            this["bgMusicVolume"] = bgMusicVolume
            this["bgMusicCoordinate"] = bgMusicCoordinate
            if (hisVideoData != null) {
                this["hisVideoData"] = hisVideoData
            }
        }

        showLoading("\u6b63\u5728\u751f\u6210\u955c\u5934\u9884\u89c8...")
        ApiRequest.requestWithMap(this, "13213", map, object : ResultCallback {
            override fun onSuccess(rsp: String?) {
                generatingStoryboard = false
                hideLoading()

                // Mirrors the submitted values into the local scene and sets status 2, so the
                // caller gets them in the result without reloading.
                scene.storyboradPrompt = prompt
                scene.roleAssets = roles
                scene.sceneAssets = scenes
                scene.propAssets = props
                scene.status = 2
                scene.bgMusicUrl = bgMusicUrl
                scene.bgMusicName = bgMusicName
                scene.bgMusicVolume = bgMusicVolume
                scene.bgMusicCoordinate = bgMusicCoordinate
                val intent = Intent().apply {
                    putExtra(EXTRA_SCENE, scene)
                    putExtra(EXTRA_STORYBOARD_INDEX, storyboardIndex)
                    // True tells the caller to start polling for the submitted task.
                    putExtra(EXTRA_TRIGGER_POLL, true)
                }
                setResult(RESULT_OK, intent)
                u3007o08u30078888.O8("\u5df2\u63d0\u4ea4\u955c\u5934\u9884\u89c8\u4efb\u52a1")
                finish()
            }

            override fun onFailed(msg: String?) {
                // Clearing the flag lets the user retry; a blank error message produces no
                // message.
                generatingStoryboard = false
                hideLoading()
                if (!msg.isNullOrBlank()) {
                    u3007o08u30078888.O8(msg)
                }
            }
        })
    }

    /**
     * Each payload's assetType comes from the list the asset arrived in, not from asset.assetType,
     * so a type-1 asset passed in props is sent as 3. A null assetName is sent as "".
     */
    private fun buildRelationAssets(
        roles: List<ComicAsset>,
        scenes: List<ComicAsset>,
        props: List<ComicAsset>
    ): ArrayList<HashMap<String, Any>> {
        val list = arrayListOf<HashMap<String, Any>>()
        fun toPayload(asset: ComicAsset, type: Int): HashMap<String, Any> =
            hashMapOf(
                "id" to asset.id,
                "assetName" to (asset.assetName ?: ""),
                "affirmAssetImg" to asset.affirmAssetImg,
                "assetType" to type
            )
        roles.forEach { list.add(toPayload(it, 1)) }
        scenes.forEach { list.add(toPayload(it, 2)) }
        props.forEach { list.add(toPayload(it, 3)) }
        return list
    }

    /**
     * Only the video duration of the current scene and the script id vary; the other counts are
     * always 0. Any failure or parse error yields 0, which onGenerateStoryboard treats as a failed
     * query.
     */
    private fun queryGeneratePoints(onResult: (Int) -> Unit) {
        val map = hashMapOf<String, Any?>().apply {
            this["wordCount"] = 0
            this["imageCount"] = 0
            this["videoCount"] = 0
            this["videoDurationCount"] = scene.duration
            this["scriptId"] = scriptId
        }
        ApiRequest.requestWithMap(this, "13221", map, object : ResultCallback {
            override fun onSuccess(rsp: String?) {
                val points = try {
                    val root = JSONObject(rsp ?: "{}")
                    // Reads totalPoints from "data" when that key holds an object, otherwise from
                    // the root.
                    val dataObj = if (root.has("data")) root.optJSONObject("data") ?: root else root
                    dataObj.optInt("totalPoints", 0)
                } catch (e: Exception) {
                    0
                }
                // Delivered on the UI thread because the callback may open a dialog.
                runOnUiThread {
                    onResult(points)
                }
            }

            override fun onFailed(msg: String?) {
                runOnUiThread {
                    onResult(0)
                }
            }
        })
    }

    /**
     * Without a scene id there is no history to fetch, and the list stays empty.
     */
    private fun loadStoryboardHistory() {
        if (scene.id.isBlank()) {
            return
        }
        val map = hashMapOf<String, Any?>().apply {
            this["storyboardId"] = scene.id
        }
        ApiRequest.requestWithMap(this, "13225", map, object : ResultCallback {
            override fun onSuccess(rsp: String?) {
                historyStoryboards.clear()
                historyStoryboards.addAll(parseHistoryList(rsp))
                // Every AiComicStoryVideoTabFragment attached to the activity's fragment manager
                // is told to pull the new list through getHistoryStoryboardList.
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is AiComicStoryVideoTabFragment) {
                        fragment.reloadHistoryFromHost()
                    }
                }
            }

            override fun onFailed(msg: String?) {
                historyStoryboards.clear()
            }
        })
    }

    private fun parseHistoryList(jsonStr: String?): List<StoryboardScene> {
        if (jsonStr == null || jsonStr.isBlank()) {
            return emptyList()
        }
        // Accepts either an object with a "data" array or a bare array.
        val array = try {
            val root = JSONObject(jsonStr)
            // If "data" exists but is not an array, this yields null and the bare-array parse
            // below also fails on an object, so the result is empty.
            if (root.has("data")) root.optJSONArray("data") else null
        } catch (e: Exception) {
            null
        } ?: try {
            JSONArray(jsonStr)
        } catch (e: Exception) {
            null
        } ?: return emptyList()

        val result = mutableListOf<StoryboardScene>()
        try {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                // Scene fields come from the nested "storyBoardInfo" object when present, but the
                // three asset arrays are always read from the outer item.
                val info = item.optJSONObject("storyBoardInfo") ?: item
                val cover = info.optSafeString("coverImage")
                val affirmVideo = info.optSafeString("affirmVideo")
                // The display image prefers the cover; e.g. an empty cover with a video URL makes
                // imageUrl and thumbnailUrl that video URL.
                val displayImage = if (cover.isNotEmpty()) cover else affirmVideo
                result.add(
                    StoryboardScene(
                        id = info.optSafeString("id"),
                        imageUrl = displayImage,
                        thumbnailUrl = displayImage,
                        coverImage = cover,
                        affirmVideo = affirmVideo,
                        originalVideo = info.optSafeString("originalVideo"),
                        storyboradDesciption = info.optSafeString("storyboradDesciption"),
                        storyboradPrompt = info.optSafeString("storyboradPrompt"),
                        bgMusicUrl = info.optSafeString("bgMusicUrl"),
                        bgMusicName = info.optSafeString("bgMusicName"),
                        bgMusicVolume = info.optInt("bgMusicVolume", 50),
                        bgMusicCoordinate = info.optSafeString("bgMusicCoordinate"),
                        duration = info.optInt("duration", 0),
                        roleAssets = parseAssetArray(item.optJSONArray("roleAssets"), 1),
                        sceneAssets = parseAssetArray(item.optJSONArray("sceneAssets"), 2),
                        propAssets = parseAssetArray(item.optJSONArray("propAssets"), 3)
                    )
                )
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * org.json's optString turns a JSON null into the text "null"; this maps that text, in any
     * case and with surrounding spaces, to the fallback, e.g. " NULL " becomes "".
     */
    private fun JSONObject.optSafeString(key: String, fallback: String = ""): String {
        val raw = optString(key, fallback)
        return if (raw.trim().equals("null", ignoreCase = true)) fallback else raw
    }

    override fun onSceneUpdated(scene: StoryboardScene) {
        // Stores a copy so later edits to the fragment's object do not leak in. The result is
        // updated but the screen stays open, and a later successful submit overwrites this result.
        this.scene = scene.copy()
        val intent = Intent().apply {
            putExtra(EXTRA_SCENE, this@AiComicStoryboardVideoEditActivity.scene)
            putExtra(EXTRA_STORYBOARD_INDEX, storyboardIndex)
            putExtra(EXTRA_TRIGGER_POLL, false)
        }
        setResult(RESULT_OK, intent)
    }

}
