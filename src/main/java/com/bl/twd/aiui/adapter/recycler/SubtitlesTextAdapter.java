/*
 * Binds each SubTitlesText item's text into the subtitles_text view of a simple list row.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.SubTitlesText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

//台词适配器
public class SubtitlesTextAdapter extends BaseQuickAdapter<SubTitlesText, SubtitlesTextAdapter.SubtitlesTextViewHolder> {
    public SubtitlesTextAdapter() {
        super(R.layout.adapter_subtitles_text);
    }

    @Override
    protected void convert(@NonNull SubtitlesTextAdapter.SubtitlesTextViewHolder helper, SubTitlesText item) {

        // Goes through the base holder's setText by view id, so the holder subclass keeps no view
        // fields of its own.
        helper.setText(R.id.subtitles_text, item.getText());
    }

    static class SubtitlesTextViewHolder extends BaseViewHolder {
        public SubtitlesTextViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
