/*
 * Shows a cancelable loading dialog with a rotating image and an optional caption. The caption is
 * a default text or the text given to the constructor. Views are found in onCreate, and the
 * rotation restarts in onStart on every show. setTextGone and the constructor text only take
 * effect if they are in place before the first show, when onCreate runs.
 */
package com.bl.twd.aiui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.twd.R;

public class LoadingDialog extends AlertDialog {

    private TextView mTextView;
    /**
     * Read only in onCreate, so setTextGone must be called before the first show for the caption
     * to be hidden.
     */
    private boolean isShowText = true;
    private String mText = "合成中...";
    Context context;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading_Layout);
        this.context = context;
    }

    private ProgressBar mProgressView;
    private ImageView mImageView;

    public LoadingDialog(@NonNull Context context, String text) {
        super(context, R.style.Loading_Layout);
        this.context = context;
        this.mText = text;
    }

    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * 设置文字的宽度（以 ems 为单位）
     *
     * @param count
     */
    public void emsWithText(int count) {
        // mTextView is null until onCreate runs, so calling this before the first show changes
        // nothing.
        if (mTextView != null) {
            mTextView.setEms(count);
        }
    }

    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void hideDialogDelay() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(true);
        Window window = getWindow();
        if (null != window) {
            window.setContentView(R.layout.dialog_loading);
            mTextView = window.findViewById(R.id.txt_info);
            mImageView = window.findViewById(R.id.imageView);

            if (!isShowText) {
                mTextView.setVisibility(View.GONE);
            }

            mTextView.setText(mText);
        }
        // The back key can cancel the dialog; the next line separately stops taps outside it from
        // doing so.
        setCancelable(true);
        setCanceledOnTouchOutside(false);//点击弹框外部时不关闭
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The animation is loaded anew on each onStart, so every show restarts the rotation;
        // mImageView is set in onCreate, which runs before the first onStart.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        animation.start();
        mImageView.startAnimation(animation);
    }

    public void setTextGone() {
        isShowText = false;
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void showDialogWithText(String text) {
        // Before the first show mTextView is still null, so the new text is dropped and onCreate
        // shows mText instead.
        if (mTextView != null) {
            mTextView.setText(text);
        }
        if (!isShowing()) {
            show();
        }
    }
}
