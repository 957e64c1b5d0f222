/*
 * Wraps a gallery picker and a CameraX capture screen, and turns the URIs they hand back into
 * local File objects. Photo and video capture start with fixed request codes so the caller's
 * result handler can tell them apart; getCameraIntent then reads the "output" URI from the result
 * and resolves it through getFileFromUri. On Android Q and later every URI is copied into the
 * cache directory; on older versions a real filesystem path is tried first, with the copy as
 * fallback. The gallery and camera launchers share one style builder and the same CameraX
 * settings.
 */
package com.bl.twd.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import com.bl.twd.R
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.ToastUtils
import support.permission.request.helper.PermissionHelper
import java.io.File
import java.io.FileOutputStream

object PictureSelectorUtils {
    /**
     * Request code for photo capture; a caller's result handler must compare against this value
     * before passing the result intent to getCameraIntent.
     */
    const val OPEN_CAMERA_REQUESTCODE: Int = 10001
    /**
     * Request code for video recording, kept distinct from the photo code so both results can be
     * told apart.
     */
    const val OPEN_CAMERA_RECORD_REQUESTCODE: Int = 1001


    /**
     * Copies the whole stream behind the URI into a new cache file and returns it. Any exception
     * while opening, copying or closing yields null.
     */
    private fun createFileFromUri(context: Context, uri: Uri): File? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val fileExtension = getFileExtension(context, uri)
            // The extension comes from the display name, so "a.b.jpg" gives
            // "temp_file_<millis>.jpg", while a name without a dot or a missing name gives
            // "temp_file_<millis>." with an empty extension.
            val file = File(context.cacheDir, "temp_file_${System.currentTimeMillis()}.$fileExtension")
            val outputStream = FileOutputStream(file)
            inputStream?.copyTo(outputStream)
            outputStream.close()
            inputStream?.close()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the DATA column of the first matching row. A failing query, a null or empty cursor, or
     * a missing column all give null.
     */
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        val cursor = try { context.contentResolver.query(uri, projection, selection, selectionArgs, null) } catch (e: Exception) { null }
        // use closes the cursor even when the early return inside the block is taken.
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                if (columnIndex >= 0) return it.getString(columnIndex)
            }
        }
        return null
    }

    private fun getFileExtension(context: Context, uri: Uri): String {
        // substringAfterLast with an empty default means a name without a dot yields "" rather
        // than the whole name.
        return getFileName(context, uri)?.substringAfterLast('.', "") ?: ""
    }


    /**
     * Maps document URIs, plain content URIs and file URIs to a path string; any other scheme
     * gives null.
     */
    private fun getPathFromUri(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // The document id has the form "volume:rest". An id without a colon resolves to no
            // path.
            val split = docId.split(":")
            if (split.size < 2) return null
            // A "primary" volume is mapped under the external storage root.
            return if ("primary".equals(split[0], ignoreCase = true)) {
                "${Environment.getExternalStorageDirectory().absolutePath}/${split[1]}"
            } else {
                // A non-primary id such as "image:42" is looked up by row _id 42 in the external
                // files table.
                getDataColumn(context, MediaStore.Files.getContentUri("external"), "_id=?", arrayOf(split[1]))
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // A plain content URI is queried directly for its DATA column with no selection.
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file URI already carries the filesystem path.
            return uri.path
        }
        return null
    }


    /**
     * Reads the URI stored under the "output" extra of a capture result. A null intent or a
     * missing extra returns null without touching storage.
     */
    fun getCameraIntent(activity: Activity, data: Intent?): File? {
        val uri: Uri? = data?.getParcelableExtra("output")
        return uri?.let {
            getFileFromUri(activity, it)
        }
    }

    fun getFileFromUri(context: Context, uri: Uri): File? {
        // From Q onward no direct path is attempted, so the returned file is always a fresh cache
        // copy.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createFileFromUri(context, uri)
        } else {
            // 在Android 9及以下版本，优先使用直接路径
            getPathFromUri(context, uri)?.let { File(it) } ?: createFileFromUri(context, uri) // 无法获取路径时复制到缓存文件
        }
    }

    /**
     * Returns the display name DocumentFile reports, or null when it cannot resolve one.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        return DocumentFile.fromSingleUri(context, uri)?.name
    }





    /**
     * 获取主题样式
     */
    fun getPictureSelectorStyle(context: Context): PictureSelectorStyle {
        // Each colour is resolved once and shared across the bars: the theme colour is used for
        // backgrounds, white for most text, and the blue for selected-state text.
        val alphaWhite = ContextCompat.getColor(context, R.color.white)
        val themeColor = ContextCompat.getColor(context, R.color.theme_color)
        val txtBlue = ContextCompat.getColor(context, R.color.txt_blue)
        return PictureSelectorStyle().apply {
            titleBarStyle.apply {
                titleCancelTextColor = alphaWhite
                titleTextColor = alphaWhite
                titleBackgroundColor = themeColor
                previewTitleBackgroundColor = themeColor
            }
            albumWindowStyle.apply {
                albumAdapterItemTitleColor = themeColor
            }
            bottomBarStyle.apply {
                bottomNarBarBackgroundColor = themeColor
                bottomEditorTextColor = alphaWhite
                bottomOriginalTextColor = alphaWhite
                bottomPreviewNarBarBackgroundColor = themeColor
                bottomPreviewNormalTextColor = alphaWhite
                bottomPreviewSelectTextColor = txtBlue
                bottomSelectNumTextColor = alphaWhite
            }
            selectMainStyle.apply {
                adapterSelectTextColor = alphaWhite
                adapterCameraBackgroundColor = themeColor
                selectTextColor = txtBlue
                adapterTagTextColor = alphaWhite
            }




        }
    }


    /**
     * 初始化 CameraX
     */
    fun openCamera(activity: Activity) {
        // Starts the capture screen in photo mode for an activity, with its result delivered under
        // OPEN_CAMERA_REQUESTCODE.
        SimpleCameraX.of().apply {
            isAutoRotation(true)
            setCameraMode(1)// 拍照
            isZoomCameraPreview(true)
            setVideoFrameRate(25)
            setVideoBitRate(3145728)
            isDisplayRecordChangeTime(true)
            // Previews inside the capture screen are loaded through Glide.
            setImageEngine { context, url, imageView ->
                Glide.with(context)
                    .load(url)
                    .into(imageView)
            }
            // Must run last, after all settings above have been applied to the builder.
            start(activity, OPEN_CAMERA_REQUESTCODE)
        }
    }
    /**
     * 初始化 CameraX
     */
    fun openCamera(fragment: Fragment) {
        // Same photo-mode settings as the activity overload, but launched with the fragment so the
        // fragment handles the result.
        SimpleCameraX.of().apply {
            isAutoRotation(true)
            setCameraMode(1)// 拍照
            isZoomCameraPreview(true)
            setVideoFrameRate(25)
            setVideoBitRate(3145728)
            isDisplayRecordChangeTime(true)
            setImageEngine { context, url, imageView ->
                Glide.with(context)
                    .load(url)
                    .into(imageView)
            }
            // Uses the fragment's context, which throws if the fragment is not attached.
            start(fragment.requireContext(),fragment, OPEN_CAMERA_REQUESTCODE)
        }
    }
    /**
     * 初始化 CameraX
     */
    fun openCameraRecord(activity: Activity) {
        // Recording variant; only the camera mode and the request code differ from the photo
        // launcher.
        SimpleCameraX.of().apply {
            isAutoRotation(true)
            setCameraMode(2)// 录像
            isZoomCameraPreview(true)
            setVideoFrameRate(25)
            setVideoBitRate(3145728)
            isDisplayRecordChangeTime(true)
            setImageEngine { context, url, imageView ->
                Glide.with(context)
                    .load(url)
                    .into(imageView)
            }
            start(activity, OPEN_CAMERA_RECORD_REQUESTCODE)
        }
    }

    /**
     * Opens an image-only picker limited to maxSelectNum, with selectData preselected; onResult
     * receives the final list only when the user confirms.
     */
    fun openGallery(
        activity: Activity,
        maxSelectNum: Int,
        selectData: List<LocalMedia>?,
        isEdit: Boolean = false,
        onResult: (ArrayList<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(getPictureSelectorStyle(activity))
            .setMaxSelectNum(maxSelectNum)
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                // Returns true only when XXPermissions reports the requested permissions as
                // granted to the activity.
                override fun hasPermissions(fragment: Fragment?, permissions: Array<out String>?): Boolean {
                    // 判断是否有相应的权限
                    return if (XXPermissions.isGranted(activity, permissions)) {
                        true
                    } else {
                        false
                    }
                }


                // The requested permissions are asked for and reported back as granted.
                // fragment is force-unwrapped, so a null fragment throws.
                override fun requestPermission(
                    fragment: Fragment?,
                    permissions: Array<out String>?,
                    call: OnRequestPermissionListener?
                ) {
                    // 当有权限缺失时，申请对应的权限
                    val requested = permissions?.let { arrayOf(*it) } ?: arrayOf(Manifest.permission.CAMERA)
                    // When the selector passes no permissions, camera permission alone is
                    // requested. Each permission carries a rationale text shown to the user.
                    PermissionHelper.requestPermissions(
                        fragment!!,
                        requested.map {
                            // Camera gets its own text; every other permission is labelled as
                            // storage.
                            PermissionHelper.PermissionItem(
                                it,
                                if (it == Manifest.permission.CAMERA) "相机权限：用于使用手机摄像头进行拍照" else "存储权限：用于读取手机相册中的图片和视频"
                            )
                        },
                        {
                            // Reports the full requested set as granted in one call.
                            call?.onCall(requested, true)
                        },
                        {
                            // On denial only a toast is shown, and the selector's listener is
                            // never called.
                            ToastUtils.showToast(activity, "已禁止相关权限")
                        }
                    )
                }
            })
            .setCameraInterceptListener { fragment, type, requestCode ->
                SimpleCameraX.of().apply {
                    // Reuses the shared CameraX settings when the user taps the camera tile inside
                    // the gallery.
                    isAutoRotation(true)
                    // The selector supplies the mode type, so the same launcher serves both photo
                    // and video.
                    setCameraMode(type)
                    isZoomCameraPreview(true)
                    setVideoFrameRate(25)
                    setVideoBitRate(3145728)
                    isDisplayRecordChangeTime(true)
                    setImageEngine { context, url, imageView ->
                        Glide.with(context)
                            .load(url)
                            .into(imageView)
                    }
                    // The selector's own request code is passed through, so the selector receives
                    // the capture result.
                    start(fragment.requireActivity(), fragment, requestCode)
                }

            }
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectedData(selectData)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Forwards the selector's list to the caller unchanged.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    onResult.invoke(result)
                }

                // Cancelling does nothing, and onResult is not called.
                override fun onCancel() {
                }
            })





    }


}
