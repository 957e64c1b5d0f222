/*
 * Saves and reads a per-script subtitle font position and a proofread subtitle list through
 * SPUtils. Each key is a prefix plus the normalized script id. Reads fall back to a default or an
 * empty list instead of throwing, and clear removes both entries for a script.
 */
package com.bl.twd.oo.subtitledraft

import com.bl.twd.network.bean.SubTitlesText
import com.bl.twd.utils.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * AI 漫剧草稿箱「字幕字体位置」与「校对字幕」的持久化（SPUtils）。
 */
object SubtitleDraftStore {

    private const val DEFAULT_KEY = "draft"

    /** UI 档位 0–100 */
    private const val DEFAULT_FONT_POSITION = 25

    private val gson: Gson = Gson()

    /**
     * For example, " 12 " becomes "12", while null, empty or blank ids all map to DEFAULT_KEY and
     * share one slot.
     */
    private fun normalizeKey(scriptId: String?): String =
        scriptId?.trim()?.takeIf { it.isNotEmpty() } ?: DEFAULT_KEY

    @JvmStatic
    fun getFontPosition(scriptId: String?): Int {
        val key = KEY_FONT_POSITION_PREFIX + normalizeKey(scriptId)
        return try {
            // A stored value that is not an Int, or any exception, yields 25.
            SPUtils.get(key, DEFAULT_FONT_POSITION) as? Int ?: DEFAULT_FONT_POSITION
        } catch (_: Exception) {
            DEFAULT_FONT_POSITION
        }
    }

    @JvmStatic
    fun saveFontPosition(scriptId: String?, position: Int) {
        val key = KEY_FONT_POSITION_PREFIX + normalizeKey(scriptId)
        // The value is clamped to the UI range, so 150 is stored as 100 and -5 as 0.
        SPUtils.put(key, position.coerceIn(0, 100))
    }

    @JvmStatic
    fun getProofreadSubTitles(scriptId: String?): ArrayList<SubTitlesText> {
        val key = KEY_PROOFREAD_PREFIX + normalizeKey(scriptId)
        // A stored value that is not a String becomes empty here and so reads as an empty list.
        val raw = (SPUtils.get(key, "") as? String).orEmpty()
        if (raw.isBlank()) {
            return arrayListOf()
        }
        return try {
            val type = object : TypeToken<ArrayList<SubTitlesText>>() {}.type
            // Gson returns null for the JSON "null", and both that case and parse errors give a
            // new empty list.
            gson.fromJson<ArrayList<SubTitlesText>>(raw, type) ?: arrayListOf()
        } catch (_: Exception) {
            arrayListOf()
        }
    }

    @JvmStatic
    fun saveProofreadSubTitles(scriptId: String?, subTitles: List<SubTitlesText>) {
        // An empty list removes the key rather than storing "[]".
        if (subTitles.isEmpty()) {
            clearProofreadSubTitles(scriptId)
            return
        }
        val key = KEY_PROOFREAD_PREFIX + normalizeKey(scriptId)
        SPUtils.put(key, gson.toJson(subTitles))
    }

    @JvmStatic
    fun clearProofreadSubTitles(scriptId: String?) {
        SPUtils.remove(KEY_PROOFREAD_PREFIX + normalizeKey(scriptId))
    }

    /** 清空该作品相关持久化 */
    @JvmStatic
    fun clear(scriptId: String?) {
        SPUtils.remove(KEY_FONT_POSITION_PREFIX + normalizeKey(scriptId))
        clearProofreadSubTitles(scriptId)
    }

    private const val KEY_FONT_POSITION_PREFIX = "ai_comic_subtitle_font_position_"
    private const val KEY_PROOFREAD_PREFIX = "ai_comic_subtitle_proofread_"
}
