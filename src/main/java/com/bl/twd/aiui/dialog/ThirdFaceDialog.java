/*
 * Bottom-anchored, full-width choice sheet with three options and a cancel entry. Tapping an
 * option reports an index to the OnItemsClickListener and leaves the dialog open, while cancel
 * only dismisses. Every tap is then passed to the Gravity tracking helper. setListener must be
 * called before any option is tapped.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.callback.OnItemsClickListener;

public class ThirdFaceDialog extends Dialog implements View.OnClickListener{

    Context context;
    TextView thirdView,sixView,nineView,cancelView;
    OnItemsClickListener listener;
    public ThirdFaceDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }


    public void setListener(OnItemsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The option views map to indices 0, 1 and 2 in the order third, six, nine; any other id
        // skips the switch and is only tracked.
        switch (v.getId()){
            case R.id.m_cancle_tv:
                dismiss();
                break;
            case R.id.m_nine_tv:
                listener.onItemsClick(2);
                break;
            case R.id.m_six_tv:
                listener.onItemsClick(1);
                break;
            case R.id.m_third_tv:
                listener.onItemsClick(0);
                break;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v,"");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_third_face);
        Window window = getWindow();
        if (window != null) {
            // 设置宽度充满全屏
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // 设置自定义动画样式
            window.setWindowAnimations(R.style.BottomAnimStyle); // 设置进入和退出的动画

            // Bottom gravity combined with the full-width layout makes the dialog sit flush
            // against the lower edge of the screen.
            window.setGravity(Gravity.BOTTOM);
        }


        thirdView = findViewById(R.id.m_third_tv);
        sixView = findViewById(R.id.m_six_tv);
        nineView = findViewById(R.id.m_nine_tv);
        cancelView = findViewById(R.id.m_cancle_tv);

        // All four views share this dialog as their listener, so onClick tells them apart by view
        // id.
        thirdView.setOnClickListener(this);
        sixView.setOnClickListener(this);
        nineView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }
}
