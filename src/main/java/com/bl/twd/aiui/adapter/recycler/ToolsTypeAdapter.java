/*
 * Shows tool categories as chips whose background, text colour and optional left and right images
 * come from each ToolsTypeBean. The selection is stored in each bean's own selected flag rather
 * than in the adapter, so setSelectedPosition rewrites those flags and bind reads them back. The
 * layout is item_tools_top unless a caller passes another one.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.network.bean.ToolsTypeBean;
import com.bl.twd.utils.StringUtil;

import java.util.List;

public class ToolsTypeAdapter extends DataListAdapter<ToolsTypeBean> {

    /**
     * Both constructors overwrite this before any holder is built, so -1 is never used to build a
     * row.
     */
    private int layoutRes=-1;

    public ToolsTypeAdapter(@NonNull Context context) {
        super(context);
        layoutRes=R.layout.item_tools_top;
    }

    public ToolsTypeAdapter(@NonNull Context context, int layoutRes) {
        super(context);
        this.layoutRes=layoutRes;
    }

    // 设置选中并通知状态变化的item更新

    public void setSelectedPosition(int position) {
        // Walks every row and sets selected true only at position; passing -1 or a position
        // outside the list clears every row.
        for (int i = 0; i < getItemCount(); i++) {
            // Items are read as TextBean, the type that owns the selected flag the loop rewrites.
            TextBean beanSort = getData().get(i);
            // Example: with row 1 selected, selecting 3 changes and redraws only rows 1 and 3, and
            // selecting 1 again redraws nothing.
            if (beanSort.selected != (position == i)) {  // 只有状态真正变化时才刷新
                beanSort.selected = (position == i);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void setData(@Nullable List<ToolsTypeBean> data) {
        super.setData(data);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolsViewHolder();
    }

    private final class ToolsViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {
        private final TextView titleText = (TextView) findViewById(R.id.title_tv);
        private final ImageView hotIcon = (ImageView) findViewById(R.id.hot_iv);
        private final ImageView rightIcon = (ImageView) findViewById(R.id.right_iv);
        private final LinearLayout itemLayout = (LinearLayout) findViewById(R.id.item_ll);

        private ToolsViewHolder() {
            super(layoutRes);
        }

        @Override
        public void bind(int position) {
            // Every visual property is set in both branches so a recycled holder never keeps the
            // look of the row it showed before.
            ToolsTypeBean bean = getItem(position);
            titleText.setText(bean.getName());
            if (bean.selected) {
                itemLayout.setBackgroundResource(R.drawable.stoke_theme_r18);
            } else {
                itemLayout.setBackgroundResource(R.drawable.rect_white_r18);
            }
            // The entry titled "更多" is drawn in the theme colour and all others in the title
            // colour, whether or not they are selected.
            if("更多".equals(bean.getName())){
                titleText.setTextColor(getColor(R.color.theme_color));
            }else{
                titleText.setTextColor(getColor(R.color.title_color));
            }
            // An empty left image URL hides the view with GONE so it takes no space; otherwise the
            // image is loaded into it through ImageLoader with its defaults.
            if(StringUtil.isEmpty(bean.getPic_left())){
                hotIcon.setVisibility(View.GONE);
            }else{
                hotIcon.setVisibility(View.VISIBLE);
                ImageLoader.with(getContext()).useDefaults().load(bean.getPic_left()).intoView(hotIcon);
            }

            if(StringUtil.isEmpty(bean.getPic_right())){
                rightIcon.setVisibility(View.GONE);
            }else{
                rightIcon.setVisibility(View.VISIBLE);
                ImageLoader.with(getContext()).useDefaults().load(bean.getPic_right()).intoView(rightIcon);
            }
        }
    }
}
