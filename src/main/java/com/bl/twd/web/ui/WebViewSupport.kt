package com.bl.twd.web.ui

import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import java.io.File

/**
 * 网页设置：开启 JS、DOM 存储与文件访问，宽视图自适应屏幕
 */
class AgentWebSettings : IAgentWebSettings<WebSettings> {
    private var webSettings: WebSettings? = null

    override fun toSetting(webView: WebView): IAgentWebSettings<WebSettings> {
        webSettings = webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        return this
    }

    /**
     * Null until toSetting has run.
     */
    override fun getWebSettings(): WebSettings? = webSettings
}

/** 网页的 WebViewClient（AgentWeb 默认处理） */
class AgentWebViewClient : WebViewClient()

/**
 * 选图菜单关闭时：若是用户取消（未去拍照或选图），把空结果交还网页的文件控件，页面才能再次选择。
 */
class MenuLifecycleCallback(private val activity: WebViewActivity) : DialogLifecycleCallback<BottomDialog>() {
    override fun onDismiss(dialog: BottomDialog?) {
        if (activity.isUserDismiss) {
            // The callback is cleared after the null is delivered so a later result cannot reach a
            // finished chooser.
            activity.mFilePathCallback?.onReceiveValue(null)
            activity.mFilePathCallback = null
        }
    }
}

/** 拍照结果（压缩后的图片，压缩失败用原图）交给网页的文件控件 */
internal fun applyCameraPicture(activity: WebViewActivity, compressedFile: File, originalFile: File) {
    deliverPicture(activity, compressedFile, originalFile)
}

/** 相册所选图片（压缩后的图片，压缩失败用原图）交给网页的文件控件 */
internal fun applyAlbumPicture(activity: WebViewActivity, compressedFile: File, originalFile: File) {
    deliverPicture(activity, compressedFile, originalFile)
}

private fun deliverPicture(activity: WebViewActivity, compressedFile: File, originalFile: File) {
    // Falls back to the original picture whenever the compressed file does not exist.
    val file = if (compressedFile.exists()) compressedFile else originalFile
    // hideLoading and the file callback run on the UI thread, so this may be called from a worker
    // thread.
    activity.runOnUiThread {
        activity.hideLoading()
        activity.mFilePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
        activity.mFilePathCallback = null
        // Set back to true so the next menu close without a pick counts as a cancel again.
        activity.isUserDismiss = true
    }
}
