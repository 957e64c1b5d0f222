/*
 * Shows TextBean examples as a title and a text, but the count returned by getDataSize is the
 * display count in mode, not the list size. mode starts at 0, so no rows are counted until setMode
 * or toggleLimit sets it. toggleLimit switches between the whole list and at most three entries,
 * then redraws everything.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;

/**
 * 示例列表适配器
 */
public class ExampleListAdapter extends DataListAdapter<TextBean> {

    //条目layout
    private int layoutRes = R.layout.item_create_example;

    public ExampleListAdapter(Context context) {
        super(context);
    }

    public ExampleListAdapter(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    /**
     * Number of entries to display; setMode and toggleLimit write it and getDataSize returns it.
     */
    int mode = 0;//显示的条目数

    /**
     * 设置显示的条目数
     *
     * @param mode 条目数
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getDataSize() {
        return mode;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExampleViewHolder();
    }

    /**
     * 切换是否限制item数量
     */
    @SuppressLint("NotifyDataSetChanged")
    public void toggleLimit() {
        // Example: with 5 items, mode 5 becomes min(3, 5) = 3 and the next call restores 5; with 2
        // items min gives 2, so the count stays 2 either way.
        if (mode == getData().size()) mode = Math.min(3, getData().size());
        else mode = getData().size();
        notifyDataSetChanged();
    }

    private final class ExampleViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView titleView;
        private final TextView contentView;

        private ExampleViewHolder() {
            // layoutRes is read when each holder is built, so a layout given to the second
            // constructor applies to every row.
            super(layoutRes);
            titleView = findViewById(R.id.title_tv);
            contentView = findViewById(R.id.content_tv);
        }

        @Override
        public void bind(int position) {
            TextBean dataBean = getItem(position);
            titleView.setText(dataBean.title);
            contentView.setText(dataBean.text);
        }
    }

}
