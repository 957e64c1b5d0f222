package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bl.twd.R;
import com.bl.twd.network.bean.PersonalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a personal-info collection list (content and time), for a ListView.
 */
public class HistoryAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This is never null, because setItems replaces null with an empty list.
     */
    private List<PersonalInfo> items = new ArrayList<>();

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PersonalInfo> items) {
        // The given list is kept rather than copied, so later changes to it show after the next
        // notify.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PersonalInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused, so every field of the row must be set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_history, parent, false);
        }
        PersonalInfo info = items.get(position);
        ((TextView) convertView.findViewById(R.id.m_content_tv)).setText(info.content);
        ((TextView) convertView.findViewById(R.id.m_time_tv)).setText(info.time);
        return convertView;
    }
}
