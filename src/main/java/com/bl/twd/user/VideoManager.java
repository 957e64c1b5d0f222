/*
 * Keeps a map of named GSYVideoBaseManager instances, each backed by the Ijk player, so several
 * videos can be controlled separately or paused, resumed and released together. getManager creates
 * a manager for a key on first use, and the per-key helpers go through it, so calling them with an
 * unknown key registers a fresh manager. Fullscreen is detected by looking for the view with
 * FULL_ID inside the activity's content view.
 */
package com.bl.twd.user;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bl.twd.R;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VideoManager extends GSYVideoBaseManager {
    public static final int SMALL_ID = R.id.custom_small_id;
    public static final int FULL_ID = R.id.custom_full_id;
    public static  String TAG = "GSYVideoManager";
    /**
     * getManager and getManagerMap lock the class while using this map; the other helpers read or
     * change it without locking.
     */
    private  static Map<String, VideoManager> managers = new HashMap<>();
    @Override
    protected IPlayerManager getPlayManager() {
        return new IjkPlayerManager();
    }

    public VideoManager() {
        init();
    }


    /**
     * True when a view with FULL_ID exists under the activity's content view; that view is cast to
     * GSYVideoPlayer.
     */
    public static boolean isFullscreen(Activity activity) {
        ViewGroup vp = CommonUtil.scanForActivity(activity).findViewById(android.R.id.content);
        final View full = vp.findViewById(FULL_ID);
        GSYVideoPlayer gsyVideoPlayer = null;
        if (full != null) {
            gsyVideoPlayer = (GSYVideoPlayer) full;
        }
        if (gsyVideoPlayer != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Acts on the manager registered for key rather than on this instance, and does nothing when
     * that manager has no listener.
     */
    public void pauseManager(String key) {
        if (getManager(key).listener() != null) {
            getManager(key).listener().onVideoPause();
        }
    }

    public void resumeManager(String key) {
        if (getManager(key).listener() != null) {
            getManager(key).listener().onVideoResume();
        }
    }

    public void resumeManagerWithFlag(String key,boolean isProgress) {
        if (getManager(key).listener() != null) {
            getManager(key).listener().onVideoResume(isProgress);
        }
    }

    /**
     * Lets the listener run its completion handling first, then frees the media player. The key
     * stays in the map.
     */
    public static void releaseManager(String key) {
        if (getManager(key).listener() != null) {
            getManager(key).listener().onCompletion();
        }
        getManager(key).releaseMediaPlayer();
    }


    /**
     * Each entry's manager pauses the player for its own key. No entries are added during the
     * loop, because every key looked up already exists.
     */
    public static void pauseAll(){
        if(managers.size() > 0){
            Iterator iterator = managers.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                ((VideoManager)entry.getValue()).pauseManager((String) key);
            }
        }
    }

    public static void resumeAll(){
        if(managers.size() > 0){
            Iterator iterator = managers.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                ((VideoManager)entry.getValue()).resumeManager((String) key);
            }
        }
    }

    public static void resumeAllWithFlag(boolean isProgress){
        if(managers.size() > 0){
            Iterator iterator = managers.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                ((VideoManager)entry.getValue()).resumeManagerWithFlag((String) key,isProgress);
            }
        }
    }

    /**
     * releaseManager only looks up keys that are already present, so the map is not changed while
     * it is being iterated. It is emptied only after every player has been released.
     */
    public static void releaseAll(){
        if(managers.size() > 0){
            Iterator iterator = managers.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                releaseManager((String) key);
            }
        }
        managers.clear();
    }

    public static boolean backFromFullscreen(Context context, String key) {
        boolean backActivity = false;
        // The navigation keys are hidden and the last listener is notified only when the
        // fullscreen view is present. The returned flag reports whether that view was found.
        ViewGroup vp = ((ViewGroup) CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT));
        final View oldF = vp.findViewById(FULL_ID);
        if (oldF != null) {
            backActivity = true;
            CommonUtil.hideNavKey(context);
            if (getManager(key).lastListener() != null) {
                getManager(key).lastListener().onBackFullscreen();
            }
        }
        return backActivity;
    }

    /**
     * 获取管理器
     * @param key 管理器对应的key
     * @return 对应的管理器
     */
    public static VideoManager getManager(String key) {
        // A null or empty key throws IllegalStateException. Otherwise the same key returns the
        // same manager until removeManager or releaseAll drops it.
        synchronized (VideoManager.class) {
            //单独管理
            if (!TextUtils.isEmpty(key)) {
                VideoManager manager = managers.get(key);
                if (manager == null) {
                    manager = new VideoManager();
                    managers.put(key, manager);
                }
                return manager;
            } else {
                throw new IllegalStateException("key not be empty");
            }
        }
    }

    /**
     * 移除对应管理器
     * @param key 管理器对应的key
     */
    public static void removeManager(String key) {
        managers.remove(key);
    }

    /**
     * Returns the live map itself, so changes made through it affect every helper here.
     */
    public static synchronized Map<String, VideoManager> getManagerMap() {
        return managers;
    }

}
