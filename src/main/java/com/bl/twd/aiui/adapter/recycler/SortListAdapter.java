/*
 * Category list with a text search. setData keeps a full copy in allSorts, and filter rebuilds the
 * displayed list from that copy with every category whose title contains the search text, ignoring
 * case. Each row shows the title and content, a favorite icon decided by whether the category is
 * in the favorites saved in preferences, and a background chosen from six images in turn by
 * position.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;
import com.bl.twd.network.bean.SortInfo;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 分类列表适配器
 *
 */
public class SortListAdapter extends DataListAdapter<SortInfo> {

    /**
     * The full unfiltered set; a separate list, so clearing the displayed list in filter never
     * loses entries.
     */
    List<SortInfo> allSorts = new ArrayList<>();

    public SortListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setData(@Nullable List<SortInfo> data) {
        super.setData(data);
        allSorts.clear();
        // A null data argument leaves the full set empty, so later searches find nothing.
        if (data != null) allSorts.addAll(data);
    }

    //筛选
    public void filter(String text) {
        if (!StringUtil.isEmpty(text)) {
            // Removes every backslash from the search text before matching.
            text = text.replaceAll("\\\\", "");
        }
        // The displayed list is cleared first and then refilled only with matches.
        getData().clear();
        // 输入按字面匹配，不作为正则解析
        Pattern p = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(text)));

        for (int i = 0; i < allSorts.size(); i++) {
            Matcher mMatcher = p.matcher(allSorts.get(i).title);
            // find matches anywhere in the title, so "art" matches "Smart"; an empty search text
            // matches every title and restores the full list.
            if (mMatcher.find()) {
                getData().add(allSorts.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SortViewHolder(R.layout.adapter_sort2);
    }

    private class SortViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.ViewHolder>.ViewHolder {
        ImageView collectIcon = findViewById(R.id.collect_iv);
        TextView sortTitleView = findViewById(R.id.m_sort_tv);
        TextView sortTipView = findViewById(R.id.m_tip_tv);
        ConstraintLayout itemLayout = findViewById(R.id.item_cl);

        public SortViewHolder(int layoutRes) {
            super(layoutRes);
        }

        @Override
        public void bind(int position) {
            SortInfo item = getItem(position);

            // Favorites are read from preferences under COLLECT_DATA on every bind, with "[]" as
            // the default, so with nothing saved the list is empty and every icon is unchecked.
            List<SortInfo> list = GsonUtils.jsonToList((String) SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class);

            // contains compares with SortInfo's equals, which decides whether a category counts as
            // a favorite.
            if (list.contains(item)) {
                collectIcon.setImageResource(R.mipmap.ic_collect_checked);
            } else {
                collectIcon.setImageResource(R.mipmap.ic_collect_unchecked);
            }

            sortTitleView.setText(item.title);
            sortTipView.setText(item.content);

            // Backgrounds repeat every six rows; for example position 7 gives 7 % 6 = 1 and uses
            // bg_creater_item_2.
            switch (position % 6) {
                case 0:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_1);
                    break;
                case 1:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_2);
                    break;
                case 2:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_3);
                    break;
                case 3:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_4);
                    break;
                case 4:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_5);
                    break;
                case 5:
                    itemLayout.setBackgroundResource(R.mipmap.bg_creater_item_6);
                    break;
            }
        }
    }


}
