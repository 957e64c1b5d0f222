/*
 * Keeps a single-choice list of TextBean titles. selectedIndex, which starts at 0, marks the
 * chosen row. The selected item, file name and extension are all derived from the data at that
 * index. These getters need non-empty data and an index inside its range.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TextSelectAdapter3 extends BaseQuickAdapter<TextBean, TextSelectAdapter3.SelectViewHolder> {

    public TextSelectAdapter3() {
        super(R.layout.item_text_select2);
    }

    /**
     * Writing this public field directly skips the row redraws that setSelectedIndex performs.
     */
    public int selectedIndex = 0;

    /**
     * Only the old row and the new row are redrawn. For example, changing from 0 to 3 notifies
     * rows 0 and 3.
     */
    public void setSelectedIndex(int selectedIndex) {
        int last = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        notifyItemChanged(last);
        notifyItemChanged(this.selectedIndex);
    }

    /**
     * For example, a title of "MP3" gives ".mp3".
     */
    public String getSelectedExtension() {
        return "." + getData().get(selectedIndex).title.toLowerCase();
    }

    @Override
    protected void convert(@NonNull SelectViewHolder holder, TextBean bean) {
        // convert receives no position, so the index is recovered from the bean to compare with
        // selectedIndex.
        int position = getItemPosition(bean);
        holder.contentText.setText(bean.title);
        holder.contentText.setSelected(selectedIndex == position);

    }

    public int getSelectedIndex(){
        return selectedIndex;
    }

    public TextBean getSelectedItem(){
        return getData().get(selectedIndex);
    }

    /**
     * Keeps the title's case, unlike getSelectedExtension. For example, "Clip" gives "Clip.mp4".
     */
    public String getSelectedFileName(){
        return getData().get(selectedIndex).title+".mp4";
    }

    public TextSelectAdapter3(int layoutId) {
        super(layoutId);
    }


    static class SelectViewHolder extends BaseViewHolder {

        private final TextView contentText;

        public SelectViewHolder(@NonNull View view) {
            super(view);

            contentText = findView(R.id.content_tv);

        }
    }

}
