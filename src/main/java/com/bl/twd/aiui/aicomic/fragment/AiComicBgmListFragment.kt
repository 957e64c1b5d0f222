/*
 * Shows one tab's background-music list, loading it lazily from a Callback that the parent
 * fragment or host activity provides. Nothing is fetched until onVisibleToUser is first called.
 * After that, keyword updates and notifyDataChanged pull the list again through
 * provideItems(tabIndex, keyword). Clicks in the adapter are forwarded to the same callback. After
 * each refresh, the first selected item is scrolled into view once layout completes.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gravity.android.aop.FragmentTrackHelper
import com.bl.twd.R
import com.bl.twd.aiui.aicomic.adapter.AiComicBgmAdapter

class AiComicBgmListFragment : Fragment() {
    /**
     * Implemented by the parent fragment or activity, which owns the data and handles every item
     * action.
     */
    interface Callback {
        fun provideItems(tabIndex: Int, keyword: String): List<AiComicBgmAdapter.BgmUiItem>
        fun onPlayItem(uiItem: AiComicBgmAdapter.BgmUiItem)
        fun onToggleFavorite(uiItem: AiComicBgmAdapter.BgmUiItem)
        fun onUseItem(uiItem: AiComicBgmAdapter.BgmUiItem)
        fun onSelectItem(uiItem: AiComicBgmAdapter.BgmUiItem)
    }

    private var callback: Callback? = null

    private lateinit var rvMusic: RecyclerView
    private lateinit var tvEmpty: TextView

    private var tabIndex: Int = 0
    private var keyword: String = ""

    /**
     * Stays false until the first onVisibleToUser, so earlier keyword or data changes only record
     * state.
     */
    private var loaded = false

    /**
     * Each lambda reads callback when the click happens, so clicks after onDetach do nothing.
     */
    private val adapter by lazy {
        AiComicBgmAdapter(
            onTogglePlay = { callback?.onPlayItem(it) },
            onToggleFav = { callback?.onToggleFavorite(it) },
            onUse = { callback?.onUseItem(it) },
            onSelect = { callback?.onSelectItem(it) }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the activity; if neither implements Callback,
        // every refresh shows an empty list.
        callback = (parentFragment as? Callback) ?: (activity as? Callback)
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to tab 0 when no arguments were set, for example when the fragment was not
        // built through newInstance.
        tabIndex = arguments?.getInt(ARG_TAB_INDEX, 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ai_comic_bgm_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvMusic = view.findViewById(R.id.rv_music)
        tvEmpty = view.findViewById(R.id.tv_empty)

        rvMusic.layoutManager = LinearLayoutManager(requireContext())
        rvMusic.adapter = adapter
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /** 外部更新 keyword：已加载才主动刷新 */
    fun updateKeyword(newKeyword: String) {
        // The keyword is stored even before loading, so the first load already uses it.
        keyword = newKeyword
        if (loaded) refreshList()
    }

    /** 首次可见时触发刷新，之后不再重复 */
    fun onVisibleToUser() {
        // refreshList touches tvEmpty and rvMusic, so this must only be called after
        // onViewCreated.
        if (loaded) return
        loaded = true
        refreshList()
    }

    /** 列表数据变化时由外部触发刷新（已加载才刷新） */
    fun notifyDataChanged() {
        if (loaded) refreshList()
    }

    private fun refreshList() {
        // A null callback yields an empty list, which shows tvEmpty.
        val data = callback?.provideItems(tabIndex, keyword) ?: emptyList()
        adapter.setItems(data)
        tvEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE

        // 默认定位到选中音乐
        scrollToSelectedItem(data)
    }

    /** 找到选中音乐，待布局完成后滚动到该位置 */
    private fun scrollToSelectedItem(list: List<AiComicBgmAdapter.BgmUiItem>) {
        // Only the first selected entry counts; if items 3 and 7 are both selected, position 3 is
        // used.
        val selectedPos = list.indexOfFirst { it.isSelected }
        if (selectedPos < 0) return
        // Posting waits until the new items are laid out, so the visible range matches the new
        // data.
        rvMusic.post { ensureItemVisible(selectedPos) }
    }

    /** 选中项不在可视范围时，将其滚动到列表顶部 */
    private fun ensureItemVisible(position: Int) {
        val lm = rvMusic.layoutManager as? LinearLayoutManager ?: return
        // When nothing is laid out, both positions are -1, so the range excludes any real position
        // and the scroll still happens.
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        // 已在可视范围就不处理
        if (position in firstVisible..lastVisible) return

        // An offset of 0 aligns the item with the top edge of the list.
        lm.scrollToPositionWithOffset(position, 0)
    }

    companion object {
        private const val ARG_TAB_INDEX = "arg_tab_index"

        /**
         * The tab index goes into arguments so it survives fragment recreation.
         */
        fun newInstance(tabIndex: Int): AiComicBgmListFragment {
            return AiComicBgmListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAB_INDEX, tabIndex)
                }
            }
        }
    }
}
