/*
 * Shows an agreement-consent dialog whose text carries one or two tappable agreement titles,
 * chosen by type. onCreate builds a SpannableString and attaches a ClickableSpan to each title;
 * tapping a title opens a help web page in the host Activity. It then wires the cancel and confirm
 * buttons through bindClicks. Confirm calls the MultiCallback's onBegin and dismisses, cancel only
 * dismisses, and both report the tap to the Gravity tracking helper. Callers must call setType and
 * setListener before the dialog is first shown.
 */
package com.bl.twd.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.callback.MultiCallback;

public class AgreementDialog extends Dialog {

    /**
     * Read only in onCreate, so a setType call after the dialog has been created does not rebuild
     * the text; value 1 adds the second title, and any other value leaves just the first.
     */
    private int type = 0;   //   0 权益协议 1 权益协议+续费协议
    private TextView agreementText;
    Context context;
    MultiCallback listener;
    int status;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }


    /**
     * listener is used without a null check, so setListener must have been called before the
     * confirm button can be tapped; onBegin runs before dismiss, while the dialog is still
     * showing.
     */
    private void onSureClick(View view){
            listener.onBegin();
            dismiss();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCancelClick(View view){
        dismiss();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }



    public int getType() {
        return type;
    }

    /**
     * Must run after setContentView, since both views are looked up in the inflated layout;
     * onCreate calls it last for that reason.
     */
    public void bindClicks() {
        findViewById(R.id.m_cancle_iv).setOnClickListener(view-> onCancelClick(view));
        findViewById(R.id.m_sure_tv).setOnClickListener(view -> onSureClick(view));
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_xieyi);
        agreementText = findViewById(R.id.m_xieyi_tv);

        String string1 = "请阅读并同意《权益协议》";
        // With type 1 the second title is appended at the end, so the first title's offset is the
        // same in both texts.
        string1 = type == 1 ? string1 + "和《续费协议》" :string1;
        SpannableString spannableString = new SpannableString(string1);
        String string_highlight1 = "《权益协议》";
        // The span runs from the title's start offset for the title's length, e.g. a six-character
        // prefix gives index 6, and the six-character title ends at 12.
        int index = string1.indexOf(string_highlight1);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The context is cast to Activity here, so the dialog must be built with an
                // Activity context for a title tap to work.
                HelpActivity.openWebPage((Activity) context,"权益协议","https://www.app.example/newapp/default/#/pages/agreement/agreement?app=漫剧岛&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID");
                GravityEngineAutoTrackHelper.trackViewOnClick(widget,"");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.mjfish_nav_selected)); // 设置链接文字颜色
                ds.setUnderlineText(false); // 设置取消下划线
            }
        }, index, index + string_highlight1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (type == 1){
            String string_highlight2 =  "《续费协议》";
            int index2 = string1.indexOf(string_highlight2);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    HelpActivity.openWebPage((Activity) context,"续费协议","https://www.app.example/newapp/default/#/pages/autoCost/andord?app=漫剧岛&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID");
                    GravityEngineAutoTrackHelper.trackViewOnClick(widget,"");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, R.color.mjfish_nav_selected)); // 设置链接文字颜色
                    ds.setUnderlineText(false); // 设置取消下划线
                }
            }, index2, index2 + string_highlight2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        agreementText.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it the titles would be colored but would not respond.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped span from painting a colored background.
        agreementText.setHighlightColor(Color.TRANSPARENT);
        bindClicks();



    }

    public void setListener(MultiCallback listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }



}
