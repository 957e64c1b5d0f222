/*
 * Shows a list of anchor voices, each row with an icon, a name, a character text, a play toggle, a
 * "use" button and a collect toggle. The playing row and the selected row are stored as adapter
 * positions in playingPosition and selectedPosition, where -1 means no row. Clicks go to the
 * TextListener given to setPlayListener. The play and use handlers call that listener without a
 * null check, so it must be set before those buttons are tapped. Collected anchors are kept as a
 * JSON list under the "ANCHOR_COLLECT_DATA" preference. That list is read on every bind and
 * rewritten on every toggle.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.widget.CircleImageView;
import com.bl.twd.R;
import com.bl.twd.callback.TextListener;
import com.bl.twd.anchor.AnchorVoice;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

public class AnchorListAdapter extends RecyclerView.Adapter<AnchorListAdapter.AnchorViewHolder> {

    /**
     * Backing rows for the adapter. It is null until setAnchors is called, and getItemCount then
     * reports 0. setAnchors does not notify, so the caller must refresh the list itself.
     */
    List<AnchorVoice> anchors;

    Context context;
    /**
     * Position whose item view is marked selected. -1 selects nothing, and the value only changes
     * through setSelectedPosition.
     */
    private int selectedPosition = -1;
    //正在播放音频的下标
    private int playingPosition = -1;
    /**
     * Receives onChange(position) for a row tap, onTextChange(url, playing) for the play toggle
     * and onIndexSelected(position) for the use button.
     */
    TextListener playListener;

    /**
     * When this equals "9", every row hides its collect icon.
     */
    private String sourceType;

    public AnchorListAdapter(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(AnchorViewHolder holder, final int position) {
        AnchorVoice voice = anchors.get(position);
        ImageLoader.with(context).useDefaults().load(voice.getAnchorDetail().getAnchor().getIcon()).intoView(holder.headImage);
        holder.nameText.setText(voice.getAnchorDetail().getAnchor().getName());
        holder.descText.setText(voice.getAnchorDetail().getAnchor().getCharacter());
        // Both branches set the mask and the icon because holders are recycled. A row that once
        // showed the playing state must be reset explicitly.
        if (playingPosition == position) {
            holder.maskImage.setBackgroundResource(R.drawable.shape_head_bg_playing);
            holder.playImage.setImageResource(R.mipmap.icon_anchor_playing);
        } else {
            holder.maskImage.setBackgroundResource(R.drawable.shape_head_bg);
            holder.playImage.setImageResource(R.mipmap.icon_anchor_pause);
        }
        //锁定选择 被使用的position
        holder.itemView.setSelected(selectedPosition == position);


        // Unlike the play and use handlers below, the row tap checks for a null listener before
        // calling it.
        holder.itemView.setOnClickListener(view -> {
            if (playListener != null) {
                playListener.onChange(position);
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
        });
        // If this row is already playing, playback is cleared to -1 and false is reported.
        // Otherwise playback moves here and true is reported. For example, with row 2 playing,
        // tapping row 5 sets playingPosition to 5 and calls onTextChange(url of row 5, true). A
        // full refresh redraws both the old row and the new row.
        holder.playImage.setOnClickListener(view -> {
            if (playingPosition == position) {
                playingPosition = -1;
                playListener.onTextChange(voice.getAnchorDetail().getAnchor().getUrl(),false);
            } else {
                playingPosition = position;
                playListener.onTextChange(voice.getAnchorDetail().getAnchor().getUrl(),true);
            }
            notifyDataSetChanged();
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
        });
        holder.useText.setOnClickListener(view -> {
            playListener.onIndexSelected(position);
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
        });

        // INVISIBLE keeps the icon's space in the layout, so row alignment does not shift when
        // sourceType is "9".
        holder.collectImage.setVisibility(TextUtils.equals(sourceType, "9") ? View.INVISIBLE : View.VISIBLE);
        holder.collectImage.setOnClickListener(view -> toggleCollect(voice, view));

        // The stored list defaults to "[]", so nothing shows as collected before the first save.
        // Membership is decided by matching anchor names, not by object identity.
        String collectJson = (String) SPUtils.get("ANCHOR_COLLECT_DATA", "[]");
        List<AnchorVoice> oldJson = GsonUtils.jsonToList(collectJson, AnchorVoice.class);
        boolean checked = oldJson.stream().anyMatch(it -> TextUtils.equals(voice.getAnchorDetail().getAnchor().getName(), it.getAnchorDetail().getAnchor().getName()));
         if(checked){
             holder.collectImage.setImageResource(R.mipmap.ic_collect_checked);
         }else holder.collectImage.setImageResource(R.mipmap.ic_collect_unchecked);
    }

    /**
     * Reads the stored list, uses the same name match as the bind to decide between removing and
     * adding, then redraws, saves the list back and announces the change.
     */
    private void toggleCollect(AnchorVoice anchorVoice, View view) {
        String collectJson = (String) SPUtils.get("ANCHOR_COLLECT_DATA", "[]");
        List<AnchorVoice> oldJson = GsonUtils.jsonToList(collectJson, AnchorVoice.class);
        boolean checked = oldJson.stream().anyMatch(it -> TextUtils.equals(anchorVoice.getAnchorDetail().getAnchor().getName(), it.getAnchorDetail().getAnchor().getName()));
        if (checked) {
            oldJson.remove(anchorVoice);
        } else {
            oldJson.add(anchorVoice);
        }

        notifyDataSetChanged();
        SPUtils.put("ANCHOR_COLLECT_DATA", GsonUtils.beanToJson(oldJson));
        // Posts a WorkDraft carrying the preference key under the "refresh" tag, so RxBus
        // subscribers elsewhere can reload the collected anchors.
        RxBus.get().post("refresh", new WorkDraft("ANCHOR_COLLECT_DATA"));
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public AnchorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the root layout params of item_dubbing_list are not
        // applied against the RecyclerView.
        View view = View.inflate(context, R.layout.item_dubbing_list, null);
        return new AnchorViewHolder(view);
    }

    public void setPlayListener(TextListener listener) {
        this.playListener = listener;
    }


    @Override
    public int getItemCount() {
        if (anchors != null) {
            return anchors.size();
        }
        return 0;
    }

    public void reset(){
    }

    /**
     * Redraws every row so the old selection is cleared and the new one is marked.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setAnchors(List<AnchorVoice> anchors) {
        this.anchors = anchors;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    class AnchorViewHolder extends RecyclerView.ViewHolder {

        CircleImageView headImage;
        CircleImageView maskImage;
        TextView nameText, descText, useText;
        ImageView playImage;
        RelativeLayout itemLayout;
        ImageView collectImage;

        public AnchorViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.m_head_iv);
            maskImage = itemView.findViewById(R.id.m_mask_iv);
            nameText = itemView.findViewById(R.id.tv_name);
            descText = itemView.findViewById(R.id.tv_desc);
            useText = itemView.findViewById(R.id.tv_use);
            playImage = itemView.findViewById(R.id.m_play_iv);
            itemLayout = itemView.findViewById(R.id.rlItemView);
            collectImage = itemView.findViewById(R.id.collect_iv);
        }
    }

    /**
     * Does not notify, so the change shows only when rows are next bound.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }
}
