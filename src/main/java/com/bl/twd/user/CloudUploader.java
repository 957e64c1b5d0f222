/*
 * Runs cloud transfers for the screens: uploads with a cancellable progress dialog, a silent
 * upload that only returns the URL, and a download, each reporting through a listener or callback.
 * uploadImage goes through OssUploader, while uploadFile and uploadAndReturnUrl go through
 * UploadClient; cancelling in either dialog calls UploadClient.cancel. A successful dialog upload
 * stores its URL in CommonSetting before the listener is told. The context must be an Activity,
 * since it is cast to one to post progress to the UI thread and to check whether the screen is
 * finishing.
 */
package com.bl.twd.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.bl.twd.R;
import com.bl.twd.aiui.dialog.CommonTipsDialog;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.oss.OssUploadCallback;
import com.bl.twd.oss.OssUploader;
import com.bl.twd.oss.UploadClient;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.DownloadUtil;
import com.bl.twd.utils.Utils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import com.bl.twd.utils.LogUtils;

public class CloudUploader {
    static final int TYPE_MP3 = 0;
    static final int TYPE_PNG = 1;
    static final int TYPE_VIDEO = 2;
    /**
     * Replaced by each dialog upload; the upload callbacks read this field rather than a local, so
     * if a second upload starts before the first ends, the first one's progress and dismissal act
     * on the new dialog.
     */
    CommonTipsDialog progressDialog;
    Context context;
    public enum ExportType {
        ExportVideoAlbumType,
        ExportVideoType,
        ExportFileType,
        ExportLinkType,
        ExportCardType,
        ExportToQQ,
        ExportToWX,
        ExportToUStorage,
        ExportToOther,
        RealCardType,
        RealToQQ,
        RealToWX,
        RealToUStorage,
        RealToOther,
        RealAlbumType,
        RealVideoType
    }

    public interface SuccessCallback {
        void onSuccess();
    }

    public interface UploadCallback {
        void onSuccess(String url);

        void onCancel();

        void onError(String msg);
    }

