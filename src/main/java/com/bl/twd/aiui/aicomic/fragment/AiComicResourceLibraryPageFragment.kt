/*
 * Shows one paged, two-column grid of library resources for a single belongtype, either in browse
 * mode or in favorites mode, with optional gender and category filters and, only in favorites
 * mode, a keyword search. The first onResume fetches the filters with request code 1350.
 * parseResourceFilters or applyFallbackFilters then fill genderOptions and categoryOptions,
 * bindFilters rebuilds the filter adapters, and requestResourceList loads pages with code 1351 or
 * 1352 into libraryItems. A card's favorite flag comes from the list reply, the FavoriteStore
 * cache and a later FavoriteStore lookup; toggles are reported to a Host activity, which can push
 * changes back through onExternalFavoriteChanged. currentPage, totalCount, isLoading and
 * listRequestSerial are shared by the list request, its callbacks and the no-more-data checks.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.utils.LogUtils
import com.bl.twd.R
import com.bl.twd.aiui.aicomic.adapter.SpacingItemDecoration
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.oo.subtitledraft.FavoriteStore
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.GsonUtils
import com.bl.twd.utils.Utils
import com.bumptech.glide.Glide
import com.hjq.toast.u3007o08u30078888
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.json.JSONArray
import org.json.JSONObject

class AiComicResourceLibraryPageFragment : Fragment() {

    /**
     * Implemented by the activity; toggleFavorite calls it after a successful change and passes
     * this fragment as the source, so the activity can forward the change to other pages through
     * onExternalFavoriteChanged.
     */
    interface Host {
        fun onFavoriteChanged(sourceFragment: AiComicResourceLibraryPageFragment, resourceId: String, favorite: Boolean)
    }

    companion object {
        /**
         * Sent as pagesize on every list request and used as the full-page threshold in
         * resolveTotal and hasNoMoreData.
         */
        private const val PAGE_SIZE = 20
        private const val ARG_BELONG_TYPE = "arg_belong_type"
        private const val ARG_PLACEHOLDER_RES = "arg_placeholder_res"
        private const val ARG_SEARCH_HINT = "arg_search_hint"
        private const val ARG_SHOW_SEARCH = "arg_show_search"
        private const val ARG_SHOW_GENDER = "arg_show_gender"
        private const val ARG_IS_FAVORITE = "arg_is_favorite"

        /**
         * All six settings go into the arguments bundle and are read back in onCreate, so they
         * survive when the fragment is recreated.
         */
        fun newInstance(
            belongType: Int,
            placeholderRes: Int,
            defaultSearchHint: String,
            showSearchBar: Boolean,
            showGenderFilters: Boolean,
            isFavoriteMode: Boolean
        ): AiComicResourceLibraryPageFragment {
            return AiComicResourceLibraryPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_BELONG_TYPE, belongType)
                    putInt(ARG_PLACEHOLDER_RES, placeholderRes)
                    putString(ARG_SEARCH_HINT, defaultSearchHint)
                    putBoolean(ARG_SHOW_SEARCH, showSearchBar)
                    putBoolean(ARG_SHOW_GENDER, showGenderFilters)
                    putBoolean(ARG_IS_FAVORITE, isFavoriteMode)
                }
            }
        }
    }

    private var belongType = 0
    private var placeholderRes = 0
    private var defaultSearchHint = ""
    private var showSearchBar = false
    private var showGenderFilters = false
    private var isFavoriteMode = false
    /**
     * Set on the first onResume so the filter request runs once per instance; it also keeps
     * pendingRefreshAfterResume from being set before that first load, which fetches the list
     * anyway.
     */
    private var hasLoadedInitialData = false
    /**
     * Set when a favorite is added elsewhere while this favorites page is not resumed; onResume
     * clears it and runs one reset request.
     */
    private var pendingRefreshAfterResume = false

    private var llSearch: View? = null
    private lateinit var etSearch: EditText
    private lateinit var rvGender: RecyclerView
    private lateinit var rvCategory: RecyclerView
    private lateinit var rvLibraryItems: RecyclerView
    private lateinit var tvEmpty: TextView
    private var pbLoading: ProgressBar? = null
    private lateinit var smartRefreshLayout: SmartRefreshLayout

    private val genderOptions = mutableListOf<ResourceGenderItem>()
    private val categoryOptions = mutableListOf<ResourceTabItem>()
    private val libraryItems = mutableListOf<ResourceLibraryItem>()
    private lateinit var libraryAdapter: ResourceLibraryCardAdapter

    /**
     * The value field of the chosen gender item, 0 by default; it is sent only when
     * showGenderFilters is true and is kept across filter reloads.
     */
    private var selectedGenderValue = 0
    private var selectedCategoryId = ""
    /**
     * typeId of the first category; sent as typeid whenever selectedCategoryId is blank.
     */
    private var allCategoryId = ""
    private var currentKeyword = ""
    /**
     * 0 means no total yet or a reset in progress, and Int.MAX_VALUE means the server sent no
     * total while pages came back full (see resolveTotal).
     */
    private var totalCount = 0
    /**
     * One-based page to request next; it moves forward only after a non-empty page, so an empty
     * reply leaves the same page to be asked for again.
     */
    private var currentPage = 1
    private val searchHandler = Handler(Looper.getMainLooper())
    /**
     * The debounced search, replaced on each keystroke and cancelled by an immediate search and by
     * onDestroyView.
     */
    private var pendingSearchRunnable: Runnable? = null
    private var isLoading = false
    /**
     * Raised once for each list request actually sent; each callback keeps its own value and
     * compares it with this field to spot replies that a newer request has replaced.
     */
    private var listRequestSerial = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle every setting falls back to 0, an empty string or false.
        belongType = arguments?.getInt(ARG_BELONG_TYPE) ?: 0
        placeholderRes = arguments?.getInt(ARG_PLACEHOLDER_RES) ?: 0
        defaultSearchHint = arguments?.getString(ARG_SEARCH_HINT).orEmpty()
        showSearchBar = arguments?.getBoolean(ARG_SHOW_SEARCH) ?: false
        showGenderFilters = arguments?.getBoolean(ARG_SHOW_GENDER) ?: false
        isFavoriteMode = arguments?.getBoolean(ARG_IS_FAVORITE) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ai_comic_resource_library_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llSearch = view.findViewById(R.id.ll_search)
        etSearch = view.findViewById(R.id.et_search)
        rvGender = view.findViewById(R.id.rv_gender)
        rvCategory = view.findViewById(R.id.rv_category)
        rvLibraryItems = view.findViewById(R.id.rv_library_items)
        tvEmpty = view.findViewById(R.id.tv_empty)
        pbLoading = view.findViewById(R.id.pb_loading)
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)

        etSearch.hint = defaultSearchHint
        // The bar is shown only when the search flag and favorites mode are both set, matching
        // canSearchCurrentMode, which also guards the search listeners.
        llSearch?.visibility = if (canSearchCurrentMode()) View.VISIBLE else View.GONE

        rvCategory.layoutManager = LinearLayoutManager(requireContext())
        rvLibraryItems.layoutManager = GridLayoutManager(requireContext(), 2)
        // Cards get 10 dp spacing and a 12 dp top gap; gender chips below use 10 dp spacing and no
        // top gap.
        addGridSpacingIfNeeded(rvLibraryItems, 2, dip(10), dip(12))

        if (showGenderFilters) {
            rvGender.visibility = View.VISIBLE
            rvGender.layoutManager = GridLayoutManager(requireContext(), 3)
            addGridSpacingIfNeeded(rvGender, 3, dip(10), 0)
        } else {
            rvGender.visibility = View.GONE
        }

        // The first callback opens the preview dialog, and the second toggles the favorite of the
        // tapped card.
        libraryAdapter = ResourceLibraryCardAdapter(
            placeholderRes,
            libraryItems,
            { item -> showPreviewDialog(item.title, item.imageUrl) },
            { item -> toggleFavorite(item) }
        )
        rvLibraryItems.adapter = libraryAdapter

        bindSearchActions()
        setupSmartRefresh()
        // Default filters are bound and the empty text is hidden until the first request returns,
        // so the filter lists are never blank while it loads.
        applyFallbackFilters()
        bindFilters()
        updateEmptyState(emptyMessage(), false)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume fetches filters, and that reply then loads the list. Later resumes
        // reload only if a favorite was added elsewhere in the meantime.
        if (!hasLoadedInitialData) {
            hasLoadedInitialData = true
            requestResourceTypes()
        } else if (pendingRefreshAfterResume) {
            pendingRefreshAfterResume = false
            requestResourceList(reset = true)
        }
    }

    override fun onDestroyView() {
        // A queued search would otherwise fire after the view is gone and touch the destroyed
        // refresh layout.
        pendingSearchRunnable?.let { searchHandler.removeCallbacks(it) }
        super.onDestroyView()
    }

    private fun setupSmartRefresh() {
        // The first block given to the refresh layout reloads from page one; the second, below,
        // asks for the next page.
        smartRefreshLayout.`O〇O8o` {
            requestResourceList(reset = true)
        }
        smartRefreshLayout.`〇0〇8o〇o` {
            requestResourceList(reset = false)
        }
    }

    private fun requestResourceTypes() {
        // Without an activity neither the overlay nor the request happens, and the default filters
        // stay in place.
        val activity = activity ?: return
        showLoadingOverlay(true)
        ApiRequest.requestTranslation(
            activity,
            "1350",
            GsonUtils.beanToJson(mutableMapOf("belongtype" to belongType)),
            object : ResultCallback {
                override fun onSuccess(data: String?) {
                    if (!isAdded) {
                        return
                    }
                    // The filters are parsed and rebound before the list request, so the first
                    // page is fetched with the server's first category as typeid.
                    parseResourceFilters(data)
                    bindFilters()
                    requestResourceList(reset = true)
                }

                override fun onFailed(errMsg: String?) {
                    if (!isAdded) {
                        return
                    }
                    // On failure the default filters are kept and the list is still loaded; a
                    // non-blank error text is then passed to u3007o08u30078888.O8.
                    applyFallbackFilters()
                    bindFilters()
                    requestResourceList(reset = true)
                    if (!errMsg.isNullOrBlank()) {
                        u3007o08u30078888.O8(errMsg)
                    }
                }
            }
        )
    }

    private fun requestResourceList(reset: Boolean) {
        if (!isAdded) {
            return
        }
        // A load-more while one request is in flight is refused and its gesture closed as failed so
        // the spinner does not hang; a reset goes ahead and supersedes the older request.
        if (isLoading && !reset) {
            finishRefreshState(success = false, pageItemSize = 0, reset = reset)
            return
        }
        // Load-more stops without a request once every known item is present, e.g. totalCount 45
        // with 45 cards. With Int.MAX_VALUE as totalCount this check never stops it.
        if (!reset && totalCount > 0 && libraryItems.size >= totalCount) {
            smartRefreshLayout.`OO0〇〇OO`()
            return
        }
        // A logged-out favorites page sends nothing. A reset empties the list and shows a fixed
        // login hint, and a load-more only calls OO0〇〇OO.
        if (isFavoriteMode && !UserInfo.getInstance().isLoggedIn()) {
            if (reset) {
                currentPage = 1
                totalCount = 0
                libraryItems.clear()
                libraryAdapter.notifyDataSetChanged()
                showLoadingOverlay(false)
                updateEmptyState("登录后可同步你收藏的灵感", true)
                smartRefreshLayout.`o88o0o〇0`(true)
                smartRefreshLayout.Oo0(true)
            } else {
                smartRefreshLayout.`OO0〇〇OO`()
            }
            return
        }
        // This return comes before isLoading is set, so a missing activity never leaves the
        // loading flag stuck.
        val activity = activity ?: return
        isLoading = true
        val requestSerial = ++listRequestSerial
        if (reset) {
            currentPage = 1
            totalCount = 0
            smartRefreshLayout.`〇o0008`()
            // The overlay is shown only when there are no cards yet; during a pull reset the old
            // cards stay visible until the reply replaces them.
            showLoadingOverlay(libraryItems.isEmpty())
        }
        // keyword is sent only in the searchable mode, typeid falls back to allCategoryId, and
        // gender is 0 when the gender filters are hidden.
        val params = mutableMapOf(
            "belongtype" to belongType,
            "page" to currentPage,
            "pagesize" to PAGE_SIZE,
            "keyword" to if (canSearchCurrentMode()) currentKeyword else "",
            "typeid" to selectedCategoryId.ifBlank { allCategoryId },
            "gender" to if (showGenderFilters) selectedGenderValue else 0
        )
        // Favorites mode uses request code 1352 and adds action=list; browse mode uses 1351.
        if (isFavoriteMode) {
            params["action"] = "list"
        }
        logDebug("requestResourceList reset=$reset favoriteMode=$isFavoriteMode params=$params")
        ApiRequest.requestTranslation(
            activity,
            if (isFavoriteMode) "1352" else "1351",
            GsonUtils.beanToJson(params),
            object : ResultCallback {
                // A reply to a request that a newer reset replaced is dropped; a replaced load-more
                // still closes its footer.
                private fun superseded(): Boolean {
                    if (requestSerial == listRequestSerial) {
                        return false
                    }
                    if (!reset) {
                        smartRefreshLayout.`〇〇0〇Oo8`(false)
                    }
                    return true
                }

                override fun onSuccess(data: String?) {
                    if (!isAdded) {
                        return
                    }
                    if (superseded()) {
                        return
                    }
                    // Only the current request clears isLoading; a superseded reply returns above
                    // and leaves the flag to the newer request.
                    isLoading = false
                    showLoadingOverlay(false)
                    val pageData = parseLibraryPage(data)
                    if (reset) {
                        libraryItems.clear()
                    }
                    // A reset reply replaces the list, while a load-more reply is appended to it.
                    libraryItems += pageData.items
                    // Example with no server total: 20 of 20 items on page one give Int.MAX_VALUE;
                    // a second page of 7 then gives 27, the current size.
                    totalCount = resolveTotal(
                        serverTotal = pageData.total,
                        currentSize = libraryItems.size,
                        pageItemSize = pageData.items.size,
                        requestSize = PAGE_SIZE
                    )
                    if (pageData.items.isNotEmpty()) {
                        currentPage += 1
                    }
                    // Cached favorite ids are applied before the redraw. In browse mode
                    // markCollectedStatus then checks the ids again through FavoriteStore, since
                    // cards in favorites mode are already marked as favorites.
                    applyCachedFavoriteState()
                    libraryAdapter.notifyDataSetChanged()
                    updateEmptyState(emptyMessage(), libraryItems.isEmpty())
                    finishRefreshState(success = true, pageItemSize = pageData.items.size, reset = reset)
                    if (!isFavoriteMode) {
                        markCollectedStatus()
                    }
                }

                override fun onFailed(errMsg: String?) {
                    if (!isAdded) {
                        return
                    }
                    if (superseded()) {
                        return
                    }
                    isLoading = false
                    showLoadingOverlay(false)
                    // A failed reset empties the grid and shows the empty message, while a failed
                    // load-more keeps the cards already shown.
                    if (reset) {
                        libraryItems.clear()
                        libraryAdapter.notifyDataSetChanged()
                        updateEmptyState(emptyMessage(), true)
                    }
                    finishRefreshState(success = false, pageItemSize = 0, reset = reset)
                    if (!errMsg.isNullOrBlank()) {
                        u3007o08u30078888.O8(errMsg)
                    }
                }
            }
        )
    }

    /**
     * Does nothing when the cache has no ids for this belongtype. The lambdas can only set
     * isFavorite to true, so a card's favorite is never cleared here.
     */
    private fun applyCachedFavoriteState() {
        val favoriteIds = FavoriteStore.getCachedFavoriteIds(belongType) ?: return
        FavoriteStore.applyFavoriteIds(
            items = libraryItems,
            favoriteIds = favoriteIds,
            isFavorite = { it.isFavorite },
            setFavorite = { it.isFavorite = true },
            setLoading = { it.isLoading = false },
            getResourceId = { it.id }
        )
    }

    /**
     * Skipped when the list is empty or the user is logged out. The grid is redrawn only when
     * applyFavoriteIds returns true.
     */
    private fun markCollectedStatus() {
        val activity = activity ?: return
        if (libraryItems.isEmpty() || !UserInfo.getInstance().isLoggedIn()) {
            return
        }
        FavoriteStore.getFavoriteIds(
            activity,
            belongType,
            onSuccess = { ids ->
                if (!isAdded) {
                    return@getFavoriteIds
                }
                logDebug("markCollectedStatus favorites=${ids.size} items=${libraryItems.size}")
                if (FavoriteStore.applyFavoriteIds(
                        items = libraryItems,
                        favoriteIds = ids,
                        isFavorite = { it.isFavorite },
                        setFavorite = { it.isFavorite = true },
                        setLoading = { it.isLoading = false },
                        getResourceId = { it.id }
                    )
                ) {
                    libraryAdapter.notifyDataSetChanged()
                }
            }
        )
    }

    /**
     * A logged-out tap only passes a fixed message to u3007o08u30078888.O8 and opens login; it
     * does not change the card.
     */
    private fun toggleFavorite(item: ResourceLibraryItem) {
        val activity = activity ?: return
        if (!UserInfo.getInstance().isLoggedIn()) {
            u3007o08u30078888.O8("请先登录")
            Utils.goLogin(activity)
            return
        }
        // Blank ids cannot be sent, and a card already in flight ignores more taps, so repeated
        // taps make only one request.
        if (item.id.isBlank() || item.isLoading) {
            return
        }
        // isLoading is set and drawn before the call so the card shows it is busy until one of the
        // two callbacks clears it.
        item.isLoading = true
        libraryAdapter.notifyDataSetChanged()
        FavoriteStore.toggleFavorite(
            activity,
            belongType,
            item.id,
            item.isFavorite,
            onSuccess = { favorite ->
                if (!isAdded) {
                    return@toggleFavorite
                }
                item.isLoading = false
                item.isFavorite = favorite
                if (isFavoriteMode && !favorite) {
                    // In favorites mode a card that was just unfavorited leaves the list, and the
                    // empty text and no-more state are worked out again from the shorter list.
                    libraryItems.removeAll { it.id == item.id }
                }
                libraryAdapter.notifyDataSetChanged()
                updateEmptyState(emptyMessage(), libraryItems.isEmpty())
                updateLocalNoMoreState()
                (this.activity as? Host)?.onFavoriteChanged(this, item.id, favorite)
            },
            onFailed = { errMsg ->
                if (!isAdded) {
                    return@toggleFavorite
                }
                item.isLoading = false
                libraryAdapter.notifyDataSetChanged()
                u3007o08u30078888.O8(errMsg)
            }
        )
    }

    /**
     * Before onViewCreated has run there is no adapter, so a newly added favorite can only queue a
     * reload for the next resume, and only once the first load has run.
     */
    fun onExternalFavoriteChanged(resourceId: String, favorite: Boolean) {
        if (!this::libraryAdapter.isInitialized) {
            if (isFavoriteMode && favorite) {
                pendingRefreshAfterResume = hasLoadedInitialData
            }
            return
        }
        if (isFavoriteMode) {
            // A removal takes the card out at once, and the grid is redrawn only if a card
            // actually matched.
            if (!favorite) {
                if (libraryItems.removeAll { it.id == resourceId }) {
                    libraryAdapter.notifyDataSetChanged()
                    updateEmptyState(emptyMessage(), libraryItems.isEmpty())
                    updateLocalNoMoreState()
                }
            } else {
                // An addition reloads now if the page is resumed, or otherwise on the next
                // onResume, because the new item's data is not available here.
                pendingRefreshAfterResume = hasLoadedInitialData
                if (isResumed) {
                    pendingRefreshAfterResume = false
                    requestResourceList(reset = true)
                }
            }
            return
        }

        // In browse mode only the flags of matching cards change, and the grid is redrawn only
        // when one of them changed.
        var changed = false
        libraryItems.forEach { item ->
            if (item.id == resourceId && item.isFavorite != favorite) {
                item.isFavorite = favorite
                item.isLoading = false
                changed = true
            }
        }
        if (changed) {
            libraryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Both lists are cleared first. A blank reply or any parse error switches to the defaults,
     * which also reset the category selection.
     */
    private fun parseResourceFilters(data: String?) {
        genderOptions.clear()
        categoryOptions.clear()
        if (data.isNullOrBlank()) {
            applyFallbackFilters()
            return
        }
        try {
            val root = JSONObject(data)
            // The fields are read from a nested data object when one is present, otherwise from
            // the root object itself.
            val dataObject = root.optJSONObject("data") ?: root
            if (showGenderFilters) {
                val genders = dataObject.optJSONArray("genders")
                if (genders != null && genders.length() > 0) {
                    for (i in 0 until genders.length()) {
                        val name = genders.optString(i)
                        if (name.isNullOrBlank()) {
                            continue
                        }
                        // A gender's value is its index in the array, and blank names are skipped,
                        // so values can have gaps: ["", "A", "B"] gives A=1 and B=2, each with the
                        // icon for that index.
                        genderOptions += ResourceGenderItem(name, i, genderIcon(i))
                    }
                }
            }

            // Categories come from types, or from categories when types is missing. Object entries
            // need a name, and their typeid may be empty; string entries use the string for both.
            val typesArray = dataObject.optJSONArray("types") ?: dataObject.optJSONArray("categories")
            if (typesArray != null && typesArray.length() > 0) {
                for (i in 0 until typesArray.length()) {
                    val value = typesArray.opt(i)
                    when (value) {
                        is JSONObject -> {
                            val name = value.optString("name")
                            if (name.isNotBlank()) {
                                categoryOptions += ResourceTabItem(
                                    value.optString("typeid"),
                                    name
                                )
                            }
                        }
                        is String -> {
                            if (value.isNotBlank()) {
                                categoryOptions += ResourceTabItem(value, value)
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
            applyFallbackFilters()
            return
        }

        // Missing lists are filled with the defaults, and the first category becomes both the
        // all-category id and the selection, so each successful parse resets the chosen category.
        if (showGenderFilters && genderOptions.isEmpty()) {
            genderOptions += defaultGenderOptions()
        }
        if (categoryOptions.isEmpty()) {
            categoryOptions += ResourceTabItem("", "全部灵感")
        }
        allCategoryId = categoryOptions.firstOrNull()?.typeId.orEmpty()
        selectedCategoryId = allCategoryId
    }

    /**
     * A blank reply or any exception gives an empty page, which the success path then handles like
     * a real empty reply.
     */
    private fun parseLibraryPage(data: String?): ResourceLibraryPageData {
        if (data.isNullOrBlank()) {
            return ResourceLibraryPageData()
        }
        return try {
            val root = JSONObject(data)
            val dataObject = root.optJSONObject("data") ?: root
            val listArray = dataObject.optJSONArray("list") ?: JSONArray()
            val items = mutableListOf<ResourceLibraryItem>()
            for (i in 0 until listArray.length()) {
                val itemObject = listArray.optJSONObject(i) ?: continue
                // The id is the first non-blank of id, resourceId and _id. Entries with none are
                // skipped because favorites need an id.
                val id = itemObject.optString("id")
                    .ifBlank { itemObject.optString("resourceId") }
                    .ifBlank { itemObject.optString("_id") }
                if (id.isBlank()) {
                    continue
                }
                // Blank names fall back through resourceName and assetName to a fixed placeholder
                // title.
                val title = itemObject.optString("name")
                    .ifBlank { itemObject.optString("resourceName") }
                    .ifBlank { itemObject.optString("assetName") }
                    .ifBlank { "未命名灵感" }
                // optSafeString turns a literal "null" cover into a blank one, so the adapter
                // receives an empty URL instead of that text.
                val imageUrl = itemObject.optSafeString("coverurl")
                    .ifBlank { itemObject.optSafeString("coverUrl") }
                items += ResourceLibraryItem(
                    id = id,
                    title = title,
                    imageUrl = imageUrl,
                    isFavorite = if (isFavoriteMode) {
                        true
                    } else {
                        // In favorites mode every card is a favorite. Otherwise the server's
                        // iscollect flag, read by optFavorite, is passed to
                        // FavoriteStore.resolveFavorite together with the id.
                        FavoriteStore.resolveFavorite(belongType, id, itemObject.optFavorite("iscollect"))
                    }
                )
            }
            ResourceLibraryPageData(
                items = items,
                total = dataObject.optInt("total", 0)
            )
        } catch (_: Exception) {
            ResourceLibraryPageData()
        }
    }

    /**
     * A blank URL shows the placeholder directly; otherwise Glide uses the placeholder while
     * loading and if the load fails.
     */
    private fun showPreviewDialog(title: String, imageUrl: String) {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_ai_comic_library_preview, null)
        val imageView = dialogView.findViewById<ImageView>(R.id.iv_preview)
        dialogView.findViewById<TextView>(R.id.tv_preview_name).text = title
        if (imageUrl.isBlank()) {
            imageView.setImageResource(placeholderRes)
        } else {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .centerCrop()
                .into(imageView)
        }

        AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCanceledOnTouchOutside(true)
                show()
                // The window is sized after show(), to 82% of the screen width; a 1080 px screen
                // gives 885 px.
                window?.setLayout((resources.displayMetrics.widthPixels * 0.82f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                window?.setGravity(Gravity.CENTER)
            }
    }

    /**
     * A reset ends with o88o0o〇0(success). A load-more calls OO0〇〇OO when nothing is left,
     * otherwise 〇〇0〇Oo8(success). Oo0 always receives true only when the call succeeded and
     * hasNoMoreData agrees.
     */
    private fun finishRefreshState(success: Boolean, pageItemSize: Int, reset: Boolean) {
        if (reset) {
            smartRefreshLayout.`o88o0o〇0`(success)
        } else if (success) {
            if (hasNoMoreData(pageItemSize)) {
                smartRefreshLayout.`OO0〇〇OO`()
            } else {
                smartRefreshLayout.`〇〇0〇Oo8`(true)
            }
        } else {
            smartRefreshLayout.`〇〇0〇Oo8`(false)
        }
        smartRefreshLayout.Oo0(success && hasNoMoreData(pageItemSize))
    }

    /**
     * Uses currentPage after it has been moved past the page just loaded. Example: totalCount 45
     * with 40 cards and a full page of 20 gives false, and the next page of 5 reaches 45 and gives
     * true.
     */
    private fun hasNoMoreData(pageItemSize: Int): Boolean {
        // With an unknown total, only a short page (fewer than PAGE_SIZE items) ends the list.
        if (totalCount == Int.MAX_VALUE) {
            return pageItemSize >= 0 && pageItemSize < PAGE_SIZE
        }
        // With no total, or a total of zero, nothing more is loaded.
        if (totalCount <= 0) {
            return true
        }
        if (libraryItems.size >= totalCount) {
            return true
        }
        return pageItemSize >= 0 && pageItemSize < PAGE_SIZE && currentPage > 1
    }

    // Int.MAX_VALUE stands for an unknown total while the server sends no total and pages come back full
    private fun resolveTotal(serverTotal: Int, currentSize: Int, pageItemSize: Int, requestSize: Int): Int {
        if (serverTotal > 0) {
            return serverTotal
        }
        if (pageItemSize == 0 || pageItemSize < requestSize) {
            return currentSize
        }
        return Int.MAX_VALUE
    }

    private fun showLoadingOverlay(show: Boolean) {
        pbLoading?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Skipped when the list already has a decoration, so spacing is never added twice.
     */
    private fun addGridSpacingIfNeeded(recyclerView: RecyclerView, spanCount: Int, spacing: Int, topSpacing: Int) {
        if (recyclerView.itemDecorationCount > 0) {
            return
        }
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spanCount = spanCount,
                spacing = spacing,
                includeEdge = true,
                topSpacing = topSpacing
            )
        )
    }

    /**
     * Listeners are attached only when the search bar flag is set, and each listener checks
     * canSearchCurrentMode again, so typing outside favorites mode sends no request.
     */
    private fun bindSearchActions() {
        if (!showSearchBar) {
            return
        }
        etSearch.setOnEditorActionListener { _, actionId, event ->
            val isKeyboardSearch = (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || isKeyboardSearch) {
                triggerSearchImmediately()
                true
            } else {
                false
            }
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!canSearchCurrentMode()) {
                    return
                }
                // Each keystroke cancels the earlier runnable, so only text left unchanged for 450
                // ms triggers a search. The keyword is trimmed when the runnable runs.
                pendingSearchRunnable?.let { searchHandler.removeCallbacks(it) }
                val runnable = Runnable {
                    currentKeyword = s?.toString().orEmpty().trim()
                    requestResourceList(reset = true)
                }
                pendingSearchRunnable = runnable
                searchHandler.postDelayed(runnable, 450)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun triggerSearchImmediately() {
        if (!canSearchCurrentMode()) {
            return
        }
        // The queued debounced search is cancelled so the same text is not requested a second
        // time.
        pendingSearchRunnable?.let { searchHandler.removeCallbacks(it) }
        currentKeyword = etSearch.text?.toString().orEmpty().trim()
        requestResourceList(reset = true)
    }

    private fun canSearchCurrentMode(): Boolean {
        return showSearchBar && isFavoriteMode
    }

    /**
     * Passing 0 as the page size treats the list as complete when the total is unknown or already
     * reached, or once past the first page; e.g. removing a card from 45 known while on page 3
     * still gives true.
     */
    private fun updateLocalNoMoreState() {
        smartRefreshLayout.Oo0(hasNoMoreData(0))
    }

    private fun updateEmptyState(message: String, show: Boolean) {
        tvEmpty.text = message
        tvEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun emptyMessage(): String {
        return if (isFavoriteMode) "还没有收藏的灵感" else "当前分类下还没有内容"
    }

    /**
     * Resets the selection to a single blank category, so the list is requested with an empty
     * typeid. selectedGenderValue is kept.
     */
    private fun applyFallbackFilters() {
        if (showGenderFilters) {
            genderOptions.clear()
            genderOptions += defaultGenderOptions()
        }
        categoryOptions.clear()
        categoryOptions += ResourceTabItem("", "全部灵感")
        allCategoryId = ""
        selectedCategoryId = ""
    }

    /**
     * New adapters are built with the current selection on every call. Picking another item stores
     * it, rebinds so the highlight moves, and reloads from page one; picking the current item does
     * nothing.
     */
    private fun bindFilters() {
        if (showGenderFilters) {
            rvGender.adapter = ResourceGenderAdapter(
                genderOptions,
                selectedGenderValue
            ) { item ->
                if (selectedGenderValue != item.value) {
                    selectedGenderValue = item.value
                    bindFilters()
                    requestResourceList(reset = true)
                }
            }
        }

        rvCategory.adapter = ResourceTabAdapter(
            categoryOptions,
            selectedCategoryId
        ) { item ->
            if (selectedCategoryId != item.typeId) {
                selectedCategoryId = item.typeId
                bindFilters()
                requestResourceList(reset = true)
            }
        }
    }

    /**
     * The values 0, 1 and 2 match the indexes genderIcon maps, so server and default options use
     * the same icons.
     */
    private fun defaultGenderOptions(): List<ResourceGenderItem> {
        return listOf(
            ResourceGenderItem("全部", 0, R.drawable.ai_comic_library_gender_all),
            ResourceGenderItem("男性", 1, R.drawable.ai_comic_library_gender_male),
            ResourceGenderItem("女性", 2, R.drawable.ai_comic_library_gender_female)
        )
    }

    private fun genderIcon(index: Int): Int {
        return when (index) {
            1 -> R.drawable.ai_comic_library_gender_male
            2 -> R.drawable.ai_comic_library_gender_female
            else -> R.drawable.ai_comic_library_gender_all
        }
    }

    /**
     * The result is truncated, e.g. 10 dp at density 2.75 gives 27 px.
     */
    private fun dip(value: Int): Int {
        return (value * resources.displayMetrics.density).toInt()
    }

    private fun logDebug(message: String) {
        LogUtils.debug("AiComicResourceList", message)
    }

    private fun JSONObject.optSafeString(key: String, fallback: String = ""): String {
        val value = optString(key, fallback)
        // Text that reads "null" in any case, even with spaces around it, returns the fallback.
        return if (value.trim().equals("null", ignoreCase = true)) {
            fallback
        } else {
            value
        }
    }

    private fun JSONObject.optFavorite(key: String): Boolean {
        // A missing key is false. A number counts only when toInt() is 1, so 1.9 also counts, and
        // any other value only when its text is "1" or "true" in any case.
        val rawValue = opt(key) ?: return false
        return when (rawValue) {
            is Boolean -> rawValue
            is Number -> rawValue.toInt() == 1
            else -> rawValue.toString() == "1" || rawValue.toString().equals("true", ignoreCase = true)
        }
    }
}
