package com.bl.twd.aiui.activity.mine;

import android.content.Intent;
import android.view.View;

import com.bl.twd.AppConstants;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.binding.ActivityLoginBinding;
import com.bl.twd.utils.Utils;

/**
 * Login entry (Utils.goLogin, settings, the SMS page's "other ways"). Every sign-in way on it leads
 * to MobileLoginActivity, which runs the SMS-code login through LoginManager and the one-key /
 * WeChat / QQ / Xiaomi logins. Extra "key" (boolean): opened at launch, passed on.
 */
public class LoginActivity extends BaseVBActivity<ActivityLoginBinding> {
    private boolean agreementChecked = false;
    private boolean fromLaunch = false;

    @Override
    protected void setupViews() {
        setTitleText("登录漫剧岛");
        applyStatusBarFor(getBinding().titleFrame);
        // Passed on to MobileLoginActivity unchanged.
        fromLaunch = getIntent().getBooleanExtra("key", false);
        // The Xiaomi option shows only when AppConstants.cachedAccount is "xiaomi2".
        getBinding().xiaomiLayout.setVisibility("xiaomi2".equals(AppConstants.cachedAccount) ? View.VISIBLE : View.GONE);
        getBinding().choiceIcon.setOnClickListener(v -> {
            // On this page the flag only switches the icon; openMobileLogin does not read it.
            agreementChecked = !agreementChecked;
            getBinding().choiceIcon.setImageResource(agreementChecked ? R.mipmap.icon_choice_blue : R.mipmap.icon_unchoose);
        });
        getBinding().privacyText.setOnClickListener(v ->
                HelpActivity.openWebPage(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl()));
        getBinding().userStatementText.setOnClickListener(v ->
                HelpActivity.openWebPage(this, "用户服务条款", Utils.getUserStatementUrl()));
        // Every sign-in way opens the same page.
        View.OnClickListener toLoginPage = v -> openMobileLogin();
        getBinding().mobileLayout.setOnClickListener(toLoginPage);
        getBinding().accountLayout.setOnClickListener(toLoginPage);
        getBinding().oneLoginLayout.setOnClickListener(toLoginPage);
        getBinding().wxView.setOnClickListener(toLoginPage);
        getBinding().qqLayout.setOnClickListener(toLoginPage);
        getBinding().xiaomiLayout.setOnClickListener(toLoginPage);
    }

    private void openMobileLogin() {
        Intent intent = new Intent(this, MobileLoginActivity.class);
        intent.putExtra("key", fromLaunch);
        startActivity(intent);
        // Closes this page, so Back from the SMS page does not return here.
        finish();
    }
}
