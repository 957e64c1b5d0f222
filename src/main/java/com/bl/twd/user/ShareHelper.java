/*
 * Shares a record's document file with other apps. export first makes sure a file exists, writing
 * the record's text to a .docx under the works path when the file is unnamed or missing and text
 * is present. It then routes by ExportType either to the WeChat share path or to a generic system
 * chooser. getInstance keeps one shared helper but swaps in the newest Context on each call, and
 * later startActivity and dialog calls use that Context.
 */
package com.bl.twd.user;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.network.bean.RecordData;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.StringUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import com.bl.twd.utils.LogUtils;

public class ShareHelper {
    private static ShareHelper instance = null;
    private ExportType exportType;
    private Context context;
    private static final String TAG = "oO8〇";

    public ShareHelper(Context context){
        this.context = context;
    }
    /**
     * Builds a content URI on API 24 and later, using the package name plus ".fileprovider" as the
     * FileProvider authority, and a file URI before that, then lets the user pick the target app.
     */
    private void shareFileChooser(String filename) {
        File file = new File(filename);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // 由文件得到uri
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The MIME type is declared as text/plain whatever the file's real format, including the
        // .docx files written by export.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        Intent chooser = Intent.createChooser(shareIntent, "分享到:");
        context.startActivity(chooser);
    }

    /**
     * Takes one of two paths: API 24 and later start WeChat's share activity directly with a
     * content URI and return, while older versions send a file message through the WeChat SDK and
     * show a help dialog if sendReq returns false.
     */
    private void shareToWeChat(String filename,String clientFileName){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            File shareFile = new File(filename);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Lets the start succeed even when the stored Context is not an Activity.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", shareFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            ComponentName comp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
            shareIntent.setComponent(comp);
            context.startActivity(shareIntent);
            return;
        }

        final String APPID = "YOUR_WECHAT_APP_ID";
        IWXAPI wx = WXAPIFactory.createWXAPI(context, APPID, true);
        wx.registerApp(APPID);
        WXFileObject fileObject = new WXFileObject();
        fileObject.setFilePath(filename);
        WXMediaMessage msg = new WXMediaMessage();
        msg.description = clientFileName;
        msg.mediaObject = fileObject;
        msg.mediaTagName = clientFileName;
        msg.title = clientFileName;
        // title equals clientFileName at this point, so a name ending in txt without the dot, such
        // as "notestxt", becomes "notes" + ".txt" = "notes.txt".
        if(!clientFileName.endsWith(".txt") && msg.title.endsWith("txt")){
            msg.title = clientFileName.substring(0,clientFileName.length() - 3) + ".txt";
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction tag differ between sends made in different
        // milliseconds.
        req.transaction = "file" + System.currentTimeMillis();
        // WXSceneSession sends the message to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;

        if(!wx.sendReq(req)){
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);

            dialog.setTitle("微信导出失败");
            dialog.setMessage("导出文件大于过大，需要直接从微信应用里面导出，是否查看导出教程?");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("http://help.example/app/android/help/zh_hans/export_help.html?app=andmjd");
                    intent.setData(content_url);
                    context.startActivity(intent);
                    // Reports the click to the auto-track helper after the help page is launched.
                    GravityEngineAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            dialog.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    GravityEngineAutoTrackHelper.trackDialog(dialog, which);
                }
            });

            dialog.show();
        }

    }

    /**
     * Every call after the first replaces the stored context, so the most recent caller's Context
     * is used for later activity starts and dialogs.
     */
    public static synchronized  ShareHelper getInstance(Context context){
        if(instance == null){
            instance = new ShareHelper(context);
        }
        else{
            instance.context = context;
        }

        return instance;
    }

    public void export(ExportType type, RecordData data) {
        LogUtils.log(new Gson().toJson(data));
        // The file is regenerated only when the record has text and its file name is empty or not
        // found on disk; otherwise the existing file is shared as it is.
        if((StringUtil.isEmpty(data.getTxtFileName()) || !FileUtil.isExist(CommonConfig.getWorksPath() + data.getTxtFileName())) && !StringUtil.isEmpty(data.getText())) {
            // The base name comes from FileUtil.getFileNameNoEx applied to the old name, then
            // ".docx" is appended and stored back on the record, which the share calls below read.
            data.setTxtFileName(FileUtil.getFileNameNoEx(data.getTxtFileName()) + ".docx");
            FileUtil.saveDocxWithMetadata(CommonConfig.getWorksPath() + data.getTxtFileName(), data.getText());
            // The length is recorded from the text just written.
            data.setTextLength(data.getText().length());
        }
        LogUtils.log(CommonConfig.getWorksPath() + data.getTxtFileName());
        // Only ExportToWX and ExportToOther act; ExportToSD, ExportToQQ and ExportToUStorage reach
        // default and do nothing.
        switch (type) {
            case ExportToWX:
                shareToWeChat(
                        CommonConfig.getWorksPath() + data.getTxtFileName(),data.getTxtFileName());
                break;
            case ExportToOther:
                shareFileChooser(CommonConfig.getWorksPath() + data.getTxtFileName());
                break;
            default:
                break;
        }

    }

    public enum ExportType {
        ExportToSD,
        ExportToQQ,
        ExportToWX,
        ExportToUStorage,
        ExportToOther,

    }
}
