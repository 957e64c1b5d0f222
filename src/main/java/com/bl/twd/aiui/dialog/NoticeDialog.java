/*
 * Shows a modal notice in one of two layouts, a legal statement or an account-violation warning,
 * chosen in onCreate from fields the caller sets beforehand. onCreate reads noticeType and
 * violationCount once, so the setters must run before the dialog is first shown, and later changes
 * don't redraw it. Clicks on the close icon and the confirm area both come back to onClick, which
 * dismisses the dialog.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.utils.Utils;

public class NoticeDialog extends Dialog implements View.OnClickListener {

    Context context;
    ImageView closeButton, speakIcon, noticeIcon;
    LinearLayout sureLayout;
    TextView tipText, sureText;

    public void setViolationCount(int violationCount) {
        this.violationCount = violationCount;
    }

    /**
     * Compared against the remote ban threshold, and only in the violation layout.
     */
    int violationCount;

    public NoticeDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setNoticeType(int type) {
        this.noticeType = type;
    }

    int noticeType; // 1-法律声明，2-违规声明

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.m_close_iv) {
            dismiss();
        } else if (i == R.id.m_sure_ll) {
            // Only type 2 opens customer service before dismissing; any other type just dismisses,
            // even when the violation layout is showing.
            if (noticeType == 2){
                Utils.goService(0, context);
            }
            dismiss();
        }
        // Runs for every click this listener receives, after any dismiss.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        closeButton = findViewById(R.id.m_close_iv);

        speakIcon = findViewById(R.id.m_speak_iv);
        noticeIcon = findViewById(R.id.m_notice_iv);
        tipText = findViewById(R.id.m_tip_tv);
        sureText = findViewById(R.id.m_sure_tv);
        sureLayout = findViewById(R.id.m_sure_ll);

        if (noticeType == 1) { // 法律声明
            speakIcon.setVisibility(View.GONE);
            noticeIcon.setImageResource(R.mipmap.icon_notice);
            tipText.setText("本平台始终拥护中国共产党的领导，坚持一个中国原则，坚决抵制任何反动言论，立志建设一个美好的网络环境，您如果在使用中出现不合规发言，平台将在提醒后采取强制封号措施，为了您能正常使用本平台对话，请您在使用中理智文明发言。");
            sureText.setText("确定");
        } else { // 违规
            speakIcon.setVisibility(View.VISIBLE);
            noticeIcon.setImageResource(R.mipmap.icon_speak_tip);
            // With a ban threshold of 3, a count of 2 shows the warning naming 3, while a count of
            // 3 or more shows the contact-support text.
            if (violationCount < RemoteConfig.getInstance().getBanNum()){
                tipText.setText("您的账号存在违规，请注意违规" + RemoteConfig.getInstance().getBanNum()+ "次后账号即将封禁。");
            }else {
                tipText.setText("您的账号存在违规，请联系客服解封");
            }
            sureText.setText("联系客服");
        }
        sureLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }
}
