/*
 * Plays a finished video from a URL passed in by intent, and lets a logged-in VIP user download
 * that video and hand it to the media store. The companion open puts the URL and title into the
 * intent. initViews reads them back, wires up the player and the buttons, and starts playback when
 * the URL is non-empty. Saving checks, in this order, the busy flag, VIP status, the URL and
 * storage permission, then downloads into the temp directory and stores the file inside a posted
 * callback. The lifecycle overrides forward pause, resume, back and destroy to GSYVideoManager so
 * the shared player follows the activity.
 */
package com.bl.twd.aiui.aicomic.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.aiui.dialog.LoadingDialog
import com.bl.twd.user.ChargeManager
import com.bl.twd.user.UserInfo
import com.bl.twd.utils.CommonConfig
import com.bl.twd.utils.DownloadUtil
import com.bl.twd.utils.FileUtil
import com.bl.twd.utils.PermissionUtils
import com.bl.twd.utils.Utils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File
import java.net.URL

class AiComicVideoPreviewActivity : BaseActivity() {

    companion object {
        private const val EXTRA_VIDEO_URL = "extra_video_url"
        private const val EXTRA_TITLE = "extra_title"

        fun open(context: Context, videoUrl: String, title: String) {
            val intent = Intent(context, AiComicVideoPreviewActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_URL, videoUrl)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
    private lateinit var videoPlayer: StandardGSYVideoPlayer
    private var videoUrl = ""
    /**
     * Blocks overlapping saves: it is set just before the download starts and cleared on the
     * failure callback, in the success callback's finally block, and when download() throws
     * synchronously.
     */
    private var isSavingVideo = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * Swallows any exception so that onDestroy and the download callbacks can call this without
     * failing when hiding the dialog throws.
     */
    private fun dismissLoadingDialog() {
        try {
            hideProgress()
            loadingDialog?.hideDialog()
        } catch (e: Exception) {
        }
    }

    private fun saveVideoToAlbum() {
        // The busy check comes first, so a repeated tap during a save shows nothing, while an
        // empty URL is only reported after the VIP check has passed.
        if (isSavingVideo) return
        if (!ensureVipForSave()) return
        if (videoUrl.isEmpty()) {
            showToast("当前没有可保存的成片")
            return
        }
        // Without MANAGE_EXTERNAL_STORAGE the user is sent to the permission flow and this save
        // stops, so they have to tap again after granting it.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            val hints = ArrayList<String>().apply {
                add("存储权限用于保存成片到相册")
            }
            val perms = ArrayList<String>().apply {
                add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            Utils.goPermission(this, hints, perms)
            return
        }
        isSavingVideo = true
        showLoading("正在保存成片...")
        // A timestamp name stops repeated saves from overwriting each other in the temp directory,
        // and it is also the fallback path when the success callback gets a null file.
        val fileName = "${System.currentTimeMillis()}.mp4"
        try {
            DownloadUtil.get().download(URL(videoUrl), CommonConfig.getTmpPath(), fileName,
                object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadFailed(e: Exception) {
                        post {
                            dismissLoadingDialog()
                            isSavingVideo = false
                            hideProgress()
                            showToast("保存成片失败，请稍后重试")
                        }
                    }

                    override fun onDownloadSuccess(file: java.io.File?) {
                        post {
                            try {
                                // A null file falls back to the path the download was asked to
                                // write, which is the temp directory string joined directly with
                                // fileName.
                                FileUtil.saveToMediaStore(file ?: File(CommonConfig.getTmpPath() + fileName), this@AiComicVideoPreviewActivity)
                                showToast("成片已保存到相册")
                            } catch (e: Exception) {
                                showToast("保存成片失败，请稍后重试")
                            } finally {
                                isSavingVideo = false
                                hideProgress()
                                dismissLoadingDialog()
                            }
                        }
                    }

                    override fun onDownloading(progress: Int) {
                        post {
                            if (!isFinishing) {
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            isSavingVideo = false
            hideProgress()
            dismissLoadingDialog()
            showToast("保存成片失败，请稍后重试")
        }
    }


    /**
     * Returns true only for a user who is logged in and is a VIP; otherwise it shows the VIP
     * prompt and the save is refused.
     */
    private fun ensureVipForSave(): Boolean {
        if (!UserInfo.getInstance().isLoggedIn() || !ChargeManager.getInstance().isVip) {
            Utils.goCheckVipToast(this, 0)
            return false
        }
        return true
    }

    // Returns the layout resource ID for this activity's main view
    override fun getLayoutId() = R.layout.activity_ai_comic_video_preview

    override fun onBackPressed() {
        // While the player is in window fullscreen, Back only leaves fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        hideProgress()
        dismissLoadingDialog()
        // Releases every video held by the shared GSYVideoManager before the activity is torn
        // down.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    // Initializes and sets up views, data, and events for this activity
    override fun initViews() {
        applyStatusBarFor(findViewById<View>(R.id.rl_title))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // A missing title extra and an empty one both fall back to the default preview title.
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty().ifEmpty { "成片预览" }
        findViewById<TextView>(R.id.tv_title).text = title
        videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()

        videoPlayer = findViewById(R.id.video_player)
        // The player's own title and back button are hidden because the activity's title bar
        // already provides both.
        videoPlayer.titleTextView?.visibility = View.GONE
        videoPlayer.backButton?.visibility = View.GONE
        videoPlayer.fullscreenButton?.visibility = View.VISIBLE
        videoPlayer.fullscreenButton?.setOnClickListener {
            // Opens fullscreen in a window over this activity, and onBackPressed relies on
            // backFromWindowFull to leave it.
            videoPlayer.startWindowFullscreen(this, false, true)
        }


        findViewById<TextView>(R.id.btn_save_album).setOnClickListener {
            saveVideoToAlbum()
        }

        // With no URL the player is never set up, so nothing plays, and a save attempt then
        // reports that there is no video.
        if (videoUrl.isNotEmpty()) {
            videoPlayer.setUp(videoUrl, true, "")
            videoPlayer.startPlayLogic()
        }

    }

}
