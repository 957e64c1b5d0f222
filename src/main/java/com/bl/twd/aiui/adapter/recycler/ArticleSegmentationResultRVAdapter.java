/*
 * Shows article segments as editable rows, each labelled with its segment number and text length,
 * and writes edits back into the TextBean titles. convert fills the EditText and the label.
 * bindTextWatcher attaches a TextWatcher only while the field holds focus, and keeps it as a view
 * tag so the previous one can be removed before a new one is added. Registering copy_tv for child
 * clicks lets the host receive taps on it.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ArticleSegmentationResultRVAdapter extends BaseQuickAdapter<TextBean, ArticleSegmentationResultRVAdapter.Holder> {

    public ArticleSegmentationResultRVAdapter() {
        super(R.layout.item_article_segmentation_result);

        addChildClickViewIds(R.id.copy_tv);
    }

    private void bindTextWatcher(Holder holder, int position, TextBean bean, View v, boolean hasFocus) {
        // The watcher is stored in the EditText's tag under the content_tv key, and removing it
        // first keeps at most one watcher on a recycled view however often focus changes.
        TextWatcher textWatcher = (TextWatcher) holder.contentEt.getTag(R.id.content_tv);
        if (textWatcher != null) {
            holder.contentEt.removeTextChangedListener(textWatcher);
        }
        // A watcher is attached only while the field has focus, and convert detaches it around its
        // setText, so that call never overwrites a bean.
        if (hasFocus) {
            TextWatcher tw = new TextWatcher() {
                private final int itemPosition;

                {
                    this.itemPosition = position;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Looks the bean up by the position captured when the watcher was attached,
                    // not by the holder's current position.
                    TextBean textBean = getItem(itemPosition);
                    textBean.title = s.toString();

                    holder.sizeTv.setText(String.format("第%s段 %s", position + 1, bean.title.length()));
                }
            };
            holder.contentEt.addTextChangedListener(tw);
            holder.contentEt.setTag(R.id.content_tv, tw);
        }
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean t) {
        if (t == null) return;

        // This position is captured by the focus listener and its watcher, so it stays as of this
        // bind until convert runs again for the row.
        int position = getItemPosition(t);
        holder.contentEt.setOnFocusChangeListener((v, hasFocus) -> bindTextWatcher(holder, position, t, v, hasFocus));

        // On a recycled view the old watcher may still point at another row's bean, so it is
        // dropped before setText and reattached afterwards only if the field still has focus.
        bindTextWatcher(holder, position, t, holder.contentEt, false);
        holder.contentEt.setText(t.title);
        bindTextWatcher(holder, position, t, holder.contentEt, holder.contentEt.hasFocus());

        // Label example: a third segment (position 2) with a 40-character title shows "第3段 40",
        // the number being position + 1 and the count being title.length().
        holder.sizeTv.setText(String.format("第%s段 %s", position + 1, t.title.length()));
    }

    public ArticleSegmentationResultRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    public static class Holder extends BaseViewHolder {

        private final EditText contentEt;
        private final TextView sizeTv;

        public Holder(@NonNull View view) {
            super(view);

            contentEt = findView(R.id.content_et);
            sizeTv = findView(R.id.size_tv);
        }
    }
}
