/*
 * Shows one comic example passed in the launching intent under "item". It fills in the title,
 * badge, view count, style line, hint and prompt text, and autoplays the item's video when it has
 * a URL. initView binds everything once. The description toggle measures the line count after
 * layout through post, then flips the shared isDescriptionExpanded flag. The create-same button
 * sends the prompt, style, styleid and videoratio to AiComicCreateActivity, or sends logged-out
 * users to login instead. The lifecycle overrides pass pause, resume, back and destroy on to
 * GSYVideoManager.
 */
package com.bl.twd.aiui.aicomic.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.gravity.android.aop.GravityEngineAutoTrackHelper
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.network.bean.ComicListDataItem
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.Utils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.Locale

/**
 * AI 漫剧示例详情页
 */
class AiComicExampleDetailActivity : BaseActivity() {
    companion object {
        /**
         * Number of description lines shown while collapsed; the toggle only appears when the
         * laid-out text has more lines than this.
         */
        private const val DESCRIPTION_COLLAPSED_LINES = 3
    }

    private lateinit var videoPlayer: StandardGSYVideoPlayer
    /**
     * Null when the intent has no ComicListDataItem under "item". In that case the views keep
     * their layout defaults and the create-same intent carries empty strings.
     */
    private var item: ComicListDataItem? = null
    /**
     * Reset to false on each bind and flipped only by toggleDescription.
     */
    private var isDescriptionExpanded = false

    override fun setLayout(): Int {
        return R.layout.activity_ai_comic_example_detail
    }

    override fun initView() {
        applyStatusBarFor(findViewById(R.id.rl_title))

        findViewById<View>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }

        videoPlayer = findViewById(R.id.video_player)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvDetailBadge = findViewById<TextView>(R.id.tv_detail_badge)
        val tvViewCount = findViewById<TextView>(R.id.tv_view_count)
        val tvStyleInfo = findViewById<TextView>(R.id.tv_style_info)
        val tvHint = findViewById<TextView>(R.id.tv_hint)
        val tvDescription = findViewById<TextView>(R.id.tv_description)
        val layoutDescToggle = findViewById<LinearLayout>(R.id.layout_desc_toggle)
        val tvDescToggle = findViewById<TextView>(R.id.tv_desc_toggle)
        val ivDescToggle = findViewById<ImageView>(R.id.iv_desc_toggle)
        val btnCreateSame = findViewById<TextView>(R.id.btn_create_same)

        // as? gives null instead of throwing when the extra is missing or of another type.
        item = intent.getSerializableExtra("item") as? ComicListDataItem

        item?.let {
            tvTitle.text = it.name ?: ""
            tvDetailBadge.text = buildBadgeText(it)
            tvViewCount.text = formatViewCount(it.viewcount)
            tvStyleInfo.text = buildStyleInfo(it)
            tvHint.text = buildHintText(it)
            tvDescription.text = it.prompt ?: ""
            bindDescriptionToggle(tvDescription, layoutDescToggle, tvDescToggle, ivDescToggle, it.prompt)

            // videourl takes priority over playvideourl. An empty result skips player setup
            // entirely, so nothing plays.
            val videoUrl = it.videourl ?: it.playvideourl ?: ""
            if (videoUrl.isNotEmpty()) {
                videoPlayer.setUp(videoUrl, true, "")
                videoPlayer.titleTextView?.visibility = View.GONE
                videoPlayer.backButton?.visibility = View.GONE

                // 配置全屏按钮
                videoPlayer.fullscreenButton?.visibility = View.VISIBLE
                videoPlayer.fullscreenButton?.setOnClickListener { v ->
                    onFullscreenClick(v)
                }
                videoPlayer.startPlayLogic()
            }

            // 根据视频分辨率设置播放器比例，使视频区域与实际尺寸一致
            val resolution = it.videoresolution
            // A value like "1080x1920" on a screen 1080 px wide and 2400 px tall gives 1920,
            // capped at 1488. Non-numeric or missing parts throw and are swallowed, so the height
            // stays as it was.
            if (!resolution.isNullOrEmpty() && resolution.contains("x")) {
                try {
                    val parts = resolution.split("x")
                    val videoWidth = parts[0].toFloat()
                    val videoHeight = parts[1].toFloat()
                    val screenWidth = resources.displayMetrics.widthPixels
                    // 按视频宽高比计算播放器高度，限制在 220dp 与屏幕高度的 62% 之间。
                    val calculatedHeight = (screenWidth * videoHeight / videoWidth).toInt()
                    val maxHeight = (resources.displayMetrics.heightPixels * 0.62f).toInt()
                    videoPlayer.layoutParams.height = calculatedHeight.coerceIn(dp(220), maxHeight)
                    videoPlayer.requestLayout()
                } catch (_: Exception) {
                    // 解析失败时保持默认高度
                }
            }
        }

