package com.bl.twd.utils;

import Ou3007Oou30070O00.O0u3007888O;
import Ou3007Oou30070O00.O88;
import Ou3007Oou30070O00.OO888ou3007;
import Ou3007Oou30070O00.Oo0u30078_2;
import Ou3007Oou30070O00.Ooo0;
import Ou3007Oou30070O00.Ou3007Oou30070O00_2;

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
    private volatile static DownloadUtil downloadUtil;
    private final OO888ou3007 okHttpClient;
    private Oo0u30078_2 call;

    private DownloadUtil() {
        okHttpClient = new OO888ou3007.Oo0_2()
                .〇oOOo8(180, TimeUnit.SECONDS)
                .〇0088008o(1800, TimeUnit.SECONDS)
                .o〇8(1800, TimeUnit.SECONDS)
                .o0oO0o0(new O88(20, 5, TimeUnit.MINUTES))
                .O〇Oo〇0O00();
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
        final Ooo0 request = new Ooo0.Oo0_2().O8(url).〇0〇oO08();
        call = okHttpClient.Oo0(request);

        call.o0oO0o0(new Ou3007Oou30070O00_2() {
            @Override
            public void onFailure(Oo0u30078_2 call, IOException e) {
                onDownloadListener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Oo0u30078_2 call, O0u3007888O response) throws IOException {
                byte[] buf = new byte[8192];
                int len = 0;
                // 储存下载文件的目录
                File file = new File(saveDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File file1 = new File(file, fileName);
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = response.〇〇().byteStream();
                    long total = response.〇〇().contentLength();
                    fos = new FileOutputStream(file1);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            int progress = (int) (sum * 100.f / total);
                            onDownloadListener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    fos.getFD().sync();
                    //下载完成
                    onDownloadListener.onDownloadSuccess(file1);
                } catch (Exception e) {
                    onDownloadListener.onDownloadFailed(e);
                } finally {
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
        if (call != null && !call.O8()) {
            call.cancel();
        }
    }

    public void download(final URL url, final FileOutputStream fos, final OnDownloadListener onDownloadListener) {
        final Ooo0 request = new Ooo0.Oo0_2().O8(url).〇0〇oO08();
        okHttpClient.Oo0(request).o0oO0o0(new Ou3007Oou30070O00_2() {
            @Override
            public void onFailure(Oo0u30078_2 call, IOException e) {
                onDownloadListener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Oo0u30078_2 call, O0u3007888O response) throws IOException {
                int len;
                byte[] buf = new byte[2048];
                try {
                    InputStream is = response.〇〇().byteStream();
                    long total = response.〇〇().contentLength();
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        float v = sum * 1.0f;
                        int progress = (int) ((v / total) * 100);
                        onDownloadListener.onDownloading(progress);
                    }
                    fos.flush();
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
