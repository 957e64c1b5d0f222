package com.bl.twd.aiui.aicomic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.api.ApiRequest
import com.bl.twd.binding.AiComicLibraryListBinding
import com.bl.twd.binding.ItemAiComicMaterialCardBinding
import com.bl.twd.callback.ResultCallback
import com.bl.twd.oo.subtitledraft.FavoriteStore
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.GsonUtils
import com.bl.twd.utils.Utils
import com.bumptech.glide.Glide
import org.json.JSONObject

/** 灵感库中的一项素材 */
class MaterialResourceItem(
    val id: String,
    val name: String,
    val coverUrl: String,
    var isFavorite: Boolean = false,
    var isSelected: Boolean = false
)

/**
 * One page of the asset island's role / scene / prop tab: the library list of one category
 * [1351 {belongtype, page, pagesize, keyword, typeid}], or the user's favourites [1352, login
 * required]. The star toggles a favourite through FavoriteStore and tells the parent (Host).
 */
class AiComicMaterialListPageFragment : Fragment() {

    /**
     * Implemented by the parent fragment, which is told after a star toggle succeeds, along with
     * the page it came from. The lookup uses parentFragment, so a Host that is the activity is
     * never called.
     */
    interface Host {
        fun onFavoriteChanged(sourceFragment: AiComicMaterialListPageFragment, resourceId: String, favorite: Boolean)
    }

