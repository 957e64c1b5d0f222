/*
 * Walks the permissions passed in the intent one at a time, tracked by currentIndex, while a list
 * shows each permission's label and tip. checkPermission either requests the current permission
 * or, if a stored refuse flag says it was denied before, offers the app settings dialog; every
 * outcome ends in nextPermission, which moves to the next entry or finishes the activity after the
 * last. Grant and denial results are persisted as boolean flags in SPUtils, and
 * returningFromSettings lets onResume re-check a permission when the activity resumes.
 */
package com.bl.twd.aiui.activity.permission;

import android.Manifest;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.utils.PermissionUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PermissionActivity extends BaseActivity {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.m_permission_lv)
    ListView mPermissionLv;

    /**
     * tips and permissions are replaced by the intent extras in initViews; the adapter reads tips
     * and the labels built from permissions by the same index, so the lists are expected to line
     * up entry for entry.
     */
    List<String> tips = new ArrayList<>();
    List<String> permissions = new ArrayList<>();
    HashMap<String, String> permissionLabelMap = new HashMap<>();
    HashMap<String, String> refuseKeyMap = new HashMap<>();
    List<String> permissionLabels;

    PermissionAdapter adapter;

    /**
     * Index into permissions of the entry being handled; only nextPermission advances it.
     */
    int currentIndex;
    boolean returningFromSettings;


    private void requestPermission(String refuseKey) {
        PermissionUtils.requestPermission(PermissionActivity.this, permissions.get(currentIndex), new PermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted(List<String> permissionList, boolean isAllGranted) {
                // A grant clears the refuse flag and a denial sets it, so the next run of this
                // screen either requests again or goes straight to the settings dialog.
                SPUtils.put(refuseKey,false);
                if (refuseKey.equals("refuse_sdcard")) {
                    // Storage setup runs only after a storage permission is granted.
                    Utils.initSDCard();
                }
                nextPermission();
            }

            @Override
            public void onDenied(List<String> deniedList, boolean isAllDenied) {
                SPUtils.put(refuseKey, true);
                nextPermission();
            }
        });
    }

    private void checkPermission() {
        returningFromSettings = false;
        // Both storage permissions share the key refuse_sdcard, so a refusal of one sends the
        // other to the settings dialog too.
        String refuseKey = refuseKeyMap.get(permissions.get(currentIndex));

        //已被拒绝过的权限，弹出跳转设置页的对话框
        boolean isRefuse = (boolean) SPUtils.get(refuseKey, false);
        if (!isRefuse) {
            // All-files storage access gets an extra confirmation first. Choosing option 1 ("确定")
            // proceeds, and cancelling moves on to the next permission without marking it refused.
            if (permissions.get(currentIndex).equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                Utils.showTip(this, "确定授予读写权限吗", "取消", "确定", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int which) {
                        if (which == 1) {
                            requestPermission(refuseKey);
                        } else {
                            nextPermission();
                        }
                    }
                });
            } else {
                requestPermission(refuseKey);
            }
        } else {
            showSettingDialog();
        }
    }

    private void nextPermission() {
        // Ends after the last entry: with three permissions, index 2 plus 1 equals 3 and the
        // activity finishes instead of checking further.
        if (currentIndex + 1 == permissions.size()) {
            returningFromSettings = false;
            finish();
        } else {
            returningFromSettings = true;
            currentIndex += 1;
            checkPermission();
        }
    }

    private void showSettingDialog() {
        PermissionUtils.showToAppSettingDialog(PermissionActivity.this, permissionLabels.get(currentIndex), new PermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted(List<String> permissionList, boolean isAllGranted) {
                nextPermission();
            }

            @Override
            public void onDenied(List<String> deniedList, boolean isAllDenied) {
                nextPermission();
            }

            @Override
            public void toAppSetting(int which) {
                // Option 1 sets the flag so that onResume re-checks this permission when the
                // activity resumes; any other choice moves on to the next permission.
                if (which == 1) {
                    returningFromSettings = true;
                } else {
                    nextPermission();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (returningFromSettings) {
            // Granted in the app settings: go the granted way, which clears the refuse flag.
            if (PermissionUtils.checkPermission(this, permissions.get(currentIndex))) {
                requestPermission(refuseKeyMap.get(permissions.get(currentIndex)));
            } else {
                // Still not granted after returning: move on without another prompt.
                nextPermission();
            }
        }
    }

    @Override
    protected void initViews() {
        setTitleText("权限申请");
        Utils.setStatusBar(PermissionActivity.this, layout);
        tips = getIntent().getStringArrayListExtra("tips");
        permissions = getIntent().getStringArrayListExtra("permissions");

        // Only these four permissions have a label and a refuse key; any other permission gets
        // null for both.
        permissionLabelMap = new HashMap<>();
        permissionLabelMap.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "读取手机存储权限");
        permissionLabelMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读取手机存储权限");
        permissionLabelMap.put(Manifest.permission.CAMERA, "相机权限");
        permissionLabelMap.put(Manifest.permission.RECORD_AUDIO, "录音权限");

        refuseKeyMap = new HashMap<>();
        refuseKeyMap.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "refuse_sdcard");
        refuseKeyMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "refuse_sdcard");
        refuseKeyMap.put(Manifest.permission.CAMERA, "refuse_camera");
        refuseKeyMap.put(Manifest.permission.RECORD_AUDIO, "refuse_record");

        permissionLabels = new ArrayList<>();
        for (String permission : permissions) {
            permissionLabels.add(permissionLabelMap.get(permission));
        }


        adapter = new PermissionAdapter(PermissionActivity.this);
        adapter.setTips(tips);
        adapter.setTitles(permissionLabels);
        mPermissionLv.setAdapter(adapter);

        // Starts at index 0, so at least one permission must have been passed in.
        currentIndex = 0;
        returningFromSettings = false;
        checkPermission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }
}
