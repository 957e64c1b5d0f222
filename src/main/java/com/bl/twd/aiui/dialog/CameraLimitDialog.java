/*
 * A dialog with a close view and a button that opens the VIP center, with each click also passed
 * to the click tracker. onCreate inflates the layout and sets the window to content height. It
 * sets the width to an external helper's value less 80 dp, then wires both views to onClick.
 */
package com.bl.twd.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bigkoo.convenientbanner.Ou3007Oou30070O00.Oo0_2;
import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.R;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.utils.Utils;

public class CameraLimitDialog extends Dialog implements View.OnClickListener {

    private static final int MSG_TOAST = 4;
    Context ownerContext;
    View closeView;
    TextView vipButton;

    OnItemsClickListener callback;

    private static final int VIP_TYPE = 2;
    private static int sInstanceCount;
    private boolean dismissed = false;

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TOAST:
                    if (msg.what == MSG_TOAST) {
                        ToastUtils2.showToast(ownerContext, String.valueOf(msg.obj));
                    }
                    break;
            }
        }
    };

    public CameraLimitDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.ownerContext = context;
    }


    public void setCallback(OnItemsClickListener callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.m_close_iv) {
            dismiss();
        } else if (id == R.id.m_sure_tv) {
            Utils.goVipCenter(ownerContext, 0);
        }
        // Every tap, including ids matched by no branch, is reported after its branch runs.
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_camera_limit);
        Window window = getWindow();
        window.setLayout(Oo0_2.o8〇0〇(ownerContext) - Utils.dip2px(getContext(), 80.0F), ViewGroup.LayoutParams.WRAP_CONTENT);

        closeView = findViewById(R.id.m_close_iv);
        vipButton = findViewById(R.id.m_sure_tv);

        closeView.setOnClickListener(this);
        vipButton.setOnClickListener(this);

    }

}
