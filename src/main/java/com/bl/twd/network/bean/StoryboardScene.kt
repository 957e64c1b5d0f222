package com.bl.twd.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 分镜：画面、视频、提示词、背景音乐和所用资产
 */
data class StoryboardScene(
    var id: String = "",
    var imageUrl: String = "",
    var thumbnailUrl: String = "",
    var coverImage: String = "",
    var affirmAssetImg: String = "",
    var affirmVideo: String = "",
    var originalVideo: String = "",
    var storyboradDesciption: String? = "",
    var storyboradPrompt: String = "",
    var bgMusicUrl: String = "",
    var bgMusicName: String = "",
    var bgMusicVolume: Int = 50,
    var bgMusicCoordinate: String = "",
    var duration: Int = 0,
    var status: Int = 0,
    var roleAssets: List<ComicAsset> = emptyList(),
    var sceneAssets: List<ComicAsset> = emptyList(),
    var propAssets: List<ComicAsset> = emptyList()
) : Parcelable {

    /**
     * Order here must mirror createFromParcel exactly. A field added, removed or moved on one side
     * misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeString(thumbnailUrl)
        dest.writeString(coverImage)
        dest.writeString(affirmAssetImg)
        dest.writeString(affirmVideo)
        dest.writeString(originalVideo)
        dest.writeString(storyboradDesciption)
        dest.writeString(storyboradPrompt)
        dest.writeString(bgMusicUrl)
        dest.writeString(bgMusicName)
        // The default of 50 applies only to new instances; a parcel restores whatever volume was
        // written.
        dest.writeInt(bgMusicVolume)
        dest.writeString(bgMusicCoordinate)
        dest.writeInt(duration)
        dest.writeInt(status)
        // Each asset is written by ComicAsset's own writeToParcel, so that field order must stay
        // stable too.
        dest.writeTypedList(roleAssets)
        dest.writeTypedList(sceneAssets)
        dest.writeTypedList(propAssets)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryboardScene> {
            // Null strings read back become "", and null lists become emptyList(), through
            // orEmpty. storyboradDesciption is the exception and keeps null.
            override fun createFromParcel(source: Parcel) = StoryboardScene(
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readInt(),
                source.readString().orEmpty(),
                source.readInt(),
                source.readInt(),
                source.createTypedArrayList(ComicAsset.CREATOR).orEmpty(),
                source.createTypedArrayList(ComicAsset.CREATOR).orEmpty(),
                source.createTypedArrayList(ComicAsset.CREATOR).orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<StoryboardScene>(size)
        }
    }
}
