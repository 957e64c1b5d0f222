/*
 * Hosts an in-app browser screen built on AgentWeb. It loads a URL passed in the launching Intent
 * and connects the page's file inputs to the camera or to a single-image album picker. initView
 * reads the extras, wires the back button and then builds the web view, and back navigation walks
 * the page history before the screen closes. When the page asks for a file, the WebView callback
 * is kept in mFilePathCallback and a bottom menu starts the camera or the picker. onActivityResult
 * then either answers that callback with null or compresses the chosen image and passes it on, and
 * the AgentWeb lifecycle follows the activity's pause, resume and destroy.
 */
package com.bl.twd.web.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.permission.request.core.PermissionRequester
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseVBActivity
import com.bl.twd.binding.WebViewBinding
import com.bl.twd.utils.PermissionUtils
import com.bl.twd.utils.PicCompressAndSaveToCache
import com.bl.twd.utils.PictureSelectorUtils
import com.bl.twd.utils.Utils
import com.bl.twd.web.setting.WebAppInterface
import com.cyranor.camera.utils.o8u30070u3007_2
import com.cyranor.camera.utils.u30070u3007oO08_2
import com.dmcbig.mediapicker.PickerActivity
import com.dmcbig.mediapicker.entity.Media
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.BottomMenu
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description 浏览器
 */
open class WebViewActivity : BaseVBActivity<WebViewBinding>() {

    /**
     * WEB_URL and TITLE are the Intent extra keys read in initView; a missing WEB_URL leaves
     * webUrl as an empty string.
     */
    companion object {
        const val TAG = "WebViewActivity"
        const val WEB_URL: String = "WEB_URL"
        const val TITLE: String = "TITLE"
    }

    private lateinit var mAgentWeb: AgentWeb
    private var titles: String? = null
    /**
     * Set to false when a camera or album route starts, and back to true when that route ends
     * through denial, cancel or a failed result.
     */
    internal var isUserDismiss = true // 是否是用户点击取消拍照和相册，控制网页中file控件的显示或隐藏时机
    /**
     * Holds the WebView's pending file callback from onShowFileChooser until the activity result;
     * null passed to it means nothing was chosen.
     */
    internal var mFilePathCallback: ValueCallback<Array<Uri>>? = null // 创建文件回调，用于在相关回调方法中接收返回的文件数组。
    private var webUrl: String = ""   // webView初始加载地址
    //  WebChromeClient 提供不同的处理动作⽐如对话框、视窗关闭、进度条、标题的变化的回调，本质调用的是 webview.setWebChromeClient 的监听处理
    private val mWebChromeClient: com.just.agentweb.WebChromeClient =
        object : com.just.agentweb.WebChromeClient() {

            override fun onReceivedTitle(
                view: WebView?,
                title: String?
            ) {
                super.onReceivedTitle(view, title)
                // The page title fills the title bar only when titles is null or empty; e.g. with
                // titles null and page title "Help" the bar shows "Help", and a null page title
                // shows an empty string.
                if (titles.isNullOrEmpty()) {
                    setTitleText(title ?: "")
                }
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
            }


            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?,
            ): Boolean {
                // A new chooser request first answers any older pending callback with null, so the
                // earlier request is closed before its callback is replaced.
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = filePathCallback
                showFileChooserMenu()
                // Returning true tells the WebView that this activity handles the chooser and will
                // deliver the result through the stored callback.
                return true
            }

