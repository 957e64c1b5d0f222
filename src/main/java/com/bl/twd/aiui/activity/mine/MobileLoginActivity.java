/*
 * Runs the login screen and offers five sign-in routes: SMS code, one-tap carrier number auth
 * through PhoneNumberAuthHelper, UMShareAPI platform authorization, MiCommplatform login, and a
 * jump to LoginActivity. Every route except the jump builds a request for LoginManager, which
 * reports back through the LoginCallback methods. Those callbacks, the SMS sender's results and
 * the one-tap phone lookup all post messages to one Handler, so UI changes happen in a single
 * switch. The agreement checkbox state (agreementChecked) gates every route except entering an SMS
 * code and the page switch. When a route is tapped unchecked, a consent dialog ticks it and then
 * continues that route.
 */
package com.bl.twd.aiui.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.baseutils.timeutil.CharCheckUtils;
import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.BaseApplication;
import com.bl.twd.AppConstants;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.dialog.CommonDialogs;
import com.bl.twd.aiui.dialog.ConfirmDialog2;
import com.bl.twd.network.bean.OneKeyPhoneRsp;
import com.bl.twd.network.bean.ParamsInfos;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.AuthCodeSender;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.user.ThreadUtils;
import com.bl.twd.user.LoginManager;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.LogUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.cyranor.camera.utils.o8u30070u3007_2;
import com.hwangjr.rxbus.RxBus;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnLoginProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own LoginManager.LoginCallback and as the MiCommplatform login listener, so both
 * kinds of result come back into this class.
 */
public class MobileLoginActivity extends BaseActivity implements LoginManager.LoginCallback, OnLoginProcessListener {


    @BindView(R.id.m_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.m_code_tv)
    TextView mCodeTv;
    @BindView(R.id.m_code_et)
    EditText mCodeEt;
    @BindView(R.id.m_choice_iv)
    ImageView mChoiceIv;
    /**
     * Starts unchecked on every launch. Only the consent dialog and the checkbox click change it.
     */
    boolean agreementChecked = false;
    UMShareAPI shareApi;
    /**
     * The countdown restarts from this value. countdownSeconds holds the live value and is put
     * back to this value when a countdown ends.
     */
    private final int countdownTotal = 60;
    private int countdownSeconds;
    /**
     * verifyCode and codePhone are set only by a successful SMS request. They stay null until
     * then, so the code check in onViewClicked cannot pass before a code has arrived.
     */
    String phoneNumber, verifyCode, inputCode, codePhone;
    private ProgressDialog loadingDialog;
    private TokenResultListener tokenListener;
    private PhoneNumberAuthHelper authHelper;

    /**
     * Despite its name, this is used only as a Handler message code (2000), the one that starts
     * loginWithPhone. It is never used as a delay.
     */
    public final int delayMillis = 2000;
    public final int msgLoginSuccess = 0;
    public final int msgLoginFailed = 1;
    public final int msgCodeSent = 2;
    public final int msgToast = 3;
    /**
     * Time of the last back press that showed the exit hint. 0 means there has been none yet.
     */
    private long lastBackPressTime = 0;
    /**
     * Read from the "key" intent extra. It is true when this screen is the app's entry point, and
     * it changes how back presses behave.
     */
    private boolean fromLaunch = false;

    /**
     * Used for the platform and MiCommplatform routes. The result arrives later in onSuccess or
     * onFailed on this activity.
     */
    private void thirdPartyLogin(ParamsInfos authInfo) {
        LoginManager.getInstance(this).loginWithParams(authInfo, this);
    }