    companion object {
        /**
         * Only page 1 is ever requested, so a page shows at most this many items.
         */
        private const val PAGE_SIZE = 60
        private const val ARG_BELONG_TYPE = "arg_belong_type"
        private const val ARG_PLACEHOLDER_RES = "arg_placeholder_res"
        private const val ARG_FILTER_ID = "arg_filter_id"
        private const val ARG_IS_FAVORITE_TAB = "arg_is_favorite_tab"

        fun newInstance(
            belongType: Int,
            placeholderRes: Int,
            tabTitle: String,
            filterId: String,
            filterName: String,
            isFavoriteTab: Boolean
        ): AiComicMaterialListPageFragment {
            // Settings are kept in arguments so they survive fragment re-creation. The getters
            // read them back with defaults of 0, false or empty.
            return AiComicMaterialListPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_BELONG_TYPE, belongType)
                    putInt(ARG_PLACEHOLDER_RES, placeholderRes)
                    putString(ARG_FILTER_ID, filterId)
                    putBoolean(ARG_IS_FAVORITE_TAB, isFavoriteTab)
                }
            }
        }
    }

    /**
     * Shared with CardAdapter and replaced as a whole by showItems.
     */
    private val items = mutableListOf<MaterialResourceItem>()
    /**
     * Set only between onCreateView and onDestroyView. UI updates go through binding?. so late
     * callbacks do nothing once the view is gone.
     */
    private var binding: AiComicLibraryListBinding? = null
    private var keyword = ""
    /**
     * Set when a load starts, not when it ends, so a failed load is not retried on the next
     * resume. It is cleared to force a reload later.
     */
    private var loaded = false

    private val belongType get() = arguments?.getInt(ARG_BELONG_TYPE) ?: 0
    private val isFavoriteTab get() = arguments?.getBoolean(ARG_IS_FAVORITE_TAB) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pageBinding = AiComicLibraryListBinding.inflate(inflater, container, false)
        pageBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        pageBinding.recyclerView.adapter = CardAdapter()
        binding = pageBinding
        return pageBinding.root
    }

    /**
     * The first load waits for the first resume; in a pager that is when the page is first shown.
     */
    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loadItems()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Only the trimmed keyword counts, so " cat " after "cat" does not reload. With no view the
     * page is marked stale and the next onResume loads it.
     */
    fun updateSearchKeyword(keyword: String) {
        val trimmed = keyword.trim()
        if (trimmed == this.keyword) return
        this.keyword = trimmed
        if (binding != null) {
            loadItems()
        } else {
            loaded = false
        }
    }

    /**
     * Handles a favourite changed on another page. List pages patch the matching item in place,
     * and an id not in the list is ignored.
     */
    fun onExternalFavoriteChanged(resourceId: String, favorite: Boolean) {
        if (isFavoriteTab) {
            // The favourites page reloads to add or drop the item.
            loaded = false
            // A page that is not resumed reloads on its next onResume, because loaded is now
            // false.
            if (isResumed) loadItems()
            return
        }
        items.firstOrNull { it.id == resourceId }?.let {
            it.isFavorite = favorite
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    private fun loadItems() {
        // When detached, loaded stays unchanged, so a later resume still tries.
        val activity = activity ?: return
        loaded = true
        // Favourites need a login; logged-out users get an empty list and request 1352 is never
        // sent.
        if (isFavoriteTab && !UserInfo.getInstance().isLoggedIn()) {
            showItems(listOf())
            return
        }
        val params = mutableMapOf<String, Any>(
            "belongtype" to belongType,
            "page" to 1,
            "pagesize" to PAGE_SIZE,
            "keyword" to keyword,
            "typeid" to arguments?.getString(ARG_FILTER_ID).orEmpty()
        )
        // Only request 1352 gets the extra action=list.
        if (isFavoriteTab) {
            params["action"] = "list"
        }
        ApiRequest.requestTranslation(activity, if (isFavoriteTab) "1352" else "1351", GsonUtils.beanToJson(params),
            object : ResultCallback {
                override fun onSuccess(result: String?) {
                    // The reply can arrive after the fragment is detached; it is dropped then.
                    if (isAdded) showItems(parseItems(result))
                }

                override fun onFailed(result: String?) {
                    if (isAdded) showItems(listOf())
                }
            })
    }

    /**
     * Accepts the list at data.list or at the top-level list. Bad JSON or a missing list gives an
     * empty result. Entries with no id under id, resourceId or _id are dropped.
     */
    private fun parseItems(result: String?): List<MaterialResourceItem> {
        val list = try {
            JSONObject(result.orEmpty()).let { it.optJSONObject("data") ?: it }.optJSONArray("list")
        } catch (_: Exception) {
            null
        } ?: return listOf()
        return (0 until list.length()).mapNotNull { i ->
            val obj = list.optJSONObject(i) ?: return@mapNotNull null
            val id = obj.optString("id").ifBlank { obj.optString("resourceId") }.ifBlank { obj.optString("_id") }
            if (id.isBlank()) return@mapNotNull null
            // The server may send iscollect as 1 or as true; either counts.
            val serverFavorite = obj.optInt("iscollect", 0) == 1 || obj.optBoolean("iscollect", false)
            MaterialResourceItem(
                id = id,
                name = obj.optString("name").ifBlank { obj.optString("resourceName") }.ifBlank { obj.optString("assetName") },
                coverUrl = obj.optString("coverurl").ifBlank { obj.optString("coverUrl") },
                isFavorite = isFavoriteTab || FavoriteStore.resolveFavorite(belongType, id, serverFavorite)
            )
        }
    }

    private fun showItems(list: List<MaterialResourceItem>) {
        items.clear()
        items.addAll(list)
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * Logged-out users are sent to login and nothing is toggled. The current state goes to
     * FavoriteStore, and onSuccess receives the new one.
     */
    private fun toggleFavorite(item: MaterialResourceItem) {
        val activity = activity ?: return
        if (!UserInfo.getInstance().isLoggedIn()) {
            Utils.goLogin(activity)
            return
        }
        FavoriteStore.toggleFavorite(activity, belongType, item.id, item.isFavorite,
            onSuccess = { favorite ->
                if (!isAdded) return@toggleFavorite
                FavoriteSetter(item, favorite)
                if (isFavoriteTab && !favorite) items.remove(item)
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
                (parentFragment as? Host)?.onFavoriteChanged(this, item.id, favorite)
            },
            onFailed = { msg -> if (msg.isNotBlank()) Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show() })
    }

    private inner class CardAdapter : RecyclerView.Adapter<CardAdapter.CardHolder>() {
        inner class CardHolder(val card: ItemAiComicMaterialCardBinding) : RecyclerView.ViewHolder(card.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CardHolder(ItemAiComicMaterialCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val item = items[position]
            holder.card.name.text = item.name
            // Falls back to 0 when the argument is missing.
            val placeholder = arguments?.getInt(ARG_PLACEHOLDER_RES) ?: 0
            Glide.with(holder.card.cover).load(item.coverUrl).placeholder(placeholder).into(holder.card.cover)
            holder.card.favorite.isSelected = item.isFavorite
            holder.card.favorite.alpha = if (item.isFavorite) 1f else 0.4f
            // Captures the item itself, so the right item is toggled even if the list has shifted
            // since binding.
            holder.card.favorite.setOnClickListener { toggleFavorite(item) }
        }
    }
}
