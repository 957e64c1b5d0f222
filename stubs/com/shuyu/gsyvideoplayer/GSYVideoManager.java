// Stand-in for GSYVideoPlayer's GSYVideoManager: pause/resume/release of the live player views and the
// way back from fullscreen.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Set<StandardGSYVideoPlayer> PAUSED = Collections.newSetFromMap(new WeakHashMap<>());

    public static void add(StandardGSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    public static void remove(StandardGSYVideoPlayer player) {
        PLAYERS.remove(player);
    }

    /** Closes the fullscreen player of the activity, if there is one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        View full = activity == null ? null : activity.findViewById(StandardGSYVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof StandardGSYVideoPlayer)) return false;
        ((StandardGSYVideoPlayer) full).onBackFullscreen();
        return true;
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(PLAYERS)) player.release();
    }

    public static void onPause() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(PLAYERS)) {
            if (player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING) {
                player.onVideoPause();
                PAUSED.add(player);
            }
        }
    }

    public static void onResume() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(PAUSED)) player.onVideoResume();
        PAUSED.clear();
    }
}
