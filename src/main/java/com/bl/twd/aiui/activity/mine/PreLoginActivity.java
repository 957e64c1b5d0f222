/*
 * Shows a pre-login screen where the user can open the terms or privacy pages, switch to the other
 * login screen, or sign in through Umeng WEIXIN authorization. The checked flag is the consent
 * state and gates the WEIXIN flow: when it is unchecked, a consent dialog appears, which ticks the
 * flag and then starts authorization. A completed authorization is mapped into ParamsInfos and
 * handed to LoginManager, which reports back through onSuccess or onFailed; both post to handler,
 * which finishes the activity. RxBus "refresh" events are both posted and received here, so the
 * register in initViews must stay paired with the unregister in onDestroy.
 */
package com.bl.twd.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.dialog.CommonDialogs;
import com.bl.twd.aiui.dialog.ConfirmDialog2;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.network.bean.ParamsInfos;
import com.bl.twd.user.LoginManager;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.Utils;
import com.cyranor.camera.utils.LogUtils2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class PreLoginActivity extends BaseActivity implements View.OnClickListener, LoginManager.LoginCallback {

    /**
     * Assigned in initViews, so the WEIXIN authorization calls in onClick depend on initViews
     * having run first.
     */
    UMShareAPI shareApi;
    ImageView choiceImage;
    /**
     * Starts false, so the first WEIXIN tap always goes through the consent dialog; choiceImage
     * shows the matching icon.
     */
    boolean checked = false;


    public static void launch(Context context) {
        try {
            context.startActivity(new Intent(context, PreLoginActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doLogin(ParamsInfos params) {
         LoginManager.getInstance(this).loginWithParams(params, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prelogin;
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected void initViews() {
        // Registering makes onRefresh receive "refresh" events, including ones this activity posts
        // itself; "logining" and "userinfo" do not match its keys, so they leave the screen open.
        RxBus.get().register(this);
        findViewById(R.id.exitBtn).setOnClickListener(this);
        findViewById(R.id.sign_weixin_btn).setOnClickListener(this);
        findViewById(R.id.sign_other_btn).setOnClickListener(this);
        findViewById(R.id.user_statement).setOnClickListener(this);
        findViewById(R.id.privacy).setOnClickListener(this);
        choiceImage = findViewById(R.id.m_choice_iv);
        choiceImage.setOnClickListener(this);

        shareApi = UMShareAPI.get(this);
        Utils.UMInit(this);

        setTitleText("登录漫剧岛");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.user_statement:
                HelpActivity.openWebPage(PreLoginActivity.this, "用户服务条款", Utils.getUserStatementUrl());
                break;
            case R.id.privacy:
                HelpActivity.openWebPage(PreLoginActivity.this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
                break;
            case R.id.m_choice_iv:
                // Flips the consent flag and swaps the icon so both stay in step.
                if(checked){
                    checked = false;
                    choiceImage.setImageResource(R.mipmap.icon_unchoose);
                }else {
                    checked = true;
                    choiceImage.setImageResource(R.mipmap.icon_choice_blue);
                }
                break;
            case R.id.sign_other_btn:
                startActivity(new Intent(PreLoginActivity.this, LoginActivity.class));
                PreLoginActivity.this.finish();
                break;
            case R.id.exitBtn:
                // Posts before finishing so subscribers can refresh user info once this screen
                // closes.
                RxBus.get().post("refresh",new WorkDraft("userinfo"));
                finish();
                overridePendingTransition(R.anim.exportclose, 0);
                break;
            case R.id.sign_weixin_btn:
                // Without consent, authorization starts only after the dialog's confirm callback
                // sets the flag; dismissing the dialog any other way leaves checked false.
                if(!checked){
                    CommonDialogs.showPrivacyConsentDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog, View view) {
                            checked = true;
                            choiceImage.setImageResource(R.mipmap.icon_choice_blue);
                            shareApi.getPlatformInfo(PreLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                        }
                    });
                }else {
                    shareApi.getPlatformInfo(PreLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;

        }
        // Runs after the switch for every click, including ids the switch does not handle.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.d("TAG", "onStart: 开始授权");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only platforms whose name contains "wx" build a login request; for any other
            // platform the callback does nothing and the screen stays open.
            if (platform.getName().contains("wx")) {

                RxBus.get().post("refresh",new WorkDraft("logining"));

                ParamsInfos infos = new ParamsInfos();
                String name = LogUtils2.formatName(data.get("name"));

                infos.authtype = "weixin";
                infos.authname = name;
                // The password is the unionid with "qj" appended; for example, unionid "abc" gives
                // "abcqj".
                infos.authpassword = data.get("unionid") + "qj";
                infos.authunionid = data.get("unionid");

                infos.name = name;
                // Only the exact value "男" maps to "m"; every other gender string maps to "f".
                infos.sex = data.get("gender").equals("男") ? "m" : "f";
                infos.qq = "";
                infos.telephone = "";
                infos.weixin = "";
                infos.email = "";
                infos.photo = data.get("iconurl");
                doLogin(infos);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, final Throwable t) {
            // The install prompt appears only when the error message contains that text, but every
            // error hides loading and closes the screen.
            if (t.getMessage().contains("没有安装应用")) {
                ToastUtils2.showToast(PreLoginActivity.this, "请先安装微信！");
            }
            hideLoading();
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
            finish();
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 carries an error string in obj to show; every message, whatever its
            // what, finishes the activity afterwards.
            if (msg.what == 1) {
                String errMsg = (String) msg.obj;
                Toast.makeText(PreLoginActivity.this, "登录失败，请稍候重试:"+errMsg, Toast.LENGTH_SHORT).show();
            }
            PreLoginActivity.this.finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        hideLoading();
    }

    @Override
    public void onSuccess() {
        // A what of 0 shows no toast, but the handler still finishes the activity; the delayed
        // finish two seconds later is a second request for the same close.
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                PreLoginActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    public void onFailed(String err) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = err;
        handler.sendMessage(msg);
        // The toast and finish are only queued on the handler, so this direct finish can close the
        // screen before the queued message runs.
        PreLoginActivity.this.finish();
    }


    /**
     * Delivered on the main thread; only "hide_logining" and "login_complete" close this screen.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(WorkDraft event) {
        String key = event.key;
        if ("hide_logining".equals(key)
                || "login_complete".equals(key)) {
            finish();
        }
    }

}
