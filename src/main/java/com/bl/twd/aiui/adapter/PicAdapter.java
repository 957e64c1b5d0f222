/*
 * Shows a list of picture addresses in an AdapterView, with the loaded picture and a close icon on
 * each row. setPicList supplies the list, and getView reuses rows through a ViewHolder stored in
 * the view's tag. A tap on a row's close icon reports that row's position to the listener given to
 * setItemClickListener, then records the click for tracking. The count stays zero until setPicList
 * has been called.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.callback.OnItemsClickListener;

import java.util.List;

public class PicAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference and never copied here, so changes the caller makes appear after the next
     * data-change notice.
     */
    List<String> picList;
    OnItemsClickListener itemClickListener;


    public PicAdapter(Context context){
        this.context = context;
    }


    public void setItemClickListener(OnItemsClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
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
            // Inflated without a parent, so root layout params from adapter_pic are not applied to
            // the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pic, null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the tag so a recycled row skips the id lookups in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind because a reused row keeps whatever visibility its earlier use left.
        holder.mCloseIv.setVisibility(View.VISIBLE);
        ImageLoader.with(context)
                .useDefaults()
                .load(picList.get(position))
                .intoView(holder.mPicIv);


        // A fresh listener replaces the one from the row's earlier use, so the captured position
        // matches the data now shown.
        holder.mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemsClick(position);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.m_pic_iv)
        ImageView mPicIv;
        @BindView(R.id.m_close_iv)
        ImageView mCloseIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only swaps the reference; the caller still has to call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setPicList(List<String> taskList){
        this.picList = taskList;
    }
}
