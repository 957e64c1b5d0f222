/*
 * Runs the launch gate: when its views are created it compares the saved version code with the
 * current one and either goes straight to SDK setup or asks for privacy consent first. Consent
 * comes through the statement dialog built here or through RxBus "refresh" events with key
 * agree_xieyi or refuse_xieyi. Agreeing saves the version, initialises SDKs and fetches remote
 * config, and when that fetch finishes the app flow starts and MainActivity opens. A main-thread
 * Handler runs the navigation, link-opening and dialog steps, and recovery extras from the
 * launching intent are passed on to MainActivity.
 */
package com.bl.twd.aiui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.UserSession;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.aiui.activity.personal.PrivacyUtil;
import com.bl.twd.aiui.dialog.PrivacyDialog;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.commonsdk.UMConfigure;

public class SplashActivity extends BaseActivity {
    /**
     * Codes dispatched by handler's callback; any other code falls through the switch without
     * effect.
     */
    private static final int MSG_GO_MAIN = 1;
    private static final int MSG_OPEN_HELP = 2;
    private static final int MSG_SHOW_STATEMENT = 2000;
    /**
     * Preference key holding the version code saved when the user agreed.
     */
    public static final String VERSION_KEY = "version";

    /**
     * Created with the activity on the main thread, so each message, including MSG_GO_MAIN sent
     * from the remote-config completion path, is handled on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GO_MAIN:
                    gotoMain();
                    break;
                case MSG_OPEN_HELP:
                    // arg1 carries the UrlSpan type: 1 opens the terms page, and any other value
                    // (2 in this class) opens the privacy page with the app name before its title.
                    if (msg.arg1 == 1) {
                        HelpActivity.openWebPage(SplashActivity.this, "用户服务条款", (String) msg.obj);
                    } else {
                        HelpActivity.openWebPage(SplashActivity.this, getString(R.string.app_name) + "隐私政策", (String) msg.obj);
                    }
                    break;
                case MSG_SHOW_STATEMENT:
                    showStatementDialog();
                    break;
            }
            // Returning false lets Handler go on to its own handleMessage, which this Handler does
            // not override.
            return false;
        }
    });

    private void startAppFlow() {
        // Base config is set up only when no device info exists yet, so passing through here again
        // does not repeat it.
        if (StringUtil.isEmpty(UserSession.getInstance().deviceInfo)) {
            BaseApplication.getInstance().initBaseConfig();
        }

        PrivacyUtil.isAgreePrivacy = true;

        // A logged-in user's stored device id is used first; otherwise one is read from the
        // device.
        String oaid = UserInfo.getInstance().isLoggedIn() ? UserInfo.getInstance().deviceId : Utils.getDeviceId(this);
        BaseApplication.setShortOaid(oaid);

        BaseApplication.getInstance().markReady("splash_show_data");

        // Posting with zero delay runs gotoMain on the handler's thread after the current callback
        // returns, instead of inline.
        handler.sendEmptyMessageDelayed(MSG_GO_MAIN, 0);
    }

    private void gotoMain() {
        // Clears every queued message, such as a second MSG_GO_MAIN, so nothing runs after finish.
        handler.removeCallbacksAndMessages(null);
        Intent i = new Intent(this, MainActivity.class);
        // The recover tab goes out under both extra_recover_tab and index; the reason may be null
        // when the launching intent had no such extra.
        i.putExtra("extra_recover_tab", getRecoverTab());
        i.putExtra("extra_recover_reason", getRecoverReason());
        i.putExtra("index", getRecoverTab());
        startActivity(i);
        finish();
    }

    private void init() {
        // Written before SDK setup; the refusal path in onRefresh writes false to the same key.
        SPUtils.put("agree_permission",true);
        BaseApplication.getInstance().initSdk();
        // startAppFlow, and with it the move to MainActivity, waits until the remote-config fetch
        // reports finish.
        RemoteConfig.getInstance().fetchRemoteConfig(new RemoteConfig.OnFinishListener() {
            @Override
            public void finish() {
                startAppFlow();
            }
        });

    }

    /**
     * Tab 0 is used when there is no intent or the extra is absent.
     */
    private int getRecoverTab() {
        Intent intent = getIntent();
        if (intent == null) {
            return 0;
        }
        return intent.getIntExtra("extra_recover_tab", 0);
    }

    private String getRecoverReason() {
        Intent intent = getIntent();
        if (intent == null) {
            return "";
        }
        return intent.getStringExtra("extra_recover_reason");
    }

    /**
     * NEW_TASK is always set, so the intent can be started from a non-activity context; newTask
     * also clears the existing task.
     */
    public static Intent createIntent(Context context, int tab, String reason, boolean newTask) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("extra_recover_tab", tab);
        intent.putExtra("extra_recover_reason", reason);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    private int getCurrentVersionCode() {
        return Utils.getVersionCode();
    }

