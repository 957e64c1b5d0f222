/*
 * Shows a uCrop GestureCropImageView that loads an image from the launching intent, lets the user
 * zoom and rotate it within an aspect ratio, and writes the crop to a destination URI.
 * createIntent packs the source and destination URIs and the single flag, plus the ratio only in
 * single mode. initView reads these extras back and picks a mode. In single mode the ratio is
 * fixed; otherwise a grid of ratios from DataManager sets targetAspectRatio. The confirm button
 * crops to JPEG and returns the result URI with RESULT_OK.
 */
package com.bl.twd.aiui.aicomic.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gravity.android.aop.GravityEngineAutoTrackHelper
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.network.bean.TextBean
import com.bl.twd.user.DataManager
import com.bl.twd.utils.CommonConfig
import com.hjq.toast.u3007o08u30078888
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.UCropView
import java.io.File

class AiComicPicCropActivity : BaseActivity() {

    private lateinit var rvRatio: RecyclerView
    private lateinit var cropImageView: GestureCropImageView

    /**
     * Lazy, so the list is fetched once and the same instance backs both the adapter and the
     * position lookup in its click handler, which keeps indices aligned.
     */
    private val cropRatioItems: List<TextBean> by lazy {
        DataManager.getInstance().cropRatios
    }

    override fun setLayout(): Int = R.layout.activity_ai_comic_pic_crop

    override fun initView() {
        applyStatusBarFor(findViewById<View>(R.id.rl_title))
        findViewById<View>(R.id.iv_back).setOnClickListener { onBackClick(it) }
        rvRatio = findViewById(R.id.rv_ratio)

        val ucropView = findViewById<UCropView>(R.id.ucrop)
        val cardGrey = ContextCompat.getColor(this, R.color.mjdao_page_background)
        ucropView.setBackgroundColor(cardGrey)
        cropImageView = ucropView.cropImageView
        cropImageView.setBackgroundColor(cardGrey)
        // Caps zoom at five times the scale at which the image just fits the crop bounds.
        cropImageView.setMaxScaleMultiplier(5f)
        cropImageView.setScaleEnabled(true)
        cropImageView.setRotateEnabled(true)

        // cropImageView must already be assigned here because loadSourceImage uses it; on failure
        // the activity closes before any ratio or button setup runs.
        if (!loadSourceImage(intent)) {
            u3007o08u30078888.O8( "读取图片失败")
            finish()
            return
        }

        if (intent.getBooleanExtra(EXTRA_IS_SINGLE, false)) {
            rvRatio.visibility = View.GONE
            // Falls back to 1f, a square crop, when the extra is absent.
            val ratio = intent.getFloatExtra(EXTRA_RATIO, 1f)
            cropImageView.targetAspectRatio = ratio
            // Rescales and shifts the image so it again covers the crop bounds after the ratio
            // change.
            cropImageView.setImageToWrapCropBounds()
        } else {
            rvRatio.layoutManager = GridLayoutManager(this, 5)
            rvRatio.adapter = CropRatioAdapter(cropRatioItems) { position ->
                val ratio = cropRatioItems[position].radio
                cropImageView.targetAspectRatio = ratio
                cropImageView.setImageToWrapCropBounds()
            }
            // With an empty list no ratio is applied and the view keeps its own default.
            if (cropRatioItems.isNotEmpty()) {
                cropImageView.targetAspectRatio = cropRatioItems[0].radio
                cropImageView.setImageToWrapCropBounds()
            }
        }

        findViewById<View>(R.id.btn_sure).setOnClickListener { cropAndSave(it) }
    }

    /**
     * Returns false when either URI extra is missing or setImageUri throws, so initView can abort.
     */
    private fun loadSourceImage(intent: Intent): Boolean {
        val sourceUri = intent.getParcelableExtra<Uri>(EXTRA_INPUT_URI)
        val destUri = intent.getParcelableExtra<Uri>(EXTRA_OUTPUT_URI)
        if (sourceUri == null || destUri == null) return false
        return try {
            cropImageView.setImageUri(sourceUri, destUri)
            true
        } catch (_: Exception) {
            false
        }
    }

    private fun cropAndSave(targetView: View) {
        updateLoadingText( "裁剪中...")
        // The crop runs asynchronously, so the result and finish happen only in the callbacks
        // below, not after this call returns.
        cropImageView.cropAndSaveImage(
            Bitmap.CompressFormat.JPEG,
            90,
            object : BitmapCropCallback {
                override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int) {
                    hideLoading()
                    val data = Intent().apply {
                        putExtra(EXTRA_RESULT_URI, resultUri)
                    }
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }

                // The activity stays open on failure, so the user can press confirm again.
                override fun onCropFailure(t: Throwable) {
                    hideLoading()
                    u3007o08u30078888.O8( "裁剪失败")
                }
            }
        )
        // The click is tracked as soon as cropping starts, before its outcome is known.
        GravityEngineAutoTrackHelper.trackViewOnClick(targetView)
    }

    private fun onBackClick(targetView: View) {
        finish()
        GravityEngineAutoTrackHelper.trackViewOnClick(targetView)
    }

    override fun onStop() {
        super.onStop()
        cropImageView.cancelAllAnimations()
    }

    companion object {
        /**
         * These keys reuse uCrop's own input and output extra names.
         */
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_RESULT_URI = "extra_result_uri"
        const val EXTRA_IS_SINGLE = "extra_is_single"
        const val EXTRA_RATIO = "extra_ratio"

        fun createIntent(
            context: Context,
            source: Uri,
            destination: Uri = Uri.fromFile(File(CommonConfig.getCropPath())),
            isSingle: Boolean = false,
            ratio: Float = 1f
        ): Intent {
            return Intent(context, AiComicPicCropActivity::class.java).apply {
                putExtra(EXTRA_INPUT_URI, source)
                putExtra(EXTRA_OUTPUT_URI, destination)
                putExtra(EXTRA_IS_SINGLE, isSingle)
                // The ratio is stored only in single mode, since initView reads EXTRA_RATIO only
                // then.
                if (isSingle) {
                    putExtra(EXTRA_RATIO, ratio)
                }
            }
        }
    }
}
