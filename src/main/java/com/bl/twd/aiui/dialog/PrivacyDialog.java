/*
 * Non-cancelable centered consent dialog showing a welcome title, a text with two tappable links
 * that open the user agreement and privacy policy pages, and agree and disagree buttons. Each
 * button posts a WorkDraft on the RxBus "refresh" tag, agree_xieyi or refuse_xieyi, then
 * dismisses. The links cast the context to Activity, so the dialog must be built with an Activity.
 */
package com.bl.twd.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.event.WorkDraft;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.utils.Utils;
import com.hwangjr.rxbus.RxBus;

public class PrivacyDialog extends Dialog {

    Context context;
    TextView titleView;
    TextView contentView;
    TextView agreeView;
    TextView disagreeView;

    public PrivacyDialog(Context context) {
        super(context, R.style.DialogStyle);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // The back key and outside taps can't close it, so the user has to pick one of the two
        // buttons.
        setCancelable(false);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle); //添加动画
            window.setGravity(Gravity.CENTER);
        }

        titleView = findViewById(R.id.m_title_tv);
        contentView = findViewById(R.id.content);
        agreeView = findViewById(R.id.agreement);
        disagreeView = findViewById(R.id.disagreement);

        titleView.setText("欢迎来到" + context.getString(R.string.app_name));

        String tip = "感谢您选择并信赖我们的产品！为保障您的隐私与个人信息安全，我们将始终采用互联网行业通用的技术手段及数据安全防护措施。关于具体的保护细则，您可通过查阅完整的《用户协议》和《隐私政策》进行深入了解。若您认可上述内容，请点击“同意并继续”，开启创作体验。";
        SpannableString spannable = new SpannableString(tip);

        // 6 is the character length of the bracketed title. Searching again from one past each
        // match moves the loop forward until indexOf returns -1.
        int index = tip.indexOf("《用户协议》");
        while (index != -1) {
            spannable.setSpan(userAgreementSpan, index, index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = index + 1;
            index = tip.indexOf("《用户协议》", index);
        }

        index = tip.indexOf("《隐私政策》");
        while (index != -1) {
            spannable.setSpan(privacySpan, index, index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = index + 1;
            index = tip.indexOf("《隐私政策》", index);
        }

        contentView.setText(spannable);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        agreeView.setOnClickListener(v -> {
            onAgree(v);
        });

        disagreeView.setOnClickListener(v -> {
            onDisagree(v);
        });
    }

    /**
     * Both buttons share this shape: post the result tag, dismiss, then report the click to
     * tracking.
     */
    private void onAgree(View v) {
        RxBus.get().post("refresh", new WorkDraft("agree_xieyi"));
        dismiss();
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDisagree(View v) {
        RxBus.get().post("refresh", new WorkDraft("refuse_xieyi"));
        dismiss();
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Created as a field initializer, before the constructor body runs. The context is only read
     * later, on draw or click, after the constructor has set it.
     */
    ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            // Opens the agreement page in HelpActivity with the URL supplied by Utils.
            HelpActivity.openWebPage((Activity) context, "用户协议", Utils.getUserStatementUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super sets the default link look first, and the color and underline lines then
            // override it.
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.mjfish_nav_selected)); // 设置文字的颜色
            ds.setUnderlineText(false); // 去掉下划线
        }
    };

    /**
     * Same as the agreement span, but opens the privacy policy URL from Utils.
     */
    ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            HelpActivity.openWebPage((Activity) context, "隐私政策", Utils.getPricacyUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.mjfish_nav_selected)); // 设置文字的颜色
            ds.setUnderlineText(false); // 去掉下划线
        }
    };
}
