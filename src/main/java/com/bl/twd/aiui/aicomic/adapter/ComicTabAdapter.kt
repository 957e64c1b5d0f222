package com.bl.twd.aiui.aicomic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bl.twd.aiui.aicomic.fragment.ComicListFragment
import com.bl.twd.network.bean.ComicCategory

/**
 * Topic gallery pages: one ComicListFragment per topic category.
 */
class ComicTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val categories = mutableListOf<ComicCategory>()

    fun setCategories(list: List<ComicCategory>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment =
        ComicListFragment.newInstance(categories[position].typeid.orEmpty())
}
