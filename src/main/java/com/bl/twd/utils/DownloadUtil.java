/*
 * Downloads a URL over a shared OkHttp client, either into a named file in a directory or into a
 * caller-supplied FileOutputStream. Both overloads enqueue the request asynchronously. They report
 * percentage progress, success or failure through OnDownloadListener from OkHttp's callback thread
 * rather than the caller's thread. Only the file-based download keeps its Call, and cancelDownload
 * acts on that one.
 */
package com.bl.twd.utils;

import okhttp3.Response;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * Des: 下载类
 */

public class DownloadUtil {
    /**
     * volatile lets the double-checked locking in get() publish a fully built instance to other
     * threads.
     */
    private volatile static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    /**
     * Holds only the latest file-based download, so starting another one replaces the call that
     * cancelDownload targets.
     */
    private Call call;

    private DownloadUtil() {
        // Long read and write timeouts allow slow, large transfers to finish; the pool keeps up to
        // 20 idle connections for 5 minutes.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(1800, TimeUnit.SECONDS)
                .writeTimeout(1800, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                .build();
    }

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            synchronized (DownloadUtil.class) {
                if (downloadUtil == null) {
                    downloadUtil = new DownloadUtil();
                }
            }
        }
        return downloadUtil;
    }


    /**
     * @param url                下载连接
     * @param saveDir            储存下载文件的目录
     * @param fileName           储存的文件名字
     * @param onDownloadListener 下载监听
     */
    public void download(final URL url, final String saveDir, final String fileName, final OnDownloadListener onDownloadListener) {
        final Request request = new Request.Builder().url(url).build();
        // A Call can be enqueued once, so each download builds a new one.
        call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onDownloadListener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] buf = new byte[8192];
                int len = 0;
                // 储存下载文件的目录
                File file = new File(saveDir);
                // The target directory is created before the file is opened, so a missing path
                // does not fail the write.
                if (!file.exists()) {
                    file.mkdirs();
                }
                File file1 = new File(file, fileName);
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // An HTTP error status is closed and rethrown so the catch below reports it
                    // through onDownloadFailed like any other failure.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file1);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // contentLength is -1 when the size is unknown, so progress is only sent
                        // when a length is known.
                        if (total > 0) {
                            // Percent of bytes received, truncated: 4096 of 16384 bytes gives 25.
                            int progress = (int) (sum * 100.f / total);
                            onDownloadListener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    // sync forces the bytes to the device before success is reported, so the
                    // listener gets a complete file.
                    fos.getFD().sync();
                    //下载完成
                    onDownloadListener.onDownloadSuccess(file1);
                } catch (Exception e) {
                    onDownloadListener.onDownloadFailed(e);
                } finally {
                    // Streams are closed on every path, including failure; an IOException from
                    // close propagates out of onResponse.
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                }
            }
        });
    }

    public void cancelDownload() {
        // Cancelling an already-cancelled or missing call is skipped.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    /**
     * The caller owns fos: this overload writes and flushes it but never closes it, and the call
     * cannot be cancelled through cancelDownload.
     */
    public void download(final URL url, final FileOutputStream fos, final OnDownloadListener onDownloadListener) {
        final Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onDownloadListener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int len;
                byte[] buf = new byte[2048];
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response.code());
                    }
                    InputStream is = response.body().byteStream();
                    long total = response.body().contentLength();
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        float v = sum * 1.0f;
                        int progress = (int) ((v / total) * 100);
                        onDownloadListener.onDownloading(progress);
                    }
                    fos.flush();
                    // No File exists here, so success is reported with null.
                    onDownloadListener.onDownloadSuccess(null);
                } catch (Exception e) {
                    onDownloadListener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        default void onDownloadSuccess(File file) {
        }

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
