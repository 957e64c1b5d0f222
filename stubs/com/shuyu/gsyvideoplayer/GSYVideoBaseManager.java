// Stand-in for GSYVideoPlayer's GSYVideoBaseManager: a manager holding its decoder choice and the
// player views listening to it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public abstract class GSYVideoBaseManager {
    protected IPlayerManager playerManager;
    private GSYMediaPlayerListener listener, lastListener;

    protected abstract IPlayerManager getPlayManager();

    protected void init() {
        playerManager = getPlayManager();
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    /**
     * Drops the reference only; GSYVideoPlayer also releases the decoder.
     */
    public void releaseMediaPlayer() {
        playerManager = null;
    }
}
