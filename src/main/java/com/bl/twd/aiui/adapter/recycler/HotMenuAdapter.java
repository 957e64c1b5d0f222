/*
 * Plain RecyclerView adapter for the home page's hot menu: each TextBean supplies an icon resource
 * and a title. A tap first calls the optional OnItemClickListener with the row position, then
 * reports the click to the GravityEngine tracking helper. The adapter keeps the caller's own list
 * object, so the caller must call a notify method after changing it.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;

import java.util.List;

/**
 * 首页热门功能
 *
 */
public class HotMenuAdapter extends RecyclerView.Adapter<HotMenuAdapter.HotMenuViewHolder> {

    private List<TextBean> items;
    private OnItemClickListener listener;

    public HotMenuAdapter(List<TextBean> items) {
        // Stores the given list itself rather than a copy, so outside changes show up on the next
        // bind.
        this.items = items;
    }

    @NonNull
    @Override
    public HotMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hot_menu, parent, false);
        return new HotMenuViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HotMenuViewHolder holder, final int position) {
        TextBean item = items.get(position);
        holder.iconView.setImageResource(item.imgId);
        holder.titleView.setText(item.title);
        // The lambda captures the position passed to this bind, which is the value handed to the
        // listener on a tap.
        holder.itemView.setOnClickListener(v -> dispatchClick(position, v));
    }

    private void dispatchClick(int position, View v) {
        // The listener may be unset; the tap is still reported to tracking either way.
        if (listener != null) listener.onItemClick(position);
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    static class HotMenuViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;

        public HotMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv);
            titleView = itemView.findViewById(R.id.tv);
        }
    }

    /**
     * 外部点击事件回调
     */
    public interface OnItemClickListener {
        /**
         * Receives the position the tapped row had when it was bound.
         */
        void onItemClick(int position);
    }
}
