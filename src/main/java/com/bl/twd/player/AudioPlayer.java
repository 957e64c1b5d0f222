package com.bl.twd.player;

import android.media.MediaPlayer;

/**
 * 试听播放器：load 后准备完成即播放，状态通过 PlayerListener 回调
 */
public class AudioPlayer {
    public interface PlayerListener {
        void onStart();

        void onPrepared();

        void onStop();

        void onComplete();
    }

    private MediaPlayer mediaPlayer;
    private PlayerListener listener;

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void load(String path) {
        // Releases any previous player first, which fires onStop before the new load.
        stop();
        mediaPlayer = new MediaPlayer();
        // Order for each load: onPrepared, playback starts, then onStart.
        mediaPlayer.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared();
            mp.start();
            if (listener != null) listener.onStart();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) listener.onComplete();
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A bad path or data source is reported as onComplete, not as a separate error.
            if (listener != null) listener.onComplete();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            // Fires only if a player existed, so a second stop() does not notify again.
            if (listener != null) listener.onStop();
        }
    }

    public void release() {
        // The listener is cleared after stop(), so release still delivers onStop.
        stop();
        listener = null;
    }
}
