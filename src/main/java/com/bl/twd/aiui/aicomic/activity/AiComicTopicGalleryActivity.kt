/*
 * Shows a horizontal strip of comic topic categories above a ViewPager2 with one page per
 * category, and keeps the two in step. Callers start it through open(), optionally passing a topic
 * id to land on. initView binds the views, builds both adapters and then requests the category
 * list. On success the shared categoryList and the pager adapter are refilled, and the starting
 * index is chosen. currentTopicIndex is written by tab clicks, page swipes and the load, and the
 * header text is rendered from it, falling back to the loading text when it points at no category.
 */
package com.bl.twd.aiui.aicomic.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.adapter.ComicCategoryAdapter
import com.bl.twd.aiui.aicomic.adapter.ComicTabAdapter
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.network.bean.CategoryTypeResponse
import com.bl.twd.network.bean.ComicCategory
import com.bl.twd.oo.recyclecenter.centerHorizontalItem
import com.bl.twd.utils.GsonUtils
import com.hjq.toast.u3007o08u30078888

class AiComicTopicGalleryActivity : BaseActivity() {

    companion object {
        private const val EXTRA_TOPIC_TYPE_ID = "topic_type_id"

        /**
         * The empty default leaves entryTopicTypeId blank, so resolveInitialTopicIndex starts on
         * index 0.
         */
        fun open(context: Context, topicTypeId: String = "") {
            val intent = Intent(context, AiComicTopicGalleryActivity::class.java)
            intent.putExtra(EXTRA_TOPIC_TYPE_ID, topicTypeId)
            context.startActivity(intent)
        }
    }

    private lateinit var rvCategories: RecyclerView
    private lateinit var vpComics: ViewPager2
    private var tabAdapter: ComicTabAdapter? = null
    private var categoryAdapter: ComicCategoryAdapter? = null

    /**
     * The same instance is handed to ComicCategoryAdapter in setupCategoryTab, so the load refills
     * it in place with clear/addAll and never reassigns it.
     */
    private val categoryList = mutableListOf<ComicCategory>()
    private var currentTopicIndex = 0
    private var entryTopicTypeId: String = ""

    private lateinit var tvTopicGalleryState: TextView
    private lateinit var tvTopicGalleryTitle: TextView
    private lateinit var tvTopicGalleryDesc: TextView

    override fun setLayout(): Int = R.layout.activity_ai_comic_topic_gallery

    // Falls back to the first topic when no entry id was passed or it is not in the list.
    private fun resolveInitialTopicIndex(types: List<ComicCategory>): Int {
        if (types.isEmpty()) return 0
        if (entryTopicTypeId.isBlank()) {
            return 0
        }
        // indexOfFirst gives -1 when no typeid matches; for ids a, b, c an entry of b yields 1,
        // while an entry of z yields -1, which is raised to 0.
        return types.indexOfFirst { it.typeid == entryTopicTypeId }.coerceAtLeast(0)
    }

    private fun updateTopicGalleryHeader() {
        // getOrNull covers an empty list before loading and any index past the end, showing the
        // loading text instead of throwing.
        val current = categoryList.getOrNull(currentTopicIndex) ?: run {
            updateGalleryLoadingState()
            return
        }
        tvTopicGalleryState.text = "当前专题"
        tvTopicGalleryTitle.text = "正在查看“${current.name}”专题流"
        tvTopicGalleryDesc.text = "题材切换已经整体移入专题馆；首页只保留当前专题流预览，不再直接承载整页分页浏览。"
    }

    private fun updateGalleryLoadingState() {
        tvTopicGalleryState.text = "专题馆接入中"
        tvTopicGalleryTitle.text = "正在整理专题流"
        tvTopicGalleryDesc.text = "专题馆会集中承接所有题材切换，不再让首页直接暴露分页结构。"
    }

    override fun initView() {
        setTitleBar(findViewById(R.id.title_bar))
        setTitleWithView("专题馆")

        // orEmpty turns a missing extra into an empty string, so the blank check in
        // resolveInitialTopicIndex treats both cases alike.
        entryTopicTypeId = intent.getStringExtra(EXTRA_TOPIC_TYPE_ID).orEmpty()
        rvCategories = findViewById(R.id.rv_categories)
        vpComics = findViewById(R.id.vp_comics)
        tvTopicGalleryState = findViewById(R.id.tv_topic_gallery_state)
        tvTopicGalleryTitle = findViewById(R.id.tv_topic_gallery_title)
        tvTopicGalleryDesc = findViewById(R.id.tv_topic_gallery_desc)

        // Both adapters are created before the request is made, so the success handler's safe
        // calls on them reach real objects.
        setupCategoryTab()
        setupViewPager()
        loadCategories()
    }

    private fun setupViewPager() {
        tabAdapter = ComicTabAdapter(this)
        vpComics.adapter = tabAdapter
        // Keeps one page on each side of the current page.
        vpComics.offscreenPageLimit = 1

        vpComics.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A swipe only reaches the pager, so this callback moves the tab highlight, scrolls
            // the strip to center the tab and refreshes the header.
            override fun onPageSelected(position: Int) {
                currentTopicIndex = position
                categoryAdapter?.setSelectedPosition(position)
                rvCategories.centerHorizontalItem(position)
                updateTopicGalleryHeader()
            }
        })
    }

    private fun setupCategoryTab() {
        categoryAdapter = ComicCategoryAdapter(categoryList) { index ->
            currentTopicIndex = index
            // Jumps without animation; when the page actually changes, onPageSelected also runs
            // and re-syncs the strip.
            vpComics.setCurrentItem(index, false)
            updateTopicGalleryHeader()
        }
        rvCategories.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvCategories.adapter = categoryAdapter
    }

    private fun loadCategories() {
        val params = HashMap<String, Any>()
        ApiRequest.request(
            this,
            "1302",
            GsonUtils.beanToJson(params),
            object : ResultCallback {
                override fun onSuccess(result: String?) {
                    // A null or empty body returns without touching the list or the header.
                    if (result.isNullOrEmpty()) return
                    try {
                        val response = GsonUtils.jsonToBean(result, CategoryTypeResponse::class.java)
                        // When data or types is missing, nothing is updated.
                        response?.data?.types?.let { types ->
                            categoryList.clear()
                            categoryList.addAll(types)
                            categoryAdapter?.notifyDataSetChanged()
                            // The pager gets its pages before setCurrentItem below, so the chosen
                            // index refers to an existing page.
                            tabAdapter?.setCategories(types)
                            currentTopicIndex = resolveInitialTopicIndex(types)
                            categoryAdapter?.setSelectedPosition(currentTopicIndex)
                            vpComics.setCurrentItem(currentTopicIndex, false)
                            // Non-smooth centering places the selected tab in view at once on
                            // first display.
                            rvCategories.centerHorizontalItem(currentTopicIndex, smooth = false)
                            updateTopicGalleryHeader()
                        }
                    } catch (e: Exception) {
                        // A parse failure is only printed; the list and header are left unchanged.
                        e.printStackTrace()
                    }
                }

                override fun onFailed(errorInfo: String?) {
                    // Only a non-empty error text is passed to u3007o08u30078888.O8.
                    errorInfo?.takeIf { it.isNotEmpty() }?.let { u3007o08u30078888.O8(it) }
                    updateGalleryLoadingState()
                }
            })
    }
}
