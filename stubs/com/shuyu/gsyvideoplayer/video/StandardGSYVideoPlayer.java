// Stand-in for GSYVideoPlayer's video.StandardGSYVideoPlayer: a player view on the framework's VideoView
// with a title, back, start and fullscreen buttons, total time and a bottom progress bar; fullscreen
// puts a second player over the activity's content.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.Ou3007Oou30070O00.u3007u3007ooO80;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends GSYVideoPlayer implements GSYMediaPlayerListener {
    public static final int FULLSCREEN_ID = View.generateViewId();
    protected final VideoView videoView;
    protected final TextView mTitleTextView, mTotalTimeTextView;
    protected final ImageView mBackButton, mFullscreenButton, mStartButton;
    protected final SeekBar mBottomSeekBar;
    protected String url, title, playTag;
    protected int playPosition = -1, currentState = CURRENT_STATE_NORMAL;
    protected u3007u3007ooO80 videoAllCallBack;
    StandardGSYVideoPlayer smallPlayer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTitleTextView = new TextView(context);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mBackButton = button(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        mStartButton = button(android.R.drawable.ic_media_play, Gravity.CENTER);
        mFullscreenButton = button(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        mTotalTimeTextView = new TextView(context);
        addView(mTotalTimeTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        mBottomSeekBar = new SeekBar(context);
        addView(mBottomSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mStartButton.setOnClickListener(v -> clickStartIcon());
        videoView.setOnPreparedListener(mp -> {
            int seconds = mp.getDuration() / 1000;
            mTotalTimeTextView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            mBottomSeekBar.setMax(Math.max(mp.getDuration(), 0));
        });
        videoView.setOnCompletionListener(mp -> onCompletion());
        videoView.setOnErrorListener((mp, what, extra) -> {
            setState(CURRENT_STATE_ERROR);
            return true;
        });
        GSYVideoManager.add(this);
    }

    private ImageView button(int drawable, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private void setState(int state) {
        currentState = state;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * cacheWithPlay is ignored and the url is only streamed, unlike GSYVideoPlayer, which can
     * cache while playing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        mTitleTextView.setText(title);
        return true;
    }

    /**
     * cachePath and header are ignored, so no request headers are sent, unlike GSYVideoPlayer.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> header, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void startPlayLogic() {
        if (url == null) return;
        setState(CURRENT_STATE_PREPAREING);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        // The state becomes playing at once, while GSYVideoPlayer stays preparing until the media
        // is prepared.
        setState(CURRENT_STATE_PLAYING);
    }

    public void clickStartIcon() {
        if (currentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (currentState == CURRENT_STATE_PAUSE) onVideoResume();
        else startPlayLogic();
    }

    public void release() {
        videoView.stopPlayback();
        setState(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Plays on in a new player of this class laid over the whole activity content. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            full = new StandardGSYVideoPlayer(activity);
        }
        full.setId(FULLSCREEN_ID);
        full.setBackgroundColor(0xff000000);
        full.smallPlayer = this;
        full.videoAllCallBack = videoAllCallBack;
        full.setUp(url, false, title);
        full.mFullscreenButton.setOnClickListener(v -> GSYVideoManager.backFromWindowFull(activity));
        content.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int position = videoView.getCurrentPosition();
        boolean playing = currentState == CURRENT_STATE_PLAYING;
        if (playing) onVideoPause();
        full.startPlayLogic();
        full.videoView.seekTo(position);
        if (!playing) full.onVideoPause();
        return full;
    }

    @Override
    public void onCompletion() {
        setState(CURRENT_STATE_AUTO_COMPLETE);
        if (videoAllCallBack != null) videoAllCallBack.OO88〇Ooo(url, title, this);
    }

    @Override
    public void onVideoPause() {
        if (currentState != CURRENT_STATE_PLAYING) return;
        videoView.pause();
        setState(CURRENT_STATE_PAUSE);
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (currentState != CURRENT_STATE_PAUSE) return;
        videoView.start();
        setState(CURRENT_STATE_PLAYING);
    }

    /** Leaving fullscreen: the small player takes over at the position reached. */
    @Override
    public void onBackFullscreen() {
        int position = videoView.getCurrentPosition();
        boolean playing = currentState == CURRENT_STATE_PLAYING;
        release();
        GSYVideoManager.remove(this);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (smallPlayer != null) {
            smallPlayer.videoView.seekTo(position);
            if (playing) smallPlayer.onVideoResume();
        }
    }

    public TextView getTitleTextView() { return mTitleTextView; }
    public ImageView getBackButton() { return mBackButton; }
    public ImageView getFullscreenButton() { return mFullscreenButton; }
    public View getStartButton() { return mStartButton; }
    public TextView getTotalTimeTextView() { return mTotalTimeTextView; }
    public SeekBar getBottomSeekBar() { return mBottomSeekBar; }

    public void setPlayTag(String playTag) { this.playTag = playTag; }
    public void setPlayPosition(int playPosition) { this.playPosition = playPosition; }
    public void setVideoAllCallBack(u3007u3007ooO80 callBack) { videoAllCallBack = callBack; }
    // GSY's gesture, rotation, orientation and animation options: this player has none of these.
    public void setAutoFullWithSize(boolean value) { }
    public void setIfCurrentIsFullscreen(boolean value) { }
    public void setIsTouchWiget(boolean value) { }
    public void setLockLand(boolean value) { }
    public void setNeedLockFull(boolean value) { }
    public void setNeedOrientationUtils(boolean value) { }
    public void setReleaseWhenLossAudio(boolean value) { }
    public void setRotateViewAuto(boolean value) { }
    public void setSeekRatio(float value) { }
    public void setShowFullAnimation(boolean value) { }
}
