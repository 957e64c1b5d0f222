/*
 * Function object that maps a config image item to its id string.
 */
package com.bl.twd.aiui.aicomic.fragment

import com.bl.twd.aiui.aicomic.model.AiComicConfigImageItem

/** ID 读取器 */
internal object ItemIdGetter : (AiComicConfigImageItem) -> String {
    override fun invoke(p1: AiComicConfigImageItem) = p1.id
}
