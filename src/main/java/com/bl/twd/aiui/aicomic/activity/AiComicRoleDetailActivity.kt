/*
 * Shows a comic role's details from the launching intent and lets the user edit several text
 * areas, each with a live character counter and a clear button. initView binds the views, reads
 * the five asset extras into fields, shows the name and preview image, and wires each counted text
 * area through bindTextArea. Saving returns the same five extra keys as a RESULT_OK intent; the
 * edited text-area contents are not part of it.
 */
package com.bl.twd.aiui.aicomic.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.gravity.android.aop.GravityEngineAutoTrackHelper
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bumptech.glide.Glide

class AiComicRoleDetailActivity : BaseActivity() {

    /**
     * The same keys are read from the launching intent and written to the result intent, so a
     * caller can use them in both directions.
     */
    companion object {
        const val EXTRA_ASSET_ID = "extra_asset_id"
        const val EXTRA_ASSET_NAME = "extra_asset_name"
        const val EXTRA_ASSET_ALIAS = "extra_asset_alias"
        const val EXTRA_ASSET_PROMPT = "extra_asset_prompt"
        const val EXTRA_ASSET_IMAGE = "extra_asset_image"
        /**
         * This one limit feeds both the input filter and the counter label, so the two always show
         * the same maximum.
         */
        private const val MAX_TEXT_LENGTH = 500
    }

    /**
     * All views are lateinit and assigned in initView; touching any of them before initView runs
     * throws.
     */
    private lateinit var tvRoleName: TextView
    private lateinit var etRoleType: EditText
    private lateinit var etRoleSex: EditText
    private lateinit var etRoleAge: EditText
    private lateinit var etRoleRace: EditText
    private lateinit var etRoleIdentity: EditText
    private lateinit var etSpeakingStyle: EditText
    private lateinit var tvSpeakingCount: TextView
    private lateinit var ivSpeakingClear: ImageView
    private lateinit var etPersonality: EditText
    private lateinit var tvPersonalityCount: TextView
    private lateinit var ivPersonalityClear: ImageView
    private lateinit var etFormName: EditText
    private lateinit var tvFormNameCount: TextView
    private lateinit var ivFormNameClear: ImageView
    private lateinit var etEraCoordinate: EditText
    private lateinit var tvEraCoordinateCount: TextView
    private lateinit var ivEraCoordinateClear: ImageView
    private lateinit var etAppearanceState: EditText
    private lateinit var tvAppearanceStateCount: TextView
    private lateinit var ivAppearanceStateClear: ImageView

    /**
     * These fields start empty and are filled from the intent extras; the save handler writes id,
     * alias, prompt and image back unchanged.
     */
    private var assetId: String = ""
    private var assetName: String = ""
    private var assetAlias: String = ""
    private var assetPrompt: String = ""
    private var assetImage: String = ""

    override fun setLayout(): Int = R.layout.activity_ai_comic_role_detail

    override fun initView() {
        applyStatusBarFor(findViewById(R.id.rl_title))
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
            GravityEngineAutoTrackHelper.trackViewOnClick(it)
        }
        val ivPreview = findViewById<ImageView>(R.id.iv_role_preview)
        tvRoleName = findViewById(R.id.tv_role_name_value)
        etRoleType = findViewById(R.id.et_role_type)
        etRoleSex = findViewById(R.id.et_role_sex)
        etRoleAge = findViewById(R.id.et_role_age)
        etRoleRace = findViewById(R.id.et_role_race)
        etRoleIdentity = findViewById(R.id.et_role_identity)
        etSpeakingStyle = findViewById(R.id.et_speaking_style)
        tvSpeakingCount = findViewById(R.id.tv_speaking_count)
        ivSpeakingClear = findViewById(R.id.iv_speaking_clear)
        etPersonality = findViewById(R.id.et_personality)
        tvPersonalityCount = findViewById(R.id.tv_personality_count)
        ivPersonalityClear = findViewById(R.id.iv_personality_clear)
        etFormName = findViewById(R.id.et_form_name)
        tvFormNameCount = findViewById(R.id.tv_form_name_count)
        ivFormNameClear = findViewById(R.id.iv_form_name_clear)
        etEraCoordinate = findViewById(R.id.et_era_coordinate)
        tvEraCoordinateCount = findViewById(R.id.tv_era_coordinate_count)
        ivEraCoordinateClear = findViewById(R.id.iv_era_coordinate_clear)
        etAppearanceState = findViewById(R.id.et_appearance_state)
        tvAppearanceStateCount = findViewById(R.id.tv_appearance_state_count)
        ivAppearanceStateClear = findViewById(R.id.iv_appearance_state_clear)

