/*
 * Forwards a click to AiComicStoryVideoTabFragment.dispatchPickerTabClick. It passes the state
 * captured when the listener was built, followed by the clicked view. Each instance is bound to
 * one position and one asset, so every item that can be clicked needs its own listener.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.aiui.aicomic.adapter.ResourceLibraryAdapter
import com.bl.twd.network.bean.ComicAsset
import kotlin.jvm.internal.Ref

class ItemClickListener(
    private val pageRef: Ref.IntRef,
    private val position: Int,
    private val titleView: TextView,
    private val selectedId: Int?,
    private val fragment: AiComicStoryVideoTabFragment,
    private val cache: LinkedHashMap<*, *>,
    private val items: List<*>,
    private val adapter: ResourceLibraryAdapter,
    private val countView: TextView,
    private val recyclerView: RecyclerView,
    private val asset: ComicAsset
) : View.OnClickListener {

    override fun onClick(view: View) {
        AiComicStoryVideoTabFragment.dispatchPickerTabClick(
            pageRef,
            position,
            titleView,
            selectedId,
            fragment,
            cache,
            items,
            adapter,
            countView,
            recyclerView,
            asset,
            view
        )
    }
}
