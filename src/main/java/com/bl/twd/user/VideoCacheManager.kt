/*
 * Manages a disk video cache for playback. A lazily created singleton holds an
 * HttpProxyCacheServer that init builds, storing files in a "Video" folder capped at MAX_SIZE
 * bytes. buildDataSource and getProxyUrl route a remote URL through that proxy so ExoPlayer reads
 * it via the local cache. Until init has run, the proxy is null: getProxyUrl returns null,
 * isCached returns false and buildDataSource gets an empty URI. Helpers choose the cache folder,
 * add up its size and delete the files in it.
 */
package com.bl.twd.user

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import com.bl.twd.utils.LogUtils
import com.cyranor.camera.utils.LogUtils2
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class VideoCacheManager {

    companion object {
        private const val VIDEO_DIR_NAME = "Video"
        private const val MAX_SIZE: Long = 1024L * 1024 * 1024  // TODO 这里可根据需要自己设置,暂时是1G
        @Volatile
        private var INSTANCE: VideoCacheManager? = null

        /**
         * Double-checked locking. The unlocked read of the volatile INSTANCE serves the common
         * case, and the second check inside synchronized keeps racing first callers from each
         * creating an instance.
         */
        @JvmStatic
        fun getDefault(): VideoCacheManager {
            INSTANCE?.let {
                return@getDefault it
            }
            synchronized(this) {
                INSTANCE?.let {
                    return@getDefault it
                }
                INSTANCE = VideoCacheManager()
                return@getDefault INSTANCE!!
            }
        }
    }

    private var userAgent =
        VideoCacheManager::class.java.simpleName

    /**
     * An empty result never equals MEDIA_MOUNTED, so getDiskCacheDirectory then uses internal
     * storage.
     */
    private fun getExternalStorageState(): String {
        return try {
            Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
            ""
        }
    }
    @Volatile
    private var proxyCacheServer: HttpProxyCacheServer? = null

    /**
     * The folder is resolved once, here, so the server keeps writing to it even if storage state
     * changes later.
     */
    private fun createProxyCacheServer(context: Context):HttpProxyCacheServer{
        return HttpProxyCacheServer.Builder(context)
            .cacheDirectory(getDiskCacheDirectory(context))
            .maxCacheSize(MAX_SIZE)
            .build()
    }

    /**
     * This local user agent is built for this call; the userAgent field set by init is not used
     * here.
     */
    fun buildDataSource(context: Context, uri: String): MediaSource {
        val userAgent = Util.getUserAgent(context, "andmjd")
        val factory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setAllowCrossProtocolRedirects(true)
        val factory2 = DefaultDataSource.Factory(context, factory)
        return ProgressiveMediaSource.Factory(factory2).createMediaSource(MediaItem.fromUri(getProxyUrl(uri)?:""))
    }


    /**
     * Each call builds a new server and replaces the one held in proxyCacheServer.
     */
    fun init(context: Context, userAgent: String) {
        proxyCacheServer = createProxyCacheServer(context)
        this.userAgent = Util.getUserAgent(context, userAgent)
    }

    /**
     * 获取视频缓存文件夹的总大小，可处理单个文件的异常挑战下一个
     */
    fun getDiskCacheSize(context: Context): Long {
        val file = getDiskCacheDirectory(context)
        try {
            // A missing folder is not a directory, so it goes to getFileSize, which returns 0 for
            // a file that does not exist.
            return if (file.isDirectory) getFileSizes(file) else getFileSize(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 判断url播放地址是否缓存
     */
    fun isCached(url: String): Boolean {
        return proxyCacheServer?.isCached(url) ?: return false
    }

    fun getProxyUrl(url: String): String? {
        if (proxyCacheServer == null) {
            return null
        }
        return proxyCacheServer?.getProxyUrl(url)
    }

    @SuppressLint("SdCardPath")
    fun getDiskCacheDirectory(context: Context): File {
        // Fallback order: the external "Cache" files folder when storage is mounted, then
        // context.cacheDir, then a path built from the package name.
        var cacheDir: File? = if (getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            getExternalCacheDir(context)
        } else {
            null
        }
        if (cacheDir == null) {
            cacheDir = context.cacheDir
        }
        if (cacheDir == null) {
            val cacheDirPath = "/data/data/" + context.packageName + "/cache/"
            cacheDir = File(cacheDirPath)
        }
        // For example, with mounted storage the result is the "Video" child of the external
        // "Cache" folder.
        return File(cacheDir, VIDEO_DIR_NAME)
    }


    private fun deleteVideoCache(file: File) {
        // Only regular files are deleted, so subfolders and their contents are left in place.
        if (file.isFile && file.exists()) {
            val result = file.delete()
            LogUtils.d(VideoCacheManager::class.java.simpleName, "删除视频缓存：" + file.path + "\t删除状态：" + result)
        }
    }

    /**
     * 遍历文件夹中的所有文件
     *
     * @param dir 文件夹
     * @return 总大小
     */
    private fun getFileSizes(dir: File): Long {
        var size: Long = 0
        // If listFiles returns null, the size is 0. An exception on one file skips that file
        // through continue, so the rest are still counted.
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                size += if (file.isDirectory) {
                    getFileSizes(file)
                } else {
                    try {
                        getFileSize(file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continue
                    }
                }
            }
        }
        return size
    }

    /**
     * 获取文件的大小
     */
    @Throws(IOException::class)
    private fun getFileSize(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            // available() returns an Int and stands in for the file length, so the value can never
            // exceed Int.MAX_VALUE.
            size = FileInputStream(file).use { fis ->
                fis.available().toLong()
            }
        }
        return size
    }

    /**
     * 获取外部缓存目录 存在sd卡上
     */
    private fun getExternalCacheDir(context: Context): File? {
        val dataDir = context.getExternalFilesDir("Cache")
        // If the folder cannot be created, null tells getDiskCacheDirectory to fall back to
        // internal storage.
        if (dataDir != null && !dataDir.exists() && !dataDir.mkdirs()) {
            return null
        }
        return dataDir
    }

    fun deleteAllCache(context: Context) {
        val dir = getDiskCacheDirectory(context)
        if (!dir.exists()) {
            return
        }
        val files = dir.listFiles()
        if (files == null || files.isEmpty()) {
            return
        }
        // Only entries directly inside the cache folder are visited; there is no recursion into
        // subfolders.
        for (file in files) {
            deleteVideoCache(file)
        }
    }
    private fun logCacheProgress(cacheFile: File, url: String, percentsAvailable: Int) {
        LogUtils2.i("VideoCache","缓存进度: $percentsAvailable%\n  缓存文件:${cacheFile.absolutePath} \n 缓存链接:$url")
    }

}
