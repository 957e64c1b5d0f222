/*
 * Shows a yes/no prompt with an optional title, an optional message and confirm and cancel
 * buttons, inflated from dialog_ask. Each constructor stores the context and then calls initView,
 * which fills or hides each part and wires both buttons to this class's onClick. A click on either
 * button closes the dialog first and then reports to the AskCallback set through setCallback, if
 * one was set. Two constructors also drop the window title and make the window background
 * transparent before the content view is installed.
 */
package com.bl.twd.aiui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.utils.StringUtil;

/**
 * 询问是 / 否的对话框，自动处理取消与确定的点击事件
 */
public class AskDialog extends BackKeyDialog implements View.OnClickListener {
    /**
     * Protected so subclasses can inflate or start things with the same context; it is assigned
     * before initView runs because inflation reads it.
     */
    protected Context context;

    private TextView titleView;
    private TextView contentView;
    private TextView cancelButton;
    private View separatorLine;
    /**
     * May stay null; onClick checks before calling it.
     */
    protected AskCallback callback;

    /**
     * Replaces the title text with styled text; if initView hid the title because it was empty,
     * the view stays hidden.
     */
    public void setStyledTitle(SpannableString string) {
        titleView.setText(string);
    }

    public AskDialog(Context context, String title, CharSequence content) {
        super(context);
        this.context = context;
        initView(title, content, null, null);
    }

    public AskDialog(Context context, String title, String content, String yes, String no) {
        super(context);
        this.context = context;
        initView(title, content, yes, no);
    }

    /**
     * The unused int only selects this overload, which removes the window title and sets a
     * transparent background. requestWindowFeature must run before setContentView, so both calls
     * come before initView.
     */
    public AskDialog(Context context, String title, String content, String yes, String no, int dummy) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.context = context;
        initView(title, content, yes, no);
    }

    /**
     * Same window setup as the int variant, but accepts CharSequence content so spans survive.
     */
    public AskDialog(Context context, String title, CharSequence content, String yes, String no, boolean dummy) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.context = context;
        initView(title, content, yes, no);
    }


    /**
     * Empty title or content hides that view instead of leaving a blank row; empty yes/no keeps
     * whatever button text the layout defines.
     */
    private void initView(String title, CharSequence content, String yes, String no) {
        // Touching outside the dialog cancels it without calling the callback, because onClick
        // never runs.
        setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ask, null);

        titleView = (TextView) view.findViewById(R.id.title);
        if (StringUtil.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        separatorLine = view.findViewById(R.id.ver_sep_line);
        contentView = (TextView) view.findViewById(R.id.content);
        if (StringUtil.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(content);
        }

        TextView confirmButton = (TextView) view.findViewById(R.id.dlg_ok);
        if (!StringUtil.isEmpty(yes)) {
            confirmButton.setText(yes);
        }
        confirmButton.setOnClickListener(this);

        cancelButton = (TextView) view.findViewById(R.id.dlg_cancel);
        if (!StringUtil.isEmpty(no)) {
            cancelButton.setText(no);
        }
        cancelButton.setOnClickListener(this);

        setContentView(view);
    }

    public void setContentGravity(final int gravity) {
        if (contentView != null) {
            contentView.setGravity(gravity);
        }
    }

    /**
     * Unlike setContentGravity, this has no null check.
     */
    public void setContentGravityDirect(final int gravity) {
        contentView.setGravity(gravity);
    }

    public void setCallback(AskCallback callback) {
        this.callback = callback;
    }

    /**
     * Hides only the cancel button and its separator, leaving confirm as the single action.
     */
    public void hideButtons() {
        cancelButton.setVisibility(View.GONE);
        separatorLine.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the callback, so a callback that shows another dialog
        // sees this one already closing.
        switch (view.getId()) {
            case R.id.dlg_ok:
                dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            case R.id.dlg_cancel:
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
                break;
        }
        // Runs for every click, including ids that match neither case.
        GravityEngineAutoTrackHelper.trackViewOnClick(view,"");
    }

    public interface AskCallback {
        void onConfirm();

        void onCancel();
    }

}