        btnCreateSame.setOnClickListener { v ->
            startCreateSameActivity(v)
        }
    }

    private fun buildStyleInfo(item: ComicListDataItem): String {
        val parts = mutableListOf<String>()

        // Keeps the first token of showtext, split on Chinese or ASCII punctuation, slashes, pipes
        // or whitespace, that is nonblank and at most six characters long; "逆袭, 重生爽文" yields "逆袭".
        item.showtext
            ?.split("[，,。；;、/|\\s]+".toRegex())
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() && it.length <= 6 }
            ?.take(1)
            ?.firstOrNull()
            ?.let { parts.add(it) }

        item.style
            ?.takeUnless(String::isBlank)
            ?.let(parts::add)

        // Known landscape and portrait ratio values become fixed labels; any other value is added
        // unchanged.
        item.videoratio
            ?.takeUnless(String::isBlank)
            ?.let { ratio ->
                parts.add(
                    when (ratio) {
                        "16/9", "16:9", "horizontal" -> "横屏漫剧"
                        "9/16", "9:16", "vertical" -> "竖屏漫剧"
                        else -> ratio
                    }
                )
            }

        // Gives, for example, "逆袭 · 国风 · 竖屏漫剧", or a fixed fallback label when no part was added.
        return if (parts.isNotEmpty()) {
            parts.joinToString(" · ")
        } else {
            "精选模板 · 漫剧岛推荐"
        }
    }

    /**
     * ishot is checked first, so an item with both flags set to "1" shows the hot label.
     */
    private fun buildBadgeText(item: ComicListDataItem): String =
        when {
            item.ishot == "1" -> "热门灵感"
            item.isnew == "1" -> "新上架"
            else -> "精选模板"
        }

    private fun formatViewCount(raw: String?): String {
        // Null, blank, non-numeric, zero or negative input all give the just-added label.
        val value = raw?.trim()?.toLongOrNull() ?: return "刚刚收录"
        return when {
            value <= 0L -> "刚刚收录"
            // Counts of 10000 and up are shown in units of ten thousand with one decimal, so 12345
            // becomes "1.2万浏览". Locale.CHINA keeps the decimal separator a dot.
            value >= 10000L -> "%.1f万浏览".format(Locale.CHINA, value / 10000f)
            else -> "${value}浏览"
        }
    }

    private fun buildHintText(item: ComicListDataItem): String {
        // Uses showtext, else prompt, as the keyword source, returning the default hint when both
        // are blank. Keywords match as substrings, and the first branch wins when both groups
        // match.
        val flag = item.showtext?.takeIf { it.isNotBlank() } ?: item.prompt?.takeIf { it.isNotBlank() } ?: return "沿用当前模板脚本后，可继续补角色、场景和分镜节奏。"
        return when {
            flag.contains("逆袭") || flag.contains("重生") ->
                "适合补强反转桥段和人物关系，进入创作后会更容易出戏剧冲突。"
            flag.contains("甜") || flag.contains("恋") ->
                "建议先细化人物互动和情绪镜头，能更快做出有代入感的成片。"
            else ->
                "沿用当前模板脚本后，可继续补角色、场景和分镜节奏。"
        }
    }

    private fun onBackClick(view: View) {
        finish()
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindDescriptionToggle(
        tvDescription: TextView,
        layoutDescToggle: LinearLayout,
        tvDescToggle: TextView,
        ivDescToggle: ImageView,
        description: String?
    ) {
        // A blank description hides the toggle and shows its full text.
        if (description.isNullOrBlank()) {
            layoutDescToggle.visibility = View.GONE
            tvDescription.maxLines = Int.MAX_VALUE
            tvDescription.ellipsize = null
            return
        }

        isDescriptionExpanded = false
        // Starts uncapped so that lineCount, measured after layout, reflects the whole text.
        tvDescription.maxLines = Int.MAX_VALUE
        tvDescription.ellipsize = null
        // post defers the check until after layout; before layout a TextView reports zero lines.
        tvDescription.post {
            checkDescriptionOverflow(tvDescription, layoutDescToggle, tvDescToggle, ivDescToggle)
        }
    }

    private fun checkDescriptionOverflow(
        tvDescription: TextView,
        layoutDescToggle: LinearLayout,
        tvDescToggle: TextView,
        ivDescToggle: ImageView
    ) {
        val hasOverflow = tvDescription.lineCount > DESCRIPTION_COLLAPSED_LINES
        layoutDescToggle.visibility = if (hasOverflow) View.VISIBLE else View.GONE
        // Passing hasOverflow && isDescriptionExpanded keeps short text uncapped, and since the
        // flag was just reset, long text starts collapsed.
        applyDescriptionState(
            tvDescription,
            tvDescToggle,
            ivDescToggle,
            hasOverflow && isDescriptionExpanded
        )
        if (hasOverflow) {
            // The listener is set only when there is overflow and cleared otherwise, so a toggle
            // left over from earlier text cannot fire.
            layoutDescToggle.setOnClickListener { v ->
                toggleDescription(tvDescription, tvDescToggle, ivDescToggle, v)
            }
        } else {
            layoutDescToggle.setOnClickListener(null)
        }
    }

    private fun toggleDescription(
        tvDescription: TextView,
        tvDescToggle: TextView,
        ivDescToggle: ImageView,
        view: View
    ) {
        isDescriptionExpanded = !isDescriptionExpanded
        applyDescriptionState(tvDescription, tvDescToggle, ivDescToggle, isDescriptionExpanded)
    }

    private fun applyDescriptionState(
        tvDescription: TextView,
        tvDescToggle: TextView,
        ivDescToggle: ImageView,
        expanded: Boolean
    ) {
        if (expanded) {
            tvDescription.maxLines = Int.MAX_VALUE
            tvDescription.ellipsize = null
            tvDescToggle.text = "收起"
            // The arrow points one way when expanded (-90°) and the opposite way when collapsed
            // (90°).
            ivDescToggle.rotation = -90f
        } else {
            tvDescription.maxLines = DESCRIPTION_COLLAPSED_LINES
            tvDescription.ellipsize = TextUtils.TruncateAt.END
            tvDescToggle.text = "展开"
            ivDescToggle.rotation = 90f
        }
    }

    private fun onFullscreenClick(view: View) {
        // 进入全屏
        videoPlayer.startWindowFullscreen(this, false, true)
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    // ==================== Intent 方法 ====================

    private fun startCreateSameActivity(view: View) {
        // A logged-out user goes to login, the click is still tracked, and no creation screen
        // opens.
        if (!UserInfo.getInstance().isLoggedIn) {
            Utils.goLogin(this)
            GravityEngineAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // All four extras are non-null strings, empty when the item or the field is missing.
        val intent = Intent(this, AiComicCreateActivity::class.java)
        // 传递脚本内容
        val script = item?.prompt ?: ""
        intent.putExtra("script", script)
        // 传递风格信息
        val style = item?.style ?: ""
        intent.putExtra("style", style)
        // 传递风格ID
        val styleid = item?.styleid ?: ""
        intent.putExtra("styleid", styleid)
        // 传递视频比例
        val videoratio = item?.videoratio ?: ""
        intent.putExtra("videoratio", videoratio)
        startActivity(intent)
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }

    // ==================== 生命周期方法 ====================

    override fun onBackPressed() {
        // backFromWindowFull returns true when it has just left fullscreen, so that back press
        // only exits fullscreen and does not finish the page.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after the base destroy so no video keeps playing once the page is
        // gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback with the activity; onResume resumes it.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    /**
     * Truncates toward zero: 220 at density 2.75 gives 605.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
