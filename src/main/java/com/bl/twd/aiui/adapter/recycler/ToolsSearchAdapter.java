/*
 * Shows a searchable list of tools. setData fills the visible data and also appends the same items
 * to allTools. filter rebuilds the visible data from allTools, keeping the items whose title
 * contains the query as literal text, ignoring case. Each row shows the title, the text and a
 * mipmap icon found by the resource name in imgIdKey.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.network.bean.ToolsBean;
import com.bl.twd.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolsSearchAdapter extends DataListAdapter<ToolsBean> {

    /**
     * Both constructors overwrite this, so -1 never reaches the holder.
     */
    private int layoutId = -1;
    /**
     * Master list that filter searches. setData adds to it rather than replacing it.
     */
    List<ToolsBean> allTools = new ArrayList<>();

    public ToolsSearchAdapter(@NonNull Context context) {
        super(context);
        layoutId = R.layout.item_private_sort;
    }

    // 执行过滤操作
    public void filter(String text) {
        // Backslashes are stripped from a non-empty query, so "a\b" searches for "ab".
        // Pattern.quote makes every other character literal, and (?i) makes the match
        // case-insensitive. An empty query matches every title.
        if (!StringUtil.isEmpty(text)) {
            text = text.replaceAll("\\\\","");
        }
        // The visible list is emptied and refilled in allTools order, so the source list itself is
        // never reduced.
        getData().clear();
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(text))); // 创建正则表达式模式
        for (int i = 0; i < allTools.size(); i++) {
            ToolsBean item =  allTools.get(i);
            Matcher matcher = pattern.matcher(item.title);
            if (matcher.find()) {
                getData().add(allTools.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setData(@Nullable List<ToolsBean> data) {
        super.setData(data);
        allTools.addAll(data);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ToolViewHolder();
    }

    public ToolsSearchAdapter(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    private final class ToolViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView titleText = findViewById(R.id.title_tv);
        private final TextView descText = findViewById(R.id.text_tv);
        private final ImageView iconImage = findViewById(R.id.head_iv);

        private ToolViewHolder() {
            super(layoutId);
        }

        @Override
        public void bind(final int position) {
            // The assignment compiles only because ToolsBean is a TextBean. getIdentifier returns
            // 0 when no mipmap has the name in imgIdKey.
            TextBean bean = getItem(position);
            titleText.setText(bean.title);
            descText.setText(bean.text);
            int identifier = getResources().getIdentifier(bean.imgIdKey, "mipmap", getContext().getPackageName());
            iconImage.setImageResource(identifier);
        }

    }

}
