/*
 * Backs a list or grid of options, each row built from three parallel arrays: an icon resource, a
 * title and a description at the same position. The row count comes from titles alone, so
 * setTitles, setIcons and setDescriptions must all be given arrays at least as long as titles
 * before rows are drawn. Rows are recycled through a holder kept in each view's tag.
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

public class ImageOptionAdapter extends BaseAdapter {
    int[] icons;
    String[] titles;
    String[] descriptions;
    Context context;
    public int selectedPosition = -1;

    public ImageOptionAdapter(Context context) {
        this.context = context;
    }

    public void setDescriptions(String[] descriptions) {
        this.descriptions = descriptions;
    }

    @Override
    public int getCount() {
        // Null titles give an empty list, so the adapter can be attached before setTitles is
        // called.
        if (titles == null) {
            return 0;
        }
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageOptionViewHolder holder;

        // A new row inflates the layout and caches its three child views in a holder; a recycled
        // row reuses that holder, so the id lookups run once per row view rather than on every
        // bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_option, null);
            holder = new ImageOptionViewHolder();
            holder.icon = convertView.findViewById(R.id.m_pic_iv);
            holder.nameView = convertView.findViewById(R.id.m_name_tv);
            holder.hintView = convertView.findViewById(R.id.m_hint_tv);
            convertView.setTag(holder);
        } else {
            holder = (ImageOptionViewHolder) convertView.getTag();
        }
        holder.icon.setImageResource(icons[position]);

        holder.nameView.setText(titles[position]);
        holder.hintView.setText(descriptions[position]);


        return convertView;
    }

    private static class ImageOptionViewHolder {
        ImageView icon;

        TextView nameView;
        TextView hintView;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setIcons(int[] icons) {
        this.icons = icons;
    }
}
