package com.bl.twd.aiui.aicomic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bl.twd.aiui.aicomic.adapter.AiComicConfigImageAdapter
import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem
import com.bl.twd.api.ApiRequest
import com.bl.twd.binding.AiComicLibraryListBinding
import com.bl.twd.callback.ResultCallback
import com.bl.twd.utils.GsonUtils
import org.json.JSONObject

/**
 * 灵感库 page of the asset config screen: the inspiration library of this asset type [1351
 * {belongtype, page, pagesize, keyword, typeid, gender}]; tapping a picture selects it for the
 * host (its image and prompt are used on save).
 */
class AiComicConfigLibraryFragment : LazyLoadFragment() {

    interface Host {
        fun onConfigLibraryItemSelected(item: AiComicConfigImageItem)
        fun getSelectedLibraryItemId(): String
    }

    companion object {
        private const val PAGE_SIZE = 60
        private const val ARG_ASSET_TYPE = "arg_asset_type"
        private const val ARG_PLACEHOLDER_RES = "arg_placeholder_res"

        fun newInstance(assetType: Int, placeholderRes: Int, showGenderFilters: Boolean): AiComicConfigLibraryFragment {
            // Gender filters are not offered on this page; the library is listed for all genders.
            return AiComicConfigLibraryFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ASSET_TYPE, assetType)
                    putInt(ARG_PLACEHOLDER_RES, placeholderRes)
                }
            }
        }
    }

    private val items = mutableListOf<AiComicConfigImageItem>()
    private var binding: AiComicLibraryListBinding? = null
    private var imageAdapter: AiComicConfigImageAdapter? = null

    private val host: Host?
        get() = activity as? Host

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pageBinding = AiComicLibraryListBinding.inflate(inflater, container, false)
        pageBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        val adapter = AiComicConfigImageAdapter(items, arguments?.getInt(ARG_PLACEHOLDER_RES) ?: 0, false, { item ->
            imageAdapter?.setSelectedId(item.id)
            host?.onConfigLibraryItemSelected(item)
        })
        pageBinding.recyclerView.adapter = adapter
        imageAdapter = adapter
        binding = pageBinding
        return pageBinding.root
    }

    override fun onDestroyView() {
        binding = null
        imageAdapter = null
        super.onDestroyView()
    }

    override fun onLazyLoad() {
        val activity = activity ?: return
        val params = mapOf(
            "belongtype" to (arguments?.getInt(ARG_ASSET_TYPE) ?: 0),
            "page" to 1,
            "pagesize" to PAGE_SIZE,
            "keyword" to "",
            "typeid" to "",
            "gender" to 0
        )
        ApiRequest.requestTranslation(activity, "1351", GsonUtils.beanToJson(params), object : ResultCallback {
            override fun onSuccess(result: String?) {
                if (!isAdded) return
                items.clear()
                items.addAll(parseItems(result))
                imageAdapter?.notifyDataSetChanged()
                imageAdapter?.setSelectedId(host?.getSelectedLibraryItemId().orEmpty())
            }

            override fun onFailed(result: String?) {
            }
        })
    }

    private fun parseItems(result: String?): List<AiComicConfigImageItem> {
        val list = try {
            JSONObject(result.orEmpty()).let { it.optJSONObject("data") ?: it }.optJSONArray("list")
        } catch (_: Exception) {
            null
        } ?: return listOf()
        return (0 until list.length()).mapNotNull { i ->
            val obj = list.optJSONObject(i) ?: return@mapNotNull null
            val id = obj.optString("id").ifBlank { obj.optString("resourceId") }.ifBlank { obj.optString("_id") }
            if (id.isBlank()) return@mapNotNull null
            AiComicConfigImageItem(
                id = id,
                name = obj.optString("name").ifBlank { obj.optString("resourceName") }.ifBlank { "未命名灵感" },
                imageUrl = obj.optString("coverurl").ifBlank { obj.optString("coverUrl") },
                prompt = obj.optString("prompt")
            )
        }
    }
}
