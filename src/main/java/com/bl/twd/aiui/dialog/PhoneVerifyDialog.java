/*
 * Lets the user bind a phone number: type the number, request an SMS code, then enter the code and
 * confirm. requestCode asks AuthCodeSender for a code and keeps the returned code along with the
 * number it was sent to. The bind branch of onClick checks the current input against both values,
 * and only then does verifyAndBind write the number into the UserInfo singleton and submit it.
 * Network callbacks post to the handler, which shows toasts and starts the 60-second countdown
 * that locks the get-code button. Views and the countdown start value are set in onCreate, so the
 * click logic needs the dialog to have been created.
 */
package com.bl.twd.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.timeutil.CharCheckUtils;
import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.R;
import com.bl.twd.api.AuthCodeSender;
import com.bl.twd.api.UserInfoSubmitter;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;

public class PhoneVerifyDialog extends Dialog implements View.OnClickListener {
    private static final int MSG_SHOW_TEXT = 1;
    private static final int MSG_CODE_SENT = 0;//短信发送成功
    /**
     * Seconds left on the resend lock. It is set to totalCountdown in onCreate and again when a
     * countdown ends.
     */
    private int countdown;
    private  final  int totalCountdown = 60;

    Context context;
    EditText phoneEdit, codeEdit;
    TextView getCodeButton, cancelButton, bindButton;
    /**
     * expectedCode and codePhone stay null until a code has been sent, so a bind attempt before
     * that always fails the match in onClick.
     */
    String phone, inputCode, expectedCode, codePhone;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CODE_SENT:
                    ToastUtils2.showToast(context, "验证码已发送!");
                    startCountdown();
                    break;
                case MSG_SHOW_TEXT:
                    String text = (String) msg.obj;
                    ToastUtils2.showToast(context, text);
                    break;
            }
        }
    };

    private void requestCode() {
        // The number is captured at request time, so codePhone records which number this code
        // belongs to even if the field is edited later.
        final String target = phone;
        AuthCodeSender sender = new AuthCodeSender(context);
        sender.sendAuthCode(new ResultCallback() {
            @Override
            public void onSuccess(String msg) {
                // The success message is taken as the code itself and kept for the local
                // comparison when binding.
                expectedCode = msg;
                codePhone = target;
                handler.sendEmptyMessage(MSG_CODE_SENT);
            }

            @Override
            public void onFailed(String reason) {

            }
        }, phone);
    }

    private void verifyAndBind() {
        // The singleton gets the new number before the submit, so it keeps that number even when
        // submission fails; save runs only on success.
        UserInfo.getInstance().telephone = phone;
        UserInfoSubmitter submitter = new UserInfoSubmitter(context);
        submitter.submit(new UserInfoSubmitter.Callback() {
            @Override
            public void onSuccess(String phone) {
                UserInfo.getInstance().save();
                // The dialog closes before the toast is posted; the toast uses the context, so it
                // does not depend on the dialog's views.
                dismiss();
                Message m = new Message();
                m.what = MSG_SHOW_TEXT;
                m.obj = "认证成功!";
                handler.sendMessage(m);
            }

            @Override
            public void onFailed(String reason) {
                Message m = new Message();
                m.what = MSG_SHOW_TEXT;
                m.obj = reason;
                handler.sendMessage(m);
            }
        });
    }

    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            // Starting from 60, the ticks show 59 down to 0, one per second. The next tick drops
            // to -1 and takes the else branch, which restores the label, resets to 60 and unlocks
            // the button, about 61 seconds after the start.
            if (countdown >= 0) {
                getCodeButton.setText("获取验证码(" + String.valueOf(countdown) + "s)");
                getCodeButton.setTextColor(context.getResources().getColor(R.color.third_color));
                handler.postDelayed(this, 1000);
            } else {
                getCodeButton.setText("获取验证码");
                countdown = totalCountdown;
                getCodeButton.setClickable(true);
                getCodeButton.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
        }
    };

    private void startCountdown() {
        // Unclickable for the whole countdown, so a second code cannot be requested until
        // countdownTask unlocks it.
        getCodeButton.setClickable(false);
        getCodeButton.setText("获取验证码(" + String.valueOf(countdown) + "s)");
        getCodeButton.setTextColor(context.getResources().getColor(R.color.third_color));
        // The first decrement comes one second later, so the label first shows the full count, for
        // example 60s.
        handler.postDelayed(countdownTask, 1000);
    }

    public PhoneVerifyDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.m_cancle_tv) {
            dismiss();
        } else if (i == R.id.m_code_tv) {
            // The number is read again on every click, so the check always uses the current text.
            phone = phoneEdit.getText().toString();
            if (StringUtil.isEmpty(phone)) {
                ToastUtils2.showToast(context, "请输入手机号!");
            } else if (!CharCheckUtils.isPhoneNumber(phone)) {
                ToastUtils2.showToast(context, "手机号格式不正确!");
            } else {
              requestCode();
            }
        } else if (i == R.id.m_bind_tv) {
            phone = phoneEdit.getText().toString();
            inputCode = codeEdit.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showToast(context, "请输入手机号!");
            } else if (!CharCheckUtils.isPhoneNumber(phone)) {
                ToastUtils2.showToast(context, "手机号格式不正确!");
            } else if (TextUtils.isEmpty(inputCode)) {
                ToastUtils2.showToast(context, "请输入验证码!");
            } else if (!inputCode.equals(expectedCode) || !phone.equals(codePhone)) {
                ToastUtils2.showToast(context, "验证码不正确!");
            } else {
                verifyAndBind();
            }
        }
        // Click tracking runs for every button, including clicks that were rejected by validation.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_phone);

        // Width is the screen width minus 80dp converted to pixels; height wraps the content.
        getWindow().setLayout(Utils.getScreenW(context) - Utils.dip2px(context, 80),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        phoneEdit = findViewById(R.id.m_phone_et);
        codeEdit = findViewById(R.id.m_code_et);

        getCodeButton = findViewById(R.id.m_code_tv);
        cancelButton = findViewById(R.id.m_cancle_tv);
        bindButton = findViewById(R.id.m_bind_tv);
        // Set here and not at the declaration, so startCountdown relies on onCreate having run
        // first.
        countdown = totalCountdown;

        getCodeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }
}
