/*
 * Lets the user review and edit the subtitles for one script, then store them as a draft keyed by
 * the script id. On start it shows any saved draft first. Without a draft, it fetches subtitles
 * for the video URL passed in the intent. If that URL is blank, it shows an empty message instead.
 * The confirm button validates the edited list through the adapter, writes or clears the draft in
 * SubtitleDraftStore, and closes the screen. updateEmptyState runs after every load path, so the
 * list and the empty message always reflect the adapter's current data.
 */
package com.bl.twd.aiui.aicomic.activity

import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.gravity.android.aop.GravityEngineAutoTrackHelper

import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.adapter.AiComicSubtitleProofreadAdapter
import com.bl.twd.oo.subtitledraft.SubtitleDraftStore
import com.bl.twd.network.bean.SubTitlesText
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.utils.Utils
import com.hjq.toast.u3007o08u30078888

import org.json.JSONObject

class AiComicSubtitleProofreadActivity : BaseActivity() {

    companion object {
        const val EXTRA_SCRIPT_ID = "extra_script_id"
        const val EXTRA_VIDEO_URL = "extra_video_url"
    }

    private lateinit var rootView: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: TextView
    private lateinit var confirmView: TextView

    private val adapter = AiComicSubtitleProofreadAdapter()
    /**
     * Key for SubtitleDraftStore reads and writes; becomes "" when the intent carries no script
     * id.
     */
    private var scriptId: String = ""
    private var videoUrl: String = ""

    override fun getLayoutId(): Int = R.layout.activity_ai_comic_subtitle_proofread

    override fun initViews() {
        rootView = findViewById(R.id.rootView)
        recyclerView = findViewById(R.id.rv_subtitle_proofread)
        emptyView = findViewById(R.id.tv_subtitle_proofread_empty)
        confirmView = findViewById(R.id.tv_subtitle_proofread_confirm)

        applyStatusBarFor(rootView)
        setTitleWithView("字幕校对")

        // orEmpty turns missing extras into "", so the isBlank check below also covers an absent
        // video URL.
        scriptId = intent.getStringExtra(EXTRA_SCRIPT_ID).orEmpty()
        videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Adds the decoration only when none exists, so running this setup again does not stack a
        // second set of offsets.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = Utils.dip2px(this@AiComicSubtitleProofreadActivity, 0f)
                }
            })
        }

        confirmView.setOnClickListener {
            saveProofreadResult()
            GravityEngineAutoTrackHelper.trackViewOnClick(it)
        }

        // A previously saved proofread result takes precedence over fetching again.
        val existing = SubtitleDraftStore.getProofreadSubTitles(scriptId)
        if (existing.isNotEmpty()) {
            adapter.setSubTitles(existing)
            updateEmptyState()
            return
        }

        // Reached only when no draft exists, so a saved draft is shown even without a video URL.
        if (videoUrl.isBlank()) {
            emptyView.text = "请先完成成片合成后再进行字幕校对"
            updateEmptyState()
            return
        }

        loadSubTitles()
    }

    /**
     * Both callbacks hide the loading indicator and refresh the empty state, so a failed request
     * leaves the empty message visible rather than a blank list.
     */
    private fun loadSubTitles() {
        showLoading("正在获取字幕...")
        ApiRequest.requestWithMap(
            this,
            "13002",
            mapOf("videoUrl" to videoUrl),
            object : ResultCallback {
                override fun onSuccess(data: String?) {
                    hideLoading()
                    adapter.setSubTitles(parseSubTitles(data))
                    updateEmptyState()
                }

                override fun onFailed(reason: String?) {
                    hideLoading()
                    if (!reason.isNullOrBlank()) {
                        u3007o08u30078888.O8(reason)
                    }
                    updateEmptyState()
                }
            }
        )
    }

    /**
     * Never throws. A null input parses as "{}" and yields an empty list. Entries that are not
     * objects are skipped, and missing fields default to "" or 0. For example,
     * [{"text":"a","startTime":1000}] yields one item with duration 0.
     */
    private fun parseSubTitles(json: String?): ArrayList<SubTitlesText> {
        val subTitles = arrayListOf<SubTitlesText>()
        try {
            val root = JSONObject(json ?: "{}")
            // The payload may be wrapped in a "data" object.
            val data = if (root.has("data")) root.optJSONObject("data") ?: root else root
            val subTitlesArray = data.optJSONArray("subTitles") ?: return subTitles
            for (index in 0 until subTitlesArray.length()) {
                val item = subTitlesArray.optJSONObject(index) ?: continue
                subTitles.add(
                    SubTitlesText(
                        text = item.optString("text", ""),
                        startTime = item.optLong("startTime", 0L),
                        duration = item.optLong("duration", 0L)
                    )
                )
            }
        } catch (_: Exception) {
        }
        return subTitles
    }

    private fun updateEmptyState() {
        val items = adapter.data
        val isEmpty = items.isNullOrEmpty()
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun saveProofreadResult() {
        val subTitles = adapter.getSubTitles()
        // Blank text is checked before emptiness. A blank third item (index 2) is reported to the
        // user as number 3.
        val invalidIndex = subTitles.indexOfFirst { it.text.isBlank() }
        if (invalidIndex >= 0) {
            u3007o08u30078888.O8("第${invalidIndex + 1}条字幕不能为空")
            return
        }
        // An empty list clears the draft instead of saving it, so the next visit fetches from the
        // network again.
        if (subTitles.isEmpty()) {
            SubtitleDraftStore.clearProofreadSubTitles(scriptId)
        } else {
            SubtitleDraftStore.saveProofreadSubTitles(scriptId, subTitles)
        }
        // Runs only after a successful save or clear; a validation failure keeps the screen open.
        finish()
    }
}
