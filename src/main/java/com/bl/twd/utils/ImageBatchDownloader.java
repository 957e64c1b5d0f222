/*
 * Downloads a list of image URLs one at a time into a temporary folder, copies each file into the
 * gallery, deletes the temporary copy and only then starts the next URL, while a non-cancelable
 * progress dialog blocks the screen. startDownload shows the dialog and starts at index 0.
 * downloadNext calls itself from each success callback with index + 1, so downloads never overlap.
 * The batch ends by dismissing the dialog and calling onAllSuccess after the last URL, or at the
 * first failure by calling onFailed.
 */
package com.bl.twd.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class ImageBatchDownloader {

    /**
     * onAllSuccess comes only after every URL has been saved; onFailed carries the URL that
     * stopped the batch.
     */
    public interface Callback {
        void onAllSuccess();

        void onFailed(String url, Exception e);
    }

    public static void startDownload(Activity activity, List<String> urls, final Callback callback) {
        // A null or empty list returns at once: no dialog is shown and the callback is never
        // called.
        if (urls == null || urls.isEmpty()) {
            return;
        }

        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.setMessage("准备下载...");
        dialog.show();

        downloadNext(activity, urls, 0, dialog, callback);
    }

    private static void downloadNext(Activity activity, List<String> urls, int index, final ProgressDialog dialog, final Callback callback) {
        if (index >= urls.size()) {
            dialog.dismiss();
            if (callback != null) {
                callback.onAllSuccess();
            }
            return;
        }

        final String url = urls.get(index);
        // Names the temporary file from the current time in milliseconds, then "play.", then the
        // URL's extension, so repeated URLs still get distinct names across calls.
        String fileName = System.currentTimeMillis() + "play." + FileUtil.getExtensionNameFromUrl(url);


        if (activity != null) {
            // Later calls come from the download listener rather than from startDownload, so the
            // dialog text is posted to the UI thread; index + 1 makes it 1-based, e.g. index 0 of
            // 5 shows 1 of 5.
            activity.runOnUiThread(() -> {
                dialog.setMessage("正在下载第 " + (index + 1) + " 张，共 " + urls.size() + " 张");
            });
        }

        try {
            DownloadUtil.get().download(new URL(url), CommonConfig.getTmpPath(), fileName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Saving and deleting finish before the recursive call, so each temporary file
                    // is gone before the next download starts.
                    AutoMediaStoreSaver.saveFileToGallery(activity, file, false);
                    FileUtil.delFile(file.getAbsolutePath());
                    // 下载下一张
                    downloadNext(activity, urls, index + 1, dialog, callback);
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // A failure ends the batch: later URLs are not tried, and images saved earlier
                    // stay in the gallery.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onFailed(url, e);
                    }
                }
            });

        } catch (MalformedURLException e) {
            // A malformed URL fails before any download starts and is reported the same way as a
            // download failure.
            e.printStackTrace();
            dialog.dismiss();
            if (callback != null) {
                callback.onFailed(url, e);
            }
        }
    }
}
