/*
 * Shows one generated inspiration image, read from launch extras, and lets the user either
 * regenerate or apply it. The URL, asset id and asset type come from the intent built by the
 * companion helpers and are read once in initView. Regenerating only asks for confirmation and
 * closes the screen. Applying sends the id and URL to the server and, on success, returns the URL
 * to the caller as an OK result.
 */
package com.bl.twd.aiui.aicomic.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.gravity.android.aop.GravityEngineAutoTrackHelper
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.api.ApiRequest
import com.bl.twd.callback.ResultCallback
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.bumptech.glide.Glide
import com.hjq.toast.u3007o08u30078888

class AiComicImageDetailActivity : BaseActivity() {

    private lateinit var tvTitle: TextView
    private lateinit var ivDetail: ImageView
    private lateinit var btnReplace: TextView
    private lateinit var btnApply: TextView
    /**
     * Absent extras become empty strings, so later checks test blankness rather than null;
     * assetType falls back to 1 when no extra is given.
     */
    private var imageUrl: String = ""
    private var assetId: String = ""
    private var assetType: Int = 1

    override fun setLayout(): Int = R.layout.activity_ai_comic_image_detail

    override fun initView() {
        applyStatusBarFor(findViewById(R.id.rlTitleBar))
        tvTitle = findViewById(R.id.tv_title)
        ivDetail = findViewById(R.id.iv_detail_image)
        btnReplace = findViewById(R.id.btn_replace)
        btnApply = findViewById(R.id.btn_apply)
        imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL).orEmpty()
        assetId = intent.getStringExtra(EXTRA_ASSET_ID).orEmpty()
        assetType = intent.getIntExtra(EXTRA_ASSET_TYPE, 1)
        tvTitle.text = "灵感详情"
        btnReplace.text = "重新生成灵感"
        btnApply.text = "应用到当前${assetTypeLabel()}灵感"
        // With a blank URL no load is started and the image view stays empty.
        if (!imageUrl.isBlank()) {
            Glide.with(this).load(imageUrl).into(ivDetail)
        }
        findViewById<View>(R.id.iv_back).setOnClickListener { view ->
            finish()
            GravityEngineAutoTrackHelper.trackViewOnClick(view)
        }
        btnReplace.setOnClickListener { view ->
            confirmReplace()
            GravityEngineAutoTrackHelper.trackViewOnClick(view)
        }
        btnApply.setOnClickListener { view ->
            instantApply()
            GravityEngineAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The confirm callback only calls finish without setResult, so a caller started through
     * openForResult receives RESULT_CANCELED; this method sends no request itself.
     */
    private fun confirmReplace() {
        ConfirmDialogUtils.showConfirmDialog(
            this,
            "重新生成这张灵感",
            "重新生成当前${assetTypeLabel()}灵感后会消耗积分，是否继续",
            "继续生成",
            "取消",
            true
        ) {
            finish()
        }
    }

    private fun instantApply() {
        // Both checks run before showLoading, so an early return never leaves the loading
        // indicator up.
        if (assetId.isBlank()) {
            u3007o08u30078888.O8("灵感ID无效")
            return
        }
        if (imageUrl.isBlank()) {
            u3007o08u30078888.O8("灵感图片地址无效")
            return
        }
        showLoading("正在应用灵感...")
        val params = HashMap<String, Any?>()
        params["assetId"] = assetId
        params["imgUrl"] = imageUrl
        // The body carries assetId and imgUrl under the endpoint code 13204; the server's reply
        // text is not read on success.
        ApiRequest.requestWithMap(this, "13204", params, object : ResultCallback {
            override fun onFailed(s: String?) {
                // hideLoading runs on both paths to close the indicator opened above. A failure
                // message is shown only when it is non-blank.
                hideLoading()
                if (!s.isNullOrBlank()) u3007o08u30078888.O8(s)
            }

            override fun onSuccess(s: String?) {
                hideLoading()
                u3007o08u30078888.O8("${assetTypeLabel()}灵感已应用")
                // The caller reads the applied URL back under EXTRA_RESULT_IMAGE_URL.
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT_IMAGE_URL, imageUrl))
                finish()
            }
        })
    }

    // Asset type codes: 1 role, 2 scene, 3 prop, anything else is a plain inspiration
    private fun assetTypeLabel(): String = when (assetType) {
        1 -> "角色"
        2 -> "场景"
        3 -> "道具"
        else -> "灵感"
    }

    companion object {
        const val EXTRA_IMAGE_URL = "extra_image_url"
        const val EXTRA_ASSET_ID = "extra_asset_id"
        const val EXTRA_RESULT_IMAGE_URL = "extra_result_image_url"
        const val EXTRA_ASSET_TYPE = "extra_asset_type"

        fun createIntent(context: Context, imageUrl: String, assetId: String, assetType: Int): Intent =
            Intent(context, AiComicImageDetailActivity::class.java)
                .putExtra(EXTRA_IMAGE_URL, imageUrl)
                .putExtra(EXTRA_ASSET_ID, assetId)
                .putExtra(EXTRA_ASSET_TYPE, assetType)

        /**
         * The result arrives in the calling activity's onActivityResult, matched by requestCode.
         */
        fun openForResult(activity: Activity, requestCode: Int, imageUrl: String, assetId: String, assetType: Int) {
            activity.startActivityForResult(createIntent(activity, imageUrl, assetId, assetType), requestCode)
        }
    }
}
