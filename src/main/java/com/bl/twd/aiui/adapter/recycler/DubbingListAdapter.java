/*
 * Binds a list of background music entries to rows that show a name, a size label and a play or
 * pause icon, and tracks which one row counts as playing. The host supplies the list through
 * setItems. Each bind reads the entry at its position and installs click listeners that flip the
 * playing row and record the tap with the tracking helper. Playing state lives only in
 * playingPosition, so a full rebind after each tap is what moves the pause icon from one row to
 * another.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.widget.CircleImageView;
import com.bl.twd.R;
import com.bl.twd.callback.TextListener;
import com.bl.twd.network.bean.BgMusics;

import java.util.ArrayList;
import java.util.List;

public class DubbingListAdapter extends RecyclerView.Adapter {
     Context context;

    List<BgMusics.ItemsBean.ItemBean> items = new ArrayList<>();
     TextListener playCallback;
     /**
      * Index of the row shown as playing. -1 means none, which is also the starting state.
      */
     int playingPosition = -1;

    public DubbingListAdapter(Context context) {
        this.context = context;
    }


    /**
     * Replaces the list reference without notifying RecyclerView, so rows change only after a
     * later notify call. A null list makes getItemCount report zero.
     */
    public void setItems(List<BgMusics.ItemsBean.ItemBean> items){
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    class DubbingViewHolder extends RecyclerView.ViewHolder{
        CircleImageView headImage;
        CircleImageView maskImage;
        TextView nameText;
        TextView descText;
        TextView useText;
        ImageView playImage;
        RelativeLayout headLayout;
        public DubbingViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.m_head_iv);
            maskImage = itemView.findViewById(R.id.m_mask_iv);
            nameText = itemView.findViewById(R.id.tv_name);
            descText = itemView.findViewById(R.id.tv_desc);
            useText = itemView.findViewById(R.id.tv_use);
            playImage = itemView.findViewById(R.id.m_play_iv);
            headLayout = itemView.findViewById(R.id.m_head_rl);

        }
    }

    /**
     * The lint suppression covers the click listener, which captures the bind-time position rather
     * than reading the adapter position at click time.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DubbingViewHolder viewHolder = (DubbingViewHolder) holder;
        viewHolder.nameText.setText(items.get(position).getName());
        // Size is shown as the raw value with an M suffix, so 12 becomes 12M.
        viewHolder.descText.setText(items.get(position).getSize()+"M");
        viewHolder.playImage.setVisibility(View.GONE);
        viewHolder.maskImage.setVisibility(View.GONE);
        if(playingPosition == position){
            viewHolder.headImage.setImageResource(R.mipmap.icon_pause);
        }else {
            viewHolder.headImage.setImageResource(R.mipmap.icon_play);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the playing item stops it, any other item starts playing
                playingPosition = playingPosition == position ? -1 : position;

                // A full rebind is needed because the row that was playing must swap back to the
                // play icon. For example, with row 2 playing, tapping row 5 sets 5 and redraws
                // both.
                notifyDataSetChanged();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");

            }
        });
        viewHolder.useText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The use label only records the tap here. No selection change or callback
                // follows.
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(context, R.layout.item_dubbing_list,null);
        return new DubbingViewHolder(itemView);
    }

    public void setPlayCallback(TextListener playCallback) {
        this.playCallback = playCallback;
    }
}
