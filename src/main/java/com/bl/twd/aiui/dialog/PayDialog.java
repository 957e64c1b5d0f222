/*
 * Bottom sheet listing payment methods. A tap on a method row passes a numeric code to the
 * listener set through setPayListener and closes the dialog, while the cancel text only closes it.
 * The m_wx_ll row appears only when RemoteConfig.isShowWechatPay() returns true.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.user.RemoteConfig;

public class PayDialog extends Dialog implements View.OnClickListener{

    Context context;
    /**
     * Needs to be set before a method row is tapped, since onClick calls it with no null check.
     */
    OnItemsClickListener payListener;
    LinearLayout alipayLayout;

    LinearLayout wxLayout;
    TextView cancelText;
    public void setPayListener(OnItemsClickListener listener){
        this.payListener = listener;
    }
    public PayDialog(@NonNull Context context) {
        super(context,R.style.DialogStyle);
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // m_alipay_ll reports 2 and m_wx_ll reports 1 to the listener.
        if (id == R.id.m_alipay_ll){
            payListener.onItemsClick(2);
            dismiss();
        }else if(id == R.id.m_wx_ll){
            payListener.onItemsClick(1);
            dismiss();
        }else if(id == R.id.m_cancle_tv){
            dismiss();
        }
        // Tracking runs for every click, cancel included.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        Window window = getWindow();
        if (window != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }

        alipayLayout = findViewById(R.id.m_alipay_ll);
        wxLayout = findViewById(R.id.m_wx_ll);
        cancelText = findViewById(R.id.m_cancle_tv);
        // A row set to GONE takes no space and cannot be tapped.
        wxLayout.setVisibility(RemoteConfig.getInstance().isShowWechatPay()?View.VISIBLE:View.GONE);
        alipayLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }
}
