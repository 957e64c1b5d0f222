/*
 * Requests a script from a streaming chat service using the theme, plot, style and word count
 * passed in the launching intent, appends each streamed text chunk to the screen, and lets the
 * user edit it, regenerate it or return it to the caller. initView wires the buttons and starts
 * the first generation, and startGenerate resets the state and registers callbacks that all switch
 * to the UI thread. isStreaming blocks the edit, regenerate and use buttons, while isEditing
 * decides whether the read-only ScrollView or the EditText is shown and which text is returned.
 * Touch and layout listeners on the editor hide the keyboard during vertical scrolling and keep
 * the cursor in view.
 */
package com.bl.twd.aiui.aicomic.activity

import okhttp3.sse.EventSource
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bl.twd.R
import com.bl.twd.aiui.activity.BaseActivity
import com.bl.twd.api.ChatService
import com.bl.twd.api.handler.ApiCodeHandler
import com.bl.twd.callback.EventCallback
import com.bl.twd.network.bean.ParamsInfos
import com.bl.twd.network.bean.StreamChatStrInfo
import com.bl.twd.oo.subtitledraft.ConfirmDialogUtils
import com.bl.twd.utils.GsonUtils
import com.hjq.toast.ToastUtils
import org.json.JSONObject
import kotlin.math.abs

/**
 * 流式创作脚本页面
 */
class ScriptGenerationActivity : BaseActivity() {

    /**
     * Keys shared with the caller: the four request extras are read once in initView, and
     * RESULT_SCRIPT carries the chosen text back together with RESULT_OK.
     */
    companion object {
        /** 脚本主题 */
        const val EXTRA_SCRIPT_THEME = "scriptTheme"
        /** 主要情节 */
        const val EXTRA_MAIN_PLOT = "mainPlot"
        /** 风格 */
        const val EXTRA_STYLE = "style"
        /** 期望字数，默认500 */
        const val EXTRA_WORD_COUNT = "wordCount"
        /** 返回给调用方的剧本内容 */
        const val RESULT_SCRIPT = "script"
    }

    /**
     * Set in startGenerate and cleared by the finish, failure and abort callbacks or by
     * stopStream; while it is true, the three action buttons only show a toast.
     */
    private var isStreaming = false
    /**
     * Holds the accumulated streamed text and, after leaving edit mode, the saved edit; it is the
     * text returned by the use button when not editing.
     */
    private var scriptContent = ""
    /**
     * True while the EditText is shown; the touch listener and the cursor helpers do nothing when
     * it is false.
     */
    private var isEditing = false

    // 请求参数
    private var scriptTheme = ""
    private var mainPlot = ""
    private var style = ""
    /**
     * Falls back to 500 when the extra is missing and is sent to the service as the string
     * condition "word".
     */
    private var wordCount = 500

    private lateinit var svScript: ScrollView
    private lateinit var tvResultTitle: TextView
    private lateinit var tvScriptContent: TextView
    private lateinit var etScriptContent: EditText
    private lateinit var tvWordCount: TextView
    private lateinit var btnToggleEdit: TextView
    private lateinit var btnRegenerate: TextView
    private lateinit var btnUse: LinearLayout

    override fun setLayout() = R.layout.activity_script_generation