    private void showPrivacyDialog(){
        new PrivacyDialog(this).show();
    }

    /**
     * 弹出用户协议和隐私政策 dialog 需要添加协议1、2的单击跳转 选择同意则初始化应用，并不再显示，不同意则直接退出软件
     */
    private void showStatementDialog() {
        // Not cancelable, so back presses and outside taps cannot close it; the user must press
        // agree or disagree.
        Dialog dialog = new AlertDialog.Builder(this,R.style.DialogStyle).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_statement);
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width, content height, centered; these are skipped if the dialog has no window.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.IOSAnimStyle);
        }

        String content = "感谢您使用" + getString(R.string.app_name) + "软件，在使用我们的软件前请您仔细阅读《隐私政策》及《用户协议》、为保证您可以正常使用本软件所有功能，请同意我们的协议。";

        TextView statementTv = (TextView) dialog.findViewById(R.id.content);
        SpannableString span = new SpannableString(content);

        // Each marker is six characters, two brackets around four characters, hence index + 6;
        // searching again from index + 1 covers every occurrence. Type 1 marks the terms link.
        int index = content.indexOf("《用户协议》");
        while (index != -1) {
            span.setSpan(new UrlSpan(this,  1, Utils.getUserStatementUrl()), index, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = content.indexOf("《用户协议》", index + 1);
        }
        index = content.indexOf("《隐私政策》");
        while (index != -1) {
            // Type 2 marks the privacy link, which the handler opens under the privacy title.
            span.setSpan(new UrlSpan(this, 2, Utils.getPricacyUrl()), index, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = content.indexOf("《隐私政策》", index + 1);
        }

        statementTv.setText(span);
        // Without LinkMovementMethod the ClickableSpans would not receive taps; the transparent
        // color hides the tap highlight.
        statementTv.setMovementMethod(LinkMovementMethod.getInstance());
        statementTv.setHighlightColor(Color.TRANSPARENT);

        dialog.findViewById(R.id.agreement).setOnClickListener(v -> {
            // Saving the current version code makes checkVersion skip consent on later launches
            // until the version code changes.
            SPUtils.put(VERSION_KEY, Utils.getVersionCode());
            init();
            dialog.dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");

        });
        dialog.findViewById(R.id.disagreement).setOnClickListener(v -> {
            System.exit(0);
            dialog.dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");

        });
    }

    /**
     * Link span for the statement text; it sends clicks through handler as MSG_OPEN_HELP instead
     * of opening the page itself.
     */
    private class UrlSpan extends ClickableSpan {
        private Context context;
        private String url;
        int type;
        public UrlSpan(SplashActivity context, int t, String link) {
            this.context = context;
            url = link;
            type = t;
        }

        @Override
        public void onClick(View widget) {
            Message msg = handler.obtainMessage(MSG_OPEN_HELP);
            msg.obj = url;
            msg.arg1 = type;
            msg.sendToTarget();

            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in the nav-selected color, bold and without underline.
            ds.setColor(ContextCompat.getColor(context, R.color.mjfish_nav_selected));
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);
        }
    }

    /**
     * 检查版本号，如果与之前不一致，弹出隐私协议，否者直接跳转
     */
    private void checkVersion() {
        UserSession.getInstance().setServerTime(System.currentTimeMillis() / 1000);
        // A missing entry reads as 0, which differs from any nonzero current version code, so a
        // first launch shows the privacy dialog.
        int savedVersion = (int) SPUtils.get(VERSION_KEY, 0);
        if (savedVersion == getCurrentVersionCode()) {
            init();
        } else {
            showPrivacyDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Removes pending messages so a queued navigation or dialog step does not run against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(WorkDraft draft) {
        // Only agree_xieyi and refuse_xieyi are acted on; other keys on the refresh tag are
        // ignored.
        String key = draft.key;
        if (key.equals("agree_xieyi")) {
            SPUtils.put(VERSION_KEY, Utils.getVersionCode());
            init();
        } else if (key.equals("refuse_xieyi")) {
            // On refusal the Umeng policy grant is reported as false, the permission flag is
            // cleared, and the statement dialog is shown through the handler.
            UMConfigure.submitPolicyGrantResult(this, false);
            SPUtils.put("agree_permission",false);
            handler.sendEmptyMessage(MSG_SHOW_STATEMENT);
        }
    }

    @Override
    protected void initViews() {
        setTitleText("启动页");
        // Registered before checkVersion so consent events can arrive; unregistered in onDestroy.
        RxBus.get().register(this);

        checkVersion();
    }
}
