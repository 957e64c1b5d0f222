/*
 * Shows a full-width bottom dialog offering take photo, album or cancel. A take-photo tap reports
 * 0 and an album tap reports 1 to the listener before dismissing. Cancel only dismisses, and every
 * click is tracked.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.callback.OnItemsClickListener;

/**
 * 上传方式选择
 * */
public class UploadChoiceDialog extends Dialog implements View.OnClickListener{
    LinearLayout takePhotoLl;
    LinearLayout albumLl;
    ImageView cancelIv;

    Context context;

    /**
     * Must be set before a photo or album tap, since onClick calls it without a null check.
     */
    OnItemsClickListener listener;

    public UploadChoiceDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public void setListener(OnItemsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_take_photo_ll) {
            // The listener runs before dismiss, so it acts while the dialog is still showing.
            listener.onItemsClick(0);
            dismiss();
        } else if (id == R.id.m_album_ll) {
            listener.onItemsClick(1);
            dismiss();
        } else if (id == R.id.m_cancel_iv) {
            dismiss();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_upload);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }

        // These views exist only once onCreate has run on the first show, so the click wiring
        // happens here rather than in the constructor.
        takePhotoLl = findViewById(R.id.m_take_photo_ll);
        albumLl = findViewById(R.id.m_album_ll);
        cancelIv = findViewById(R.id.m_cancel_iv);

        takePhotoLl.setOnClickListener(UploadChoiceDialog.this);
        albumLl.setOnClickListener(this);
        cancelIv.setOnClickListener(this);
    }

}