        // orEmpty turns a missing extra into an empty string, so the isEmpty checks below never
        // see null.
        assetId = intent.getStringExtra(EXTRA_ASSET_ID).orEmpty()
        assetName = intent.getStringExtra(EXTRA_ASSET_NAME).orEmpty()
        assetAlias = intent.getStringExtra(EXTRA_ASSET_ALIAS).orEmpty()
        assetPrompt = intent.getStringExtra(EXTRA_ASSET_PROMPT).orEmpty()
        assetImage = intent.getStringExtra(EXTRA_ASSET_IMAGE).orEmpty()
        // With no name passed, the label shows this placeholder instead.
        tvRoleName.text = if (assetName.isEmpty()) "角色名称" else assetName
        // An empty image value skips Glide, so the preview keeps whatever the layout defines.
        if (assetImage.isNotEmpty()) {
            Glide.with(this).load(assetImage).into(ivPreview)
        }

        // Only these five fields get the length cap, counter and clear button; type, sex, age,
        // race and identity are plain inputs here.
        bindTextArea(etSpeakingStyle, tvSpeakingCount, ivSpeakingClear)
        bindTextArea(etPersonality, tvPersonalityCount, ivPersonalityClear)
        bindTextArea(etFormName, tvFormNameCount, ivFormNameClear)
        bindTextArea(etEraCoordinate, tvEraCoordinateCount, ivEraCoordinateClear)
        bindTextArea(etAppearanceState, tvAppearanceStateCount, ivAppearanceStateClear)

        // The name comes from the label text, trimmed; when no name was passed, the result carries
        // the placeholder text rather than an empty string.
        findViewById<TextView>(R.id.btn_save_detail).setOnClickListener {
            val data = Intent().apply {
                putExtra(EXTRA_ASSET_ID, assetId)
                putExtra(EXTRA_ASSET_NAME, tvRoleName.text.toString().trim())
                putExtra(EXTRA_ASSET_ALIAS, assetAlias)
                putExtra(EXTRA_ASSET_PROMPT, assetPrompt)
                putExtra(EXTRA_ASSET_IMAGE, assetImage)
            }
            // The result must be set before finish so the caller receives it.
            setResult(Activity.RESULT_OK, data)
            finish()
            GravityEngineAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun bindTextArea(editText: EditText, countView: TextView, clearView: ImageView) {
        // Assigning filters replaces any set in the layout; typed or pasted text beyond 500
        // characters is cut off.
        editText.filters = arrayOf(InputFilter.LengthFilter(MAX_TEXT_LENGTH))
        // This limits displayed lines only; the character cap above still governs length.
        editText.maxLines = 3
        // Sets the counter from the text already present, so an empty field starts at "0/500".
        updateCounter(countView, editText.text?.length ?: 0)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Runs after every change, including programmatic setText, so the counter tracks each
            // edit.
            override fun afterTextChanged(s: Editable?) {
                updateCounter(countView, s?.length ?: 0)
            }
        })
        clearView.setOnClickListener {
            // Clearing goes through the watcher above, which resets the counter to "0/500".
            editText.setText("")
            GravityEngineAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Formats the count against the limit, e.g. 42 characters gives "42/500".
     */
    private fun updateCounter(countView: TextView, count: Int) {
        countView.text = "$count/$MAX_TEXT_LENGTH"
    }
}
