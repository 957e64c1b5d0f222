/*
 * Shows a list of TextBean items as rows of the item_chat_exp layout, writing each item's content
 * into the row's single TextView, which is looked up once per holder and reused on every bind.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChatExpAdapter extends BaseQuickAdapter<TextBean, ChatExpAdapter.ChatExpViewHolder> {


    public ChatExpAdapter() {
        super(R.layout.item_chat_exp);
        // Registering the text view's id is what makes taps on it reach the child-click listener
        // rather than only the row click.
        addChildClickViewIds(R.id.tv);
    }

    @Override
    protected void convert(@NonNull ChatExpViewHolder holder, TextBean data) {
        holder.textView.setText(data.content);
    }

    static class ChatExpViewHolder extends BaseViewHolder {

        private final TextView textView;

        public ChatExpViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = findView(R.id.tv);
        }
    }
}
