/*
 * Hides the given view whenever playback starts or stops. When playback ends it also seeks the
 * player back to the start so the video can be played again.
 */
package com.bl.twd.aiui.aicomic.activity

import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

/**
 * 教学视频播放监听器
 */
class TutorialPlayerListener(
    private val view: View,
    private val player: ExoPlayer
) : Player.Listener {
    /**
     * This runs for both true and false, so the view is hidden on pause as well as on play.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // 播放状态变化时隐藏按钮
        view.visibility = View.GONE
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            // 视频播放完成，隐藏按钮并重置进度到开头
            view.visibility = View.GONE
            // 重置到开头，以便再次播放
            player.seekTo(0)
        }
    }
}
