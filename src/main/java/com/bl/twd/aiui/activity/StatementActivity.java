/*
 * Shows a consent screen that greets the user with the app name, lists how permissions are used,
 * and turns the privacy-policy and user-agreement phrases into tappable coloured links that open
 * web pages through HelpActivity. The user's answer is posted over RxBus on the "refresh" tag as a
 * WorkDraft carrying "agree_xieyi" or "refuse_xieyi", and then the screen finishes. The back key
 * sends the same refusal as the cancel button. The link spans are fields, so one instance can be
 * attached to both text views.
 */
package com.bl.twd.aiui.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.event.WorkDraft;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.utils.Utils;

public class StatementActivity extends BaseActivity implements View.OnClickListener{

    TextView nameTv;
    TextView xieyiTv;
    TextView cancelTv;
    TextView sureTv;
    TextView contentTv;


    /**
     * Opens the privacy policy page, titled with the app name. It is attached both to the link
     * sentence and to the last mention in the permission list.
     */
    ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            HelpActivity.openWebPage(StatementActivity.this,
                    getString(R.string.app_name) + "隐私政策",
                    Utils.getPricacyUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
        }
    };

    /**
     * Opens the user service terms page. It is attached only to the 《用户协议》 phrase.
     */
    ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            HelpActivity.openWebPage(StatementActivity.this,
                    "用户服务条款", Utils.getUserStatementUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
        }
    };

    /**
     * Back is reported exactly like the cancel button, so listeners on the "refresh" tag hear a
     * refusal instead of nothing.
     */
    @Override
    public void onBackPressed() {
        com.hwangjr.rxbus.RxBus.get().post("refresh", new WorkDraft("refuse_xieyi"));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both buttons post their answer before finish(). Clicks on any other view reach only the
        // tracking call below.
        switch (v.getId()) {
            case R.id.m_cancle_tv:
                com.hwangjr.rxbus.RxBus.get().post("refresh", new WorkDraft("refuse_xieyi"));
                finish();
                break;
            case R.id.m_sure_tv:
                com.hwangjr.rxbus.RxBus.get().post("refresh", new WorkDraft("agree_xieyi"));
                finish();
                break;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    protected void initViews() {
        nameTv = findViewById(R.id.m_name_tv);
        xieyiTv = findViewById(R.id.m_xieyi_tv);
        cancelTv = findViewById(R.id.m_cancle_tv);
        sureTv = findViewById(R.id.m_sure_tv);
        contentTv = findViewById(R.id.m_content_tv);

        nameTv.setText("感谢您使用" + getString(R.string.app_name));
        setTitleText("感谢您使用" + getString(R.string.app_name));

        String xieyiText = new String("您可通过阅读完整的《隐私政策》及《用户协议》了解详情。");


        SpannableStringBuilder xieyiSP = new SpannableStringBuilder(xieyiText);

        // The offsets come from searching the literal sentence, so the sentence and the searched
        // phrases must change together. Here 《隐私政策》 runs from index 9 to 15 and 《用户协议》 from 16 to
        // 22. If a phrase went missing, indexOf would return -1 and setSpan would throw.
        int privacyTextStart = xieyiText.indexOf("《隐私政策》");
        int privacyTextEnd = privacyTextStart + "《隐私政策》".length();

        int userAgreementTextStart = xieyiText.indexOf("《用户协议》");
        int userAgreementTextEnd = userAgreementTextStart + "《用户协议》".length();

        // Two separate colour spans are needed because one span object sits at only one range per
        // spannable; setting it again would move it.
        ForegroundColorSpan privacy = new ForegroundColorSpan(Color.parseColor("#0F5FE8"));
        ForegroundColorSpan user = new ForegroundColorSpan(Color.parseColor("#0F5FE8"));

        xieyiSP.setSpan(privacyPolicySpan, privacyTextStart, privacyTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        xieyiSP.setSpan(privacy, privacyTextStart, privacyTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        xieyiSP.setSpan(userAgreementSpan, userAgreementTextStart, userAgreementTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        xieyiSP.setSpan(user, userAgreementTextStart, userAgreementTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        xieyiTv.setMovementMethod(LinkMovementMethod.getInstance());
        xieyiTv.setText(xieyiSP);

        String contentText = new String("1. 存储权限：用于缓存配音人、分镜内容、封面与示例数据，并支持本地音频导入。\n\n2. 设备信息：用于识别账号登录环境、统计崩溃信息并保障服务安全。\n\n3. 相机权限：用于拍摄参考画面、扫码登录及成片导出时的辅助能力。\n\n4. 应用安装信息：在第三方登录、分享或支付时，用于判断是否已安装对应客户端。\n\n5. 其它权限的使用范围可在隐私政策中查看完整说明。");


        SpannableStringBuilder contentSP = new SpannableStringBuilder(contentText);

        // lastIndexOf takes the final 隐私政策 in the list, the one in item 5, as the link.
        int lastPrivacyStart = contentText.lastIndexOf("隐私政策");
        int lastPrivacyEnd = lastPrivacyStart + "隐私政策".length();
        ForegroundColorSpan securitySpan = new ForegroundColorSpan(Color.parseColor("#0F5FE8"));

        // The same privacyPolicySpan is reused here. This is a different spannable, so the span
        // stays on the link sentence as well.
        contentSP.setSpan(privacyPolicySpan, lastPrivacyStart, lastPrivacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentSP.setSpan(securitySpan, lastPrivacyStart, lastPrivacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(contentSP);

        sureTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);


    }
}
