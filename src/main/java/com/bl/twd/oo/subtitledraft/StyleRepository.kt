package com.bl.twd.oo.subtitledraft

import android.content.Context
import com.bl.twd.callback.GenericCallback
import com.bl.twd.network.bean.AiComicStyleBean
import com.bl.twd.network.bean.ComicStyle
import com.bl.twd.user.DataManager

/**
 * 漫剧画风：从 1197 (AiComicStyle) 加载，转换为画风选项
 */
object StyleRepository {
    /**
     * Volatile, so a list stored from the fetch callback is seen on other threads. The list is
     * replaced whole, never changed in place.
     */
    @Volatile
    private var styles: List<AiComicStyleBean> = emptyList()

    fun loadStyles(context: Context, callback: GenericCallback<List<AiComicStyleBean>>) {
        DataManager.getInstance().fetchAiComicStyles(object : GenericCallback<List<AiComicStyleBean>> {
            override fun onSuccess(data: List<AiComicStyleBean>?) {
                // Null data empties the cache, while the caller still receives null. getStyleList
                // returns empty until a load succeeds.
                styles = data.orEmpty()
                callback.onSuccess(data)
            }

            override fun onError(error: String?) {
                callback.onError(error)
            }
        })
    }

    /** 已加载的画风，名称与 selectedStyleName 相同的标为选中 */
    fun getStyleList(selectedStyleName: String?): List<ComicStyle> =
        styles.map { ComicStyle(it.name, it.styleId, it.imageUrl, it.name == selectedStyleName) }
}
