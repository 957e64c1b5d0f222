/*
 * Shows one tab's assets as a two-column card grid that fills lazily: newInstance stores the tab
 * name in the arguments, onViewCreated sets up the grid and its spacing, and onLazyLoad later
 * reads the tab, picks the items and attaches an adapter whose item callback opens a delete
 * confirmation dialog. onLazyLoad depends on rvList having been assigned in onViewCreated first.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.R
import com.bl.twd.aiui.aicomic.adapter.AssetGridAdapter
import com.bl.twd.aiui.aicomic.adapter.AssetGridItem
import com.bl.twd.aiui.aicomic.adapter.SpacingItemDecoration
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.hjq.toast.u3007o08u30078888

class AiComicAssetGridFragment : LazyLoadFragment() {

    /**
     * Because this is lateinit, reading it before onViewCreated runs throws.
     */
    private lateinit var rvList: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ai_comic_library_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvList = view.findViewById(R.id.rv_list)

        rvList.layoutManager = GridLayoutManager(requireContext(), 2)

        // Each added decoration adds its own spacing, so this check adds one only when none is
        // present.
        if (rvList.itemDecorationCount == 0) {
            // Converts dp to pixels: at density 2.0, 8dp gives 16px and 10dp gives 20px, and toInt
            // drops any fraction.
            val spacing = (8 * resources.displayMetrics.density).toInt()
            val edgeSpacing = (10 * resources.displayMetrics.density).toInt()
            rvList.addItemDecoration(SpacingItemDecoration(2, spacing, true, edgeSpacing))
        }
    }

    override fun onLazyLoad() {
        // A missing argument becomes an empty string, which is not "全部", so it gets the shortened
        // list.
        val tab = arguments?.getString(ARG_TAB).orEmpty()

        val base = listOf(
            AssetGridItem(name = "异世大陆-第12集", date = "2026.12.23"),
            AssetGridItem(name = "异世大陆-第12集", date = "2026.12.23"),
            AssetGridItem(name = "异世大陆-第12集", date = "2026.12.23"),
            AssetGridItem(name = "异世大陆-第12集", date = "2026.12.23")
        )

        // Every tab other than "全部" shows only the first two items
        val list = if (tab != "全部") base.take(2) else base

        // Each run of onLazyLoad replaces any adapter set before.
        rvList.adapter = AssetGridAdapter(
            items = list,
            showCheckbox = true
        ) { item ->
            activity?.let {
                ConfirmDialogUtils.showConfirmDialog(
                    owner = it,
                    title = "提示",
                    message = "删除后会连同角色、道具、场景和镜头预览一起移除！",
                    positiveText = "确认删除",
                    negativeText = "暂不删除"
                ) {
                    u3007o08u30078888.O8("删除：" + item.name)
                }
            }

        }
    }

    companion object {
        private const val ARG_TAB = "arg_tab"

        /**
         * The tab goes into the arguments Bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(tab: String): AiComicAssetGridFragment {
            return AiComicAssetGridFragment().apply {
                arguments = Bundle().apply { putString(ARG_TAB, tab) }
            }
        }
    }
}
