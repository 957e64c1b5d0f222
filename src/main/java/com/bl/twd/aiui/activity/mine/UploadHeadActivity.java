/*
 * Lets the user choose one image as their avatar, upload it and store the address the upload
 * returns. initViews registers the result launcher, shows the image stored under "KEY_USER_IMAGE"
 * and wires two clicks. Tapping the image checks storage permission and then opens the picker for
 * a single item; the pick result fills selectedMedia and previews it. Tapping apply uploads
 * selectedMedia when its file exists, or just finishes if an image address is already stored. A
 * successful upload writes the returned address to SPUtils and finishes.
 */
package com.bl.twd.aiui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.binding.ActivityUserImageBinding;
import com.bl.twd.oss.OssUploader;
import com.bl.twd.oss.UploadCallback;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.PermissionUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;

import com.bl.twd.utils.LogUtils;
import java.util.ArrayList;
import java.util.UUID;

public class UploadHeadActivity extends BaseVBActivity<ActivityUserImageBinding> {
    private String imageUrl;
    private ActivityResultLauncher<Intent> pickImageLauncher;
    private Media selectedMedia;

    @Override
    protected void initViews() {
        applyStatusBarFor(getBinding().includeTitle.getRoot());
        binding.includeTitle.titleTv.setText("编辑头像");
        // The launcher is registered once here and reused by every pick, and each result is sent
        // to onPickResult.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onPickResult(result);
        });
        // Defaults to an empty string when nothing is stored, and then Glide falls back to the
        // default image.
        imageUrl = (String) SPUtils.get("KEY_USER_IMAGE", "");

        Glide.with(this).load(imageUrl)
                .error(R.mipmap.default_image2).into(binding.iv);
        bindListeners();
    }

    private void bindListeners() {
        binding.iv.setOnClickListener(v -> {
            onPickImageClick(v);
        });
        binding.tvApply.setOnClickListener(v -> {
            onSaveClick(v);
        });
    }

    private void onPickResult(ActivityResult result) {
        // Only a result with this exact code and non-null data is read; any other result leaves
        // selectedMedia and the preview unchanged.
        if (result.getResultCode() == 19901026 && result.getData() != null) {
            ArrayList<Media> selectList = result.getData().getParcelableArrayListExtra("select_result");
            if (selectList != null) {
                LogUtils.debug(GsonUtils.beanToJson(selectList));
                if (!selectList.isEmpty()) {
                    // Only the first item is used, matching the picker's limit of one.
                    selectedMedia = selectList.get(0);
                    Glide.with(this).load(selectedMedia.path)
                            .error(R.mipmap.default_image2).into(binding.iv);
                } else {
                    // An empty list shows the default image but keeps any earlier selectedMedia,
                    // so apply can still upload the previous pick.
                    Glide.with(this).load(R.mipmap.default_image2)
                            .into(binding.iv);
                }
            }
        }
    }

    private void checkPermissionAndPickImage() {
        // Without the permission it shows the reason and asks for it, then returns without opening
        // the picker, so the user must tap again after granting.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tipList = new ArrayList<>();
            tipList.add("存储权限用于选择图片素材");
            ArrayList<String> perssionList = new ArrayList<>();
            perssionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

            Utils.goPermission(this, tipList, perssionList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 1);
        pickImageLauncher.launch(intent);
    }

    private void onPickImageClick(View view) {
        checkPermissionAndPickImage();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSaveClick(View view) {
        // A new pick whose file still exists is uploaded; without one, an already stored address
        // counts as success; with neither, the user is asked to choose an image.
        if (selectedMedia != null && FileUtil.isExist(selectedMedia.path)) {
            uploadFile(selectedMedia.path);
        } else if (StringUtil.isNotEmpty(imageUrl)) {
            showToast("设置成功");
            finish();
        } else {
            showToast("请选择图片");
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }


    public void uploadFile(String path) {
        long fileSize = FileUtil.getFileSize(this, path);
        long extrractCopyFileSize = RemoteConfig.getInstance().getExtractCopyFileSize();
        // The file size is compared with a limit taken from remote config. For a limit of
        // 5,242,880 bytes, a 6,000,000-byte file shows the size message and returns before
        // uploading.
        if (fileSize > extrractCopyFileSize) {
            showToast("文件不能超过" + com.dmcbig.mediapicker.utils.u30070u3007oO08_2.〇0〇oO08(extrractCopyFileSize) + "M");
            return;
        }
        // A random UUID names the uploaded object, so each upload gets a new key; the type string
        // and the file's extension are passed along with it.
        UUID uuid = UUID.randomUUID();
        OssUploader.getInstance().uploadFileByType(path, "video_second_creation", uuid.toString(),
                FileUtil.getExtensionName(path), null, new UploadCallback() {
                    @Override
                    public void onProgress(float expect) {
                    }

                    @Override
                    public void onResult(boolean success, String path, String msg) {
                        // The callback can arrive after the screen has closed; it then returns
                        // before touching views or storage.
                        if (isActivityDead()) {
                            return;
                        }
                        hideLoading();
                        if (!success) {
                            showToast("上传失败，请重试");
                            return;
                        }
                        // On success msg carries the uploaded address. It is kept in the field and
                        // in SPUtils, so the next visit shows it.
                        imageUrl = msg;
                        SPUtils.put("KEY_USER_IMAGE", msg);
                        showToast("设置成功");
                        finish();
                    }
                });
    }

}
