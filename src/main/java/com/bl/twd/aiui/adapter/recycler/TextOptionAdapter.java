/*
 * Generic list of TextBean options with one selected row: that row is marked selected, its text
 * takes the theme color, and its icon uses the bean's second image, while other rows use the title
 * color and the first image. The selection starts at 1, so the second row is highlighted until
 * setSelectedPosition changes it. A layout passed to the second constructor replaces the default
 * row layout for every holder.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;

/**
 * 通用文本选项Adapter
 *
 */
public class TextOptionAdapter extends DataListAdapter<TextBean> {

    //当前选中的位置
    private int selectedPosition = 1;

    //条目layout
    private int layoutRes = R.layout.item_orginal_extra;

    public TextOptionAdapter(Context context) {
        super(context);
    }

    public TextOptionAdapter(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder uses the layoutRes in place when it is built.
        return new TextOptionViewHolder();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all rows so the previous selection loses its highlight.
        notifyDataSetChanged();
    }

    private final class TextOptionViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView contentView;
        private final ImageView iconView;
        private final LinearLayout itemLayout;

        private TextOptionViewHolder() {
            super(layoutRes);
            contentView = findViewById(R.id.content_tv);
            iconView = findViewById(R.id.iv);
            itemLayout = findViewById(R.id.item_ll);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);

            contentView.setText(item.title);

            // Both branches set the layout state, text color and icon, because holders are reused
            // and would otherwise keep the last row's look.
            if (position == selectedPosition) {
                itemLayout.setSelected(true);
                contentView.setTextColor(TextOptionAdapter.this.getColor(R.color.theme_color));
                // imgId2 holds the icon for the selected state and imgId the one for the normal
                // state.
                iconView.setBackgroundResource(item.imgId2);
            } else {
                itemLayout.setSelected(false);
                contentView.setTextColor(TextOptionAdapter.this.getColor(R.color.title_color));
                iconView.setBackgroundResource(item.imgId);
            }

        }
    }


}
