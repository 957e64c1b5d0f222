/*
 * Sends feedback files, downscaled drawing images and config files to shared upload helpers, each
 * under its own label such as "opinion", "AIDraw" or "Conf". It passes each outcome to the
 * caller's callbacks. One process-wide instance holds the context used for strings and toasts.
 * Direct uploads through UploadClient show failures in an alert dialog, while the other paths
 * forward results to the caller.
 */
package com.bl.twd.user;

import com.bl.twd.utils.LogUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.R;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.contract.DataLoader;
import com.bl.twd.oss.UploadCallback;
import com.bl.twd.oss.UploadClient;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.Utils;

public class FileUploader extends CloudUploader implements DataLoader {
    /**
     * Created lazily by getInstance, so later calls return this same object and their context
     * argument is ignored.
     */
    private static FileUploader instance;
    private static final int MSG_TOAST = 0;

    private FileUploader(Context context){
        this.context=context;
    }

    public static FileUploader getInstance(Context context){
        if(instance==null){
            synchronized (FileUploader.class){
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building an instance.
                if(instance==null){
                    instance=new FileUploader(context);
                }
            }
        }
        return instance;
    }

    public void uploadOpinion(Context context,String filePath, String command,final SuccessCallback callback){
        // Wraps the caller's no-argument SuccessCallback in a TransferListener so it can be handed
        // to uploadFile under the "opinion" label.
        uploadFile("opinion", filePath, command, new TransferListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String s) {

            }
        },context);
    }

    /**
     * Uploads straight through UploadClient. On success the caller receives the file path reported
     * by the upload result; on failure an alert shows the message and the callback is not called.
     */
    void submitWithDialog(Context context,String fileName, String filePath,ResultCallback callback) {
        UploadClient.getInstance().upload(fileName, filePath, "", new com.bl.twd.oss.UploadCallback() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onResult(boolean success, String message, String filePath) {
                if(success){
                    callback.onSuccess(filePath);
                }else{
                    // This cast means the failure path requires context to be an Activity. No
                    // dialog is built once that Activity is finishing, so nothing is attached to a
                    // closing window.
                    if (((Activity)context).isFinishing()) {
                        return;
                    }
                    new AlertDialog.Builder(context)
                            .setTitle(null)
                            .setMessage(message)
                            .setPositiveButton(FileUploader.this.context.getString(R.string.OK), null)
                            .show();
                }

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only MSG_TOAST messages are acted on, and msg.obj must then be a String or the cast
            // throws.
            if (msg.what == MSG_TOAST) {
                String s = (String) msg.obj;
                ToastUtils2.showToast(FileUploader.this.context, s);
            }
        }
    };

    public void uploadAIDrawImage(Context context,String filePath, String resultPrefix,ResultCallback callback){
        // Downscale the image off the main thread, then upload it
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the pool thread. The returned path, not filePath, is what gets uploaded,
                // so its extension is the type passed to uploadImage.
                String path= Utils.maximumResolutionOfOneSideOfAnImage(filePath);
                // The upload is started through post only after downscaling has returned, which
                // keeps the two steps in order.
                post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.log(resultPrefix+"."+ FileUtil.getExtensionName(path));
                        uploadImage("AIDraw", path, FileUtil.getExtensionName(path), new TransferListener() {
                            @Override
                            public void onError(String s) {
                                // The callback may be null, in which case the result is dropped.
                                if(callback!=null){
                                    callback.onFailed(s);
                                }
                            }

                            @Override
                            public void onSuccess(String s) {
                                if(callback!=null){
                                    callback.onSuccess(s);
                                }
                            }
                        },context);
                    }
                });
            }
        });

    }

    public void submitOpinion(Context context, String fileName,String filePath, final ResultCallback callback) {
        // Only onSuccess is overridden, so failures end in submitWithDialog's alert and never
        // reach callback.
        submitWithDialog(context, fileName, filePath,new ResultCallback(){
            @Override
            public void onSuccess(String url) {
                callback.onSuccess(url);
            }
        });

    }

    public void uploadConfig(Context context, String filePath, String resultPrefix,ResultCallback callback){
        // Both outcomes pass straight through to callback, which must be non-null.
        uploadAndReturnUrl("Conf", filePath, resultPrefix, new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(String msg) {
                callback.onFailed(msg);
            }
        },context);
    }

}
