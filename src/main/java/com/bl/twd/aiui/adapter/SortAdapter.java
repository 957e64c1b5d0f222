/*
 * Lists SortInfo entries with a title, a tip text, a collect toggle and one of six rotating
 * backgrounds, and filters them by title. setData keeps the caller's list as the shown list and
 * copies its entries into filteredList. filterByTitle then rebuilds the shown list from that copy.
 * The collected entries are stored as a JSON array under the preference key "COLLECT_DATA". Each
 * bind reads this array to pick the icon, and each toggle rewrites it and posts a "refresh" event
 * on RxBus.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.SortInfo;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.UmengUtil;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SortAdapter extends BaseAdapter {

    Context context;
    /**
     * The list that getCount, getItem and getView read; filterByTitle clears and refills this same
     * object.
     */
    List<SortInfo> sortList;
    /**
     * Full copy taken in setData that each filter pass starts from, so entries hidden by one
     * search come back in the next.
     */
    List<SortInfo> filteredList = new ArrayList<>();


    public SortAdapter(Context context){
        this.context = context;
    }

    /**
     * 收藏
     */
    private void toggleCollect(SortInfo sortInfo, View view) {
        // The default "[]" makes the first toggle start from an empty list when nothing has been
        // stored yet.
        String json = (String) SPUtils.get("COLLECT_DATA", "[]");
        List<SortInfo> sortInfoList = GsonUtils.jsonToList(json, SortInfo.class);

        // Membership depends on SortInfo's equals, because a fresh instance parsed from JSON is
        // compared with the bound one.
        if (sortInfoList.contains(sortInfo)) {
            sortInfoList.remove(sortInfo);
        } else {
            sortInfoList.add(sortInfo);
            UmengUtil.exportEvent("收藏", sortInfo.title);
        }

        notifyDataSetChanged();
        SPUtils.put("COLLECT_DATA", GsonUtils.beanToJson(sortInfoList));
        // Other screens subscribed to the "refresh" tag learn that the stored collection changed.
        RxBus.get().post("refresh", new WorkDraft("COLLECT_DATA"));
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    public void setData(List<SortInfo> sortList) {
        // The shown list is the caller's own object, so a later filterByTitle clears and refills
        // that object.
        this.sortList = sortList;
        filteredList.clear();
        filteredList.addAll(sortList);
    }

    @Override
    public int getCount() {
        if (sortList == null) {
            return 0;
        }
        return sortList.size();
    }

    @Override
    public Object getItem(int position) {
        return sortList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_sort2, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        SortInfo sortInfo = sortList.get(position);
        // The lambda captures this bind's SortInfo, so a reused row toggles the entry it shows
        // now.
        vh.mCollectIv.setOnClickListener(v -> toggleCollect(sortInfo, v));


        // 是否收藏了
        String json = (String) SPUtils.get("COLLECT_DATA", "[]");
        List<SortInfo> sortInfoList = GsonUtils.jsonToList(json, SortInfo.class);
        if (sortInfoList.contains(sortInfo)) {
            vh.mCollectIv.setImageResource(R.mipmap.ic_collect_checked);
        } else {
            vh.mCollectIv.setImageResource(R.mipmap.ic_collect_unchecked);
        }

        vh.mSortTv.setText(sortInfo.title);
        vh.mTipTv.setText(sortInfo.content);

        // Backgrounds repeat in a cycle of six; for example, position 7 gives 7 % 6 = 1 and uses
        // bg_creater_item_2. A position is never negative, so the default branch is not reached.
        int itemType = position % 6;
        switch (itemType) {
            case 0:
                vh.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_1);
                break;

            case 1:
                vh.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_2);
                break;

            case 2:
                vh.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_3);
                break;

            case 3:
                vh.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_4);
                break;

            case 4:
                vh.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_5);
                break;

            case 5:
                vh.mItemCl.setBackgroundResource(R.mipmap.bg_creater_item_6);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * 根据title过滤
     */
    public void filterByTitle(String keys) {
        // Backslashes are stripped before quoting; for example, "a\b" becomes "ab".
        if (!StringUtil.isEmpty(keys)) {
            keys = keys.replaceAll("\\\\", "");
        }
        sortList.clear();
        // 按字面匹配关键字, 忽略大小写
        Pattern p = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(keys)));
        for (int j = 0; j < filteredList.size(); j++) {
            Matcher m = p.matcher(filteredList.get(j).title);
            if (m.find()) {
                sortList.add(filteredList.get(j));
            }
        }
        // Needed because the shown list was changed in place without any other notice.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.collect_iv)
        ImageView mCollectIv;
        @BindView(R.id.m_sort_tv)
        TextView mSortTv;
        @BindView(R.id.m_tip_tv)
        TextView mTipTv;
        @BindView(R.id.item_cl)
        ConstraintLayout mItemCl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
