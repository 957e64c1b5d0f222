/*
 * Shows an upload preview for a single asset. It displays a placeholder when there is no image,
 * and otherwise loads the image with Glide, choosing the tips and an optional example section by
 * asset type. `newInstance` stores the label and type as arguments, and `onViewCreated` reads
 * them, binds the views and applies the host's initial image. Every pick action is forwarded to
 * the hosting activity through `Host`, and later images arrive through `setImage`.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bl.twd.R
import com.bumptech.glide.Glide

/**
 * AI 漫剧-素材定义面板上传图预览。
 */
class AiComicConfigUploadFragment : LazyLoadFragment() {

    /**
     * Callbacks that the hosting activity must implement to receive upload actions and supply the
     * starting image.
     */
    interface Host {
        fun onPickLocalUpload()
        fun onClearLocalUpload()
        fun getInitialUploadImage(): String
    }

    /**
     * Resolved on every access, so it is null while detached or when the activity does not
     * implement `Host`, and clicks then do nothing.
     */
    private val host: Host?
        get() = activity as? Host

    private lateinit var flImageContainer: FrameLayout
    private lateinit var ivUploadBg: ImageView
    private lateinit var ivUploadImage: ImageView
    private lateinit var llUploadPlaceholder: LinearLayout
    private lateinit var llReupload: LinearLayout
    private lateinit var llRoleExampleSection: LinearLayout
    private lateinit var tvTipTitle: TextView
    private lateinit var tvTipContent: TextView

    private var assetLabel: String = ""
    private var assetType: Int = 0

    companion object {
        private const val ARG_ASSET_LABEL = "arg_asset_label"
        private const val ARG_ASSET_TYPE = "arg_asset_type"
        /**
         * `TYPE_ROLE` gets role tips and the example section, and `TYPE_PROP` gets fit-centre over
         * a background. Any other value gets common tips and centre crop.
         */
        private const val TYPE_ROLE = 1
        private const val TYPE_PROP = 3

        fun newInstance(assetLabel: String, assetType: Int): AiComicConfigUploadFragment {
            return AiComicConfigUploadFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ASSET_LABEL, assetLabel)
                    putInt(ARG_ASSET_TYPE, assetType)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ai_comic_config_upload, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        assetLabel = arguments?.getString(ARG_ASSET_LABEL).orEmpty()
        // A missing argument yields 0, which matches neither type constant, so the common layout
        // applies.
        assetType = arguments?.getInt(ARG_ASSET_TYPE, 0) ?: 0

        flImageContainer = view.findViewById(R.id.fl_image_container)
        ivUploadBg = view.findViewById(R.id.iv_upload_bg)
        ivUploadImage = view.findViewById(R.id.iv_upload_image)
        llUploadPlaceholder = view.findViewById(R.id.ll_upload_placeholder)
        llReupload = view.findViewById(R.id.ll_reupload)
        llRoleExampleSection = view.findViewById(R.id.ll_role_example_section)
        tvTipTitle = view.findViewById(R.id.tv_tip_title)
        tvTipContent = view.findViewById(R.id.tv_tip_content)
        view.findViewById<TextView>(R.id.tv_upload_hint).text = "上传灵感图"
        // Must run after the `findViewById` calls because it writes to the bound views.
        bindTypeSpecificUi()

        // The placeholder, the preview and the re-upload button all open the same picker.
        llUploadPlaceholder.setOnClickListener { host?.onPickLocalUpload() }
        flImageContainer.setOnClickListener { host?.onPickLocalUpload() }
        llReupload.setOnClickListener { host?.onPickLocalUpload() }

        // Runs last so that the `isInitialized` guard in `setImage` passes. A blank or null
        // initial value shows the placeholder.
        setImage(host?.getInitialUploadImage().orEmpty())
    }

    private fun bindTypeSpecificUi() {
        val isRole = assetType == TYPE_ROLE
        llRoleExampleSection.visibility = if (isRole) View.VISIBLE else View.GONE
        // Assumes the title's parent is a `LinearLayout`; the cast throws otherwise.
        val lp = tvTipTitle.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = if (isRole) dp(24) else 0
        tvTipTitle.layoutParams = lp
        tvTipContent.text = if (isRole) roleTips() else commonTips()
    }

    private fun dp(value: Int): Int {
        val density = resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel, e.g. 24 dp at density 2.75 gives 66.0 + 0.5 =
        // 66.5, which truncates to 66 px.
        return (value * density + 0.5f).toInt()
    }

    fun setImage(url: String) {
        // Calls made before the views are bound return without effect, and the URL is not kept for
        // later.
        if (!::flImageContainer.isInitialized) return
        if (url.isBlank()) {
            ivUploadBg.visibility = View.GONE
            flImageContainer.visibility = View.GONE
            llUploadPlaceholder.visibility = View.VISIBLE
            return
        }
        // Props are fitted whole over a visible background, while other types are cropped to fill
        // the frame.
        if (assetType == TYPE_PROP) {
            ivUploadBg.visibility = View.VISIBLE
            ivUploadImage.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            ivUploadBg.visibility = View.GONE
            ivUploadImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // `Glide.with(this)` ties the request to this fragment's lifecycle.
        Glide.with(this).load(url).into(ivUploadImage)
        flImageContainer.visibility = View.VISIBLE
        llUploadPlaceholder.visibility = View.GONE
    }

    override fun onLazyLoad() {
        // 无额外懒加载逻辑
    }

    private fun roleTips(): String {
        // `trimMargin` strips each line's indentation up to and including the `|` prefix.
        return """
            |1、为了确保人物一致性，角色灵感图最佳为四视图(四视图即1张图片上包含人物特写图、正面图、侧面图、背面图)。
            |2、格式： JPEG、JPG、PNG（不支持透明通道）、BMP、WEBP。文件大小：不超过20MB
            |3、分辨率建议大于240x240px，不得超过8000x8000px。
            |4、请确保照片人物五官特征清晰可见，避免半身、侧脸、背景、过度遮挡的图片。
            |5、请勿使用版权照片。
        """.trimMargin()
    }

    private fun commonTips(): String {
        return """
            |1、格式： JPEG、JPG、PNG（不支持透明通道）、BMP、WEBP。
            |文件大小：不超过20MB
            |2、分辨率建议大于240x240px，不得超过8000x8000px。
            |3、请勿使用版权照片。
            |4、禁止上传包含色情、暴力、低俗、擦边元素的图片。
        """.trimMargin()
    }
}
