package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Option chips of the mark dialog's grid: each name, highlighted while its position is checked
 * in the checked map.
 */
public class MarkAdapter extends BaseAdapter {
    private final Context context;
    private String[] names = new String[0];
    /**
     * A position that is missing from the map, or mapped to false, is drawn unchecked.
     */
    private Map<Integer, Boolean> checkedMap = new HashMap<>();

    public MarkAdapter(Context context) {
        this.context = context;
    }

    public void setNames(String[] names) {
        this.names = names == null ? new String[0] : names;
        notifyDataSetChanged();
    }

    public void setCheckedMap(Map<Integer, Boolean> checkedMap) {
        // This keeps the caller's map and does not redraw. Call notifyDataSetChanged after
        // changing the map.
        this.checkedMap = checkedMap == null ? new HashMap<>() : checkedMap;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public String getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled TextView is reused, so padding, text and both colours are reset on every
        // call.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // This converts 8dp to pixels, e.g. 24 at density 3.0.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(names[position]);
        boolean checked = Boolean.TRUE.equals(checkedMap.get(position));
        view.setTextColor(Color.parseColor(checked ? "#FFFFFF" : "#1C2430"));
        view.setBackgroundColor(Color.parseColor(checked ? "#3E6FB6" : "#E9F0FB"));
        return view;
    }
}