    override fun initView() {
        applyStatusBarFor(findViewById(R.id.rl_title))

        // 键盘弹起时平移窗口，使输入位置保持可见
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Closes an active stream before leaving, so no further chunks are appended.
        findViewById<View>(R.id.iv_back).setOnClickListener {
            if (isStreaming) stopStream()
            finish()
        }
        svScript = findViewById(R.id.sv_script)
        tvResultTitle = findViewById(R.id.tv_result_title)
        tvScriptContent = findViewById(R.id.tv_script_content)
        etScriptContent = findViewById(R.id.et_script_content)
        tvWordCount = findViewById(R.id.tv_word_count)
        btnToggleEdit = findViewById(R.id.btn_toggle_edit)
        btnRegenerate = findViewById(R.id.btn_regenerate)
        btnUse = findViewById(R.id.btn_use)
        setupEditScrollHideKeyboard()
        setupEditCursorVisibility()

        // 读取 intent 参数
        scriptTheme = intent.getStringExtra(EXTRA_SCRIPT_THEME).orEmpty()
        mainPlot = intent.getStringExtra(EXTRA_MAIN_PLOT).orEmpty()
        style = intent.getStringExtra(EXTRA_STYLE).orEmpty()
        wordCount = intent.getIntExtra(EXTRA_WORD_COUNT, 500)

        // Shows the theme inside book-title marks, or a fixed title when the theme is blank.
        tvResultTitle.text = if (scriptTheme.isNotBlank()) "《${scriptTheme}》" else "创作脚本"

        // 编辑框输入时实时刷新字数统计
        etScriptContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The count is characters, not words, so a 10-character edit shows 10.
                updateWordCount(s?.length ?: 0)
                if (isEditing) ensureEditCursorVisible()
            }
        })

        btnToggleEdit.setOnClickListener {
            if (isStreaming) {
                ToastUtils.show("创作中，请稍后")
                return@setOnClickListener
            }
            toggleEdit()
        }

        btnRegenerate.setOnClickListener {
            if (isStreaming) {
                ToastUtils.show("创作中，请稍后")
                return@setOnClickListener
            }
            ConfirmDialogUtils.showConfirmDialog(
                this,
                "重新创作脚本",
                "重新创作会覆盖当前脚本内容，请确认继续。",
                "重新创作"
            ) { startGenerate() }
        }

        btnUse.setOnClickListener {
            if (isStreaming) {
                ToastUtils.show("创作中，请稍后")
                return@setOnClickListener
            }
            // In edit mode the unsaved editor text is returned directly, so the user does not have
            // to press save first.
            val script = if (isEditing) etScriptContent.text.toString() else scriptContent
            // Text made only of whitespace is rejected and nothing is returned.
            if (script.trim().isEmpty()) {
                ToastUtils.show("剧本内容为空")
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent().putExtra(RESULT_SCRIPT, script))
            finish()
        }

        // Generation starts as soon as the screen opens, without waiting for user input.
        startGenerate()
    }

    private fun updateWordCount(count: Int) {
        tvWordCount.text = "字数：约${count}字"
    }

    /** 编辑时把光标所在位置滚入可视区。 */
    private fun ensureEditCursorVisible() {
        etScriptContent.post {
            // The posted block runs after pending layout, so it checks the state again in case
            // editing ended or the editor was hidden meanwhile.
            if (!isEditing || etScriptContent.visibility != View.VISIBLE) return@post
            // selectionEnd can be -1 when there is no selection, so it is clamped to 0 before
            // scrolling.
            val cursor = etScriptContent.selectionEnd.coerceAtLeast(0)
            etScriptContent.bringPointIntoView(cursor)
        }
    }

    /** 编辑区布局变化时重新对准光标。 */
    private fun setupEditCursorVisibility() {
        // Layout changes such as the window panning for the keyboard can move the cursor off
        // screen, so the cursor is aligned again after each one.
        etScriptContent.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (isEditing) ensureEditCursorVisible()
        }
    }

    /**
     * 编辑框内上下滑动时收起键盘。
     * 抬起或取消时重新对准光标，保证光标停留在可视区。
     */
    private fun setupEditScrollHideKeyboard() {
        // The gesture state lives in local variables captured by the listener and is reset on each
        // ACTION_DOWN.
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var keyboardHiddenForGesture = false
        etScriptContent.setOnTouchListener { v, ev ->
            if (!isEditing) return@setOnTouchListener false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    keyboardHiddenForGesture = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.rawX - downX
                    val dy = ev.rawY - downY
                    // Hides the keyboard at most once per gesture, and only if the editor can
                    // scroll and the motion is mostly vertical past the slop; for example, dy=40
                    // and dx=10 with a slop of 24 hides it.
                    if (!keyboardHiddenForGesture && (etScriptContent.canScrollVertically(-1) || etScriptContent.canScrollVertically(1))
                        && abs(dy) > touchSlop && abs(dy) > abs(dx)) {
                        hideEditKeyboard(v)
                        keyboardHiddenForGesture = true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    keyboardHiddenForGesture = false
                    ensureEditCursorVisible()
                }
            }
            // Returning false lets the EditText still handle its own scrolling and cursor
            // placement.
            false
        }
    }

    private fun hideEditKeyboard(view: View) {
        // Returns quietly if the input method service is unavailable.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun toggleEdit() {
        isEditing = !isEditing
        if (isEditing) {
            // Entering edit mode copies the current script into the editor and places the cursor
            // at the end.
            etScriptContent.setText(scriptContent)
            etScriptContent.setSelection(scriptContent.length)
            svScript.visibility = View.GONE
            etScriptContent.visibility = View.VISIBLE
            btnToggleEdit.text = "保存修改"
            etScriptContent.requestFocus()
            // 等布局完成后把光标滚入可视区
            ensureEditCursorVisible()
        } else {
            // Leaving edit mode commits the editor text as the new script and recounts from it.
            scriptContent = etScriptContent.text.toString()
            tvScriptContent.text = scriptContent
            updateWordCount(scriptContent.length)
            svScript.visibility = View.VISIBLE
            etScriptContent.visibility = View.GONE
            btnToggleEdit.text = "继续编辑"
        }
    }

    /** 调用创作接口并开始流式输出。 */
    private fun startGenerate() {
        // Any edits and the previous text are discarded; regenerate reaches this only after the
        // confirm dialog.
        isStreaming = true
        isEditing = false
        scriptContent = ""
        tvScriptContent.text = ""
        svScript.visibility = View.VISIBLE
        etScriptContent.visibility = View.GONE
        btnToggleEdit.text = "继续编辑"
        updateWordCount(0)
        // The isStreaming check, not the enabled state, is what blocks the buttons during a
        // stream.
        btnToggleEdit.isEnabled = true
        btnRegenerate.isEnabled = true

        // The conditions map carries the four request values as strings under fixed keys.
        val params = ParamsInfos().apply {
            promptId = "333335"
            conditionsMap = HashMap<String, String>().also { map ->
                map["theme"] = scriptTheme
                map["plot"] = mainPlot
                map["style"] = style
                map["word"] = wordCount.toString()
            }
        }

        // Each callback body runs through runOnUiThread because it touches views and shared
        // fields.
        ChatService.getInstance().requestMagicChatV9(this, params, object : EventCallback {
            override fun onEvent(event: EventSource?, requestId: String?, messageId: String?, message: String?) {
                runOnUiThread {
                    // Chunks that parse to empty text, such as those with an unaccepted code or
                    // malformed JSON, are dropped.
                    val text = parseStreamChunk(message)
                    if (text.isNotEmpty()) {
                        scriptContent += text
                        tvScriptContent.text = scriptContent
                        updateWordCount(scriptContent.length)
                        // The scroll is posted so that it runs after the new text is laid out and
                        // reaches the new bottom.
                        svScript.post { svScript.fullScroll(View.FOCUS_DOWN) }
                    }
                }
            }

            override fun onFinish() {
                runOnUiThread {
                    isStreaming = false
                    btnToggleEdit.isEnabled = true
                    btnRegenerate.isEnabled = true
                }
            }

            override fun onListResult(code: String?, stopWords: List<String>?, msg: String?) {
                runOnUiThread {
                    // One specific code is passed to ApiCodeHandler before the shared reset below.
                    if (code == "200303") {
                        ApiCodeHandler.getInstance().handleFatalCode(this@ScriptGenerationActivity, "200303_XZ", "写作试用次数用尽", null)
                    }
                    isStreaming = false
                    btnToggleEdit.isEnabled = true
                    btnRegenerate.isEnabled = true
                    // The failure text replaces what is displayed, but scriptContent keeps any
                    // partial output, so the edit and use buttons still act on the earlier text.
                    val errorMsg = buildFailureMessage(msg, stopWords)
                    if (errorMsg.isNotEmpty()) {
                        tvScriptContent.text = errorMsg
                        updateWordCount(0)
                    }
                }
            }

            override fun onAbort() {
                runOnUiThread {
                    isStreaming = false
                    btnToggleEdit.isEnabled = true
                    btnRegenerate.isEnabled = true
                }
            }
        })
    }

    /**
     * For example, message "failed" and words ["a","b"] give "failed\n敏感词：a、b"; if both are empty
     * the result is "" and the display stays as it is.
     */
    private fun buildFailureMessage(message: String?, illegalTexts: List<String>?): String {
        val parts = mutableListOf<String>()
        if (!message.isNullOrEmpty()) parts.add(message)
        if (!illegalTexts.isNullOrEmpty()) parts.add("敏感词：${illegalTexts.joinToString("、")}")
        return parts.joinToString("\n")
    }

    /** 解析流式返回的 JSON，提取 data 或 chatInfo 字段中的文字片段。 */
    private fun parseStreamChunk(result: String?): String {
        if (result.isNullOrEmpty()) return ""
        return try {
            val obj = JSONObject(result)
            val code = obj.optString("code")
            // Only codes "0" and "200" count as content; any other code yields no text.
            if (code != "0" && code != "200") return ""
            val data = obj.optString("data")
            // A non-empty data string is preferred, and the literal text null is treated as
            // missing.
            if (data.isNotEmpty() && data != "null") return data
            // Otherwise the chunk is parsed again with Gson, and its chatInfo is used; any parsing
            // exception gives "".
            GsonUtils.jsonToBean(result, StreamChatStrInfo::class.java)?.chatInfo ?: ""
        } catch (e: Exception) { "" }
    }

    /**
     * Disconnects through the shared ChatService instance rather than through a handle for this
     * request.
     */
    private fun stopStream() {
        isStreaming = false
        ChatService.getInstance().disconnect()
    }

    override fun onDestroy() {
        // Stopping here keeps the connection from outliving the screen.
        stopStream()
        super.onDestroy()
    }
}