    void uploadImage(String cloudPath, String filePath, String contentType, TransferListener listener, Context context) {
        // A one-element array lets the click handler set a flag that the upload callback reads
        // later, since anonymous classes can only capture effectively final locals.
        final boolean[] cancelled = {false};
        progressDialog = new CommonTipsDialog(context, new CommonTipsDialog.TipsClickListener() {
            @Override
            public void onRightClick() {
                UploadClient.getInstance().cancel();
                cancelled[0] = true;
                // The listener hears the cancellation at once; if the upload still returns
                // afterwards, onResult sees the flag and reports 取消上传 again, so one cancelled
                // upload can produce two onError calls.
                if (listener != null) listener.onError("取消上传");
            }

            @Override
            public void onLeftClick() {
            }
        });
        progressDialog.showMessageWithRight(context.getString(R.string.UploadFileToCloud), "取消");
        progressDialog.showLineProgress(0);
        UUID uuid = UUID.randomUUID();

        //压缩
        Utils.maximumResolutionOfOneSideOfAnImage(filePath);

        // OssUploader takes the local file path first and the cloud path second, the reverse of
        // the UploadClient call in uploadFile; each upload gets a fresh random UUID.
        OssUploader.getInstance().uploadFileByType(filePath, cloudPath, uuid.toString(), contentType, null, new OssUploadCallback() {
            @Override
            public void onProgress(float progress) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // progress is a fraction scaled to a percentage of 100, so 0.42 draws 42.
                        progressDialog.updateLineProgress(100, (int) (progress * 100));
                    }
                });
            }

            @Override
            public void onResult(boolean success, String message, String videoUrl) {
                // The dialog is only dismissed while the activity is alive, because dismissing a
                // window of a finished or destroyed activity can throw.
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    progressDialog.dismiss();
                }
                if (cancelled[0]) {
                    listener.onError("取消上传");
                    return;
                }
                if (success) {
                    CommonSetting.instance().setFeedBackUrl(videoUrl);
                    // Both onSuccess overloads are called, so a listener may override either the
                    // one without arguments or the one taking the URL.
                    listener.onSuccess();
                    listener.onSuccess(videoUrl);
                } else {
                    // Here the error dialog and onError are both skipped while the activity is
                    // finishing, unlike uploadFile, which calls onError regardless.
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context)
                                .setTitle(null).setMessage(message)
                                .setPositiveButton(context.getString(R.string.OK), null)
                                .show();
                        listener.onError(message);
                    }
                }
            }
        });
    }

    void uploadFile(String filePath, String cloudPath, String contentType, TransferListener listener, Context context) {
        progressDialog = new CommonTipsDialog(context, new CommonTipsDialog.TipsClickListener() {
            @Override
            public void onRightClick() {
                UploadClient.getInstance().cancel();
            }

            @Override
            public void onLeftClick() {
            }
        });
        progressDialog.showMessageWithRight(context.getString(R.string.UploadFileToCloud), "取消");
        progressDialog.showLineProgress(0);
        UUID uuid = UUID.randomUUID();

        UploadClient.getInstance().uploadFileByType(cloudPath, filePath, uuid.toString(), contentType, null, new OssUploadCallback() {

            @Override
            public void onProgress(float progress) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int per = (int) (progress * 100);
                        // The cancel button is hidden once progress passes 80 percent, for example
                        // at 0.81, so the upload then runs to the end.
                        if (per > 80)
                            progressDialog.hideRightButton();
                        progressDialog.updateLineProgress(100, per);
                    }
                });
            }


            @Override
            public void onResult(boolean success, String message, String videoUrl) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    progressDialog.dismiss();
                }
                if (success) {
                    // contentType selects where the URL is stored: mp3 as background music, png as
                    // the feedback URL, anything else as the video URL; contentType must not be
                    // null.
                    if (contentType.equals("mp3")) {
                        CommonSetting.instance().setBackgroundMusicUrl(videoUrl);
                    } else if (contentType.equals("png")) {
                        CommonSetting.instance().setFeedBackUrl(videoUrl);
                    } else {
                        CommonSetting.instance().setVideoUrl(videoUrl);
                    }
                    listener.onSuccess();
                    listener.onSuccess(videoUrl);
                } else {
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context)
                                .setTitle(null).setMessage(message)
                                .setPositiveButton(context.getString(R.string.OK), null)
                                .show();
                    }
                    listener.onError(message);
                }
            }
        });
    }

    void downloadFile(String url, String cloudPath, String contentType, TransferListener listener) {
        try {
            DownloadUtil.get().download(new URL(url), cloudPath, contentType, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Success needs a file with at least one byte; a null or empty file is
                    // reported through onError instead.
                    if (file == null || file.length() <= 0) {
                        listener.onError("文件下载失败");
                    } else {
                        listener.onSuccess();
                    }
                    LogUtils.info("onSuccess url = " + url);
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {
                    listener.onError(e.getMessage());
                }
            });
        } catch (MalformedURLException e) {
            // A malformed url fails before any download starts and is reported synchronously
            // through onError.
            listener.onError(e.getMessage());
            e.printStackTrace();
        }
    }

    void uploadAndReturnUrl(String filePath, String cloudPath, String contentType, ResultCallback callback, Context context) {

        // No dialog or progress here; contentType goes in the third slot, where uploadFile passes
        // a UUID, followed by two empty strings, and the URL is passed to the callback without
        // being stored in CommonSetting.
        UploadClient.getInstance().uploadFileByType(cloudPath, filePath, contentType, "", "", new OssUploadCallback() {


            @Override
            public void onResult(boolean success, String message, String videoUrl) {
                if (success) {
                    callback.onSuccess(videoUrl);
                } else {
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context)
                                .setTitle(null).setMessage(message)
                                .setPositiveButton(context.getString(R.string.OK), null)
                                .show();
                    }
                    callback.onFailed(message);
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Every method has an empty default, so a caller implements only the notifications it needs.
     */
    public interface TransferListener {
        default void onSuccess() {
        }

        default void onSuccess(String url) {
        }

        default void onError(String msg) {
        }

        default void onDone(String sign, String msg) {
        }
    }
}
