/*
 * Keeps one shared catalogue of voice anchors and their categories, and answers lookups,
 * filtering, pricing and per-context selection from it, plus speed, volume and list-position
 * settings kept through SPUtils. The constructor starts refreshAnchors on ThreadPool, so the
 * anchors list stays null until details arrive through callbacks. Details and types come from the
 * cached file when the stored version is at least the remote one, otherwise from ApiRequest, and
 * on network failure the bundled assets are parsed instead. Cached detail lines are
 * Base64DES-encrypted JSON, while asset lines are plain JSON. Only entries whose getVaild is "1"
 * reach the list that every lookup reads.
 */
package com.bl.twd.anchor;

import android.app.Application;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bl.twd.BaseApplication;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.AnchorDetail;
import com.bl.twd.network.bean.AnchorDetails;
import com.bl.twd.network.bean.AnchorTypes;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.ThreadPool;
import com.bl.twd.utils.Base64DES;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.DownloadUtil;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.google.gson.Gson;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Manager class for handling anchor-related operations
 * Handles anchor loading, storage, and configuration
 * Includes functionality for:
 * 1. Loading/downloading anchor data from network or assets
 * 2. Managing anchor types and preferences
 * 3. Handling anchor voice settings (speed, volume)
 * 4. Providing anchor search and filtering capabilities
 */
public class AnchorManager {
    /**
     * Tag for the LogUtils.d messages written when reading or downloading anchor data fails.
     */
    private static final String LOG_TAG = "o8\u30070\u3007";

    /**
     * Key handed to Base64DES both when lines are written to the anchors file and when they are
     * read back with needEncrypt true, so a file written under one key has to be read under the
     * same key.
     */
    private static final String ENCRYPT_KEY = "CHANGEME";

    /**
     * Taken from BaseApplication and used only to open the bundled asset files that serve as
     * fallbacks.
     */
    private final Application application;

    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
     * instance.
     */
    private static volatile AnchorManager instance;


    /**
     * Holds only anchors whose valid flag is "1". It is null until refreshAnchors or
     * loadAnchorsFromAssets assigns it, and lookups such as findAnchorById return null or empty
     * results until then.
     */
    private List<AnchorVoice> anchors;
    /**
     * Last parsed category list, written as a side effect by fetchAnchorTypes and
     * parseAnchorTypes; getAnchorTypes serves it from memory once it has items.
     */
    private AnchorTypes anchorTypes;

    // Currently selected anchors for different contexts
    private AnchorVoice currentAnchor;
    /**
     * Selections for the two dedicated contexts, filled lazily by getAnchorForType and directly by
     * setAnchorForType; every other context shares currentAnchor.
     */
    private AnchorVoice emotionalTweetAnchor;
    private AnchorVoice goodsMixedCreateAnchor;

    private Map<String, Integer> anchorIndexMap;

    /**
     * Tracks the valid flag of the entry with id "al_sijia", including when that entry is invalid
     * and left out of the list. It stays true when no such entry is loaded, and getAnchorName uses
     * it to choose its fallback.
     */
    public boolean sijiaValid = true;


    // State variables
    private volatile boolean loaded = false;
    /**
     * Set to true at the start of refreshAnchors and reset by its callbacks or by the error paths
     * of the detail loaders, so that a failed load ends with both flags false.
     */
    private volatile boolean loading = false;
    private volatile boolean speaking = false;
    // Voice synthesis settings
    private int speed = 0;
    /**
     * A value of 0 means the speed has not been read from preferences yet, so the getters reload
     * it. A stored value of 0 is therefore re-read on every call.
     */
    private int speedSzr = 0;

