/*
 * Lets the user bind a phone number to their account. Tapping the code button checks the number
 * and requests a verification code, which is kept together with the number it was sent to. Tapping
 * bind checks the entered code against both, then saves and submits the number. Request callbacks
 * post messages to a Handler, which shows toasts, starts the resend countdown or closes the
 * screen. The countdown reposts a Runnable on that same Handler every second until it runs out,
 * and onDestroy clears anything still queued. The "status" extra decides whether the skip button
 * is shown and whether the "isBind" preference is set.
 */
package com.bl.twd.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.baseutils.timeutil.CharCheckUtils;
import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.api.AuthCodeSender;
import com.bl.twd.api.UserInfoSubmitter;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.user.UserInfo;
import com.bl.twd.user.VipManager;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.hwangjr.rxbus.RxBus;

public class BindMobileActivity extends BaseActivity {
    /**
     * These are the what values that the request callbacks post and that handleMessage dispatches
     * on.
     */
    private static final int MSG_CODE_SENT = 0;
    private static final int MSG_FAILED = 1;
    private static final int MSG_FINISH = 3;
    private static final int MSG_FINISH_WITH_MESSAGE = 4;

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.m_code_et)
    EditText mCodeEt;
    @BindView(R.id.m_code_tv)
    TextView mCodeTv;
    @BindView(R.id.m_skip_tv)
    GradientView mSkipTv;

    String phone;
    String verifyCode;
    /**
     * This is the number that verifyCode was sent to. Bind requires the current phone to equal it,
     * so a code requested for one number cannot bind a different one.
     */
    private String codePhone;
    String inputCode;
    String status;
    String type;

    /**
     * Seconds left before a new code can be requested. initViews sets it from countdownSeconds.
     */
    private int countdown;
    private final int countdownSeconds = 60;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after finish() are dropped, so no toast or countdown starts on
            // a closing screen.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_CODE_SENT:
                    ToastUtils2.showToast(BindMobileActivity.this, "验证码已发送!");
                    startCountdown();
                    break;
                case MSG_FAILED:
                    String error = (String) msg.obj;
                    ToastUtils2.showToast(BindMobileActivity.this, error);
                    break;

                case MSG_FINISH:
                    finish();
                    break;
                case MSG_FINISH_WITH_MESSAGE:
                    error = (String) msg.obj;
                    ToastUtils2.showToast(BindMobileActivity.this, error);
                    finish();
                    break;
            }
        }
    };

    private void sendVerifyCode() {
        // The number is captured at request time, because a later click may overwrite the phone
        // field before this callback arrives.
        final String sentPhone = phone;
        new AuthCodeSender(this).sendAuthCode(new ResultCallback() {
            @Override
            public void onFailed(String error) {
                Message message = new Message();
                message.obj = error;
                message.what = MSG_FAILED;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(String result) {
                // The returned value becomes the expected code, and it is paired with the number
                // it was requested for.
                verifyCode = result;
                codePhone = sentPhone;
                handler.sendEmptyMessage(MSG_CODE_SENT);
            }
        }, phone);
    }

    private void startCountdown() {
        // Resending is blocked until the countdown ends. This shows the full count, for example
        // 60s, and the first tick comes one second later.
        mCodeTv.setClickable(false);
        mCodeTv.setText("获取验证码(" + String.valueOf(countdown) + "s" + ")");
        mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
        handler.postDelayed(countdownRunnable, 1000);
    }

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 60, the first 60 ticks show 59 down to 0. The 61st tick reaches -1,
            // which restores the plain label, resets the count to 60 and makes the button
            // clickable again, roughly 61 seconds after the code was sent.
            countdown--;
            if (countdown >= 0) {
                mCodeTv.setText("获取验证码(" + String.valueOf(countdown) + "s" + ")");
                mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
                handler.postDelayed(this, 1000);
            } else {
                mCodeTv.setText("获取验证码");
                countdown = 60;
                mCodeTv.setClickable(true);
                mCodeTv.setTextColor(getResources().getColor(R.color.red));
            }
        }
    };

    private void bindMobile() {
        // The number is written to the shared UserInfo and saved before the submit request is
        // made.
        UserInfo.getInstance().telephone = phone;
        UserInfo.getInstance().save();

        new UserInfoSubmitter(BindMobileActivity.this).submit(new UserInfoSubmitter.Callback() {
            @Override
            public void onFailed(String error) {
                Message message = new Message();
                message.what = MSG_FAILED;
                message.obj = error;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(String response) {
                // On success this clears the "isBind" flag that initViews may have set, refreshes
                // rights, posts a login_complete event under the "refresh" tag, and closes the
                // screen.
                status = "onSuccess";
                SPUtils.put("isBind", false);
                VipManager.getInstance(BindMobileActivity.this).fetchRights("", null);
                RxBus.get().post("refresh", new WorkDraft("login_complete"));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Leaving with the system back key also refreshes rights, matching the back and skip
        // buttons.
        VipManager.getInstance(this).fetchRights("",null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes pending countdown ticks and queued messages, so none of them touch views after
        // destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.m_back_iv, R.id.m_bind_tv, R.id.m_code_tv, R.id.m_skip_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
            case R.id.m_skip_tv:
                VipManager.getInstance(this).fetchRights("",null);
                finish();
                break;

            case R.id.m_bind_tv:
                phone = mPhoneEt.getText().toString();
                inputCode = mCodeEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.showToast(BindMobileActivity.this, "请输入手机号!");
                } else if (!CharCheckUtils.isPhoneNumber(phone)) {
                    ToastUtils2.showToast(BindMobileActivity.this, "手机号格式不正确!");
                } else if (TextUtils.isEmpty(inputCode)) {
                    ToastUtils2.showToast(BindMobileActivity.this, "请输入验证码!");
                } else if (!inputCode.equals(verifyCode) || !phone.equals(codePhone)) {
                    ToastUtils2.showToast(BindMobileActivity.this, "验证码不正确!");
                } else {
                    bindMobile();
                }
                break;

            case R.id.m_code_tv:
                // The phone is read into the shared field here and again on bind, so the number
                // checked at bind time is the one currently in the field.
                phone = mPhoneEt.getText().toString();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtils2.showToast(BindMobileActivity.this, "请输入手机号!");
                } else if (!CharCheckUtils.isPhoneNumber(phone)) {
                    ToastUtils2.showToast(BindMobileActivity.this, "手机号格式不正确!");
                } else {
                    sendVerifyCode();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initViews() {
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");

        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("手机绑定");
        countdown = countdownSeconds;
        // With no "status" extra, the skip button is shown. With one, "isBind" is set to true and
        // skip is hidden, so the user can only leave with back or by binding successfully.
        if (StringUtil.isEmpty(status)) {
            mSkipTv.setVisibility(View.VISIBLE);
        } else {
            SPUtils.put("isBind", true);
            mSkipTv.setVisibility(View.GONE);
        }
    }
}
