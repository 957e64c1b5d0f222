/*
 * Bottom sheet where the user types a redemption code. The redeem button checks that the input is
 * non-empty and that the user is logged in, and sends the user to login otherwise. exchangeCoupon
 * then posts the code through ApiRequest.requestBaseTrans behind a progress dialog. On success it
 * asks VipManager to refresh rights. On either result it shows a toast, closes the progress dialog
 * and dismisses this dialog.
 */
package com.bl.twd.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.R;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.user.UserInfo;
import com.bl.twd.user.VipManager;
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ExchangeCouponDialog extends Dialog implements View.OnClickListener, ActivityContract {
    /**
     * Cast to Activity when sending the user to login, so it is expected to be an Activity.
     */
    Context context;
    EditText couponInput;
    ImageView closeButton;
    TextView payButton;

    public ExchangeCouponDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_close_iv){
            dismiss();
        }else if (id == R.id.m_pay_tv){
            // The input is trimmed only for this empty check.
            String pin = couponInput.getText().toString().trim();
            if (StringUtil.isEmpty(pin)){
                ToastUtils2.showToast(context, "请输入兑换码号");
            } else if (UserInfo.getInstance().isLoggedIn()){
                exchangeCoupon();
            } else {
                Utils.goLogin((Activity) context);
            }
        }

        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }
    /**
     * Kept as a field so both request callbacks can close it.
     */
    ProgressDialog progressDialog;
    private void exchangeCoupon() {
        String trim = couponInput.getText().toString();
        // Repeats the empty check so exchangeCoupon also refuses blank or whitespace-only input.
        if (StringUtil.isEmpty(trim.trim())){
            showToast("请输入兑换码！");
            return;
        }
        progressDialog = ProgressDialog.show(context, null, "兑换中，请稍候...");
        Map<String,String > param = new HashMap<>();
        // The request body is a one-field JSON object, for example {"code":"ABC123"}.
        param.put("code",trim);
        ApiRequest.requestBaseTrans(getContext(), "1140", new Gson().toJson(param), new ResultCallback() {
            @Override
            public void onFailed(String msg) {
                // Shows the server message when there is one, otherwise a generic failure toast;
                // the dialog closes either way, so a retry means opening it again.
                if (!StringUtil.isEmpty(msg)){
                    showToast(msg);
                }else{
                    showToast("兑换失败");
                }
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                dismiss();
            }

            @Override
            public void onSuccess(String msg) {
                // Refreshes rights with an empty argument and no callback, so the toast and
                // dismissal do not wait for it.
                VipManager.getInstance(context).fetchRights("",null);
                showToast("兑换成功");
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_coupon);
        Window window = getWindow();
        if (window != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Slides in from the bottom at full width, sized to its content.
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }

        couponInput = findViewById(R.id.m_coupon_et);
        closeButton = findViewById(R.id.m_close_iv);
        payButton = findViewById(R.id.m_pay_tv);
        payButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }
}