    /**
     * Dispatches every tappable view in the layout. The QQ, WeChat, one-tap and Xiaomi branches
     * share one pattern: if the agreement is unchecked, the consent dialog's confirm handler ticks
     * it and runs the same action.
     */
    @OnClick({R.id.m_choice_iv, R.id.m_code_tv, R.id.m_login_tv, R.id.m_mobile_ll, R.id.m_one_login_ll, R.id.qq, R.id.wx, R.id.user_statement, R.id.privacy, R.id.xiaomi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_choice_iv:
                // Toggles the flag and keeps the icon in step with it. Other code only ever sets
                // the flag to true.
                if (agreementChecked) {
                    agreementChecked = false;
                    mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
                } else {
                    agreementChecked = true;
                    mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                }
                break;
            case R.id.m_code_tv:
                phoneNumber = mPhoneEt.getText().toString();
                if (StringUtil.isEmpty(phoneNumber)) {
                    ToastUtils2.showToast(this, "请输入手机号!");
                    return;
                }
                if (!CharCheckUtils.isValidPhone(phoneNumber)) {
                    ToastUtils2.showToast(this, "手机号格式不正确!");
                    return;
                }
                // The request is skipped when the number equals CharCheckUtils.getLastPhone(). In
                // that case no toast appears and no countdown starts.
                if (!phoneNumber.equals(CharCheckUtils.getLastPhone())) {
                    requestSmsCode();
                }
                break;
            case R.id.m_login_tv:
                inputCode = mCodeEt.getText().toString();
                phoneNumber = mPhoneEt.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils2.showToast(this, "请输入手机号!");
                } else if (!CharCheckUtils.isValidPhone(phoneNumber)) {
                    ToastUtils2.showToast(this, "手机号格式不正确!");
                } else if (TextUtils.isEmpty(inputCode)) {
                    ToastUtils2.showToast(this, "请输入验证码!");
                } else if (!agreementChecked) {
                    // Confirming only ticks the agreement here. The user must tap login again to
                    // submit.
                    CommonDialogs.showPrivacyConsentDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog, View v) {
                            agreementChecked = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        }
                    });
                } else if (inputCode.equals(verifyCode) && phoneNumber.equals(codePhone)) {
                    // login proceeds only when the entered code matches the one received
                    showLoading("登录中...");
                    LoginManager.getInstance(this).loginWithSms(phoneNumber, this);
                } else {
                    ToastUtils2.showToast(this, "验证码不正确!");
                }
                break;
            // Passes fromLaunch on so the next screen can apply the same back-press rule. This
            // screen finishes so it does not stay on the back stack.
            case R.id.m_mobile_ll:
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("key", fromLaunch);
                startActivity(intent);
                finish();

                break;
            case R.id.m_one_login_ll:
                if (!agreementChecked) {
                    CommonDialogs.showPrivacyConsentDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog, View v) {
                            agreementChecked = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                            startOneKeyAuth();
                        }
                    });
                } else {
                    startOneKeyAuth();
                }
                break;
            case R.id.qq:
                if (!agreementChecked) {
                    CommonDialogs.showPrivacyConsentDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog, View v) {
                            agreementChecked = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                            shareApi.getPlatformInfo(MobileLoginActivity.this, SHARE_MEDIA.QQ, authListener);
                        }
                    });
                } else {
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            case R.id.wx:
                if (!agreementChecked) {
                    CommonDialogs.showPrivacyConsentDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog, View v) {
                            agreementChecked = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                            shareApi.getPlatformInfo(MobileLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                        }
                    });
                } else {
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.xiaomi:
                if (!agreementChecked) {
                    CommonDialogs.showPrivacyConsentDialog(this, new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog, View v) {
                            agreementChecked = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                            // Passes this activity as both the context and the
                            // OnLoginProcessListener, so the result lands in finishLoginProcess.
                            MiCommplatform.getInstance().miLogin(MobileLoginActivity.this, MobileLoginActivity.this, 0, "mi_sdk", null);
                        }
                    });
                } else {
                    MiCommplatform.getInstance().miLogin(this, this, 0, "mi_sdk", null);
                }

                break;
            case R.id.privacy:
                HelpActivity.openWebPage(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
                break;
            case R.id.user_statement:
                HelpActivity.openWebPage(this, "用户服务条款", Utils.getUserStatementUrl());
                break;
        }
    }

    /**
     * The "sent" toast and the countdown start right away, before the network reply. On failure
     * the button stays locked until the countdown runs out.
     */
    private void requestSmsCode() {
        // Captures the number at send time. The async callback then records the phone the code
        // really went to, even if phoneNumber is overwritten later.
        final String sentPhone = phoneNumber;
        handler.sendEmptyMessage(msgCodeSent);
        new AuthCodeSender(this).sendAuthCode(new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                verifyCode = data;
                codePhone = sentPhone;
            }

            @Override
            public void onFailed(String error) {
                // Every failure shows the same fixed text, whatever error string comes back.
                Message msg = new Message();
                msg.obj = "短信条数超出每日最大值";
                msg.what = msgToast;
                handler.sendMessage(msg);
            }
        }, phoneNumber);
    }

    /**
     * The first label shows the full countdownTotal value. Each tick of countdownTask then lowers
     * it by one.
     */
    private void startCountdown() {
        mCodeTv.setClickable(false);
        mCodeTv.setText("获取验证码(" + String.valueOf(countdownSeconds) + "s)");
        mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Reposts itself every second. Starting from 60, the label reads 59 down to 0. On the tick
     * after 0 the value becomes -1, which takes the else branch: the button is re-enabled and the
     * counter is reset to 60, about 61 seconds after the tap.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds >= 0) {
                mCodeTv.setText("获取验证码(" + String.valueOf(countdownSeconds) + "s)");
                mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
                handler.postDelayed(this, 1000);
            } else {
                mCodeTv.setText("获取验证码");
                countdownSeconds = countdownTotal;
                mCodeTv.setClickable(true);
                mCodeTv.setTextColor(getResources().getColor(R.color.red));
            }
        }
    };

    /**
     * Built in a field initializer, so it is bound to the looper of the thread that constructs the
     * activity. The callbacks below send messages here so their UI work runs on that thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case msgLoginSuccess:
                    SPUtils.put("version", Utils.getVersionCode());
                    hideLoading();
                    finish();
                    break;
                // A failed login also closes the screen after its toast, the same as a successful
                // one.
                case msgLoginFailed:
                    String m = (String) msg.obj;
                    hideLoading();
                    Toast.makeText(MobileLoginActivity.this, m, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case msgCodeSent:
                    ToastUtils2.showToast(MobileLoginActivity.this, "验证码已发送!");
                    startCountdown();
                    break;
                // Reached only from fetchPhoneByToken, after the one-tap flow has put the
                // looked-up number into phoneNumber.
                case delayMillis:
                    loginWithPhone();
                    break;
                case msgToast:
                    String toast = (String) msg.obj;
                    Toast.makeText(MobileLoginActivity.this, toast, Toast.LENGTH_SHORT).show();
                    break;
            }
            // Returning false lets the Handler pass the message to its own handleMessage, which
            // does nothing for a plain Handler.
            return false;
        }
    });
    /**
     * Reuses the SMS login call with the number from the one-tap lookup. No code check is done on
     * this path.
     */
    private void loginWithPhone() {
        LoginManager.getInstance(this).loginWithSms(phoneNumber, this);
    }

    String tempAccount, tempText, tempPhone;
    /**
     * Receives UMShareAPI authorization results for both the QQ and WeChat buttons. Results reach
     * it only if onActivityResult forwards them.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.d("TAG", "onStart: 开始授权");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // Only a platform whose name contains "wx" is turned into a login. A completed
            // authorization for any other platform does nothing in this method.
            if (platform.getName().contains("wx")) {
                RxBus.get().post("refresh", new WorkDraft("logining"));
                ParamsInfos params = new ParamsInfos();
                String name = o8u30070u3007_2.Oo0(data.get("name"));
                params.authtype = "weixin";
                params.authname = name;
                // The password field is the unionid with a fixed suffix, so the same account
                // always sends the same value.
                params.authpassword = data.get("unionid") + "qj";
                params.authunionid = data.get("unionid");
                params.name = name;
                // Only an exact match of the value "男" gives "m". Any other value, including an
                // empty one, gives "f".
                if (data.get("gender").equals("男")) {
                    params.sex = "m";
                } else {
                    params.sex = "f";
                }
                params.qq = "";
                params.telephone = "";
                params.weixin = "";
                params.email = "";
                params.photo = data.get("iconurl");
                thirdPartyLogin(params);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            // Matches on the error message text. Other errors and other platform names are ignored
            // without any feedback.
            if (throwable.getMessage().contains("没有安装应用")) {
                if (platform.getName().contains("wx")) {
                    ToastUtils2.showToast(MobileLoginActivity.this, "请先安装微信！");
                } else if (platform.getName().equals("qq")) {
                    ToastUtils2.showToast(MobileLoginActivity.this, "请先安装QQ！");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            // Posts the "hide_logining" event on the "refresh" channel, which mirrors the
            // "logining" event posted when a WeChat login starts.
            RxBus.get().post("refresh", new WorkDraft("hide_logining"));
        }
    };
    MiAccountInfo miAccountInfo;

    @Override
    public void finishLoginProcess(int i, @Nullable MiAccountInfo miAccountInfo) {
        switch (i) {
            case -3007:
                this.miAccountInfo = miAccountInfo;
                ParamsInfos params = new ParamsInfos();
                params.authtype = "xiaomi";
                params.authname = miAccountInfo.getNickName();
                params.authpassword = miAccountInfo.getSessionId();
                params.authunionid = miAccountInfo.getUid();
                params.name = miAccountInfo.getNickName();
                params.sex = "m";
                params.qq = "";
                params.telephone = "";
                params.weixin = "";
                params.email = "";
                params.photo = miAccountInfo.getHeadImg();
                thirdPartyLogin(params);
                // Stored after the login request is sent, whatever that request's outcome.
                SPUtils.put("xiaomi_uid", miAccountInfo.getUid());
                break;
            case -4002:
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
                break;
            case -1001:
                Toast.makeText(this, "点太快了,请休息一下", Toast.LENGTH_SHORT).show();
                break;
            // Any code not listed is shown to the user as-is.
            default:
                Toast.makeText(this, "返回码:" + i, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the token listener before the helper, because getInstance registers it.
     * startOneKeyAuth later fetches the helper again with this same listener, so initViews must
     * run first.
     */
    private void initAuthHelper(String secret) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(final String ret) {
                // Every failure path hides both the helper's loading view and this activity's own
                // dialog before reading the code.
                authHelper.hideLoginLoading();
                dismissLoadingDialog();
                try {
                    TokenRet authorizationRet = TokenRet.fromJson(ret);
                    // All three branches leave the auth page. Only a code other than these two
                    // also shows the fallback toast.
                    if ("700000".equals(authorizationRet.getCode())) {
                        authHelper.quitLoginPage();
                    } else if ("700001".equals(authorizationRet.getCode())) {
                        authHelper.quitLoginPage();
                    } else {
                        authHelper.quitLoginPage();
                        ToastUtils2.showToast(MobileLoginActivity.this, "一键登录失败请使用其他登录方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Detaching the listener means a later startOneKeyAuth needs the listener passed
                // again, which getInstance does.
                authHelper.setAuthListener(null);
            }

            @Override
            public void onTokenSuccess(final String ret) {
                try {
                    TokenRet authorizationRet = TokenRet.fromJson(ret);
                    // This code is deliberately a no-op. Only "600000" carries a token forward.
                    if ("600001".equals(authorizationRet.getCode())) {
                    } else if ("600000".equals(authorizationRet.getCode())) {
                        finishOneKeyLogin(authorizationRet.getToken());
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // This helper instance is kept in authHelper, and the token listener refers to it through
        // that field.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(secret);

        AuthUIConfig uiConfig = new AuthUIConfig.Builder().setLogBtnText("⼀键登录").setLogBtnTextColor(Color.WHITE).setLogoHidden(false).setNavColor(0xff0f5fe8).setStatusBarColor(0xff0f5fe8).setNavText("登录漫剧岛").setNavTextColor(Color.WHITE).setNumberColor(Color.WHITE).setNumberSize(28).setNumberColor(Color.BLACK).create();
        authHelper.setAuthUIConfig(uiConfig);
    }

    /**
     * The phone lookup runs async. The dialog is dismissed and the auth page closed right away,
     * without waiting for the lookup.
     */
    public void finishOneKeyLogin(String token) {
        fetchPhoneByToken(token);
        dismissLoadingDialog();
        // Hops to a background thread and straight back to the UI thread, so quitLoginPage runs in
        // a later UI-thread turn instead of inside the current callback.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        authHelper.quitLoginPage();
                    }
                });
            }
        });
    }

    /**
     * Sends the token as "accesstoken" with the "10007" action code. A successful reply carries
     * the telephone number that then drives the SMS-style login.
     */
    private void fetchPhoneByToken(String token) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accesstoken", token);

        RequestHelper.requestWithBase(this, ApiPath.BASE_API.getPath(), "10007", params, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    OneKeyPhoneRsp rsp = GsonUtils.jsonToBean(result, OneKeyPhoneRsp.class);
                    // A null reply or missing data stops the flow silently, as does a failed
                    // request, since onFailed below is empty.
                    if (rsp != null && rsp.getData() != null) {
                        phoneNumber = rsp.getData().getTelephone();
                        handler.sendEmptyMessage(delayMillis);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    /**
     * Fetches the helper with the application context and the listener made in initAuthHelper. It
     * then checks the environment and requests a token with a 5000 ms timeout.
     */
    private void startOneKeyAuth() {
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.checkEnvAvailable(2);
        authHelper.keepAuthPageLandscapeFullSreen(true);
        requestLoginToken(5000);
    }

    /**
     * Reuses one ProgressDialog for the life of the activity and only swaps the message. It is
     * separate from the BaseActivity showLoading and hideLoading pair used by SMS login.
     */
    public void showLoadingDialog(String tip) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        loadingDialog.setMessage(tip);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * May be called from LoginManager on any thread, so it only posts a message. The handler then
     * does the UI work.
     */
    @Override
    public void onSuccess() {
        Message msg = new Message();
        msg.what = msgLoginSuccess;
        handler.sendMessage(msg);
    }

    /**
     * The error text travels in msg.obj and becomes the toast text in the handler.
     */
    @Override
    public void onFailed(String error) {
        Message msg = new Message();
        msg.what = msgLoginFailed;
        msg.obj = error;
        handler.sendMessage(msg);
    }

    /**
     * Forwarding to UMShareAPI is what delivers QQ and WeChat authorization results to
     * authListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the repeating countdownTask and any pending messages, so nothing touches the views
     * after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The loading dialog is shown after the token request starts. It is dismissed on failure or in
     * finishOneKeyLogin.
     */
    public void requestLoginToken(int timeOut) {
        authHelper.getLoginToken(this, timeOut);
        showLoadingDialog("正在唤起授权页");
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs the setup the rest of the class depends on. It sets the countdown start value, creates
     * the auth helper and token listener, gets the share API, and reads fromLaunch before the back
     * handler and back icon use it.
     */
    @Override
    protected void initViews() {
        setTitleText("登录漫剧岛");
        applyStatusBarFor(findViewById(R.id.flTitle));
        countdownSeconds = countdownTotal;
        initAuthHelper("YOUR_AUTH_SDK_SECRET");
        shareApi = UMShareAPI.get(this);
        Utils.UMInit(this);
        // The Xiaomi button shows only when AppConstants.cachedAccount equals "xiaomi2". Otherwise
        // it is removed from the layout.
        if ("xiaomi2".equals(AppConstants.cachedAccount)) {
            findViewById(R.id.xiaomi).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.xiaomi).setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            fromLaunch = intent.getBooleanExtra("key", false);
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // From launch, a single back press only warns, and two presses within 2000 ms
                // close every activity. For example, presses at 0 ms and 1500 ms exit the app.
                // Presses at 0 ms and 2500 ms show the hint twice and restart the window.
                if (fromLaunch) {
                    long currentTime = System.currentTimeMillis();
                    if (lastBackPressTime == 0 || currentTime - lastBackPressTime > 2000) {
                        lastBackPressTime = currentTime;
                        showToast("再按一次退出程序");
                    } else {
                        BaseApplication.getInstance().finishAllActivities();
                    }
                } else {
                    finish();
                }
            }
        });
        // With no screen underneath, the back icon is hidden, and leaving goes through the
        // double-press exit.
        if (fromLaunch) {
            findViewById(R.id.m_back_iv).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_login;
    }
}
