/*
 * Shows one type's comic examples in a two-column staggered grid, fetches them page by page
 * through ApiRequest with the fragment's typeid, and opens AiComicExampleDetailActivity when an
 * item is tapped. The first load waits until the view exists and the fragment is resumed. After
 * that, the refresh layout's callbacks drive refresh and loadMore, and a parent can call
 * refreshToNextPage to replace the grid with another page. Every load goes through loadComicData,
 * which isLoading limits to one request at a time and which drops stale responses by comparing a
 * captured requestGeneration.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bl.twd.R
import com.bl.twd.aiui.aicomic.activity.AiComicExampleDetailActivity
import com.bl.twd.aiui.aicomic.adapter.ComicExampleAdapter
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.network.bean.ComicListDataItem
import com.bl.twd.network.bean.ComicListResponse
import com.bl.twd.network.bean.Params
import com.bl.twd.utils.GsonUtils
import com.hjq.toast.u3007o08u30078888
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ComicListFragment : Fragment() {

    companion object {
        /**
         * Key under which newInstance stores the type id and onCreate reads it back.
         */
        private const val ARG_TYPE_ID = "typeid"
        /**
         * Sent as the page size in each request and also used in the total and page arithmetic
         * below.
         */
        private const val PAGE_SIZE = 10

        fun newInstance(typeid: String): ComicListFragment {
            return ComicListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE_ID, typeid)
                }
            }
        }
    }

    private lateinit var rvComics: RecyclerView
    private lateinit var pbLoading: ProgressBar
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var comicAdapter: ComicExampleAdapter? = null
    private val comicList: MutableList<ComicListDataItem> = ArrayList()

    private var typeid: String = ""
    /**
     * Next page that lazyLoad and loadMore request; it advances only when a response returns
     * items.
     */
    private var page: Int = 1
    private var total: Int = 0
    /**
     * Page the grid currently starts at, set whenever a response replaces the data.
     */
    private var displayPage: Int = 1
    /**
     * Number of items reachable from displayPage; Int.MAX_VALUE means the count is unknown.
     */
    private var displayTotal: Int = 0
    private var isViewCreated: Boolean = false
    /**
     * Set once by lazyLoad so later onResume calls do not repeat the first load; refresh does not
     * reset it.
     */
    private var isDataLoaded: Boolean = false
    private var isLoading: Boolean = false
    /**
     * Bumped by refresh; callbacks whose captured value differs are ignored.
     */
    private var requestGeneration: Int = 0
    private var comicListListener: ComicListListener? = null

    interface ComicListListener {
        fun onFirstTemplateLoaded(typeId: String, item: ComicListDataItem?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the parent fragment does not implement ComicListListener, and first-item
        // reports are then skipped.
        comicListListener = parentFragment as? ComicListListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty typeid.
        typeid = arguments?.getString(ARG_TYPE_ID).orEmpty()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_comic_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvComics = view.findViewById(R.id.rv_comics)
        pbLoading = view.findViewById(R.id.pb_loading)
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)

        setupRecyclerView()
        setupSmartRefresh()
        // lazyLoad also needs isResumed, so onResume may be the call that actually starts the
        // first load.
        isViewCreated = true
        lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onDetach() {
        comicListListener = null
        super.onDetach()
    }

    private fun setupRecyclerView() {
        comicAdapter =
                ComicExampleAdapter(comicList) { item ->
                    val intent =
                            Intent(requireActivity(), AiComicExampleDetailActivity::class.java)
                    // The tapped item travels to the detail activity under the "item" extra.
                    intent.putExtra("item", item)
                    startActivity(intent)
                }

        val layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    setGapStrategy(2)
                }
        rvComics.layoutManager = layoutManager
        rvComics.adapter = comicAdapter
        rvComics.setHasFixedSize(false)
        rvComics.isNestedScrollingEnabled = true
    }

    private fun setupSmartRefresh() {
        smartRefreshLayout.`〇8OO〇OOo`(false)
        smartRefreshLayout.`O〇O8o` { refresh() }
        smartRefreshLayout.`〇0〇8o〇o` { loadMore() }
    }

    private fun lazyLoad() {
        // Every condition must hold; setting isDataLoaded before loading makes this a one-time
        // load.
        if (!isViewCreated || isDataLoaded || !isResumed) return
        isDataLoaded = true
        loadComicData(targetPage = page, replaceData = false)
    }

    private fun refresh() {
        page = 1
        total = 0
        displayPage = 1
        displayTotal = 0
        // isLoading is cleared before loading so a pull-to-refresh is not blocked by an earlier
        // load still in flight. That earlier load's callback is ignored if it arrives afterwards.
        isLoading = false
        requestGeneration++
        smartRefreshLayout.`〇o0008`()
        loadComicData(targetPage = 1, replaceData = true)
    }

    private fun loadMore() {
        // Stops when a load is running or every counted item is already shown; an unknown total
        // (Int.MAX_VALUE) always lets loading continue.
        if (isLoading || (displayTotal != Int.MAX_VALUE && comicList.size >= displayTotal)) {
            smartRefreshLayout.Oo0(true)
            smartRefreshLayout.`OO0〇〇OO`()
            return
        }
        loadComicData(targetPage = page, replaceData = false)
    }

    private fun loadComicData(targetPage: Int, replaceData: Boolean) {
        // A second call while a request is pending is dropped, not queued.
        if (isLoading) return
        isLoading = true

        // The progress bar is shown only for a first page or a replacement, not for appended
        // pages.
        if (replaceData || targetPage == 1) {
            pbLoading.setVisibility(View.VISIBLE)
        }

        val params = Params(typeid, targetPage, PAGE_SIZE, "")
        // Captured so the callbacks can tell whether refresh started a newer request in the
        // meantime.
        val generation = requestGeneration
        ApiRequest.requestTranslation(
                requireActivity(),
                "1303",
                GsonUtils.beanToJson(params),
                object : ResultCallback {
                    override fun onFailed(json: String?) {
                        if (generation != requestGeneration) return
                        isLoading = false
                        pbLoading.setVisibility(View.GONE)
                        smartRefreshLayout.`o88o0o〇0`(false)
                        smartRefreshLayout.`〇〇0〇Oo8`(false)
                        // The failure text is passed on only while the fragment is still attached.
                        if (isAdded && !json.isNullOrEmpty()) {
                            u3007o08u30078888.O8(json)
                        }
                    }

                    override fun onSuccess(json: String?) {
                        if (generation != requestGeneration) return
                        isLoading = false
                        pbLoading.setVisibility(View.GONE)
                        // isLoading is already cleared, so an empty body or detached fragment
                        // still allows later loads.
                        if (json.isNullOrEmpty() || !isAdded) return

                        try {
                            val resultBean =
                                    GsonUtils.jsonToBean(json, ComicListResponse::class.java)
                            val list = resultBean?.data?.list ?: emptyList()
                            // Fires on every successful response, including appended pages, with
                            // null when the list is empty.
                            comicListListener?.onFirstTemplateLoaded(
                                    typeid,
                                    list.firstOrNull()
                            )
                            total = resultBean?.data?.total ?: 0

                            if (replaceData || targetPage == 1) {
                                comicAdapter?.setNewData(list)
                                displayPage = targetPage
                                smartRefreshLayout.`o88o0o〇0`(true)
                            } else {
                                comicAdapter?.addData(list)
                            }

                            // An empty page leaves page unchanged, so the next loadMore asks for
                            // the same page again.
                            if (list.isNotEmpty()) {
                                page = targetPage + 1
                            }

                            // comicList.size is read after setNewData or addData as the count of
                            // items loaded so far.
                            displayTotal =
                                    resolveDisplayTotal(
                                            serverTotal = total,
                                            startPage = displayPage,
                                            loadedCount = comicList.size,
                                            latestPageSize = list.size
                                    )

                            // When the loaded count reaches displayTotal, further loading is
                            // switched off; otherwise it stays enabled.
                            if (displayTotal != Int.MAX_VALUE &&
                                           comicList.size >= displayTotal
                            ) {
                                smartRefreshLayout.Oo0(true)
                                smartRefreshLayout.`OO0〇〇OO`()
                            } else {
                                smartRefreshLayout.Oo0(false)
                                smartRefreshLayout.`〇〇0〇Oo8`(true)
                            }
                        } catch (e: Exception) {
                            // Any parse or update error is only logged, and both refresh states
                            // are ended with false.
                            e.printStackTrace()
                            smartRefreshLayout.`o88o0o〇0`(false)
                            smartRefreshLayout.`〇〇0〇Oo8`(false)
                        }
                    }
                }
        )
    }

    fun refreshToNextPage() {
        if (!isViewCreated || isLoading) return
        // Wraps to page 1 after the last page, so repeated calls cycle through the pages.
        val nextPage = resolveNextDisplayPage()
        smartRefreshLayout.Oo0(false)
        // replaceData makes the new page replace the grid and resets displayPage to nextPage on
        // success.
        loadComicData(targetPage = nextPage, replaceData = true)
    }

    // Int.MAX_VALUE means the total is unknown and further pages may follow
    private fun resolveDisplayTotal(
            serverTotal: Int,
            startPage: Int,
            loadedCount: Int,
            latestPageSize: Int
    ): Int {
        // With serverTotal 35 and startPage 3, 35 - 20 = 15 items are reachable; without a total,
        // a full page of 10 means more may follow, and a short page of 4 means the loaded count is
        // final.
        return if (serverTotal > 0) {
            val remainingTotal = serverTotal - ((startPage - 1) * PAGE_SIZE)
            remainingTotal.coerceAtLeast(0)
        } else if (latestPageSize != 0 && latestPageSize >= PAGE_SIZE) {
            Int.MAX_VALUE
        } else {
            loadedCount
        }
    }

    private fun resolveNextDisplayPage(): Int {
        if (total <= 0) {
            return page.coerceAtLeast(1)
        }
        // With total 35 this gives (34 / 10) + 1 = 4 pages, so displayPage 2 leads to 3 and
        // displayPage 4 wraps to 1.
        val totalPages = ((total - 1) / PAGE_SIZE) + 1
        return if (displayPage < totalPages) displayPage + 1 else 1
    }

    /**
     * Lets a parent find the child fragment that holds a given type id.
     */
    fun matchesType(targetTypeId: String): Boolean {
        return typeid == targetTypeId
    }
}
