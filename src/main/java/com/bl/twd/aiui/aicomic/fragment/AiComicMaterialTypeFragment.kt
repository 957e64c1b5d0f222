/*
 * Shows one material type as a row of filter tabs over a ViewPager2 of list pages. On the first
 * resume after each view creation it requests the categories for belongType and parses the JSON
 * reply into tabs. It then puts a favorite tab and an all tab in front of them and builds one
 * AiComicMaterialListPageFragment per tab. filterTabs and pageFragments share indexes, so the tab
 * strip, the pager and the callbacks all address a page by the same position. The trimmed search
 * keyword and favorite toggles are pushed from here into the pages.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bl.twd.R
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.oo.recyclecenter.centerHorizontalItem
import com.bl.twd.utils.GsonUtils
import com.hjq.toast.u3007o08u30078888
import org.json.JSONObject

class AiComicMaterialTypeFragment : Fragment(), AiComicMaterialListPageFragment.Host {

    /**
     * Values of zero or below skip the network request and leave only the two fixed tabs.
     */
    private var belongType: Int = 0
    private var placeholderRes: Int = 0
    private var tabTitle: String = ""

    /**
     * Cleared in onDestroyView, so a recreated view fetches the categories again on its next
     * resume.
     */
    private var hasLoadedInitialData = false
    /**
     * Kept trimmed and replayed to a page whenever it is selected, and to every page after a
     * rebuild.
     */
    private var currentKeyword: String = ""

    private lateinit var rvFilterTabs: RecyclerView
    private lateinit var viewPager: ViewPager2
    private var pbLoading: ProgressBar? = null

    /**
     * Holds the same positions as pageFragments; both are cleared and refilled together in
     * bindPages.
     */
    private val filterTabs = mutableListOf<MaterialFilterTab>()
    private val pageFragments = mutableListOf<AiComicMaterialListPageFragment>()
    private var tabAdapter: MaterialPagerTabAdapter? = null

    /**
     * Keeps the strip's highlight and scroll in step with swipes; getOrNull returns null for a
     * position outside pageFragments, so no page is touched then.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            tabAdapter?.setSelectedPosition(position)
            rvFilterTabs.centerHorizontalItem(position)

            pageFragments.getOrNull(position)?.updateSearchKeyword(currentKeyword)
        }
    }

    /**
     * Only pages that already exist get the keyword here; pages built later receive it from the
     * post in bindPages.
     */
    fun updateSearchKeyword(keyword: String) {
        currentKeyword = keyword.trim()
        pageFragments.forEach { it.updateSearchKeyword(currentKeyword) }
    }

    /**
     * Relays the change to every other page, matched by identity, so the page that made the change
     * is not sent its own update.
     */
    override fun onFavoriteChanged(
        sourceFragment: AiComicMaterialListPageFragment,
        resourceId: String,
        favorite: Boolean
    ) {
        pageFragments.forEach { page ->
            if (page !== sourceFragment) {
                page.onExternalFavoriteChanged(resourceId, favorite)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to zero, which requestResourceTypes treats as having no
        // type.
        belongType = arguments?.getInt(ARG_BELONG_TYPE) ?: 0
        placeholderRes = arguments?.getInt(ARG_PLACEHOLDER_RES) ?: 0
        tabTitle = arguments?.getString(ARG_TAB_TITLE).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_ai_comic_material_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvFilterTabs = view.findViewById(R.id.rv_filter_tabs)
        viewPager = view.findViewById(R.id.vp_filter_pages)
        pbLoading = view.findViewById(R.id.pb_loading)

        rvFilterTabs.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Without an item animator, selection changes redraw at once without change animations.
        rvFilterTabs.itemAnimator = null

        // Keep the parent pager from taking over while the tab row is being scrolled
        rvFilterTabs.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    setParentPagerSwipeEnabled(false)
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                    setParentPagerSwipeEnabled(true)
                }
            }
            // Returning false leaves the touch to the RecyclerView, so the strip still scrolls
            // normally.
            false
        }

        // Keeps one neighbouring page on each side alive next to the visible one.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroyView() {
        // Turns parent swiping back on in case the view goes away mid-touch without an UP or
        // CANCEL event.
        setParentPagerSwipeEnabled(true)
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        hasLoadedInitialData = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The request is deferred to the first resume and guarded so that later resumes do not
        // rebuild the pages.
        if (!hasLoadedInitialData) {
            hasLoadedInitialData = true
            requestResourceTypes()
        }
    }

    private fun requestResourceTypes() {
        // With no valid type, no request is made and only the favorite and all tabs are shown.
        if (belongType <= 0) {
            showLoading(false)
            bindPages(emptyList())
            return
        }

        showLoading(true)

        // The request body is this map serialised to JSON under the key "belongtype".
        val params = hashMapOf(
            "belongtype" to belongType
        )
        val jsonParam = GsonUtils.beanToJson(params)

        ApiRequest.requestTranslation(
            requireActivity(),
            "1350",
            jsonParam,
            object : ResultCallback {
                override fun onSuccess(result: String?) {
                    // The reply can arrive after the fragment is detached, and bindPages needs an
                    // attached fragment for its adapter.
                    if (!isAdded) return
                    showLoading(false)

                    val tabs = parseCategoryTabs(result)
                    bindPages(tabs)
                }

                // Failure still binds the two fixed tabs, and the message is passed on only when
                // it has text.
                override fun onFailed(msg: String?) {
                    if (!isAdded) return
                    showLoading(false)
                    bindPages(emptyList())
                    if (!msg.isNullOrBlank()) {
                        u3007o08u30078888.O8(msg)
                    }
                }
            }
        )
    }

    /**
     * Rebuilds every tab and page from scratch, so any earlier page instances are dropped; runs
     * once per view because onResume guards the request with hasLoadedInitialData.
     */
    private fun bindPages(categoryTabs: List<MaterialFilterTab>) {
        filterTabs.clear()
        filterTabs.addAll(buildDisplayTabs(categoryTabs))

        pageFragments.clear()
        filterTabs.forEach { tab ->
            pageFragments += AiComicMaterialListPageFragment.newInstance(
                belongType = belongType,
                placeholderRes = placeholderRes,
                tabTitle = tabTitle,
                filterId = if (tab.isFavorite) "" else tab.id,
                filterName = tab.name,
                isFavoriteTab = tab.isFavorite
            )
        }

        // Opens on the all tab, the first non-favorite tab with a blank id; for [favorite, all, A,
        // B] this gives 1, with 0 as the fallback.
        val initialIndex = filterTabs.indexOfFirst {
            !it.isFavorite && it.id.isBlank()
        }.takeIf { it >= 0 } ?: 0

        tabAdapter = MaterialPagerTabAdapter(
            tabs = filterTabs,
            selectedPosition = initialIndex
        ) { position ->
            if (viewPager.currentItem != position) {
                viewPager.setCurrentItem(position, false)
            } else {
                rvFilterTabs.centerHorizontalItem(position)
            }
        }
        rvFilterTabs.adapter = tabAdapter

        // The adapter reads pageFragments at call time, so its count and pages follow the lists
        // just filled.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pageFragments.size
            override fun createFragment(position: Int): Fragment = pageFragments[position]
        }

        viewPager.setCurrentItem(initialIndex, false)
        // Deferred until the strip has laid out its new items, so centering can find the item
        // position.
        rvFilterTabs.post {
            rvFilterTabs.centerHorizontalItem(initialIndex, smooth = false)
            pageFragments.forEach { it.updateSearchKeyword(currentKeyword) }
        }
    }

    private fun buildDisplayTabs(categoryTabs: List<MaterialFilterTab>): MutableList<MaterialFilterTab> {
        // The fixed tabs always come first: favorite at 0 and all at 1.
        val list = mutableListOf(
            MaterialFilterTab(FAVORITE_FILTER_ID, "我的收藏", true),
            MaterialFilterTab("", "全部灵感", false)
        )
        // Dedupes on trimmed id#name, so (" 7","Cat") and ("7","Cat") give one tab while
        // ("7","Dog") is kept; insertion order is preserved.
        val seen = linkedSetOf<String>()
        categoryTabs.forEach { rawTab ->
            val id = rawTab.id.trim()
            val name = rawTab.name.trim()
            if (name.isBlank() || id.isBlank()) return@forEach
            // Skips server categories that would duplicate the fixed all tab.
            if (name == "全部" || name == "全部灵感") return@forEach
            val key = "$id#$name"
            if (seen.add(key)) {
                list += MaterialFilterTab(id = id, name = name, isFavorite = false)
            }
        }
        return list
    }

    private fun parseCategoryTabs(raw: String?): List<MaterialFilterTab> {
        if (raw.isNullOrBlank()) return emptyList()

        return try {
            val root = JSONObject(raw)
            // Accepts the payload either wrapped under "data" or at the top level.
            val data = root.optJSONObject("data") ?: root

            val items = mutableListOf<MaterialFilterTab>()

            // "types" is used first and "categories" is used only when "types" is missing.
            val typesArray = data.optJSONArray("types")
                ?: data.optJSONArray("categories")

            if (typesArray != null) {
                for (i in 0 until typesArray.length()) {
                    // Objects need a non-blank name and take their id from "typeid", which may be
                    // empty and is then dropped by buildDisplayTabs. String items serve as both id
                    // and name, and other element types are ignored.
                    when (val item = typesArray.opt(i)) {
                        is JSONObject -> {
                            val name = item.optString("name")
                            if (!name.isBlank()) {
                                val id = item.optString("typeid")
                                items += MaterialFilterTab(
                                    id = id,
                                    name = name,
                                    isFavorite = false
                                )
                            }
                        }
                        is String -> {
                            if (!item.isBlank()) {
                                items += MaterialFilterTab(
                                    id = item,
                                    name = item,
                                    isFavorite = false
                                )
                            }
                        }
                    }
                }
            }

            items
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun showLoading(show: Boolean) {
        pbLoading?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Has no effect unless the parent fragment is an AiComicMaterialFragment.
     */
    private fun setParentPagerSwipeEnabled(enabled: Boolean) {
        (parentFragment as? AiComicMaterialFragment)?.setPagerSwipeEnabled(enabled)
    }

    companion object {
        private const val ARG_BELONG_TYPE = "arg_belong_type"
        private const val ARG_PLACEHOLDER_RES = "arg_placeholder_res"
        private const val ARG_TAB_TITLE = "arg_tab_title"
        private const val ARG_SEARCH_HINT = "arg_search_hint"
        /**
         * Id of the favorite tab itself; the pages for that tab are given an empty filterId and
         * isFavoriteTab instead.
         */
        private const val FAVORITE_FILTER_ID = "__favorite__"

        fun newInstance(
            belongType: Int,
            placeholderRes: Int,
            tabTitle: String,
            searchHint: String
        ): AiComicMaterialTypeFragment {
            return AiComicMaterialTypeFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_BELONG_TYPE, belongType)
                    putInt(ARG_PLACEHOLDER_RES, placeholderRes)
                    putString(ARG_TAB_TITLE, tabTitle)
                    putString(ARG_SEARCH_HINT, searchHint)
                }
            }
        }
    }

    /**
     * Read from the arguments on each access; it is empty when none was supplied.
     */
    val searchHint: String
        get() = arguments?.getString(ARG_SEARCH_HINT).orEmpty()
}
