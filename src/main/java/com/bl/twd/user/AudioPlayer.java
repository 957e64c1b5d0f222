/*
 * Wraps one shared MediaPlayer behind static methods that play a path, pause, resume, seek, change
 * speed and volume, and release it. play() creates the player on first use and resets it on later
 * calls, so it must run before start() or playFrom(), which use the player without a null check.
 * The paused flag is set only by pause() and cleared by resume(), and setSpeed2 reads it.
 * currentPath keeps the last path given to play() so getCurrentDuration can read its length from
 * metadata.
 */
package com.bl.twd.user;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;

public class AudioPlayer {
    private static MediaPlayer player;
    private static boolean paused;
    static String currentPath;

    public static void resume(){
        if(player != null && paused){
            player.start();
            paused = false;
        }
    }
    /**
     * Reads the duration in milliseconds from the media's metadata. A null or empty path, or any
     * failure while opening or parsing, yields 0. A failure while releasing the retriever is
     * rethrown as RuntimeException.
     */
    public static Long getDuration(String path) {
        if(path == null || path.isEmpty()){
            return 0l;
        }
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        long duration = 0;
        try {
            mmr.setDataSource(path);
            duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return duration;
        } catch (Exception e) {
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return duration;
    }

    public static boolean isReleased(){
        return player==null;
    }
    public static boolean isPaused(){
        return paused;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void setSpeed2(int progress) {
        if (player != null) {
            float speed = progressToSpeed(progress);
            if (Build.VERSION.SDK_INT >= 23) {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
                // Setting a nonzero speed through setPlaybackParams starts playback, so a player
                // that was paused is paused again here.
                if (paused) {
                    player.pause();
                }
            }
        }
    }
    public static int getCurrentDuration(){
        return (int)getDuration(currentPath).longValue();
    }

    // 开始播放
    public static void start(){
        player.start();
    }

    /**
     * Clamps progress to 25..100 and maps it linearly to 0.5x..2.0x in steps of 0.02. For example,
     * 25 gives 0.5, 50 gives 1.0 and 100 gives 2.0. Values outside the range are pinned, so 10
     * also gives 0.5.
     */
    public static float progressToSpeed(int progress) {
        progress = Math.max(25, Math.min(progress, 100));
        return 0.5f + (progress - 25) * 0.02f;
    }

    // 暂停播放
    public static void pause(){
        if(player != null && player.isPlaying() ){
            player.pause();
            paused = true;
        }
    }

    public static int getPosition(){
        return player==null?0:player.getCurrentPosition();
    }

    // 获取播放状态
    public static boolean isPlaying(){
        return player!=null?player.isPlaying():false;
    }
    // 跳转到指定位置播放
    public static void seekAndPlay(int position){
        if(player!=null) {
            player.seekTo(position);
            player.start();
        }
    }

    // 跳转到指定位置播放
    public static void playFrom(int position){
        // A position of 0 or less skips the seek, so playback starts from wherever the player
        // currently is.
        if(position > 0) {
            player.seekTo(position);
        }
        player.start();
    }

    // 释放资源
    public static void release(){
        if(player!=null) {
            player.release();
            player = null;
        }
    }

    // 设置音量(0-100)
    public static void setVolume(int volume){
        if(player!=null) {
            // Maps 0-100 to MediaPlayer's 0.0-1.0 gain on both channels, so 50 becomes 0.5.
            float vol = volume / 100.0f;
            player.setVolume(vol, vol);
        }
    }

    // 播放音频文件，带播放器准备完成监听器
    public static void play(String path, MediaPlayer.OnPreparedListener prl, MediaPlayer.OnCompletionListener cl) {
        currentPath = path;
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // 播放器出错时重置播放器状态
                    player.reset();
                    return false; // 返回false表示不处理此事件
                }
            });
        } else {
            player.reset();
        }

        // Any exception from these steps is discarded, so a bad path leaves the reset player
        // without a source. prepareAsync returns at once, and the player is ready only when the
        // prepared listener runs.
        try {
            // 设置音频流类型
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // 设置播放完成监听器
            player.setOnCompletionListener(cl);

            // 设置音频数据源
            player.setDataSource(path);

            // 异步准备播放器
            player.prepareAsync();

            // 设置音量
            player.setVolume(1.0f, 1.0f);

            // 设置准备完成监听器
            player.setOnPreparedListener(prl);

        } catch (Exception e) {
            // 忽略所有异常
        }
    }

}
