/*
 * Shows one resource page fragment in two modes, library and favorites, inside a ViewPager2, with
 * two tabs that switch pages and a highlight that follows the selected page. Subclasses supply the
 * title and page settings through abstract properties, which createPageFragment passes to both
 * pages so that only the favorite flag differs. initView binds the views, builds the fragment list
 * and then sets the adapter that reads it. A favorite change reported by one page reaches the
 * other page through the Host callback at the end.
 */
package com.bl.twd.aiui.aicomic.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.fragment.AiComicResourceLibraryPageFragment

abstract class AiComicResourceLibraryBaseActivity : BaseActivity(), AiComicResourceLibraryPageFragment.Host {

    private lateinit var tvTitle: TextView
    private lateinit var modeLibraryTab: View
    private lateinit var modeFavoriteTab: View
    private lateinit var modeLibrarySelectedBg: ImageView
    private lateinit var modeFavoriteSelectedBg: ImageView
    private lateinit var tvModeLibrary: TextView
    private lateinit var tvModeFavorite: TextView
    private lateinit var viewPager: ViewPager2
    /**
     * Index 0 is the library page and index 1 the favorite page; the tab listeners, the position
     * == 1 check in onPageSelected and the first updateModeUi(false) call all rely on this order.
     */
    private lateinit var pageFragments: List<AiComicResourceLibraryPageFragment>

    override fun setLayout(): Int = R.layout.activity_ai_comic_resource_library

    override fun initView() {
        applyStatusBarFor(findViewById(R.id.status_bar_view))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        tvTitle = findViewById(R.id.tv_title)
        modeLibraryTab = findViewById(R.id.mode_library_tab)
        modeFavoriteTab = findViewById(R.id.mode_favorite_tab)
        modeLibrarySelectedBg = findViewById(R.id.mode_library_selected_bg)
        modeFavoriteSelectedBg = findViewById(R.id.mode_favorite_selected_bg)
        tvModeLibrary = findViewById(R.id.tv_mode_library)
        tvModeFavorite = findViewById(R.id.tv_mode_favorite)
        viewPager = findViewById(R.id.vp_resource_pages)
        tvTitle.text = pageTitle
        tvModeLibrary.text = "全部灵感"
        tvModeFavorite.text = "我的收藏"
        // Both pages are built before the adapter is assigned, because the adapter's getItemCount
        // and createFragment read this list.
        pageFragments = listOf(
            createPageFragment(false),
            createPageFragment(true),
        )
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pageFragments.size

            // Returns the instance already held in pageFragments rather than a new one.
            override fun createFragment(position: Int): Fragment = pageFragments[position]
        }
        // With only two pages, a limit of 1 keeps the page that is not shown next to the current
        // one.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This runs for swipes as well as tab clicks, so the highlight follows either; for
                // example, position 1 selects the favorite styling.
                updateModeUi(position == 1)
            }
        })
        modeLibraryTab.setOnClickListener {
            // Tapping the tab of the page already shown does nothing, so the current page is not
            // requested again.
            if (viewPager.currentItem != 0) {
                viewPager.setCurrentItem(0, true)
            }
        }
        modeFavoriteTab.setOnClickListener {
            if (viewPager.currentItem != 1) {
                viewPager.setCurrentItem(1, true)
            }
        }
        // Applies the library highlight at once instead of waiting for a page callback, which
        // matches the pager's start at index 0.
        updateModeUi(false)
    }

    /**
     * When favorite is true, the favorite background shows and its text is white while the library
     * text uses the primary color; false reverses both. INVISIBLE keeps the hidden background's
     * space in the layout.
     */
    private fun updateModeUi(favorite: Boolean) {
        modeLibrarySelectedBg.visibility = if (favorite) View.INVISIBLE else View.VISIBLE
        modeFavoriteSelectedBg.visibility = if (favorite) View.VISIBLE else View.INVISIBLE
        tvModeLibrary.setTextColor(ContextCompat.getColor(this, if (favorite) R.color.mjdao_primary_text else android.R.color.white))
        tvModeFavorite.setTextColor(ContextCompat.getColor(this, if (favorite) android.R.color.white else R.color.mjdao_primary_text))
    }

    /**
     * Every subclass value goes into both pages unchanged; only isFavoriteMode tells them apart.
     */
    private fun createPageFragment(favoriteMode: Boolean): AiComicResourceLibraryPageFragment =
        AiComicResourceLibraryPageFragment.newInstance(
            placeholderRes = placeholderRes,
            belongType = belongType,
            defaultSearchHint = defaultSearchHint,
            showGenderFilters = showGenderFilters,
            showSearchBar = showSearchBar,
            isFavoriteMode = favoriteMode,
        )

    /**
     * The abstract values are read in initView and createPageFragment, so each subclass sets the
     * title and the configuration shared by both pages.
     */
    protected abstract val pageTitle: String

    protected abstract val placeholderRes: Int

    protected abstract val belongType: Int

    protected abstract val defaultSearchHint: String

    protected abstract val showGenderFilters: Boolean

    protected abstract val showSearchBar: Boolean

    // Propagates a favorite change to every page except the one that reported it.
    override fun onFavoriteChanged(sourceFragment: AiComicResourceLibraryPageFragment, resourceId: String, favorite: Boolean) {
        // The pages are taken from the fragment manager, which holds the instances the pager
        // shows, including restored ones, so the other page receives the change even while it is
        // off screen; only the reporting page is skipped so it does not reapply its own update.
        supportFragmentManager.fragments.asSequence()
            .filterIsInstance<AiComicResourceLibraryPageFragment>()
            .filter { it != sourceFragment }
            .forEach { it.onExternalFavoriteChanged(resourceId, favorite) }
    }
}
