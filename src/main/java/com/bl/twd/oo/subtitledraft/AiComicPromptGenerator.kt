package com.bl.twd.oo.subtitledraft

import android.app.Activity
import okhttp3.sse.EventSource
import com.bl.twd.api.ChatService
import com.bl.twd.callback.EventCallback
import com.bl.twd.network.bean.ParamsInfos
import com.hjq.toast.u3007o08u30078888
import org.json.JSONObject

/**
 * AI 写灵感描述：按名称和已有描述流式生成提示词（14038 magicChatStream）
 */
class AiComicPromptGenerator(
    private val activity: Activity,
    private val assetLabel: String,
    private val assetNameProvider: () -> String,
    private val promptProvider: () -> String,
    private val onPromptGenerated: (String) -> Unit,
    private val onGeneratingChanged: (Boolean) -> Unit
) {
    private var generating = false

    fun generate() {
        // One request at a time: a call made while a stream is running is ignored.
        if (generating) return
        val name = assetNameProvider().trim()
        // A blank name returns before setGenerating, so onGeneratingChanged never fires for it.
        if (name.isEmpty()) {
            u3007o08u30078888.O8("请先填写${assetLabel}名称")
            return
        }
        setGenerating(true)
        val current = promptProvider().trim()
        val params = ParamsInfos().apply {
            content = "请为漫剧${assetLabel}「$name」写一段用于生成图片的外观描述提示词，只输出提示词。" +
                    if (current.isNotEmpty()) "参考已有描述：$current" else ""
        }
        // Collects every chunk. Each callback receives the whole text so far, not just the new
        // piece.
        val text = StringBuilder()
        ChatService.getInstance().requestMagicChatV9(activity, params, object : EventCallback {
            override fun onEvent(action: EventSource?, key: String?, code: String?, desc: String?) {
                val chunk = parseChunk(desc)
                if (chunk.isEmpty()) return
                // Appends on the UI thread, so only one thread touches the builder. After finish,
                // abort or release, generating is false and late chunks are dropped.
                activity.runOnUiThread {
                    if (!generating) return@runOnUiThread
                    text.append(chunk)
                    onPromptGenerated(text.toString())
                }
            }

            override fun onFinish() {
                activity.runOnUiThread { setGenerating(false) }
            }

            override fun onAbort() {
                activity.runOnUiThread { setGenerating(false) }
            }

            override fun onListResult(action: String?, list: List<String>?, id: String?) {
                activity.runOnUiThread {
                    setGenerating(false)
                    // A non-empty list is shown joined with 、; otherwise id is shown, and nothing
                    // when both are empty.
                    val msg = if (!list.isNullOrEmpty()) "敏感词：${list.joinToString("、")}" else id
                    if (!msg.isNullOrEmpty()) u3007o08u30078888.O8(msg)
                }
            }
        })
    }

    fun release() {
        // Disconnects only while streaming. Setting generating directly skips onGeneratingChanged,
        // so release sends no false notification.
        if (generating) ChatService.getInstance().disconnect()
        generating = false
    }

    private fun setGenerating(value: Boolean) {
        // Notifies only on a real change, so repeated finish or abort calls notify once.
        if (generating == value) return
        generating = value
        onGeneratingChanged(value)
    }

    /** 流式片段：code 为 0/200 时取 data 文本 */
    private fun parseChunk(message: String?): String {
        if (message.isNullOrEmpty()) return ""
        return try {
            val obj = JSONObject(message)
            val code = obj.optString("code")
            // Any other code, malformed JSON or a missing message gives "" and the chunk is
            // skipped.
            if (code != "0" && code != "200") return ""
            val data = obj.optString("data")
            // optString turns a JSON null into the text "null", so that case is mapped to empty.
            if (data == "null") "" else data
        } catch (_: Exception) {
            ""
        }
    }
}
