/*
 * Lists text labels in a RecyclerView, colouring the label at the selected index with the theme
 * colour and all others with the title colour. setLabels supplies the texts and setSelected moves
 * the highlight. setListener receives each tapped position, which is also reported to the tracking
 * helper.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.callback.OnItemsClickListener;

public class FlexBoxAdapter extends RecyclerView.Adapter<FlexBoxAdapter.FlexBoxViewHolder> {

    Context context;

    public FlexBoxAdapter(Context context) {
        this.context = context;
    }

    String[] labels;

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    int[] colors;
    /**
     * Starts at 0, so the first label is highlighted until setSelected changes it; an index
     * outside the labels highlights none.
     */
    int selected = 0;

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    OnItemsClickListener listener;

    public void setListener(OnItemsClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FlexBoxViewHolder holder, int position) {
        holder.nameTv.setText(labels[position]);
        // Both branches set a colour, so a recycled view never keeps another row's highlight.
        if (selected == position) {
            holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
        } else {
            holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.title_color));
        }
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter itself does not change the selection; the highlight moves only if
                // the listener calls setSelected and refreshes.
                listener.onItemsClick(position);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null labels give zero items.
        return labels == null ? 0 : labels.length;
    }

    /**
     * Stores the index only; rows are recoloured after notifyDataSetChanged.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public FlexBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FlexBoxViewHolder(LayoutInflater.from(context).
                inflate(R.layout.adapter_floxbox, parent, false));
    }

    class FlexBoxViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameTv;

        public FlexBoxViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.m_name_tv);
        }
    }
}
