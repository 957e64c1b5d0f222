/*
 * Shows pictures kept as local file paths, one per row, with no click handling. setPicList
 * supplies the paths, and getView reuses rows through a ViewHolder kept in each view's tag. Each
 * path is wrapped in a File before it is given to ImageLoader, so entries must be file-system
 * paths, not web addresses.
 */
package com.bl.twd.aiui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;

import java.io.File;
import java.util.ArrayList;

public class PreviewAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> picList;

    public PreviewAdapter(Context context){
        this.context = context;
    }


    /**
     * Keeps the list by reference; rows redraw only after notifyDataSetChanged.
     */
    public void setPicList(ArrayList<String> taskList){
        this.picList = taskList;
    }


    @Override
    public int getCount() {
        if(picList == null)return 0;
        return picList.size();
    }

    @Override
    public Object getItem(int position) {
        return picList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the row layout's own root layout params are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_preview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The context is cast to Activity, so this adapter must be built with an Activity. Any
        // other Context throws ClassCastException on the first bind.
        ImageLoader.with((Activity) context)
                .useDefaults()
                .load(new File(picList.get(position)))
                .intoView(holder.mPicIv);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.m_pic_iv)
        ImageView mPicIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
