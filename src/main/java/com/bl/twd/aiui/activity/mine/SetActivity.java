/*
 * Settings screen for account and app data. It gates the subscription entry on login, clears
 * cached files and resets the app after confirmation dialogs, logs out, opens account
 * cancellation, and revokes privacy consent. Logout and reset both send transaction "1185". Logout
 * drops the local session whatever the server replies, but reset wipes data only on success.
 * onResume shows the unregister and logout controls only while a user is logged in.
 */
package com.bl.twd.aiui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.dialog.CommonDialogs;
import com.bl.twd.aiui.dialog.CommonTipsDialog;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.api.handler.ApiCodeHandler;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.Utils;
import com.cyranor.camera.utils.ThreadUtils;
import com.hwangjr.rxbus.RxBus;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SetActivity extends BaseActivity {

    @BindView(R.id.aliSubscribe)
    LinearLayout aliSubscribe;
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_unregister_ll)
    LinearLayout mUnregisterLl;

    @BindView(R.id.m_out_login_tv)
    GradientView mOutLoginTv;

    /**
     * Holds only the revoke-consent dialog, so onDestroy can dismiss it; the other dialogs are not
     * stored.
     */
    private CommonTipsDialog dialog2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    /**
     * This preference key is removed when the cache is cleared, so code reading it sees it as
     * unset again.
     */
    private static final String FIRST_OPEN_KEY = "AI_LOGO_FIRST_OPEN";
    public static final String DATABASE_DIR = CommonConfig.getDatabaseDir();
    public static final String SHARED_PREFS_DIR = CommonConfig.getSharedPrefsDir();
    public static final String CACHE_DIR = CommonConfig.getCacheDir();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

        // Dismissing here keeps the dialog from outliving its destroyed activity window.
        if (dialog2 != null) {
            dialog2.dismiss();
            dialog2 = null;
        }
    }

    @OnClick({R.id.m_back_iv, R.id.m_unregister_ll, R.id.m_reset_ll, R.id.m_out_login_tv, R.id.revokePermission, R.id.m_clear_ll, R.id.aliSubscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aliSubscribe:
                // A logged-out user is passed to the fatal-code handler with code "200300" and a
                // please-log-in message instead of opening the subscription page.
                if(UserInfo.getInstance().isLoggedIn()){
                    startActivity(new Intent(SetActivity.this, AliSubscribeVBActivity.class));
                }else{
                    ApiCodeHandler.getInstance().handleFatalCode(SetActivity.this, "200300", "您尚未登录，请先登录!", null);
                }
                break;
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_clear_ll:
                // Only the right button ("清除") acts: it removes the key and deletes the contents
                // of the conf, music and image paths on the calling thread, then shows a toast.
                CommonDialogs.createMessageDialog(SetActivity.this, "温馨提示", "是否要清除缓存？", "清除", "取消", new CommonTipsDialog.TipsClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        SPUtils.remove(FIRST_OPEN_KEY);
                        FileUtil.delAllFile(CommonConfig.getConfPath());
                        FileUtil.delAllFile(CommonConfig.getMusicPath());
                        FileUtil.delAllFile(CommonConfig.getImagePath());
                        ToastUtils2.showToast(SetActivity.this, "清除缓存成功!");
                    }
                });
                break;
            case R.id.m_out_login_tv:
                logout();
                break;
            case R.id.m_reset_ll:
                Utils.showTip(SetActivity.this, "您是否要对应用进行重置？", "取消", "重置", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int type) {
                        // Only callback type 1 starts the reset; any other type does nothing.
                        if (type == 1) {
                            showLoading("请稍后...");
                            // The local wipe follows only a successful reply; on failure the
                            // loading indicator is hidden and all local data stays.
                            ApiRequest.requestBaseTrans(SetActivity.this, "1185", "", new ResultCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    hideLoading();
                                    // Deletion runs on a new worker thread. Session and
                                    // preferences are cleared before the directories, and any
                                    // exception skips the remaining steps, including the restart.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                UMShareAPI.get(SetActivity.this).deleteOauth(SetActivity.this, SHARE_MEDIA.WEIXIN, null);
                                                UserInfo.getInstance().logout();
                                                SPUtils.put("USER_ID", "");
                                                SPUtils.clear();
                                                FileUtil.delAllFile(CommonConfig.getRootPath());
                                                FileUtil.delAllFile(CommonConfig.getDatabaseDir());
                                                FileUtil.delAllFile(CommonConfig.getCacheDir());
                                                FileUtil.delAllFile(CommonConfig.getSharedPrefsDir());
                                                // Restart the app once all local data is gone
                                                ThreadUtils.post(() -> ProcessPhoenix.triggerRebirth(SetActivity.this));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                }

                                @Override
                                public void onFailed(String msg) {
                                    hideLoading();
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.m_unregister_ll:
                UnregisterActivity.start(SetActivity.this);
                break;
            case R.id.revokePermission:
                // Confirming removes the "version" preference, then opens LoginActivity with extra
                // "key" set to true under a fade transition.
                dialog2 = CommonDialogs.createMessageDialog(SetActivity.this, "撤回隐私政策授权", "如您撤回隐私政策授权，将无法体验APP的全部功能", "确认撤回", "我再想想", new CommonTipsDialog.TipsClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        SPUtils.remove("version");
                        Intent exitIntent = new Intent(SetActivity.this, LoginActivity.class);
                        exitIntent.putExtra("key", true);
                        startActivity(exitIntent);
                        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
                        // logout() finishes this activity, so it runs 500 ms later, after
                        // LoginActivity has already been started.
                        postDelayed(() -> delayLogout(), 500);
                    }

                    private void delayLogout() {
                        logout();
                    }
                });
                break;
        }
    }

    /**
     * The server request is sent without waiting for its reply. The local logout, the "refresh"
     * event and finish() follow at once, so the session ends even if the request fails.
     */
    public void logout() {
        ApiRequest.requestBaseTrans(SetActivity.this, "1185", "", new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
            }
        });
        // Removes the WeChat authorization without a result listener.
        UMShareAPI.get(SetActivity.this).deleteOauth(SetActivity.this, SHARE_MEDIA.WEIXIN, null);
        UserInfo.getInstance().logout();
        SPUtils.put("USER_ID", "");
        // Subscribers to the "refresh" tag get a WorkDraft marked "userinfo", so they can update
        // user-dependent views.
        RxBus.get().post("refresh", new WorkDraft("userinfo"));
        finish();
    }

    @Override
    protected void initViews() {
        mTitleTv.setText("设置");
        Utils.setStatusBar(this, mRootLl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so the controls update after returning from the login or
        // cancellation screens.
        if (UserInfo.getInstance().isLoggedIn()) {
            mUnregisterLl.setVisibility(View.VISIBLE);
            mOutLoginTv.setVisibility(View.VISIBLE);
        } else {
            mUnregisterLl.setVisibility(View.GONE);
            mOutLoginTv.setVisibility(View.GONE);
        }
    }


}
