/*
 * Shows an array of strings as selectable cells, with one cell highlighted in blue and the rest
 * plain. setItems supplies the strings, and selectItem or the public selectedIndex field picks the
 * highlighted cell. getView applies the highlight to the row whose index equals selectedIndex.
 * When cellHeight is above zero, every cell is resized to 88 dp wide and cellHeight dp tall.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bl.twd.R;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;

/**
 * Table Adapter
 **/
public class TableAdapter extends BaseAdapter {

    Context context;
    String[] items;

    /**
     * Stored and returned through setType and getType; nothing in this class reads it for layout.
     */
    private int type  = 0;

    /**
     * Given in dp; zero or a negative value keeps the size from the row layout.
     */
    public int cellHeight;

    /**
     * Index of the highlighted cell, starting at the first one. A value outside the array
     * highlights no cell.
     */
    public int selectedIndex = 0;



    public TableAdapter(Context context) {
        this.context = context;
    }

    public void setType(int type){
        this.type =  type;
    }

    public int getType(){
        return this.type;
    }


    public void setItems(String[] items) {
        this.items = items;
    }


    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.length;
    }


    @Override
    public Object getItem(int i) {
        return items[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_table, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The size is set only when cellHeight > 0. A recycled row that was resized once therefore
        // keeps that size while the height is unset.
        if (cellHeight > 0) {
            // For example, a cellHeight of 40 gives a cell 88 dp wide and 40 dp tall, each
            // converted to pixels by Utils.dip2px.
            holder.mNameTv.setLayoutParams(new LinearLayout.LayoutParams(Utils.dip2px(context, 88), Utils.dip2px(context, cellHeight)));
        }
        // Both branches reset the background and the text colour, so a reused row never keeps an
        // old highlight.
        if (selectedIndex == i) {
            holder.mNameTv.setBackgroundResource(R.drawable.rect_blue_6);
            holder.mNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mNameTv.setBackgroundResource(R.drawable.rect_white_7);
            holder.mNameTv.setTextColor(ContextCompat.getColor(context, R.color.title_color));
        }
        holder.mNameTv.setText(items[i]);
        return convertView;
    }

    /**
     * Selects the first cell whose text equals key. An empty key, or one that matches no cell,
     * leaves selectedIndex as it was. It does not notify the list, so the caller must refresh the
     * view for the change to show.
     */
    public void selectItem(String key) {
        if (StringUtil.isEmpty(key)) return;
        for (int i = 0; i < getCount(); i++) {
            if (key.equals(items[i])) {
                selectedIndex = i;
                return;
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.m_name_tv)
        TextView mNameTv;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
