/*
 * Shows a three-page material library (role, scene, prop) in a ViewPager2 below a shared search
 * box. Tab clicks and swipes both go through the pager, and its page-change callback restyles the
 * tabs, swaps the search hint and pushes the current text to the newly selected page. Typing is
 * debounced on the main looper, while the keyboard search action sends the trimmed keyword to all
 * pages at once. The inflated root view is kept across view recreations, so setup runs only once
 * per fragment instance.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bl.twd.R
import com.bl.twd.aiui.fragment.BaseFragment

/**
 * AI 漫画-资料库（三 Tab + ViewPager2 + Tab 下搜索框）
 */
class AiComicMaterialFragment : BaseFragment() {
    /**
     * Cached so a later onCreateView returns the same view tree and its listeners instead of
     * inflating and wiring again.
     */
    private var rootView: View? = null

    /** 顶部 Tab 文案（搜索框 hint 与各子页一致，由子 [AiComicMaterialTypeFragment] 持有） */
    private lateinit var typeTabTexts: List<TextView>
    private lateinit var typeTabIndicators: List<View>
    private lateinit var topTabs: List<View>
    private lateinit var searchInput: EditText
    private lateinit var viewPager: ViewPager2

    /**
     * Lazy, so it is first built in setupViewPager or the first updateTypeTabUi call. By then
     * childFragmentManager exists and may already hold restored pages.
     */
    private val pageFragments: List<AiComicMaterialTypeFragment> by lazy {
        listOf(
            AiComicMaterialTypeFragment.newInstance(
                1,
                R.mipmap.ic_role_def,
                "角色",
                "输入角色关键词"
            ),
            AiComicMaterialTypeFragment.newInstance(
                2,
                R.mipmap.ic_draw_banner_1,
                "场景",
                "输入场景关键词"
            ),
            AiComicMaterialTypeFragment.newInstance(
                3,
                R.drawable.ic_mjfish_prop_sample,
                "道具",
                "输入道具关键词"
            )
        ).mapIndexed { index, created ->
            (childFragmentManager.findFragmentByTag("f$index") as? AiComicMaterialTypeFragment)
                ?: created
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On reuse the view is detached from its old parent first. Adding a view that still has a
        // parent to a new container throws.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ai_comic_material, container, false)
            initView(rootView!!)
        } else {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
        }
        return rootView!!
    }


    private fun initView(root: View) {
        applyImmersionBar(root.findViewById(R.id.status_bar_view))
        searchInput = root.findViewById(R.id.et_search)
        viewPager = root.findViewById(R.id.vp_material_content)
        typeTabTexts = listOf(
            root.findViewById(R.id.tv_tab_role),
            root.findViewById(R.id.tv_tab_scene),
            root.findViewById(R.id.tv_tab_prop)
        )
        typeTabIndicators = listOf(
            root.findViewById(R.id.indicator_role),
            root.findViewById(R.id.indicator_scene),
            root.findViewById(R.id.indicator_prop),
        )
        topTabs = listOf(
            root.findViewById(R.id.tab_role),
            root.findViewById(R.id.tab_scene),
            root.findViewById(R.id.tab_prop)
        )

        // A tab's list index is its page position, so all three lists must stay in the same order
        // as pageFragments.
        topTabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                selectTypePage(index)
            }
        }

        setupSearch()
        setupViewPager()
        // Sets the first tab's look and hint right away, without waiting for a page callback.
        updateTypeTabUi(0)
        updateSearchHint(0)
    }

    private fun setupViewPager() {
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pageFragments.size

            // Returns the same cached instances from pageFragments instead of new ones; as
            // pageFragments also takes over pages restored under the pager's "f<position>" tags,
            // the page objects that get keywords and hints are the ones shown.
            override fun createFragment(position: Int): Fragment = pageFragments[position]
        }
        // Keeps one neighbouring page on each side alive, so their keywords and lists survive
        // small tab jumps.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTypeTabUi(position)
                updateSearchHint(position)
                // The page that just became visible gets whatever is in the box now, so switching
                // tabs never shows a stale search.
                pageFragments[position]
                    .updateSearchKeyword(searchInput.text?.toString().orEmpty())
            }
        })
    }

    private fun updateSearchHint(position: Int) {
        val fragment = pageFragments.getOrNull(position) ?: return
        searchInput.hint = fragment.searchHint
    }

    private fun updateTypeTabUi(position: Int) {
        // An out-of-range position leaves every tab as it is instead of deselecting them all.
        val current = position.takeIf { it in pageFragments.indices } ?: return
        typeTabTexts.forEachIndexed { index, textView ->
            val selected = index == current
            textView.setTextColor(if (selected) 0xFF0F5FE8.toInt() else 0xFF6B7A90.toInt())
            textView.textSize = if (selected) 19f else 18f
            textView.paint.isFakeBoldText = selected
            typeTabIndicators[index].visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun selectTypePage(index: Int) {
        if (index !in pageFragments.indices) return
        if (viewPager.currentItem != index) {
            // Jumps without animation. onPageSelected then updates the tab styles and the hint.
            viewPager.setCurrentItem(index, false)
        }
    }

    private fun setupSearch() {
        // The search or done action, or an Enter key-down, searches at once and consumes the
        // event. Anything else returns false, so the EditText handles it as usual.
        searchInput.setOnEditorActionListener { _, actionId, event ->
            val imeSearch =
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.action == KeyEvent.ACTION_DOWN)
            if (imeSearch) {
                dispatchSearchKeyword(immediate = true)
                true
            } else {
                false
            }
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit restarts the debounce timer, so only a pause in typing triggers a
                // search.
                dispatchSearchKeyword(immediate = false)
            }
        })
    }

    /**
     * Main-looper handler, so the delayed runnable can read the EditText on the UI thread.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private var pendingSearchRunnable: Runnable? = null

    /**
     * Any pending search is always cancelled first. For example, keys typed at 0 ms and 200 ms
     * leave one run at 650 ms with both letters. An immediate call runs synchronously and drops
     * any delayed one.
     */
    private fun dispatchSearchKeyword(immediate: Boolean) {
        pendingSearchRunnable?.let { searchHandler.removeCallbacks(it) }
        val run = Runnable {
            // The text is read when the runnable runs, not when it is posted, and all three pages
            // get the same trimmed keyword.
            val keyword = searchInput.text?.toString().orEmpty().trim()
            pageFragments.forEach { it.updateSearchKeyword(keyword) }
        }
        pendingSearchRunnable = run
        if (immediate) {
            run.run()
        } else {
            searchHandler.postDelayed(run, SEARCH_DEBOUNCE_MS)
        }
    }

    /** 开关 ViewPager2 的左右滑动切换 Tab */
    fun setPagerSwipeEnabled(enabled: Boolean) {
        // viewPager is only set in initView, so a call before the view exists does nothing.
        if (::viewPager.isInitialized) {
            viewPager.isUserInputEnabled = enabled
        }
    }

    override fun onDestroyView() {
        // Stops a queued search from firing after the view is torn down.
        pendingSearchRunnable?.let { searchHandler.removeCallbacks(it) }
        super.onDestroyView()
    }

    companion object {
        /**
         * Pause in milliseconds after the last edit before the keyword is sent to the pages.
         */
        private const val SEARCH_DEBOUNCE_MS = 450L
    }
}
