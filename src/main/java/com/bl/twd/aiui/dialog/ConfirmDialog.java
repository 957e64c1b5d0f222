/*
 * Builds a confirmation dialog from values collected by chained setters and applies them once in
 * onCreate, so every setter must be called before the dialog is first shown. onCreate sizes the
 * window to screen width minus 30, hides the title and message blocks when their text is null or
 * empty, and shows each button only if its setter was called. Both button clicks run the supplied
 * listener, then dismiss, then record the click for tracking.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.utils.Utils;

public class ConfirmDialog extends Dialog {
    private Context context;
    private CharSequence titleText;
    private CharSequence messageText;
    private CharSequence negativeText;
    private View.OnClickListener negativeListener;
    private CharSequence positiveText;
    private View.OnClickListener positiveListener;
    /**
     * Set only by setNegativeButton and setPositiveButton; a button whose setter was never called
     * is hidden in onCreate even if it has text.
     */
    private boolean showNegative;
    private boolean showPositive;


    private TextView titleView;
    private RelativeLayout titleLayout;
    private TextView messageView;
    RelativeLayout messageLayout;
    private View divider;    // horizontal divider
    private TextView negativeButton;
    private TextView positiveButton;
    /**
     * 0 means no custom background: setBackgroundResource(0) clears the background.
     */
    int positiveBackground;
    /**
     * A color resource id; 0 falls back to R.color.theme_color.
     */
    int positiveColor;
    int messageGravity = Gravity.CENTER;


    public ConfirmDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * Not chained like the other setters; applied to the message layout only when a message is
     * present.
     */
    public void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
    }

    public ConfirmDialog setMessage(CharSequence message) {
        messageText = message;
        return this;
    }

    public ConfirmDialog setNegativeButton(CharSequence negative, View.OnClickListener negativeListener) {
        showNegative = true;
        this.negativeText = negative;
        this.negativeListener = negativeListener;
        return this;
    }

    public ConfirmDialog setTitleText(CharSequence title) {
        titleText = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        getWindow().setLayout(Utils.getScreenW(context) - 30, WindowManager.LayoutParams.WRAP_CONTENT);

        titleLayout = findViewById(R.id.titleLayout);
        messageLayout = findViewById(R.id.msgLayout);
        titleView = findViewById(R.id.title);
        // With no title the title row is hidden and the message block gets 30dp top and bottom
        // margins so the body is not crowded against the edges.
        if (titleText != null && !TextUtils.isEmpty(titleText.toString())) {
            titleView.setText(titleText);
        } else {
            titleLayout.setVisibility(View.GONE);
            // The cast assumes the message layout's parent is a LinearLayout in dialog_confirm.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.topMargin = Utils.dip2px(context, 30);
            params.bottomMargin = Utils.dip2px(context, 30);
            messageLayout.setLayoutParams(params);
        }

        messageView = findViewById(R.id.message);
        if (messageText != null && !TextUtils.isEmpty(messageText.toString())) {
            messageLayout.setGravity(messageGravity);
            messageView.setText(messageText);
        } else {
            messageLayout.setVisibility(View.GONE);
        }

        divider = findViewById(R.id.line);

        negativeButton = findViewById(R.id.negative);
        // Text decides visibility here; showNegative is checked again further down and can hide
        // the button even when text exists.
        if (negativeText != null && !TextUtils.isEmpty(negativeText.toString())) {
            negativeButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it can still read dialog state.
                if (negativeListener != null) {
                    negativeListener.onClick(view);
                }
                dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        positiveButton = findViewById(R.id.positive);
        // Ternary yields the same value either way; 0 removes any background.
        positiveButton.setBackgroundResource(positiveBackground == 0 ? 0 : positiveBackground);
        positiveButton.setTextColor(ContextCompat.getColor(context, positiveColor == 0 ? R.color.theme_color : positiveColor));
        // A null text becomes an empty label rather than the layout's default.
        positiveButton.setText(positiveText == null ? "" : positiveText);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positiveListener != null) {
                    positiveListener.onClick(view);
                }
                dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(view,"");
            }
        });
        // The shared divider goes whenever either button is missing, so it shows only when both
        // buttons are present.
        if (!showPositive) {
            positiveButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        if (!showNegative) {
            negativeButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * background and color are resource ids, 0 meaning default; the listener may be null, in which
     * case the click only dismisses.
     */
    public ConfirmDialog setPositiveButton(CharSequence positive, int background, int color, View.OnClickListener positiveListener) {
        showPositive = true;
        this.positiveText = positive;
        this.positiveBackground = background;
        this.positiveColor = color;
        this.positiveListener = positiveListener;
        return this;
    }
}
