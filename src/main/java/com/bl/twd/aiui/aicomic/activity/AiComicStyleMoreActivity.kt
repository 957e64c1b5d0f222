/*
 * Shows a searchable three-column grid of comic styles and hands the tapped style's name and id
 * back to the caller as an activity result. initView first fills the list from StyleRepository's
 * local styles, then asks the repository to load from the network and, on success, re-reads its
 * list on the UI thread. Every change to the full list or to the search text goes through
 * filterStyles, which rebuilds the filtered list, passes it to the adapter and toggles the empty
 * view. The views must be bound before applyFullStyleList runs, because it reads the search field.
 */
package com.bl.twd.aiui.aicomic.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.aicomic.adapter.AiComicStyleGridAdapter
import com.bl.twd.callback.GenericCallback
import com.bl.twd.network.bean.AiComicStyleBean
import com.bl.twd.network.bean.ComicStyle
import com.bl.twd.oo.subtitledraft.StyleRepository
import com.bl.twd.utils.LogUtils

class AiComicStyleMoreActivity : BaseActivity() {

    private lateinit var etSearch: EditText
    private lateinit var rvStyleGrid: RecyclerView
    private lateinit var tvEmpty: TextView

    /**
     * fullStyleList is the unfiltered source; filteredStyleList is the list the adapter is built
     * with and the one the empty-state check reads.
     */
    private val fullStyleList = mutableListOf<ComicStyle>()
    private val filteredStyleList = mutableListOf<ComicStyle>()
    private var styleAdapter: AiComicStyleGridAdapter? = null

    companion object {
        const val EXTRA_SELECTED_STYLE_NAME = "selected_style_name"
        const val EXTRA_SELECTED_STYLE_ID = "selected_style_id"
    }

    override fun setLayout(): Int = R.layout.activity_ai_comic_style_more

    override fun initView() {
        applyStatusBarFor(findViewById(R.id.rl_title))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        etSearch = findViewById(R.id.et_search)
        rvStyleGrid = findViewById(R.id.rv_style_grid)
        tvEmpty = findViewById(R.id.tv_empty)

        // Show the locally available styles first, then refresh them from the API.
        val selectedStyleName = intent.getStringExtra(EXTRA_SELECTED_STYLE_NAME)
        // Runs before setupAdapter, so styleAdapter is still null here and filterStyles only fills
        // filteredStyleList, which the adapter is then created with.
        applyFullStyleList(StyleRepository.getStyleList(selectedStyleName))

        setupAdapter()
        initListeners()
        updateEmptyState()
        loadStyleListFromApi(selectedStyleName)
    }

    private fun loadStyleListFromApi(selectedStyleName: String?) {
        StyleRepository.loadStyles(this, object : GenericCallback<List<AiComicStyleBean>> {
            override fun onSuccess(result: List<AiComicStyleBean>?) {
                if (isFinishing || isDestroyed) return
                runOnUiThread {
                    // Checked again inside runOnUiThread because the activity can finish between
                    // the callback and the posted block running.
                    if (isFinishing || isDestroyed) return@runOnUiThread
                    // The callback's result is not used; the styles are read again from the
                    // repository with the same selected name.
                    applyFullStyleList(StyleRepository.getStyleList(selectedStyleName))
                }
            }

            // On failure the locally loaded styles stay on screen unchanged.
            override fun onError(error: String?) {
                LogUtils.i("[AiComicStyleMore] loadStyles failed, using fallback: $error")
            }
        })
    }

    private fun applyFullStyleList(styles: List<ComicStyle>) {
        fullStyleList.clear()
        fullStyleList.addAll(styles)
        // Re-applies the current search text so a refresh keeps the user's filter.
        filterStyles(etSearch.text?.toString().orEmpty())
    }

    private fun setupAdapter() {
        // Tapping a style returns RESULT_OK with both extras and closes the screen.
        styleAdapter = AiComicStyleGridAdapter(filteredStyleList) { style ->
            val data = Intent()
            data.putExtra(EXTRA_SELECTED_STYLE_NAME, style.name)
            data.putExtra(EXTRA_SELECTED_STYLE_ID, style.styleId)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        rvStyleGrid.layoutManager = GridLayoutManager(this, 3)
        rvStyleGrid.adapter = styleAdapter
    }

    private fun initListeners() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val keyword = s?.toString() ?: ""
                filterStyles(keyword)
            }
        })
    }

    private fun filterStyles(keyword: String) {
        val key = keyword.trim()
        // For example, the text "  ink " is trimmed to "ink" and matches names containing "Ink" or
        // "INK", while blank or whitespace-only text shows every style.
        val filtered = if (key.isEmpty()) {
            fullStyleList
        } else {
            fullStyleList.filter { style ->
                style.name.contains(key, ignoreCase = true)
            }
        }
        filteredStyleList.clear()
        filteredStyleList.addAll(filtered)
        styleAdapter?.setData(filtered)
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // Exactly one of the empty message and the grid is visible at a time.
        tvEmpty.visibility = if (filteredStyleList.isEmpty()) View.VISIBLE else View.GONE
        rvStyleGrid.visibility = if (filteredStyleList.isEmpty()) View.GONE else View.VISIBLE
    }
}
