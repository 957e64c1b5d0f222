/*
 * Backs a list of options, each row showing a TextBean's image resource and title. The list starts
 * empty and can be replaced with setOptions or extended with addOptions. Rows are recycled through
 * an OptionViewHolder stored in the view's tag.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends BaseAdapter {

    Context context;

    public OptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Starts as an empty list so addOptions works before setOptions. After setOptions the adapter
     * holds the caller's own list, so addOptions grows that list too and getOptions returns it
     * live.
     */
    private List<TextBean> options = new ArrayList<>();
    public int selectedPosition = -1;

    /**
     * Neither setOptions nor addOptions notifies the list view, so callers refresh after either.
     */
    public void setOptions(List<TextBean> options) {
        this.options = options;
    }

    public void addOptions(List<TextBean> options) {
        this.options.addAll(options);
    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public TextBean getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionViewHolder optionViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_option2, null);
            optionViewHolder = new OptionViewHolder();
            optionViewHolder.iconView = convertView.findViewById(R.id.m_pic_iv);
            optionViewHolder.nameView = convertView.findViewById(R.id.m_name_tv);
            convertView.setTag(optionViewHolder);
        } else {
            optionViewHolder = (OptionViewHolder) convertView.getTag();
        }
        TextBean textBean = options.get(position);
        // Both the image and the title are overwritten on every bind, so recycled rows show no
        // stale content.
        optionViewHolder.iconView.setImageResource(textBean.imgId);
        optionViewHolder.nameView.setText(textBean.title);
        return convertView;
    }

    public List<TextBean> getOptions() {
        return options;
    }

    private static class OptionViewHolder {
        ImageView iconView;
        TextView nameView;
    }
}
