/*
 * Edits a role's aliases and returns them to the calling screen. The caller passes a role name,
 * image URL and comma-separated alias string as intent extras. initView splits the alias string
 * into one inflated editable row per alias inside llAliasContainer. Rows can be added, edited or
 * deleted, and each change renumbers every row's label by its position. On confirm, submitAliases
 * reads the rows in order, stops at the first empty one, or else joins them with commas and
 * finishes with RESULT_OK.
 */
package com.bl.twd.aiui.aicomic.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.toast.u3007o08u30078888

/**
 * 角色别名管理页：增删改校验并回传别名列表。
 */
class AiComicRoleAliasActivity : BaseActivity() {

    private lateinit var tvRoleName: TextView
    private lateinit var ivRoleImage: ImageView
    /**
     * Holds every alias row; updateAliasLabels and submitAliases walk its children by index, so
     * child order is the alias order.
     */
    private lateinit var llAliasContainer: LinearLayout
    private lateinit var tvConfirm: TextView
    private lateinit var llAddAlias: LinearLayout
    private lateinit var llTipContainer: LinearLayout
    private lateinit var ivTipClose: ImageView

    override fun setLayout(): Int = R.layout.activity_ai_comic_role_alias

    override fun initView() {
        applyStatusBarFor(findViewById<View>(R.id.rl_title))

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        tvRoleName = findViewById(R.id.tv_role_name)
        ivRoleImage = findViewById(R.id.iv_role_image)
        llAliasContainer = findViewById(R.id.ll_alias_container)
        tvConfirm = findViewById(R.id.btn_confirm)
        llAddAlias = findViewById(R.id.ll_add_alias)
        llTipContainer = findViewById(R.id.ll_tip_container)
        ivTipClose = findViewById(R.id.iv_tip_close)

        // 页面基础信息：角色名、图片、别名列表
        val roleName = intent.getStringExtra(EXTRA_ROLE_NAME) ?: ""
        val roleImageUrl = intent.getStringExtra(EXTRA_ROLE_IMAGE) ?: ""
        // A missing extra or the literal text "null" both become blank here, which yields an empty
        // list below.
        val aliasesText = normalizeAliasText(intent.getStringExtra(EXTRA_ROLE_ALIASES))
        // 别名以逗号分隔，去除首尾空白并丢弃空项
        val aliases = if (aliasesText.isBlank()) {
            emptyList()
        } else {
            // Example: " A, ,B " splits into " A", " ", "B ", then trims to "A", "", "B", and the
            // filter keeps ["A", "B"].
            aliasesText.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        }

        tvRoleName.text = if (roleName.isEmpty()) "未命名角色" else roleName
        bindRoleImage(roleImageUrl)
        bindAliasRows(aliases)

        // 新增一条空别名
        llAddAlias.setOnClickListener {
            addAliasRow()
        }

        // 提示条关闭
        ivTipClose.setOnClickListener {
            llTipContainer.visibility = View.GONE
        }

        // 点击确定：有空别名则提示，否则回传并关闭
        tvConfirm.setOnClickListener {
            submitAliases()
        }
    }

    private fun bindRoleImage(url: String) {
        if (url.isBlank()) {
            // A blank URL shows the default drawable and returns before Glide is called.
            ivRoleImage.setImageResource(R.mipmap.ic_role_def)
            return
        }
        Glide.with(this)
            .load(url)
            .transform(CenterCrop(), RoundedCorners(dp(14)))
            .into(ivRoleImage)
    }

    private fun bindAliasRows(aliases: List<String>) {
        // Clearing first keeps a repeated bind from appending duplicate rows.
        llAliasContainer.removeAllViews()
        aliases.forEach { addAliasRow(it) }
    }

    private fun addAliasRow(value: String = "") {
        val itemView = LayoutInflater.from(this).inflate(
            R.layout.item_ai_comic_role_alias,
            llAliasContainer,
            false
        )
        val labelView: TextView = itemView.findViewById(R.id.tv_alias_label)
        val aliasEdit: EditText = itemView.findViewById(R.id.et_alias)
        val removeImage: ImageView = itemView.findViewById(R.id.iv_delete_alias)

        // 输入长度限制：单个别名最多 12 个字符
        aliasEdit.filters = arrayOf(InputFilter.LengthFilter(MAX_ALIAS_LENGTH))
        // The length filter is installed before setText, so an incoming alias longer than 12
        // characters is cut to its first 12.
        aliasEdit.setText(normalizeAliasText(value))
        // Puts the cursor at the end of the prefilled text, or at 0 when it is empty.
        aliasEdit.setSelection(aliasEdit.text?.length ?: 0)

        aliasEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateAliasLabels()
            }
        })

        removeImage.setOnClickListener {
            // Removing a row shifts the later rows up, so the relabel below renumbers them:
            // deleting alias 2 of three turns the old alias 3 into alias 2.
            llAliasContainer.removeView(itemView)
            updateAliasLabels()
        }

        llAliasContainer.addView(itemView)
        updateAliasLabels()
    }

    private fun updateAliasLabels() {
        for (index in 0 until llAliasContainer.childCount) {
            val itemView = llAliasContainer.getChildAt(index)
            val labelView: TextView = itemView.findViewById(R.id.tv_alias_label)
            // Labels are 1-based by position, so they always run 1..childCount with no gaps.
            labelView.text = "别名${index + 1}"
        }
    }

    private fun submitAliases() {
        val aliasList = mutableListOf<String>()
        for (index in 0 until llAliasContainer.childCount) {
            val itemView = llAliasContainer.getChildAt(index)
            val aliasEdit: EditText = itemView.findViewById(R.id.et_alias)
            val alias = aliasEdit.text.toString().trim()
            // The first blank row aborts the whole submit: rows "A", "", "B" show the prompt for
            // alias 2 and return nothing.
            if (alias.isEmpty()) {
                showToast("请填写别名${index + 1}")
                return
            }
            aliasList.add(alias)
        }

        val data = Intent().apply {
            // The comma-joined format matches what initView parses. With zero rows the result is
            // an empty string, still sent as RESULT_OK.
            putExtra(EXTRA_RESULT_ALIASES, aliasList.joinToString(","))
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    // 去除首尾空白，并把字面量 "null"（不区分大小写）视为空
    private fun normalizeAliasText(value: String?): String {
        // Example: "  Null " trims to "Null", matches ignoring case, and returns "".
        return value?.trim().orEmpty().let { text ->
            if (text.equals("null", ignoreCase = true)) "" else text
        }
    }

    private fun dp(value: Int): Int {
        // Multiplies by screen density and truncates toward zero: 14 dp at 2.75 is 38.5, giving
        // 38.
        return (value * resources.displayMetrics.density).toInt()
    }

    override fun showToast(message: String) {
        u3007o08u30078888.O8(message)
    }

    companion object {
        /**
         * Read only by the per-row InputFilter in addAliasRow.
         */
        private const val MAX_ALIAS_LENGTH = 12

        /**
         * Keys shared with callers: the first three are read from the launch intent, and
         * EXTRA_RESULT_ALIASES carries the result back.
         */
        const val EXTRA_ROLE_NAME = "extra_role_name"
        const val EXTRA_ROLE_IMAGE = "extra_role_image"
        const val EXTRA_ROLE_ALIASES = "extra_role_aliases"
        const val EXTRA_RESULT_ALIASES = "extra_result_aliases"
    }
}
