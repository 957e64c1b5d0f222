package com.bl.twd.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 单个 url 的下载器：OkHttp GET 写入 filePath，进度 0~1 回调；pause 取消请求
 */
public class Downloader {
    /**
     * One client shared by all downloaders, so connections are pooled across them.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface DownloaderCallback {
        void onFinished(String url);

        void onProgress(String url, float progress);

        void onPaused(String url);

        void onFailed(String url);

        default void onStarted(String url, int threadCount, String fileType) {
        }

        default void onFileInfo(String url, int fileLength, String suffix) {
        }
    }

    private final String url;
    private final String filePath;
    private volatile DownloaderCallback callback;
    private volatile Call call;
    /**
     * Read on the download thread to tell a cancel caused by pause() from a real failure.
     */
    private volatile boolean paused;

    public Downloader(String url, String filePath, Context context, DownloaderCallback callback) {
        this.url = url;
        this.filePath = filePath;
        this.callback = callback;
    }

    public void start() {
        paused = false;
        // Every start() spawns a new thread. A restart rewrites the file from byte 0, because
        // FileOutputStream truncates it.
        new Thread(this::download).start();
    }

    public void pause() {
        paused = true;
        Call c = call;
        if (c != null) c.cancel();
    }

    public void removeCallback(String url) {
        if (this.url.equals(url)) callback = null;
    }

    private void download() {
        // Takes the text after the last '.', so "…/song.mp3" gives "mp3"; a url without a dot
        // gives "".
        String suffix = url.contains(".") ? url.substring(url.lastIndexOf('.') + 1) : "";
        try {
            // Stored before execute() so that pause() can cancel it mid-transfer.
            call = client.newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // The volatile callback is copied to a local each time, because
                    // removeCallback() may null it from another thread.
                    DownloaderCallback cb = callback;
                    if (cb != null) cb.onFailed(url);
                    return;
                }
                // contentLength() is -1 when the size is unknown; progress is then never reported,
                // only the final result.
                long total = body.contentLength();
                DownloaderCallback cb = callback;
                if (cb != null) {
                    cb.onStarted(url, 1, suffix);
                    cb.onFileInfo(url, (int) total, suffix);
                }
                File file = new File(filePath);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        cb = callback;
                        // For example, 4096 of 16384 bytes gives 0.25.
                        if (cb != null && total > 0) cb.onProgress(url, (float) done / total);
                    }
                }
            }
            // Runs after the streams close, so the file is fully written.
            DownloaderCallback cb = callback;
            if (cb != null) cb.onFinished(url);
        } catch (Exception e) {
            DownloaderCallback cb = callback;
            if (cb == null) return;
            // A cancel from pause() surfaces as an exception; paused turns it into onPaused rather
            // than onFailed.
            if (paused) cb.onPaused(url);
            else cb.onFailed(url);
        }
    }
}
