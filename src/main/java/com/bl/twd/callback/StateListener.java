/*
 * Playback and buffering state listener without default methods, so every implementer must supply
 * all ten notifications.
 */
package com.bl.twd.callback;

public interface StateListener {

    //缓冲准备好
    void onReady();

    //缓冲开始
    void onStart();

    //缓冲结束
    void onResume();

    //播放结束
    void onEnd();

    //播放进度变化
    void onProgress(int progress);

    void onBuffering();

    void onRetry();

    void onInfo(int what, String extra);

    void onReconnect();

    void onSeek();
}
