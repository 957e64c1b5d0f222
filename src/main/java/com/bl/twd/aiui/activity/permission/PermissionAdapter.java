/*
 * Backs the permission ListView with two parallel string lists: the row count comes from tips, and
 * each row shows the title at the same index followed by "使用说明:" and then its tip. Rows are
 * recycled through a ViewHolder stored as the view's tag.
 */
package com.bl.twd.aiui.activity.permission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bl.twd.R;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {
    Context context;

    List<String> tips;
    List<String> titles;

    static class ViewHolder{
        @BindView(R.id.m_permission_tv)
        TextView mPermissionTv;
        @BindView(R.id.m_tip_tv)
        TextView mTipTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public PermissionAdapter(Context context) {
        this.context = context;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Empty until setTips is called; titles must hold at least as many entries as tips, since
        // getView reads both at index i.
        return tips == null? 0 : tips.size();
    }

    @Override
    public Object getItem(int i) {
        return tips.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflated without a parent, so each new row is built once and later reused with the
            // holder from its tag.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_permission, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mPermissionTv.setText(titles.get(i)+"使用说明:");
        holder.mTipTv.setText(tips.get(i));
        return view;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }
}
