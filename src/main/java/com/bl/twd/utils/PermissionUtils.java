package com.bl.twd.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.List;

/**
 * 运行时权限的检查、申请及跳转设置页
 */
public class PermissionUtils {

    public interface OnPermissionListener {
        void onGranted(List<String> permissionList, boolean isAllGranted);

        void onDenied(List<String> deniedList, boolean isAllDenied);

        /** 设置页对话框的选择：1 去设置，0 取消 */
        default void toAppSetting(int which) {
        }
    }

    /**
     * 是否已授予；所有文件访问权限在 Android 11 以下按存储写权限判断
     */
    public static boolean checkPermission(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请单个权限，结果回调 listener；所有文件访问权限跳转系统授权页，返回后再检查
     */
    public static void requestPermission(Activity activity, String permission, OnPermissionListener listener) {
        if (checkPermission(activity, permission)) {
            listener.onGranted(Collections.singletonList(permission), true);
            return;
        }
        ComponentActivity componentActivity = (ComponentActivity) activity;
        String key = "permission_" + permission + "_" + System.nanoTime();
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityResultLauncher<Intent> launcher = componentActivity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        holder[0].unregister();
                        notifyResult(activity, permission, listener);
                    });
            holder[0] = launcher;
            launcher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            String request = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
            ActivityResultLauncher<String> launcher = componentActivity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestPermission(), granted -> {
                        holder[0].unregister();
                        notifyResult(activity, permission, listener);
                    });
            holder[0] = launcher;
            launcher.launch(request);
        }
    }

    private static void notifyResult(Activity activity, String permission, OnPermissionListener listener) {
        List<String> list = Collections.singletonList(permission);
        if (checkPermission(activity, permission)) {
            listener.onGranted(list, true);
        } else {
            listener.onDenied(list, true);
        }
    }

    /**
     * 已拒绝过的权限：提示去设置页开启
     */
    public static void showToAppSettingDialog(Activity activity, String permissionName, OnPermissionListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("您已拒绝" + permissionName + "，请在设置中开启")
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> listener.toAppSetting(0))
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                    listener.toAppSetting(1);
                })
                .show();
    }
}
