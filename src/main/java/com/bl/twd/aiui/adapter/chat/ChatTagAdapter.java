/*
 * Renders each tag string as a rounded label. Two exact label texts get a leading icon and a
 * lighter background, and any other text gets a plain background with no icon.
 */
package com.bl.twd.aiui.adapter.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChatTagAdapter extends BaseQuickAdapter<String, ChatTagAdapter.TagViewHolder> {

    public ChatTagAdapter() {
        super(R.layout.adapter_chat_model_tag);
    }

    @Override
    protected void convert(@NonNull TagViewHolder holder, String item) {
        holder.tagView.setText(item);
        // Matching uses exact string equality, so a label with extra spaces or other characters
        // falls through to the plain branch.
        if ("深度思考".equals(item)) {
            holder.tagView.setBackgroundResource(R.drawable.stoke_edf1f9_r13);
            holder.tagView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_deep_think_black, 0, 0, 0);
            // setCompoundDrawablePadding takes pixels, so this 3 is not scaled by screen density.
            holder.tagView.setCompoundDrawablePadding(3);
        } else if ("联网搜索".equals(item)) {
            holder.tagView.setBackgroundResource(R.drawable.stoke_edf1f9_r13);
            holder.tagView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_online_search_black, 0, 0, 0);
            holder.tagView.setCompoundDrawablePadding(3);
        } else {
            // The icon is cleared here because holders are reused and could still carry the icon
            // of an earlier tag.
            holder.tagView.setBackgroundResource(R.drawable.stoke_ccd6ea_r13);
            holder.tagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    static class TagViewHolder extends BaseViewHolder {

        private final TextView tagView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.m_tag_tv);
        }
    }
}
