package com.bl.twd.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 剧本灵感资产（角色 1 / 场景 2 / 道具 3），status 3 为已完成、4 为失败（reason 为原因）
 */
data class ComicAsset(
    var id: String = "",
    var assetName: String? = "",
    var assetAlias: String? = "",
    var assetPrompt: String? = "",
    var affirmAssetImg: String = "",
    var assetUrl: String = "",
    var assetType: Int = 0,
    var status: Int = 0,
    var reason: String = ""
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel. Moving or adding a field on one
     * side only shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(assetName)
        dest.writeString(assetAlias)
        dest.writeString(assetPrompt)
        dest.writeString(affirmAssetImg)
        dest.writeString(assetUrl)
        dest.writeInt(assetType)
        dest.writeInt(status)
        dest.writeString(reason)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComicAsset> {
            // A null string read back becomes "" for the non-null fields. assetName, assetAlias
            // and assetPrompt keep null.
            override fun createFromParcel(source: Parcel) = ComicAsset(
                source.readString().orEmpty(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readInt(),
                source.readInt(),
                source.readString().orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<ComicAsset>(size)
        }
    }
}
