/*
 * Lists voice examples, each row showing text and a play or pause icon, and plays example audio
 * through the static AudioPlayer. playingPosition holds the row being played, or -1 for none. Each
 * tap updates it and starts or stops playback, and notifyDataSetChanged then redraws every icon
 * from it. stopPlayback lets the host end playback and reset all icons.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.network.bean.ExampleBean;
import com.bl.twd.user.AudioPlayer;

import java.util.List;

public class VoiceExampleAdapter extends BaseAdapter {

    Context context;
    /**
     * -1 means no row is playing; any other value is the index whose icon shows pause.
     */
    public int playingPosition = -1;

    public VoiceExampleAdapter(Context context) {
        this.context = context;
    }

    List<ExampleBean> examples;

    /**
     * Clears the playing row, releases the player and redraws, so no row is left with a pause
     * icon.
     */
    public void stopPlayback() {
        playingPosition = -1;
        AudioPlayer.release();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return examples == null ? 0 : examples.size();
    }

    @Override
    public Object getItem(int position) {
        return examples.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VoiceViewHolder voiceViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_voice_example, null);
            voiceViewHolder = new VoiceViewHolder();
            voiceViewHolder.playIcon = convertView.findViewById(R.id.m_play_iv);
            voiceViewHolder.contentTv = convertView.findViewById(R.id.m_content_tv);
            convertView.setTag(voiceViewHolder);
        } else {
            voiceViewHolder = (VoiceViewHolder) convertView.getTag();
        }
        voiceViewHolder.contentTv.setText(examples.get(position).content);
        // The icon depends only on playingPosition, so a recycled row never shows a stale pause
        // icon.
        if (playingPosition == position) {
            voiceViewHolder.playIcon.setImageResource(R.mipmap.icon_pause_blue);
        } else {
            voiceViewHolder.playIcon.setImageResource(R.mipmap.icon_play_blue);
        }
        VoiceViewHolder finalVoiceViewHolder = voiceViewHolder;
        voiceViewHolder.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the playing row stops it; tapping another row releases the player first
                // and then starts the new clip. Example: row 2 is playing and row 5 is tapped; the
                // player is released, playingPosition becomes 5, row 5's clip starts, and the
                // redraw moves the pause icon from row 2 to row 5.
                if (playingPosition == position) {
                    AudioPlayer.release();
                    playingPosition = -1;
                } else {
                    AudioPlayer.release();
                    playingPosition = position;
                    // The URL is read from the row at the new playingPosition, and playback starts
                    // only once the player reports it is prepared.
                    AudioPlayer.play(examples.get(playingPosition).exampleUrl, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                        }
                    }, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // On completion the icon is reset on the holder captured at bind, and
                            // the state is cleared without calling notifyDataSetChanged.
                            finalVoiceViewHolder.playIcon.setImageResource(R.mipmap.icon_play_blue);
                            playingPosition = -1;
                            AudioPlayer.release();
                        }
                    });
                }
                // Redraws all rows, so the previously playing row and the tapped row both update
                // their icons.
                notifyDataSetChanged();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        return convertView;
    }

    /**
     * Only swaps the list reference; the caller refreshes the view afterwards.
     */
    public void setExamples(List<ExampleBean> examples) {
        this.examples = examples;
    }


    private static class VoiceViewHolder {
        ImageView playIcon;
        TextView contentTv;
    }
}
