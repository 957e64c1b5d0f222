/*
 * Renders a list of title strings, drawing the one at selectedIndex with rect_white_5 and
 * title_color_select1 and the rest plainly. Tapping a row stores its index and redraws every row;
 * the choice stays inside the adapter, which exposes no listener for it.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;

import java.util.List;

public class TitleTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<String> items;
    /**
     * Starts at 0, so the first title is drawn selected before any tap.
     */
    int selectedIndex;

    public TitleTagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the list reference; callers must notify the adapter for the change to show.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items != null ? items.size() : 0;
    }

    /**
     * Requires API 23 for Context.getColor(int). The listener keeps the position from this bind;
     * notifyDataSetChanged after each tap rebinds all rows with fresh positions.
     */
    @SuppressLint("RecyclerView")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        String title = items.get(position);
        viewHolder.titleText.setText(title);
        if (selectedIndex == position) {
            viewHolder.titleText.setBackgroundResource(R.drawable.rect_white_5);
            viewHolder.titleText.setTextColor(context.getColor(R.color.title_color_select1));
        } else {
            // Background and colour are reset because a recycled view may still carry the selected
            // style from another row.
            viewHolder.titleText.setBackground(null);
            viewHolder.titleText.setTextColor(context.getColor(R.color.title_color));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = position;
                notifyDataSetChanged();
                GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout_* attributes are not applied
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.item_ai_title, null);
        return new TitleViewHolder(view);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        public TitleViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv);
        }
    }
}