    /**
     * Loading starts on a ThreadPool thread, so getInstance returns before any anchors exist and
     * early callers must handle null or empty results.
     */
    private AnchorManager() {
        this.application = BaseApplication.getInstance();
        loaded = false;
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                refreshAnchors();
            }
        });
    }

    /**
     * Double-checked locking: the synchronized block runs only while the instance is still null,
     * and the second check keeps two racing threads from constructing two managers.
     */
    public static AnchorManager getInstance() {
        if (instance == null) {
            synchronized (AnchorManager.class) {
                if (instance == null) {
                    instance = new AnchorManager();
                }
            }
        }
        return instance;
    }

    /**
     * Interface for receiving anchor types data
     */
    public interface AnchorTypesCallback<T> {

        /**
         * Defaults are no-ops, so callers override only what they need. On success onResult is
         * followed by onComplete; a failed request calls onError and may then still deliver
         * onResult and onComplete from the asset fallback.
         */
        default void onResult(T anchorTypes) {

        }
        default void onComplete() {

        }
        default void onError() {

        }
    }

    /**
     * Callback interface for anchor details loading
     */
    interface AnchorDetailsCallback {
        /**
         * Called when anchor details are loaded successfully
         * @param details List of anchor details
         */
        default void onDetailsLoaded(List<AnchorDetail> details) {

        }

        /**
         * Called when loading anchor details fails
         */
        default void onLoadFailed() {
        }
    }

    /**
     * Fetch anchor types from the server and save them to the given path
     * Falls back to the bundled assets file if the request fails
     */
    private void fetchAnchorTypes(final String path, final AnchorTypesCallback<AnchorTypes> anchorTypesCallback) {
            // Requests the category list with empty parameters. On success the response becomes
            // the anchorTypes field and is written back through fastjson as a single JSON line
            // that replaces the file instead of appending to it, which is the format
            // parseAnchorTypes reads.
            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1179", "", new ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    anchorTypes = gson.fromJson(response, AnchorTypes.class);
                    FileUtil.saveFile(path, JSON.toJSONString(anchorTypes), false);
                    if (anchorTypesCallback != null) {
                        anchorTypesCallback.onResult(anchorTypes);
                        anchorTypesCallback.onComplete();
                    }
                    // Recording the remote version only after the save lets the next
                    // loadAnchorTypes treat the local copy as current and read the file instead of
                    // requesting again.
                    CommonSetting.instance().setAnchorTypeDetailVersion(RemoteConfig.getInstance().getAnchorDetailVersion());

                }

                @Override
                public void onFailed(String msg) {
                    // onError is reported before the bundled "type.data" asset is parsed, so a
                    // caller can receive onError followed by onResult and onComplete from that
                    // fallback.
                    if (anchorTypesCallback != null) {
                        anchorTypesCallback.onError();
                    }
                    try {
                        parseAnchorTypes(application.getAssets().open("type.data"), anchorTypesCallback);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Load anchor types from local file or network
     */
    private void loadAnchorTypes(AnchorTypesCallback<AnchorTypes> anchorTypesCallback) {
        // The local file is used only when the stored version is at least the remote version. For
        // example, stored 3 with remote 3 reads the file if it exists, while stored 2 with remote
        // 3 deletes it and fetches. This method compares against the remote anchor detail version,
        // the same value fetchAnchorTypes records.
        String path = CommonConfig.getAnchorsTypesFilePath();
        File detailsFile = new File(path);
        boolean updateNeed = CommonSetting.instance().getAnchorTypeDetailVersion() >= RemoteConfig.getInstance().getAnchorDetailVersion();
        if (updateNeed) {
            try {
                if (detailsFile.exists()) {
                    parseAnchorTypes(new FileInputStream(detailsFile), anchorTypesCallback);
                } else {
                    fetchAnchorTypes(path, anchorTypesCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (anchorTypesCallback != null) {
                    anchorTypesCallback.onError();
                }
                fetchAnchorTypes(path, anchorTypesCallback);
            }
        } else {
            // The outdated file is deleted first so that a failed fetch cannot leave the old copy
            // to be read as current on a later call.
            detailsFile.delete();
            fetchAnchorTypes(path, anchorTypesCallback);
        }
    }

    /**
     * Parse anchor types from input stream
     */
    private boolean parseAnchorTypes(InputStream inputStream, AnchorTypesCallback<AnchorTypes> anchorTypesCallback) {
        // Each line is parsed into the anchorTypes field, so with several lines the last one wins.
        // A result with items goes to the callback and returns false. An empty result deletes the
        // file and calls loadAnchorTypes again, which then fetches because the file is gone, and
        // returns true. A parse error deletes the file and reports onError. A null stream returns
        // false with no callback at all.
        try {
            if (inputStream != null) {
                String line;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                while ((line = bufferedReader.readLine()) != null) {
                    anchorTypes = new Gson().fromJson(line, AnchorTypes.class);
                }
                inputStream.close();
                if (anchorTypes != null && anchorTypes.getItems() != null && anchorTypes.getItems().size() != 0) {
                    if (anchorTypesCallback != null) {
                        anchorTypesCallback.onResult(anchorTypes);
                        anchorTypesCallback.onComplete();
                    }
                    return false;
                } else {
                    FileUtil.delFile(CommonConfig.getAnchorsTypesFilePath());
                    loadAnchorTypes(anchorTypesCallback);
                    return true;

                }
            }
        } catch (Exception ex) {
            LogUtils.d(LOG_TAG, "Read anchor file error: " + ex.getMessage());
            FileUtil.delFile(CommonConfig.getAnchorsTypesFilePath());
            if (anchorTypesCallback != null) {
                anchorTypesCallback.onError();
            }
        }
        return false;
    }

    /**
     * Loads anchor details from network or local storage
     * Strategy:
     * 1. First try to load from local file if version is up to date
     * 2. If local file doesn't exist or is outdated, download from network
     * 3. On network error, fall back to bundled assets file
     *
     * @param callback Callback to handle the loaded anchor details
     */
    public void loadAnchorDetails(AnchorDetailsCallback callback) {
        // Uses the same version rule as loadAnchorTypes, but with the detail version kept in
        // CommonSetting: the local file is read only when its stored version is at least the
        // remote one.
        String path = CommonConfig.getAnchorsFilePath();
        File detailsFile = new File(path);

        // Check if local version is up to date
        boolean updateNeed = CommonSetting.instance().getAnchorDetailVersion() >= RemoteConfig.getInstance().getAnchorDetailVersion();

        if (updateNeed) {
            try {
                // Try loading from local file if version is current
                if (detailsFile.exists()) {
                    FileInputStream inputStream = new FileInputStream(detailsFile);
                    // The cached file holds encrypted lines written by fetchAnchorDetails or
                    // loadAnchorsFromAssets, so decryption is turned on.
                    parseAnchorDetails(callback, inputStream, true);
                } else {
                    fetchAnchorDetails(callback);
                }
            } catch (Exception ex) {
                // Both flags are reset here so that a later refreshAnchors can start a fresh load
                // after the file could not be opened.
                ex.printStackTrace();
                if (callback != null) {
                    callback.onLoadFailed();
                }
                loaded = false;
                loading = false;
            }
            return;
        }

        // Delete outdated file
        detailsFile.delete();

        // Download from network if needed
        fetchAnchorDetails(callback);
    }

    /**
     * Downloads anchor details from network server
     * Requests the latest anchor configuration and stores it encrypted
     *
     * @param callback Callback to handle downloaded anchor details
     */
    public void fetchAnchorDetails(AnchorDetailsCallback callback) {
        LogUtils.debug("开始请求 " + CommonConfig.getAnchorsFilePath());
        // The parameter map stays empty and is sent as its JSON form.
        Map<String, String> params = new HashMap<>();


            ApiRequest.requestBaseTrans(BaseApplication.getInstance(), "1178", GsonUtils.beanToJson(params), new ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    String path = CommonConfig.getAnchorsFilePath();

                    // The old file is deleted before the loop because each record is appended;
                    // without the delete, new lines would pile up after stale ones. Each bean is
                    // converted to AnchorDetail by a Gson round trip and stored as one encrypted
                    // line ending in a newline, matching what parseAnchorDetails reads. The
                    // callback is used without a null check, so it must be non-null here.
                    AnchorDetails anchorDetails = GsonUtils.jsonToBean(response, AnchorDetails.class);
                    FileUtil.delFile(path);

                    List<AnchorDetail> details = new ArrayList<>();
                    Gson gson = new Gson();

                    // 创建bean
                    for (AnchorDetails.AnchorsBean anchorsBean : anchorDetails.getAnchors()) {
                        String temp = gson.toJson(anchorsBean);
                        LogUtils.debug(temp);
                        details.add(gson.fromJson(temp, AnchorDetail.class));
                        FileUtil.saveFile(path, Base64DES.encrypt(temp, ENCRYPT_KEY)+ "\n", true);
                    }
                    // Recorded only after every line is written, so the next loadAnchorDetails
                    // reads this file as current.
                    CommonSetting.instance().setAnchorDetailVersion(RemoteConfig.getInstance().getAnchorDetailVersion());
                    callback.onDetailsLoaded(details);
                }

                @Override
                public void onFailed(String msg) {
                    // Falls back to the plain-JSON asset without advancing the stored version, so
                    // a later load tries the network again.
                    LogUtils.d(LOG_TAG, "Anchor details download error");
                    try {
                        parseAnchorDetails(callback, application.getAssets().open("anchors.data"), false);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });


    }

    /**
     * Downloads anchor configuration file from network and parses it
     * The downloaded file is decrypted while parsing
     *
     * @param version  Version number for the anchor configuration
     * @param callback Callback to handle parsed anchor details
     */
    private void downloadAnchors(int version, AnchorDetailsCallback callback) {
        // Clear existing anchor file
        FileUtil.delFile(CommonConfig.getAnchorsFilePath());
        // Deletes the cached anchors file, downloads the file at the remote detail URL into the
        // getConfPath2 directory under the name "anchors.data", and parses it with decryption
        // turned on. An exception while building the URL or starting the download is only printed,
        // and the callback hears nothing.
        LogUtils.debug("开始下载 " + CommonConfig.getAnchorsFilePath());
        String url = RemoteConfig.getInstance().getAnchorDetailUrl();

        try {
            DownloadUtil.get().download(new URL(url), CommonConfig.getConfPath2(), "anchors.data", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {

                    LogUtils.debug("下载成功 " + CommonConfig.getAnchorsFilePath());
                    LogUtils.debug("下载成功 " + FileUtil.isExist(CommonConfig.getAnchorsFilePath()));

                    // The given version is stored before parsing, so it counts as current even if
                    // the parse then falls back to assets.
                    CommonSetting.instance().setAnchorDetailVersion(version);
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        parseAnchorDetails(callback, fileInputStream, true);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloading(int progress) {
                    LogUtils.debug("progress = " + progress);
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    LogUtils.debug("onDownloadFailed = " + e.getMessage());
                    LogUtils.debug("onDownloadFailed = " + e.getMessage());

                    try {
                        // On download failure the plain-JSON asset is parsed instead, and the
                        // stored version stays as it was.
                        parseAnchorDetails(callback, application.getAssets().open("anchors.data"),false);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            });

        } catch (Exception ioException) {
            ioException.printStackTrace();
        }
    }

    /**
     * Parses anchor details from a configuration file, one JSON object per line
     *
     * @param callback    Callback to handle parsed anchor details
     * @param inputStream Input stream containing anchor configuration
     * @param needEncrypt Whether each line has to be decrypted first
     */
    private void parseAnchorDetails(AnchorDetailsCallback callback,
                                    InputStream inputStream, boolean needEncrypt) {
        // Reads the stream one record per line. When needEncrypt is true, each line is decrypted
        // first, and lines that Gson turns into null, such as blank ones, are skipped. A non-empty
        // list goes to the callback without a null check, while an empty result re-parses the
        // plain asset file. A null stream delivers nothing. Any exception reports onLoadFailed and
        // resets both loading flags.
        try {
            List<AnchorDetail> details = new ArrayList<>();
            LogUtils.info("time " + System.currentTimeMillis());

            if (inputStream != null) {
                String line;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                while ((line = bufferedReader.readLine()) != null) {
                    if(needEncrypt) line = Base64DES.decrypt(line, ENCRYPT_KEY);
                    AnchorDetail detail = new Gson().fromJson(line, AnchorDetail.class);
                    if (detail != null) {
                        details.add(detail);
                    }
                }
                inputStream.close();
                LogUtils.info("details.size() = " + details.size());

                // An empty list is never passed on: zero parsed entries send the caller to the
                // bundled asset data instead.
                if (details.size() > 0) {
                    callback.onDetailsLoaded(details);
                } else {
                    parseAnchorDetails(callback, application.getAssets().open("anchors.data"), false);
                }

            }
            LogUtils.debug("time " + System.currentTimeMillis());

        } catch (Exception ex) {
            LogUtils.d(LOG_TAG, "Read anchor file error: " + ex.getMessage());
            if (callback != null) {
                callback.onLoadFailed();
            }
            loaded = false;
            loading = false;
        }
    }

    /**
     * Set current anchor
     */
    public void setCurrentAnchor(AnchorVoice anchor) {
        // Persisted under the general current-anchor key, which getDefaultAnchor,
        // getCurrentAnchorForVoice and resolveAnchor read back when their in-memory slot is empty.
        this.currentAnchor = anchor;
        SPUtils.putCurrentAnchor(GsonUtils.beanToJson(anchor));
    }

    /**
     * Get default anchor types containing only the "all" item
     */
    public AnchorTypes getDefaultAnchorTypes() {
        // Builds a one-item list whose type is "-1", the tag that filterAnchorsByType answers with
        // the whole anchor list.
        String strAnchorTypes = "{" +
                "  \"status\": \"0\"," +
                "  \"descinfo\": \"success\"," +
                "  \"items\": [" +
                "    {" +
                "      \"id\": \"9999\"," +
                "      \"name\": \"全部\"," +
                "      \"type\": \"-1\"," +
                "      \"tag\": null" +
                "    }" +
                "  ]" +
                "}";
        return new Gson().fromJson(strAnchorTypes, AnchorTypes.class);
    }

    /**
     * Check if the voice holder is invalid
     */
    private boolean isInvalidHolder(AnchorVoice anchor) {
        // A holder restored from preferences can deserialize without its detail, so one with a
        // null detail counts as missing, the same as null.
        return (anchor == null || anchor.getDetail() == null);
    }

    /**
     * Refresh anchors from updated data
     */
    public void refreshAnchors() {
        // Types are loaded with no callback, so they only update the anchorTypes field. The detail
        // callback builds a fresh list and assigns it once at the end instead of filling the live
        // list in place, then sets loaded and clears loading.
        loading = true;
        loadAnchorTypes(null);
        loadAnchorDetails(new AnchorDetailsCallback() {
            @Override
            public void onDetailsLoaded(List<AnchorDetail> anchorDetails) {

                List<AnchorVoice> loadedAnchors = new ArrayList<>();
                for (AnchorDetail details : anchorDetails) {
                    if (details.getAnchor().getId().equals("al_sijia")) {
                        // Checked before the validity filter, so sijiaValid also turns false when
                        // that entry is present but not flagged "1".
                        sijiaValid = "1".equals(details.getAnchor().getVaild());
                    }
                    if("1".equals(details.getAnchor().getVaild())){
                        AnchorVoice holder = new AnchorVoice(details);
                        loadedAnchors.add(holder);
                    }
                }
                anchors = loadedAnchors;
                loaded = true;
                loading = false;
            }

            @Override
            public void onLoadFailed() {
                // On failure the previous anchors list is kept as it was; only the flags change.
                loaded = false;
                loading = false;

            }
        });
    }


    /**
     * Returns the live list, not a copy, or null before the first load finishes.
     */
    public List<AnchorVoice> getAnchors() {
        if (anchors != null) {
            return anchors;
        }
        return null;
    }

    /**
     * With cached items the callback gets onResult only, with no onComplete. Otherwise loading
     * runs and can end in onResult plus onComplete, or in onError. The cached branch calls the
     * callback without a null check.
     */
    public void getAnchorTypes(final AnchorTypesCallback<AnchorTypes> anchorTypesCallback) {

        if (anchorTypes == null || anchorTypes.getItems() == null || anchorTypes.getItems().isEmpty()) {
            loadAnchorTypes(anchorTypesCallback);
        } else {
            anchorTypesCallback.onResult(anchorTypes);
        }
    }

    /**
     * Update anchor details and refresh available anchors
     */
    public void loadAnchorsFromAssets() {

        // Synchronously rebuilds the anchors list from the plain asset lines and appends each
        // record, encrypted, to the cached anchors file. Because it appends, the file should be
        // removed beforehand, as getAnchorsByType does. The stored detail version is left
        // untouched, and any exception is only printed.
        AssetManager.AssetInputStream inputStream;
        ArrayList<AnchorDetail> details = new ArrayList<>();
        try {
            inputStream = (AssetManager.AssetInputStream) application.getAssets().open("anchors.data");
            if (inputStream != null) {
                String line;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                while ((line = bufferedReader.readLine()) != null) {
                    AnchorDetail detail = new Gson().fromJson(line, AnchorDetail.class);
                    if (detail != null) {
                        details.add(detail);
                    }
                }
                inputStream.close();

                anchors = new ArrayList<>();
                for (AnchorDetail detail : details) {
                    if (detail.getAnchor().getId().equals("al_sijia")) {
                        sijiaValid = "1".equals(detail.getAnchor().getVaild());
                    }
                    // Every record, valid or not, is written to the cache, matching what
                    // fetchAnchorDetails stores, while only entries flagged "1" enter the
                    // in-memory list.
                    FileUtil.saveFile(CommonConfig.getAnchorsFilePath(), Base64DES.encrypt(new Gson().toJson(detail), ENCRYPT_KEY)+ "\n", true);

                    if("1".equals(detail.getAnchor().getVaild())){
                        AnchorVoice holder = new AnchorVoice(detail);
                        anchors.add(holder);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filter anchors by type
     */
    public List<AnchorVoice> filterAnchorsByType(String tag) {
        List<AnchorVoice> matchedAnchors = new ArrayList<>();

        // When nothing is loaded yet, a refresh starts and this call returns an empty list instead
        // of waiting for it.
        if (anchors == null) {
            refreshAnchors();
        } else {
            // Tag "-1" returns the live anchors list itself, so changes a caller makes to the
            // result change the manager's list.
            if ("-1".equals(tag)) {
                return anchors;
            }
            // Keep anchors whose comma-separated types contain the tag
            for (AnchorVoice holder : anchors) {
                // Type fields are comma-separated and compared exactly. For example, "2,15"
                // matches tag "15" and tag "2" but not tag "1".
                String[] types = holder.getDetail().getAnchor().getType().split(",");
                for (String s : types) {
                    if (s.equals(tag)) {
                        matchedAnchors.add(holder);
                        break;
                    }
                }
            }
        }
        return matchedAnchors;
    }

    /**
     * Get anchors by type with auto-refresh if empty
     */
    public List<AnchorVoice> getAnchorsByType(String type) {
        List<AnchorVoice> filteredAnchors = filterAnchorsByType(type);

        // An empty result with no anchors loaded at all is treated as bad local data. The cached
        // file is deleted and rebuilt from assets, then the filter runs once more. A type that
        // merely has no anchors keeps the loaded data.
        if (filteredAnchors.size() == 0 && (anchors == null || anchors.isEmpty())) {
            // The delete has to come before loadAnchorsFromAssets, which appends to this file, or
            // the rebuilt records would follow the old ones.
            new File(CommonConfig.getAnchorsFilePath()).delete();
            this.loadAnchorsFromAssets();
            filteredAnchors = filterAnchorsByType(type);
        }

        return filteredAnchors;
    }

    /**
     * Find anchor by ID
     */
    public AnchorVoice findAnchorById(String anchorId) {
        // Ids starting with "yzs" have every "yzs" replaced by "xzs" before comparison, so "yzs_a"
        // finds the loaded id "xzs_a". Returns the first match, or null when nothing is loaded or
        // nothing matches.
        if (anchors != null) {
            for (AnchorVoice holder : anchors) {
                if (anchorId.startsWith("yzs")) {
                    anchorId = anchorId.replace("yzs", "xzs");
                }
                if (holder.getDetail().getAnchor().getId().equals(anchorId)) {
                    return holder;
                }
            }
        }
        return null;
    }

    /**
     * Find anchor by name
     */
    public AnchorVoice findAnchorByName(String name) {
        // Exact, case-sensitive name comparison; the first match in list order wins, so duplicate
        // names resolve to the earlier anchor.
        if (anchors != null) {
            for (AnchorVoice holder : anchors) {
                if (holder.getDetail().getAnchor().getName().equals(name)) {
                    return holder;
                }
            }
        }
        return null;
    }

    /**
     * Get the price tier for the anchor with the given name and the given text length
     *
     * @param type   anchor name
     * @param length text length
     * @return price and upper length bound of the matching tier
     */
    public int[] getPriceTier(String type, int length) {
        // Returns {price, tier limit}. The anchor's price string is a list of "limit,price" pairs
        // separated by "|", and the first pair with previous limit < length <= limit wins. With
        // "20,40|50,80|…", length 35 skips 20 and returns {80, 50}. A length above every limit
        // returns the largest limit with its price, so 25000 gives {1040, 20000}. An unknown name
        // or a length of 0 or less returns {record price, 1}. A non-numeric part makes
        // Integer.parseInt throw out of this method.
        int[] priceTier = new int[]{RemoteConfig.getInstance().getRecordPrice(), 1};
        AnchorVoice anchorVoice = findAnchorByName(type);

        String priceLimit = "";
        if (anchorVoice != null) {
            if (anchorVoice.getDetail().getAnchor() != null) {
                priceLimit = anchorVoice.getDetail().getAnchor().getPrice();
            } else {
                // When the found anchor has no anchor record, the first loaded anchor's price
                // string is used, or the built-in tier string if that one has no record either.
                if (anchors.size() > 0) {
                    AnchorVoice holder = anchors.get(0);
                    if (holder.getDetail().getAnchor() != null) {
                        priceLimit = holder.getDetail().getAnchor().getPrice();
                    } else {
                        priceLimit = "20,40|50,80|100,160|300,240|1000,400|5000,560|20000,1040";
                    }
                } else {
                    priceLimit = "20,40|50,80|100,160|300,240|1000,400|5000,560|20000,1040";
                }
            }

            String[] priceTiers = priceLimit.split("\\|");
            String preValuetier = "0";
            int maxValue = 0;
            int maxPrice = 0;
            for (String tier : priceTiers) {
                String[] priceData = tier.split(",");
                String valuetier = priceData[0];
                if (length > Integer.parseInt(preValuetier) && length <= Integer.parseInt(valuetier)) {
                    priceTier[0] = Integer.parseInt(priceData[1]);
                    priceTier[1] = Integer.parseInt(valuetier);
                    return priceTier;
                } else {
                    if (Integer.parseInt(valuetier) > maxValue) {
                        maxValue = Integer.parseInt(valuetier);
                        maxPrice = Integer.parseInt(priceData[1]);
                    }
                    preValuetier = valuetier;
                }
            }
            if (length > maxValue) {

                priceTier[0] = maxPrice;
                priceTier[1] = maxValue;
            }
        }
        return priceTier;
    }

    // Getters and setters
    public int getSpeed() {
        // Read lazily from preferences the first time; setSpeed keeps the field and the stored
        // value in step.
        if (speed == 0) {
            speed = SPUtils.getAnchorSpeed();
        }
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        SPUtils.putAnchorSpeed(speed);
    }

    public int getSpeedSzr() {
        if (speedSzr == 0) {
            speedSzr = SPUtils.getAnchorSpeedSzr();
        }
        return speedSzr;
    }

    public void setSpeedSzr(int speedSzr) {
        this.speedSzr = speedSzr;
        SPUtils.putAnchorSpeedSzr(speedSzr);
    }

    public int getVolume() {
        // Volume values live only in preferences, with 50 returned when nothing has been saved
        // yet.
        return (int) SPUtils.get("anchor_volume", 50);
    }

    public void setVolume(int volume) {
        SPUtils.put("anchor_volume", volume);
    }

    public void setVolumeSzr(int volume) {
        SPUtils.put("anchor_volume_szr", volume);
    }

    public int getVolumeSzr() {
        return (int) SPUtils.get("anchor_volume_szr", 50);
    }

    /**
     * An empty type is stored under the "default_anchor" prefix. The key "<type>_listPosition"
     * defaults to 0 and "<type>_tabPosition" defaults to 1, and saveAnchorPosition writes the same
     * keys.
     */
    public int getListPosition(String anchorType) {
        if (TextUtils.isEmpty(anchorType)) {
            anchorType = "default_anchor";
        }
        return (int) SPUtils.get(anchorType + "_listPosition", 0);
    }

    public int getTabPosition(String anchorType) {
        if (TextUtils.isEmpty(anchorType)) {
            anchorType = "default_anchor";
        }
        return (int) SPUtils.get(anchorType + "_tabPosition", 1);
    }

    /**
     * A switch on a String throws NullPointerException for a null type. The holder is saved under
     * both the general key and the type's own key, so the last holder set in any context also
     * becomes the general fallback that resolveAnchor and getDefaultAnchor read.
     */
    public void setAnchorForType(AnchorVoice holder, String anchorType) {
        switch (anchorType) {
            case EMOTIONAL_TWEET_ANCHOR_ID:
                emotionalTweetAnchor = holder;
                break;
            case GOODS_MIXED_CREATE_ANCHOR_ID:
                goodsMixedCreateAnchor = holder;
                break;
            default:
                currentAnchor = holder;
                break;
        }
        // Save anchor data for specific type
        SPUtils.putCurrentAnchor(GsonUtils.beanToJson(holder));
        SPUtils.putCurrentAnchor(anchorType, GsonUtils.beanToJson(holder));
    }


    public void saveAnchorPosition(String anchorType, int page, int position) {
        if (TextUtils.isEmpty(anchorType)) {
            anchorType = "default_anchor";
        }
        SPUtils.put(anchorType + "_tabPosition", page);
        SPUtils.put(anchorType + "_listPosition", position);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    /**
     * These values pick the dedicated slots, act as the preference keys for those slots, and
     * choose which remote default anchor resolveAnchor falls back to.
     */
    private static final String EMOTIONAL_TWEET_ANCHOR_ID = "EmotionalTweetAnchor";
    private static final String GOODS_MIXED_CREATE_ANCHOR_ID = "GoodsMixedCreateAnchor";
    /**
     * Tries each source in turn and moves on only while the result is null or has no detail: the
     * in-memory slot, the holder saved for this type, the general saved holder, the remote default
     * for this type, "al_sijia", and finally the first loaded anchor. It returns null when none of
     * these yields an anchor.
     */
    private AnchorVoice resolveAnchor(String type, AnchorVoice current) {
        AnchorVoice resolved = null;
        if (current == null) {
            resolved = GsonUtils.jsonToBean(SPUtils.getCurrentAnchor(type), AnchorVoice.class);
        } else  {
            resolved = current;
        }
        if (isInvalidHolder(resolved)) {
            // The general saved holder is consulted only for a non-empty type.
            if(!TextUtils.isEmpty(type)) {
                resolved = GsonUtils.jsonToBean(SPUtils.getCurrentAnchor(), AnchorVoice.class);
            }
        }
        if (isInvalidHolder(resolved) ) {
            String defaultAnchor;
            defaultAnchor = TextUtils.equals(type, GOODS_MIXED_CREATE_ANCHOR_ID) ?
                    RemoteConfig.getInstance().getGoodMixedDefaultAnchor() :
                    TextUtils.equals(type, EMOTIONAL_TWEET_ANCHOR_ID) ?
                            RemoteConfig.getInstance().getEmotionalTwDefaultAnchor() :
                            RemoteConfig.getInstance().getDefaultAnchor();
            resolved = findAnchorById(defaultAnchor);
        }

        if (isInvalidHolder(resolved)) {
            resolved = findAnchorById("al_sijia");
            if (isInvalidHolder(resolved) && getAnchors() != null && !getAnchors().isEmpty()) {
                resolved = getAnchors().get(0);
            }
        }
        return resolved;

    }

    /**
     * Applies the same "yzs" to "xzs" mapping as findAnchorById. When no id matches, it also
     * changes the voice person id in CommonSetting: to "al_sijia" while sijiaValid holds,
     * otherwise to the first loaded anchor, which then requires a non-empty anchors list.
     */
    public String getAnchorName(String anchorId) {
        if (anchors != null && anchors.size()>0) {
            for (AnchorVoice holder : anchors) {
                if (anchorId.startsWith("yzs")) {
                    anchorId = anchorId.replace("yzs", "xzs");
                }
                if (holder.getDetail().getAnchor().getId().equals(anchorId)) {
                    return holder.getDetail().getAnchor().getName();
                }
            }
        }
        if (sijiaValid) {
            CommonSetting.instance().setVoicePersonId("al_sijia");

            return "思佳";
        } else {
            CommonSetting.instance().setVoicePersonId(anchors.get(0).getDetail().getAnchor().getId());
            return anchors.get(0).getDetail().getAnchor().getName();
        }
    }

    /**
     * Compares the argument with anchor ids, not names. Returns 0 both for the first anchor and
     * when nothing matches or nothing is loaded.
     */
    public int indexOfAnchor(String name) {
        if (anchors != null) {
            for (int i = 0; i < anchors.size(); i++) {
                if (anchors.get(i).getDetail().getAnchor().getId().equals(name)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Backslashes are removed and the rest is compiled as a regular expression searched anywhere
     * in each name, so "." matches any character and an unbalanced "(" makes Pattern.compile
     * throw. The text must be non-null, and the anchors list must already be loaded.
     */
    public List<AnchorVoice> searchAnchorsByName(String str) {
        List<AnchorVoice> result = new ArrayList<>();
        if(!StringUtil.isEmpty(str)){
            str = str.replaceAll("\\\\","");
        }
        Pattern p = Pattern.compile(str);
        for (int i=0;i<anchors.size();i++) {
            Matcher m = p.matcher(anchors.get(i).getDetail().getAnchor().getName());
            if(m.find()){
                result.add(anchors.get(i));
            }
        }
        return result;
    }

    /**
     * Same fallback chain as getDefaultAnchor, except that the remote default tried is the
     * emotional-tweet default. Both methods write currentAnchor, so whichever resolves first fixes
     * the anchor the other then returns.
     */
    public AnchorVoice getCurrentAnchorForVoice() {
        if (currentAnchor == null) {
            currentAnchor = GsonUtils.jsonToBean(SPUtils.getCurrentAnchor(), AnchorVoice.class);
        }
        if (currentAnchor == null || currentAnchor.getDetail() == null) {
            currentAnchor = findAnchorById(RemoteConfig.getInstance().getEmotionalTwDefaultAnchor());
        }
        if (currentAnchor == null || currentAnchor.getDetail() == null) {
            currentAnchor = findAnchorById("al_sijia");
        }

        if (currentAnchor == null || currentAnchor.getDetail() == null) {
            if (getAnchors() != null && !getAnchors().isEmpty()) {
                currentAnchor = getAnchors().get(0);
            }
        }

        return currentAnchor;
    }

    /**
     * Restores from the general saved holder, then the remote default, then "al_sijia", then the
     * first loaded anchor, and keeps the result in currentAnchor for later calls.
     */
    public AnchorVoice getDefaultAnchor() {
        if (currentAnchor == null) {
            currentAnchor = GsonUtils.jsonToBean(SPUtils.getCurrentAnchor(), AnchorVoice.class);
        }
        if (currentAnchor == null || currentAnchor.getDetail() == null) {
            currentAnchor = findAnchorById(RemoteConfig.getInstance().getDefaultAnchor());
        }
        if (currentAnchor == null || currentAnchor.getDetail() == null) {
            currentAnchor = findAnchorById("al_sijia");
        }

        if (currentAnchor == null || currentAnchor.getDetail() == null) {
            if (getAnchors() != null && !getAnchors().isEmpty()) {
                currentAnchor = getAnchors().get(0);
            }
        }

        return currentAnchor;
    }

    /**
     * The type must be non-null, as with any String switch. Each branch resolves through
     * resolveAnchor and stores the result back into its slot, so later calls return the same
     * holder until setAnchorForType replaces it.
     */
    public AnchorVoice getAnchorForType(String type) {
        switch (type) {
            case EMOTIONAL_TWEET_ANCHOR_ID:
                emotionalTweetAnchor = resolveAnchor(type, emotionalTweetAnchor);
                return emotionalTweetAnchor;
            case GOODS_MIXED_CREATE_ANCHOR_ID:
                goodsMixedCreateAnchor = resolveAnchor(type, goodsMixedCreateAnchor);
                return goodsMixedCreateAnchor;
            default:
                currentAnchor = resolveAnchor(type, currentAnchor);
                return currentAnchor;
        }
    }


}
