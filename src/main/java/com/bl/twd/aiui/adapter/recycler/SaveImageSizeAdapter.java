/*
 * Lists TextBean options as selectable rows, each showing a title, a first-content line and three
 * example strings, with one row marked as selected. The selection is a single index shared by
 * binding and the getters. setSelectedPosition refreshes the old and new rows so only one row
 * shows the selected state, and the getters read the adapter's data at that index.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SaveImageSizeAdapter extends BaseQuickAdapter<TextBean, SaveImageSizeAdapter.SaveImageSizeViewHolder> {

    public int selectedPosition = 0;

    public SaveImageSizeAdapter() {
        super(R.layout.item_save_image_size);
    }

    public void setSelectedPosition(int position) {
        // Both the previous and the new positions are notified, so the old row clears its mark and
        // the new one gains it. Choosing the same index notifies that row twice.
        int last = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(last);
        notifyItemChanged(selectedPosition);
    }

    @Override
    protected void convert(@NonNull SaveImageSizeViewHolder holder, TextBean data) {
       // The position is looked up from the item and then compared with selectedPosition to set
       // the row's selected state.
       int position=getItemPosition(data);

       holder.titleView.setText(data.title);
       holder.contentView.setText(data.firstContent);

       // text holds three examples separated by '|'
       if(!StringUtil.isEmpty(data.text)){
           // split takes a regex, so the bar is escaped. For example, "a|b|c" yields three parts.
           String[] example = data.text.split("\\|");
           holder.example1View.setText(example[0]);
           holder.example2View.setText(example[1]);
           holder.example3View.setText(example[2]);
       }

       holder.selectView.setSelected(selectedPosition==position);
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public TextBean getSelectedItem() {
        return getData().get(selectedPosition);
    }

    public String getSelectedExtension() {
        // Builds an extension from the selected title. For example, a title of "PNG" gives ".png".
        return "."+getData().get(selectedPosition).title.toLowerCase();
    }

    public SaveImageSizeAdapter(int layoutResId) {
        super(layoutResId);
    }

    static class SaveImageSizeViewHolder extends BaseViewHolder {

        private final TextView titleView;

        private final TextView contentView;

        private final TextView example1View;
        private final TextView example2View;
        private final TextView example3View;

        private final ImageView selectView;

        public SaveImageSizeViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = findView(R.id.title_tv);
            contentView = findView(R.id.content_tv);
            example1View = findView(R.id.example_tv);
            example2View = findView(R.id.example_tv2);
            example3View = findView(R.id.example_tv3);

            selectView = findView(R.id.select_iv);

        }
    }
}
