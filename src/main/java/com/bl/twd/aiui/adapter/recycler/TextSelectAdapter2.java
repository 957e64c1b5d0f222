/*
 * Shows TextBean titles as a list where exactly the row at selectedIndex shows its select icon.
 * setDataWithSelection replaces the data and selection together and redraws everything, while
 * setSelectedPosition moves the selection and redraws only the two rows involved.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;

import java.util.List;

public class TextSelectAdapter2 extends DataListAdapter<TextBean> {

    private int selectedIndex = -1;
    private String selectedValue = null;
    /**
     * The inner holder reads this when it is constructed, so a layout passed to the second
     * constructor applies to every row.
     */
    private int layoutRes = R.layout.item_text_select_underline;

    public TextSelectAdapter2(Context context) {
        super(context);
    }

    public TextSelectAdapter2(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataWithSelection(List<TextBean> data, int selectedPosition) {
        setData(data);
        // The selection is stored after setData so that the full redraw that follows shows the new
        // data with the new selection.
        this.selectedIndex = selectedPosition;
        notifyDataSetChanged(); // 立即刷新数据集
    }

    public TextBean getSelectedItem() {
        return getItem(selectedIndex);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        // Only the previously selected row and the new one are redrawn: moving from 2 to 5
        // refreshes rows 2 and 5 and leaves the rest untouched.
        int old = selectedIndex;
        selectedIndex = position;
        notifyItemChanged(old);
        notifyItemChanged(selectedIndex);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextSelectViewHolder();
    }

    private final class TextSelectViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView contentText = (TextView) findViewById(R.id.content_tv);
        private final ImageView selectIcon = (ImageView) findViewById(R.id.select_iv);

        private TextSelectViewHolder() {
            super(layoutRes);
        }

        @Override
        public void bind(int position) {
            contentText.setText(getItem(position).title);

            // INVISIBLE rather than GONE keeps the icon's space in the layout, so titles stay
            // aligned whether or not a row is selected.
            if (selectedIndex == position) {
                selectIcon.setVisibility(View.VISIBLE);
            } else {
                selectIcon.setVisibility(View.INVISIBLE);
            }
        }
    }
}
