package com.bl.twd.aiui.aicomic.activity

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.aiui.activity.BaseVBActivity
import com.bl.twd.binding.AiScriptCreationBinding
import com.bl.twd.binding.ItemAiComicGenreBinding
import com.hjq.toast.ToastUtils

/**
 * AI 写剧本：选题材、写主要情节、风格和字数，交给 ScriptGenerationActivity 生成，
 * 生成的剧本带到创作页。
 */
class AiScriptCreationActivity : BaseVBActivity<AiScriptCreationBinding>() {

    companion object {
        private const val REQUEST_GENERATE = 7101
        private const val MAX_PLOT = 500
        private const val MAX_STYLE = 20
        private val GENRES = listOf("都市", "古风", "玄幻", "悬疑", "校园", "科幻", "甜宠", "逆袭")
    }

    private var genreIndex = 0
    private var wordCount = 500

    override fun initView() {
        applyStatusBarFor(binding.titleLayout)
        binding.backIv.setOnClickListener { finish() }

        binding.genreRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.genreRecyclerView.adapter = GenreAdapter()

        val words = listOf(500 to binding.words500Tv, 1000 to binding.words1000Tv, 3000 to binding.words3000Tv, 5000 to binding.words5000Tv)
        words.forEach { (count, view) ->
            view.setOnClickListener {
                wordCount = count
                words.forEach { (c, v) -> v.isSelected = c == count }
            }
        }
        words.forEach { (c, v) -> v.isSelected = c == wordCount }

        watchCount(binding.plotEditText, binding.plotCountTv, MAX_PLOT)
        watchCount(binding.customStyleEditText, binding.customCountTv, MAX_STYLE)
        binding.clearPlotIv.setOnClickListener { binding.plotEditText.setText("") }

        // 已有剧本时直接到创作页导入
        binding.importScriptTv.setOnClickListener {
            startActivity(Intent(this, AiComicCreateActivity::class.java))
            finish()
        }
        binding.generateBtn.setOnClickListener { generate() }
    }

    private fun watchCount(edit: EditText, count: TextView, max: Int) {
        edit.filters = arrayOf(InputFilter.LengthFilter(max))
        count.text = "0/$max"
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                count.text = "${s?.length ?: 0}/$max"
            }
        })
    }

    private fun generate() {
        val plot = binding.plotEditText.text.toString().trim()
        if (plot.isEmpty()) {
            ToastUtils.show("请输入主要情节")
            return
        }
        val intent = Intent(this, ScriptGenerationActivity::class.java)
            .putExtra(ScriptGenerationActivity.EXTRA_SCRIPT_THEME, GENRES[genreIndex])
            .putExtra(ScriptGenerationActivity.EXTRA_MAIN_PLOT, plot)
            .putExtra(ScriptGenerationActivity.EXTRA_STYLE, binding.customStyleEditText.text.toString().trim())
            .putExtra(ScriptGenerationActivity.EXTRA_WORD_COUNT, wordCount)
        startActivityForResult(intent, REQUEST_GENERATE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_GENERATE || resultCode != RESULT_OK) return
        val script = data?.getStringExtra(ScriptGenerationActivity.RESULT_SCRIPT).orEmpty()
        if (script.isBlank()) return
        startActivity(Intent(this, AiComicCreateActivity::class.java).putExtra("script", script))
        finish()
    }

    private inner class GenreAdapter : RecyclerView.Adapter<GenreAdapter.Holder>() {
        inner class Holder(val item: ItemAiComicGenreBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAiComicGenreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.genreText.text = GENRES[position]
            holder.item.genreText.isSelected = position == genreIndex
            holder.item.root.setOnClickListener {
                genreIndex = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = GENRES.size
    }
}
