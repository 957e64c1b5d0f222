/*
 * Displays tool category names as tabs, using item_tools_left or a layout passed to the
 * constructor. Selection is stored in each item's selected flag. setSelectedPosition rewrites the
 * flags and notifies only the rows that change, and bind turns the flag into a bold, larger title
 * with a visible underline image.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.network.bean.ToolsTypeBean;

import java.util.List;

public class ToolsLeftAdapter extends DataListAdapter<ToolsTypeBean> {

    /**
     * Read when each holder is created; a custom layout must contain title_tv and line_iv.
     */
    private int layoutResId = -1;

    public ToolsLeftAdapter(@NonNull Context context) {
        super(context);
        layoutResId = R.layout.item_tools_left;
    }

    public ToolsLeftAdapter(@NonNull Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    public void setSelectedPosition(int currPosition) {
        // Every row is visited, but only those whose flag flips are notified. Going from 0 to 2 in
        // five rows notifies rows 0 and 2. A position outside the list clears every flag.
        for (int i = 0; i < getItemCount(); i++) {
            TextBean bean = getData().get(i);
            boolean selected = currPosition == i;
            if (bean.selected != selected) {
                bean.selected = currPosition == i;
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void setData(@Nullable List<ToolsTypeBean> list) {
        // Only delegates to the base class; selection flags arrive as they are in the new items.
        super.setData(list);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists; every row gets the same holder and layout.
        return new ToolsLeftViewHolder();
    }

    private final class ToolsLeftViewHolder extends  ViewHolder {

        private final TextView titleTv;
        private final ImageView lineIv;

        private ToolsLeftViewHolder() {
            super(ToolsLeftAdapter.this.layoutResId);
            titleTv = (TextView) findViewById(R.id.title_tv);
            lineIv = (ImageView) findViewById(R.id.line_iv);
        }

        @Override
        public  void bind(int position) {
            final ToolsTypeBean item = getItem(position);
            titleTv.setText(item.getName());
            // Selected rows show a bold 22sp title and the underline; others show a normal 15sp
            // title.
            if (item.selected) {
                titleTv.setTypeface(null, Typeface.BOLD);
                titleTv.setTextSize(22);
                lineIv.setVisibility(View.VISIBLE);
            } else {
                titleTv.setTextSize(15);
                titleTv.setTypeface(null, Typeface.NORMAL);
                // INVISIBLE rather than GONE keeps the underline's space, so row heights do not
                // change on selection.
                lineIv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
