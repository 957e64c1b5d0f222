/*
 * Fetches a work's images and TTS files into its local folders and reports one overall success to
 * the caller's TransferListener once every entry is done. Each batch method copies its URL list
 * into a pending list and starts one download or copy per entry. Each success callback removes its
 * entry by value, and the overall onSuccess fires when the list empties. Single downloads go
 * through downloadFile2, which saves to folder + index + extension and passes the original URL
 * back so it matches the pending entry.
 */
package com.bl.twd.user;

import android.annotation.SuppressLint;

import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.DBWorkInfo;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.UmengUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import httpclient.HttpClient;

import io.reactivex.rxjava3.disposables.Disposable;

public class ResourceDownloader extends CloudUploader {

    private static volatile ResourceDownloader instance;

    public static ResourceDownloader getInstance() {
        if (instance == null) {
            synchronized (ResourceDownloader.class) {
                if (instance == null) {
                    instance = new ResourceDownloader();
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    void downloadImages(DBWorkInfo dbWorkInfo, TransferListener listener) {
        try {
            String saveImagePath = dbWorkInfo.getSaveImagePath();
            File file = new File(saveImagePath);
            if (!file.exists()) {
                boolean success = file.mkdirs();
                if (!success) {
                    LogUtils.d("CommonConfig", "initRootPath fail！");
                }
            } else {
                FileUtil.delFile(saveImagePath);
                boolean success = file.mkdirs();
                if (!success) {
                    LogUtils.d("CommonConfig", "initRootPath fail！");
                }
            }


            List<String> urls = dbWorkInfo.getImages();
            // Removal is by value, so duplicate URLs each hold one slot and each completion clears
            // one of them.
            List<String> noDownpaths = new ArrayList<>(urls);
            // An empty list reports success here, since no callback would ever empty the pending
            // list.
            if (urls.isEmpty() && listener != null) {
                listener.onSuccess(saveImagePath);
            }
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                if (StringUtil.isEmpty(url)) {//异常，空值
                    // An empty URL counts as done. If it was the last pending entry, onSuccess is
                    // called; an empty list succeeds at once.
                    noDownpaths.remove(url);
                    if (listener != null && noDownpaths.isEmpty()) {
                        listener.onSuccess(saveImagePath);
                    }
                } else if (url.startsWith("http")) {
                    // The index names the file, so image 2 with a png extension saves as
                    // saveImagePath + "2.png". The folder path is joined directly, so it needs a
                    // trailing separator for the file to land inside it.
                    downloadFile2(url, saveImagePath, i + "", new TransferListener() {
                        @Override
                        public void onSuccess(String url) {
                            if (listener != null) {
                                noDownpaths.remove(url);
                                LogUtils.log("剩余图片下载数量：： " + noDownpaths.size());
                                if (noDownpaths.isEmpty()) {
                                    listener.onSuccess(saveImagePath);
                                }
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            if (listener != null) {
                                listener.onError(msg);
                            }
                        }
                    });
                } else {
                    String suffix = "." + FileUtil.getExtensionNameFromUrl(url);
                    // An existing local path is copied to the same index-based name a download
                    // would use.
                    if (FileUtil.isExist(url)) {
                        FileUtil.copyFile(url, saveImagePath + i + suffix, new ResultCallback() {
                            @Override
                            public void onSuccess(String data) {
                                if (listener != null) {
                                    noDownpaths.remove(url);
                                    LogUtils.log("剩余图片下载数量：： " + noDownpaths.size());
                                    if (noDownpaths.isEmpty()) {
                                        listener.onSuccess(saveImagePath);
                                    }
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                if (listener != null) {
                                    listener.onError(msg);
                                }
                            }
                        });
                    } else if (listener != null) {
                        noDownpaths.remove(url);
                        LogUtils.log("剩余图片下载数量：： " + noDownpaths.size());
                        if (noDownpaths.isEmpty()) {
                            listener.onSuccess(saveImagePath);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.log(e.getMessage());
            if (listener != null) {
                listener.onError("下载失败");
            }
        }
    }

    @SuppressLint("CheckResult")
    void downloadTtsFiles(DBWorkInfo dbWorkInfo, TransferListener listener) {
        String saveTtsPath = dbWorkInfo.getSaveTtsPath();
        File file = new File(saveTtsPath);
        if (!file.exists()) {
            boolean success = file.mkdirs();
            if (!success) {
                LogUtils.d("CommonConfig", "initRootPath fail！");
            }
        }

        List<String> urls = new ArrayList<>();
        urls.add(dbWorkInfo.mp3Url);
        urls.add(dbWorkInfo.srtUrl);

        List<String> noDownpaths = new ArrayList<>(urls);
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            downloadFile2(url, saveTtsPath, "" + i, new TransferListener() {
                @Override
                public void onSuccess(String url) {
                    if (listener != null) {
                        noDownpaths.remove(url);
                        LogUtils.log("剩余tts下载数量：： " + noDownpaths.size());
                        if (noDownpaths.isEmpty()) {
                            listener.onSuccess(saveTtsPath);
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    LogUtils.log(msg);
                    if (listener != null) {
                        listener.onError(msg);
                    }
                }
            });
        }
    }

    /**
     * Deletes any file already at the target, then streams the response to it with a 10 s connect
     * timeout and 10 min read and write timeouts. On success the listener gets onSuccess with the
     * original URL, then onDone with the saved path. On failure it gets the error message, which
     * is also written to the log file and sent as an analytics event. The returned Disposable can
     * cancel the transfer; the batch methods here discard it.
     */
    public Disposable downloadFile2(String url, String filePath, String i, TransferListener listener) {
        LogUtils.log("download i = " + i + ";url = " + url);

        String suffix = "." + FileUtil.getExtensionNameFromUrl(url);
        String save = filePath + i + suffix;
        LogUtils.log("download save = " + save);

        FileUtil.delFile(save);
        return HttpClient.get(url)
                .connectTimeout(10 * 1000)
                .readTimeout(10 * 60 * 1000)
                .writeTimeout(10 * 60 * 1000)
                .toDownload(save)
                .onProgress(value -> {
                })
                .subscribe((result -> {
                    LogUtils.log("success i = " + i + ";url = " + url);
                    if (listener != null) {
                        listener.onSuccess(url);
                        listener.onDone(url, save);
                    }
                }), (throwable -> {
                    if (listener != null) {
                        listener.onError(throwable.getMessage());
                    }

                    LogUtils.saveLogFile2("下载失败：url = " + url + " ;e：：" + throwable.getMessage());
                    UmengUtil.useEvent("", "下载失败：url = " + url + " ;e：：" + throwable.getMessage());
                }));
    }


    /**
     * Delegates to the inherited downloadFile with the key passed as is.
     */
    public void enqueueDownload(String url, String filePath, String key, TransferListener listener) {
        downloadFile(url, filePath, key, listener);
    }
}
