/*
 * Keeps the online and user background-music lists as raw response JSON in files under
 * CommonConfig.getMusicPath(), and fetches them through ApiRequest when needed. loadOnlineMusic
 * serves the online list from its file unless a refresh is requested or forced by the remote
 * config. Otherwise requestOnlineMusic fetches it, writes the file, records the new version in
 * CommonSetting and passes the items to the callback. The user list is fetched by
 * refreshUserMusic, which only writes its file, and is read back synchronously by loadUserMusic.
 * Both lists go through writeMusicFile and readMusicFile, which store the text as UTF-8.
 */
package com.bl.twd.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.BgMusicItems;
import com.bl.twd.network.bean.BgmMusicResult;
import com.bl.twd.network.bean.UserMusicItems;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.GsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MusicCache {

    /**
     * These names are joined to CommonConfig.getMusicPath() by plain string concatenation, with no
     * separator added.
     */
    final static String ONLINE_MUSIC_FILE = "onlinemusic.data";
    final static String USER_MUSIC_FILE = "usermusic.data";


    /**
     * onMusicLoaded gets the parsed item list from either the cache or the network; onMusicError
     * covers a failed request, a thrown request call and a non-"0" status.
     */
    public interface MusicCallback {
        void onMusicLoaded(ArrayList<BgMusicItems> result);

        void onMusicError();
    }

    /**
     * currentVersion is saved only after a "0" status, so a failed fetch keeps the old stored
     * version and the next load compares against it again.
     */
    private void requestOnlineMusic(final MusicCallback callback, final Context context, final int currentVersion) {

        try {
            ApiRequest.requestBaseTrans(context, "1018", "", new ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    BgmMusicResult response = JSON.parseObject(result, BgmMusicResult.class);
                    if (response.status.equalsIgnoreCase("0")) {
                        // The unparsed response text is cached, so loadOnlineMusic later re-parses
                        // it with GsonUtils rather than fastjson.
                        writeMusicFile(result, ONLINE_MUSIC_FILE);
                        CommonSetting.instance().setBackgroundMusicVersion(currentVersion);
                        callback.onMusicLoaded(response.items);
                    } else {
                        callback.onMusicError();
                    }
                }

                @Override
                public void onFailed(String errorinfo) {
                    callback.onMusicError();
                }
            });
        } catch (Exception e) {
            callback.onMusicError();
        }
    }

    /**
     * Nothing reports the outcome: failures are dropped, and the result is only visible later
     * through loadUserMusic reading the file.
     */
    private void requestUserMusic(final Context context) {

        try {
            ApiRequest.requestBaseTrans(context, "1019", "", new ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String status = json.getString("status");
                        // Only a "0" status is written, so an error response leaves the previously
                        // cached file in place.
                        if (status.equalsIgnoreCase("0"))
                            writeMusicFile(result, USER_MUSIC_FILE);

                        UserMusicItems response = JSON.parseObject(result, UserMusicItems.class);
                        response.status.equalsIgnoreCase("0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String errorinfo) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Any existing file is deleted before writing. An IOException after the delete therefore
     * leaves no file, and readMusicFile then returns null.
     */
    private void writeMusicFile(String m, String fileName) {
        try {
            File file = new File(CommonConfig.getMusicPath() + fileName);
            if (file.exists())
                file.delete();
            FileOutputStream out = new FileOutputStream(CommonConfig.getMusicPath() + fileName);
            out.write(m.getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file into memory in 1 MiB chunks and decodes it as UTF-8. Returns null when
     * the file is missing or reading fails.
     */
    private String readMusicFile(Context context, String fileName) {
        String result = null;

        File file = new File(CommonConfig.getMusicPath() + fileName);
        if (file.exists()) {

            try {
                FileInputStream fis = new FileInputStream(file);
                byte[] buffer = new byte[1024 * 1024];
                int count = 0;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                while ((count = fis.read(buffer)) != -1) {
                    baos.write(buffer, 0, count);
                }
                baos.close();
                fis.close();
                result = new String(baos.toByteArray(), "utf-8");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The caller's refresh flag can only be turned on here, never off. Example: stored version 3
     * and remote count 5 force a network fetch, and 5 is stored on success. A remote count of 0
     * never forces one.
     */
    public void loadOnlineMusic(boolean refresh, final MusicCallback callback, Context context) {

        final int bgMusicVersion = CommonSetting.instance().getBackgroundMusicVersion();
        int onlineMusicCount = RemoteConfig.getInstance().getOnlineMusicCount();

        // a newer online list than the cached one forces a reload
        if (onlineMusicCount > 0 && onlineMusicCount > bgMusicVersion)
            refresh = true;

        // A missing, unreadable or unparseable cache file falls through to the network request
        // below.
        if (!refresh) {
            File file = new File(CommonConfig.getMusicPath() + ONLINE_MUSIC_FILE);
            if (file.exists()) {
                String result = readMusicFile(context, ONLINE_MUSIC_FILE);
                if (result != null) {
                    BgmMusicResult response = GsonUtils.jsonToBean(result, BgmMusicResult.class);
                    if (response != null) {
                        callback.onMusicLoaded(response.items);
                        return;
                    }
                }
            }
        }
        // The remote count is passed as the version even when the caller asked for the refresh, so
        // a success stores that count, including 0.
        requestOnlineMusic(callback, context, onlineMusicCount);
    }

    public void refreshUserMusic(Context context) {
        requestUserMusic(context);
    }

    /**
     * Never touches the network; returns null when there is no cached file or it does not parse.
     */
    public UserMusicItems loadUserMusic(Context context) {
        UserMusicItems items = null;

        String result = readMusicFile(context, USER_MUSIC_FILE);
        if (result != null) {
            items = GsonUtils.jsonToBean(result, UserMusicItems.class);
            if (items != null)
                return items;
        }
        return null;
    }
}
