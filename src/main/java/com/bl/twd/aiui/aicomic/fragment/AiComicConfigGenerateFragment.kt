/*
 * Lets the user edit a text prompt and manage a row of reference images, keeping no state of its
 * own beyond the views. Both the prompt and the image list live in the hosting activity through
 * the Host interface. onViewCreated seeds the prompt from the host and wires a watcher that
 * reports each user edit back. The host can later push text with setPrompt, toggle the AI-prompt
 * button, or ask for an image-list refresh. Removals from the adapter edit the host's list first,
 * then refresh this view, then notify the host.
 */
package com.bl.twd.aiui.aicomic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.twd.R
import com.bl.twd.aiui.aicomic.adapter.RefImageAdapter
import com.bl.twd.ui.common.enableNestedVerticalScroll
import com.bumptech.glide.Glide

class AiComicConfigGenerateFragment : LazyLoadFragment() {

    /**
     * The activity must implement this; if it does not, currentHost is null, every callback is
     * skipped and the adapter starts from an empty list.
     */
    interface Host {
        val referenceImages: MutableList<String>
        fun getInitialPrompt(): String
        fun onPickReferenceImage()
        fun onGeneratePromptRequested()
        fun onPromptChanged(prompt: String)
        fun onReferenceImagesChanged()
    }

    companion object {
        private const val ARG_ASSET_LABEL = "arg_asset_label"

        /**
         * The label goes into the arguments bundle so it survives fragment recreation;
         * onViewCreated reads it only to build the prompt hint.
         */
        fun newInstance(assetLabel: String): AiComicConfigGenerateFragment {
            return AiComicConfigGenerateFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ASSET_LABEL, assetLabel)
                }
            }
        }
    }

    private lateinit var etPrompt: EditText
    private lateinit var tvPromptCount: TextView
    private lateinit var llAiPrompt: LinearLayout
    private lateinit var rvRefImages: RecyclerView

    private var refImageAdapter: RefImageAdapter? = null

    // Suppresses host callbacks while the prompt text is set programmatically.
    private var ignoreTextChange = false

    /**
     * This is resolved on every access, so it follows the current activity and yields null while
     * the fragment is detached.
     */
    private val currentHost: Host?
        get() = activity as? Host

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ai_comic_config_generate, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val assetLabel = arguments?.getString(ARG_ASSET_LABEL).orEmpty()

        etPrompt = view.findViewById(R.id.et_prompt)
        tvPromptCount = view.findViewById(R.id.tv_prompt_count)
        llAiPrompt = view.findViewById(R.id.ll_ai_prompt)
        rvRefImages = view.findViewById(R.id.rv_ref_images)

        view.findViewById<TextView>(R.id.tv_prompt_title).text = "添加描述:"
        etPrompt.hint = "请描述想要生成的${assetLabel}画面"
        etPrompt.enableNestedVerticalScroll()

        Glide.with(this)
            .load("https://cdn.example/wx/tuiwen/res/shared/puxlngnlh9aicz.png")
            .into(view.findViewById<ImageView>(R.id.iv_ai_icon))

        // The counter is set by hand below because the watcher is only registered after this
        // initial text is set.
        ignoreTextChange = true
        etPrompt.setText(currentHost?.getInitialPrompt() ?: "")
        etPrompt.setSelection(etPrompt.text?.length ?: 0)
        ignoreTextChange = false
        updatePromptCount(etPrompt.text?.length ?: 0)

        etPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The counter updates on every change, including programmatic ones, but the host hears
            // only edits made while suppression is off.
            override fun afterTextChanged(s: Editable?) {
                updatePromptCount(s?.length ?: 0)
                if (!ignoreTextChange) {
                    currentHost?.onPromptChanged(s?.toString().orEmpty())
                }
            }
        })

        // Clearing goes through setPrompt, so the host gets exactly one onPromptChanged with an
        // empty string.
        view.findViewById<View>(R.id.iv_clear_prompt).setOnClickListener {
            setPrompt("")
        }

        llAiPrompt.setOnClickListener {
            currentHost?.onGeneratePromptRequested()
        }

        val images = currentHost?.referenceImages ?: mutableListOf()
        refImageAdapter = RefImageAdapter(
            items = images,
            onAddClick = { currentHost?.onPickReferenceImage() },
            onRemoveClick = { position ->
                currentHost?.let { host ->
                    val hostImages = host.referenceImages
                    // The bounds check drops stale positions, such as a second tap on an item that
                    // has already been removed.
                    if (position in hostImages.indices) {
                        hostImages.removeAt(position)
                        notifyReferenceImagesChanged()
                        host.onReferenceImagesChanged()
                    }
                }
            }
        )
        rvRefImages.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvRefImages.adapter = refImageAdapter
    }

    override fun onLazyLoad() {
    }

    /**
     * This does nothing before onViewCreated. The watcher is muted, then the host is told
     * directly, so it gets one callback: setPrompt("abc") shows "3/2000" and reports "abc" once.
     */
    fun setPrompt(prompt: String) {
        if (!::etPrompt.isInitialized) return
        ignoreTextChange = true
        etPrompt.setText(prompt)
        etPrompt.setSelection(prompt.length)
        ignoreTextChange = false
        currentHost?.onPromptChanged(prompt)
    }

    fun setAiPromptEnabled(enabled: Boolean) {
        if (!::llAiPrompt.isInitialized) return
        llAiPrompt.isEnabled = enabled
        // A disabled button is dimmed to 55% opacity so it looks inactive.
        llAiPrompt.alpha = if (enabled) 1f else 0.55f
    }

    /**
     * The scroll is posted so it runs after the refreshed list lays out. With 4 items it scrolls
     * to index 3, and with 0 items last is -1, so it does not scroll.
     */
    fun notifyReferenceImagesChanged() {
        refImageAdapter?.notifyDataSetChanged()
        rvRefImages.post {
            val last = refImageAdapter?.itemCount?.minus(1) ?: 0
            if (last >= 0) rvRefImages.smoothScrollToPosition(last)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePromptCount(length: Int) {
        // This shows the current length against a fixed 2000.
        tvPromptCount.text = "$length/2000"
    }
}
