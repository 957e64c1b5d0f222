/*
 * Treats a comic asset as unfinished unless its status equals 3.
 */
package com.bl.twd.aiui.aicomic.activity

import com.bl.twd.network.bean.ComicAsset

object AssetNotFinished : (ComicAsset) -> Boolean {
    override fun invoke(asset: ComicAsset): Boolean {
        return asset.status != 3
    }
}
