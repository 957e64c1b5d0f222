package com.bl.twd.aiui.aicomic.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.network.bean.SubTitlesText
import java.util.Locale

/**
 * Subtitle proofreading list: each row shows the start time and an editable text; edits are
 * written back into the items, which getSubTitles returns.
 */
class AiComicSubtitleProofreadAdapter : RecyclerView.Adapter<AiComicSubtitleProofreadAdapter.LineHolder>() {

    val data = mutableListOf<SubTitlesText>()

    class LineHolder(val row: LinearLayout, val timeView: TextView, val textView: EditText) : RecyclerView.ViewHolder(row) {
        var watcher: TextWatcher? = null
    }

    fun setSubTitles(list: List<SubTitlesText>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun getSubTitles(): ArrayList<SubTitlesText> = ArrayList(data)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder {
        val context = parent.context
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val timeView = TextView(context).apply {
            setTextColor(Color.parseColor("#7A8798"))
            textSize = 12f
        }
        val textView = EditText(context).apply {
            setTextColor(Color.parseColor("#1C2430"))
            textSize = 15f
        }
        row.addView(timeView)
        row.addView(textView)
        return LineHolder(row, timeView, textView)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val item = data[position]
        holder.watcher?.let { holder.textView.removeTextChangedListener(it) }
        holder.timeView.text = formatTime(item.startTime)
        holder.textView.setText(item.text)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                item.text = s?.toString().orEmpty()
            }
        }
        holder.textView.addTextChangedListener(watcher)
        holder.watcher = watcher
    }

    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d.%01d", seconds / 60, seconds % 60, (millis % 1000) / 100)
    }
}
