/*
 * Returns the id string of whichever config image item it is given.
 */
package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem

/** id 提供器 */
internal object ItemIdProvider : (AiComicConfigImageItem) -> String {
    override fun invoke(p1: AiComicConfigImageItem) = p1.id
}