            /**
             * 打开网页时显示本地选择文件对话框
             */
            private fun showFileChooserMenu() {
                // 选图
                BottomMenu.build().setMenuList(listOf("相机", "从相册选择", "取消"))
                    .setDialogLifecycleCallback(MenuLifecycleCallback(this@WebViewActivity))
                    .setOnMenuItemClickListener { dialog, text, index ->
                        val ctx = this@WebViewActivity
                        // index follows the menu order: 0 is camera, 1 is album, 2 is cancel.
                        when (index) {
                            // 弹起相机
                            0 -> {
                                isUserDismiss = false
                                val permissions = listOf(
                                    PermissionRequester.PermissionItem(
                                        Manifest.permission.CAMERA,
                                        "相机权限：用于拍照进行照片编辑等功能。"
                                    )
                                )

                                // The camera opens only after CAMERA is granted; on denial the
                                // pending callback gets null, state is reset and a toast reports
                                // it.
                                PermissionRequester.request(
                                    ctx,
                                    permissions,
                                    {
                                        PictureSelectorUtils.openCamera(ctx)
                                    },
                                    {
                                        mFilePathCallback?.onReceiveValue(null)
                                        mFilePathCallback = null
                                        isUserDismiss = true
                                        ctx.showToast("已禁止相关权限")
                                    }
                                )
                            }

                            // 从相册选择
                            1 -> {
                                isUserDismiss = false
                                // Without MANAGE_EXTERNAL_STORAGE the user is sent to the
                                // permission flow through Utils.goPermission, and the current pick
                                // ends at once by answering null, so the page has to ask for a
                                // file again after the grant.
                                if (!PermissionUtils.checkPermission(
                                        this@WebViewActivity,
                                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                                    )
                                ) {
                                    val permissions =
                                        ArrayList<String>()
                                    permissions.add("存储权限用于获取图片及存储临时照片等，请同意授予权限!")
                                    val permissionCodes =
                                        ArrayList<String>()
                                    permissionCodes.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    Utils.goPermission(this@WebViewActivity, permissions, permissionCodes)
                                    mFilePathCallback?.onReceiveValue(null)
                                    mFilePathCallback = null
                                    isUserDismiss = true
                                } else {
                                    // The picker starts with request code 900, which
                                    // onActivityResult matches; select_mode 100 and
                                    // max_select_count 1 are passed as extras, and GIFs are turned
                                    // off.
                                    val i = Intent()
                                    i.setClass(this@WebViewActivity, PickerActivity::class.java)
                                    i.putExtra("select_mode", 100)
                                    i.putExtra("EXTRA_SHOW_GIF", false)
                                    i.putExtra(
                                        "max_select_count",
                                        1
                                    )
                                    startActivityForResult(i, 900)
                                }
                            }

                            // Cancel marks the dismissal as the user's own and closes the menu.
                            2 -> {
                                isUserDismiss = true
                                dialog.dismiss()
                            }
                        }
                        false
                    }
                    .show()
            }
        }

    //  WebViewClient 主要处理解析，渲染⽹⻚等浏览器做的事情，内部是针对 webview 的功能处理
    private val mWebViewClient: WebViewClient = AgentWebViewClient()
    /**
     * This is a getter, so each read builds a new AgentWebSettings; initWebView reads it once.
     */
    private val settings: IAgentWebSettings<WebSettings>
        get() = AgentWebSettings()

    /**
     * 退出页面：测试站点先弹窗确认，否则直接结束页面
     */
    private fun finishCheck(){
        // A URL starting with the fixed test-site prefix asks for confirmation before closing, and
        // any other URL finishes at once.
        if (webUrl.startsWith("https://staging.example")){
            // Built with a title, a message, a confirm text and a cancel text; only the confirm
            // button is wired to finish.
            u30070u3007oO08_2.Oo0.`〇O88〇〇〇`(
                "提示",
                "确定要退出当前页面？",
                "退出",
                "取消"
            )
                .setOkButton { _, _ ->
                    finish()
                    false
                }
        }else{
            finish()
        }
    }

    /**
     * Called last in initView because it loads webUrl, which must already be read from the Intent,
     * and because it assigns mAgentWeb, which the back handlers use.
     */
    private fun initWebView() {
        // 指定AgentWeb的进度条和WebSettings，并传入WebViewClient和WebChromeClient
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))// 传⼊AgentWeb的⽗控件
            .useDefaultIndicator(
                ContextCompat.getColor(
                    this,
                    R.color.app_color_blue
                )
            )  // 默认进度条，指定颜色
            .setAgentWebWebSettings(settings)
            .setWebChromeClient(mWebChromeClient)
            //传⼊WebChromClient
            .setWebViewClient(mWebViewClient)     // 他传⼊了WebViewClient的，可以继承，去处理页面的相关信息。
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(webUrl)

        // The web view is painted white, and WebAppInterface is then exposed to page scripts under
        // the name Android.
        mAgentWeb.webCreator.webView.setBackgroundColor(Color.WHITE)

        //      注入javascript call java 代码
        mAgentWeb.jsInterfaceHolder.addJavaObject("Android", WebAppInterface(this))
    }

    /**
     * Builds a content URI for file through FileProvider with the authority package name plus
     * ".fileprovider", e.g. com.bl.twd.fileprovider; that authority must match a provider declared
     * in the manifest, or getUriForFile throws IllegalArgumentException.
     */
    private fun getUri(file: File): Uri {
        val fileUri =
            FileProvider.getUriForFile(this, this.packageName + ".fileprovider", file)
        return fileUri
    }


    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, from either the camera or the picker, answers the
        // pending callback with null and resets the flag so the page's file input can be used
        // again.
        if (Activity.RESULT_OK != resultCode) {
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(null)
            }
            mFilePathCallback = null
            isUserDismiss = true
            o8u30070u3007_2.Oo("openCamera-----", (Activity.RESULT_CANCELED == resultCode).toString())
            o8u30070u3007_2.Oo("onActivityResult-----", "mFilePathCallback = null")
            return
        }
        if (data == null) return

        when (requestCode) {
            10001 -> { // 相机拍照 code 为10001
                // A null file from getCameraIntent ends the handling here.
                val file = PictureSelectorUtils.getCameraIntent(this, data) ?: return
                showLoading("图片处理中...") // 弹窗提示
                // The coroutine is tied to the activity's lifecycleScope, so it is cancelled when
                // the activity is destroyed; applyCameraPicture runs on the IO dispatcher with
                // both the compressed file and the original file.
                lifecycleScope.launch(Dispatchers.Main) {
                    val compressedFile = PicCompressAndSaveToCache.compressAndSaveToCache(this@WebViewActivity, file.absolutePath)
                    withContext(Dispatchers.IO) {
                        applyCameraPicture(this@WebViewActivity, compressedFile, file)
                    }
                }
            }
            900 -> { // 选择一张图片

                // 获取选中的文件数组
                val selectedFiles = data.getParcelableArrayListExtra<Media>("select_result")
                // A missing or empty select_result list ends the handling; otherwise only index 0
                // is used, since the picker allows one item.
                if (selectedFiles.isNullOrEmpty()) return
                // 选择的第一个文件直接使用 不需要遍历处理，配置成只可选择一个了
                val selectedFile = selectedFiles[0]
                val file = File(selectedFile.path)
                showLoading("图片处理中...") // 弹窗提示
                // 使用协程处理图片压缩
                lifecycleScope.launch(Dispatchers.Main) {
                    val compressedFile = PicCompressAndSaveToCache.compressAndSaveToCache(this@WebViewActivity, file.absolutePath)
                    withContext(Dispatchers.IO) {
                            // Runs on the IO dispatcher and gets the compressed file together with
                            // the original file from the picker.
                            applyAlbumPicture(this@WebViewActivity,compressedFile, file)
                    }
                }
            }
        }
    }

    override fun initView() {
        applyBarStyle(binding.titleBar.root, true, true)

        // webUrl has to be set before initWebView, which loads it; an absent extra gives an empty
        // string.
        webUrl = intent.getStringExtra(WEB_URL) ?: ""
        val stringExtra = intent.getStringExtra(TITLE)
        setTitle(stringExtra ?: "")
        binding.titleBar.backIv.setOnClickListener{
            // back() goes back in the page history when it can; finishCheck runs only when it
            // returns false.
            if (!mAgentWeb.back()){
                finishCheck()
            }
        }
        initWebView()
    }


    /**
     * super.onBackPressed is not called, because it would close the screen directly and skip both
     * the history step and the confirmation in finishCheck.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (!mAgentWeb.back()) {
            finishCheck()
        }
    }

    override fun onPause() {
        // Forwards the pause to the web view before the activity's own onPause.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Resumes the web view together with the activity, then logs the resume.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
        o8u30070u3007_2.Oo("webView-----", "webView  onResume")
    }

    override fun onDestroy() {
        // Releases the web view through AgentWeb before the activity itself is destroyed.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
