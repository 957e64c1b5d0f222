/*
 * Checks whether a remotely configured version code is newer than the installed one and, if so,
 * offers an update dialog that downloads an APK and hands it to the system installer. checkUpdate
 * leads to showUpdateDialog, then showProgressDialog, which starts DownloadThread;
 * showDownloadDialog skips the confirmation step and starts the download directly. The worker
 * thread writes tmp.apk under the app's files directory and reports progress through the handler,
 * which updates the bar and finally calls installApk. The progress, cancelled and downloadDir
 * fields are shared between the UI thread and the worker thread.
 */
package com.bl.twd.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.R;
import com.bl.twd.utils.PermissionUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AppUpdater {
    private Dialog progressDialog;
    private ProgressBar progressBar;
    /**
     * Set by the Cancel button or by cancelling the dialog; the download loop checks it after each
     * chunk and stops.
     */
    private boolean cancelled = false;
    private static final int MSG_UPDATE_PROGRESS = 1;
    private static final int MSG_DOWNLOAD_DONE = 2;
    /**
     * Percent complete, 0 to 100, written by the worker thread and read by the handler on its
     * looper thread.
     */
    private int progress;
    /**
     * Assigned only inside the download thread, so installApk relies on a download having started
     * first.
     */
    private String downloadDir;
    private Context context;


    public AppUpdater(Context context) {
        this.context = context;
    }

    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("正在更新");
        View model = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
        progressBar = (ProgressBar) model.findViewById(R.id.update_progress);
        builder.setView(model);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only stops the loop on its next check; because the loop then exits without
                // sending the done message, no install is started.
                cancelled = true;
                GravityEngineAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        progressDialog = builder.create();
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                cancelled = true;
            }
        });
        progressDialog.show();
        startDownload();
    }

    private boolean hasNewVersion() {
        int oldVersionCode = getInstalledVersionCode(context);
        // Integer.valueOf throws NumberFormatException if the remote value is not a plain integer.
        int newVersionCode = Integer.valueOf(RemoteConfig.getInstance().getNewVersionCode());
        return newVersionCode > oldVersionCode;
    }

    /**
     * Looks up a fixed package name rather than the context's own package; if that package is
     * missing the code stays 0, so any positive remote code counts as newer.
     */
    private int getInstalledVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(
                    "com.bolitek.mjd", 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void showUpdateDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.DialogStyle)
                .setTitle("")
                .setMessage("").create();
        dialog.setView(LayoutInflater.from(context).inflate(R.layout.dialog_update, null));
        dialog.show();
        // The window exists only after show(), so its size is set afterwards: full screen width
        // and full height.
        dialog.getWindow().setLayout(Utils.getScreenW(context) * 1, ViewGroup.LayoutParams.MATCH_PARENT);
        // Replaces the dialog's content with a fresh copy of the layout, so the views are looked
        // up on the window afterwards.
        dialog.getWindow().setContentView(R.layout.dialog_update);
        TextView desc = dialog.getWindow().findViewById(R.id.desc);
        // An empty remote description falls back to a built-in default text.
        if (StringUtil.isEmpty(RemoteConfig.getInstance().getNewVersionDesc())) {
            desc.setText("修复若干bug");
        } else {
            desc.setText(RemoteConfig.getInstance().getNewVersionDesc());
        }

        dialog.getWindow().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        dialog.getWindow().findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showProgressDialog();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * AppUpdater must be created on the main thread for the progress bar updates to run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    progressBar.setProgress(progress);
                    break;
                case MSG_DOWNLOAD_DONE:
                    installApk();
                    break;
            }
        }

        ;
    };

    private void installApk() {
        // Same directory and file name that DownloadThread writes; returns quietly if the file is
        // absent.
        File apkfile = new File(downloadDir, "tmp.apk");
        if (!apkfile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a provider declared in the manifest, or getUriForFile
            // throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updatefileprovider", apkfile);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(apkfile);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        context.startActivity(i);
    }

    private void startDownload() {
        new DownloadThread().start();
    }

    private class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                // With no permission, nothing is downloaded and control falls through to
                // dismissing the dialog.
                if (PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    downloadDir = context.getFilesDir() + "/Download";
                    URL url = new URL(RemoteConfig.getInstance().getNewVersionUrl());
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    File file = new File(downloadDir);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(downloadDir, "tmp.apk");
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buf = new byte[1024];
                    do {
                        int numread = is.read(buf);
                        count += numread;
                        // Integer percentage of the reported content length, e.g. 512000 of
                        // 1024000 bytes gives 50.
                        progress = (int) (((float) count / length) * 100);//更新进度
                        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                        // A read of -1 marks end of stream; the done message triggers installApk
                        // on the handler's thread.
                        if (numread <= 0) {
                            handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);//下载完成
                            break;
                        }
                        fos.write(buf, 0, numread);
                    } while (!cancelled);//取消下载时需要停止下载

                    fos.close();
                    is.close();

                }
            } catch (
                    MalformedURLException e) {
                e.printStackTrace();
            } catch (
                    IOException e) {
                e.printStackTrace();
            }
            progressDialog.dismiss();
        }
    }


    /**
     * Returns false only when the next-release value is nonzero and below the installed code and
     * the new version code is positive. Example: installed 5, next release 3, new code 6 gives
     * false; next release 0 gives true.
     */
    public boolean shouldSkipUpdate() {
        if (Integer.valueOf(RemoteConfig.getInstance().getNextReleaseVersion()) == 0) {
            return true;
        }
        int oldVersionCode = getInstalledVersionCode(context);
        if (Integer.valueOf(RemoteConfig.getInstance().getNextReleaseVersion()) < oldVersionCode) {
            if (Integer.valueOf(RemoteConfig.getInstance().getNewVersionCode()) > 0) {
                return false;
            }
        }
        return true;
    }


    public void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogStyle);
        builder.setTitle("正在更新");
        View model = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
        // Same layout as showProgressDialog, but this dialog has no Cancel button and no cancel
        // listener, so cancelled stays false for this download.
        progressBar = model.findViewById(R.id.update_progress);
        builder.setView(model);
        progressDialog = builder.create();
        progressDialog.show();
        startDownload();
    }

    public void checkUpdate(int type) {
        if (hasNewVersion()) {
            showUpdateDialog();
        } else {
            // Only type 2 reports that the app is already up to date; other types stay silent.
            if (type == 2) {
                ToastUtils2.showToast(context, "已经是最新版本");
            }
        }
    }
}
