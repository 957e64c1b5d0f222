/*
 * Shows and edits the signed-in user's name and phone, shows the WeChat value, and handles logout.
 * initViews fills the fields from the UserInfo singleton, onViewClicked routes the back, save,
 * logout and phone-field taps, and saveUserInfo writes the edits into UserInfo before submitting
 * them through UserInfoSubmitter. Save and logout both post a "refresh" event carrying
 * WorkDraft("userinfo") on RxBus and then close the screen.
 */
package com.bl.twd.aiui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.api.UserInfoSubmitter;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.hwangjr.rxbus.RxBus;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_right_tv)
    TextView mRightTv;
    @BindView(R.id.m_username_et)
    EditText mUserNameEt;
    @BindView(R.id.m_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.m_wx_tv)
    TextView mWxTv;

    /**
     * Filled from the two edit fields on each save tap and read by saveUserInfo; they hold no
     * value before the first save tap.
     */
    String userName, phone;

    private void logout(){
        // The logout request's callbacks only dismiss the loading indicator; everything below runs
        // at once without waiting for the server, so the local sign-out happens whatever the
        // request returns.
        ApiRequest.requestBaseTrans(this, "1185", "", new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
            }

            @Override
            public void onFailed(String errMsg) {
                dismissLoading();
            }


        });
        // Clears the WeChat authorisation, the UserInfo session and the stored USER_ID, then
        // notifies listeners before closing.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        UserInfo.getInstance().logout();
        SPUtils.put("USER_ID","");
        RxBus.get().post("refresh", new WorkDraft("userinfo"));
        finish();
    }

    @OnClick({R.id.m_back_iv, R.id.m_save_tv, R.id.m_right_tv,R.id.m_phone_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_save_tv:
                phone = mPhoneEt.getText().toString();
                userName = mUserNameEt.getText().toString();
                // The placeholder shown when no phone is stored counts as empty, so saving without
                // a bound phone stops at the phone prompt. The phone is checked before the name,
                // so only one toast appears per tap.
                if (phone.equals("绑定手机号")){
                    phone="";
                }
                if (StringUtil.isEmpty(phone)){
                    ToastUtils2.showToast(this, "请输入手机号");
                    return;
                }
                if (StringUtil.isEmpty(userName)){
                    ToastUtils2.showToast(this, "请输入用户名");
                    return;
                }
                saveUserInfo();
                break;
            case R.id.m_right_tv:
                logout();
                break;
            // This click is acted on only while the field is not focusable, which initViews sets up
            // only when no phone is stored.
            case R.id.m_phone_et:
                if (mPhoneEt.isFocusable()) {
                    break;
                }
                String authtype = (String) SPUtils.get("authtype", "weixin");
                Intent intent = new Intent();
                intent.setClass(this,BindMobileActivity.class);
                intent.putExtra("type",authtype);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    private void saveUserInfo() {
        // The edited values go into the UserInfo singleton and its save() runs before the submit,
        // so they stay in place whatever the server answers.
        UserInfo.getInstance().name =userName ;
        UserInfo.getInstance().telephone = phone;
        UserInfo.getInstance().weixin = mWxTv.getText().toString();
        UserInfo.getInstance().save();
        new UserInfoSubmitter(this).submit(new UserInfoSubmitter.Callback() {
            @Override
            public void onSuccess(String response) {
                RxBus.get().post("refresh", new WorkDraft("userinfo"));
                showToast("保存成功");
                finish();
            }

            // On failure nothing is shown and the screen stays open.
            @Override
            public void onFailed(String errorMessage) {

            }
        });
    }

    @Override
    protected void initViews() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("用户资料");
        mRightTv.setText("退出");
        mRightTv.setTextColor(ContextCompat.getColor(this,R.color.title_color));
        mUserNameEt.setText(UserInfo.getInstance().name==null ?"":UserInfo.getInstance().name);
        // Without a stored phone the field shows the placeholder and becomes non-focusable but
        // clickable, which makes onViewClicked send a tap to the binding screen instead of letting
        // the user type.
        if (StringUtil.isEmpty(UserInfo.getInstance().telephone)){
            mPhoneEt.setText("绑定手机号");
            mPhoneEt.setFocusable(false);
            mPhoneEt.setClickable(true);
        }else {
            mPhoneEt.setText(UserInfo.getInstance().telephone);
        }
        mWxTv.setText(UserInfo.getInstance().weixin==null ? "":UserInfo.getInstance().weixin);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }
}
