/*
 * Displays a contact screen whose phone and mail texts come from remote configuration. ButterKnife
 * fills the annotated fields and routes back-button clicks to onViewClicked, which closes the
 * screen.
 */
package com.bl.twd.aiui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.utils.Utils;

public class ContactActivity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.mail_tv)
    TextView mMailTv;

    @OnClick({R.id.m_back_iv})
    public void onViewClicked(View view) {
        // Only the back id is handled; any other id reaching here does nothing.
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initViews() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("联系我们");

        // Both values are read from RemoteConfig each time initViews runs.
        mPhoneTv.setText(RemoteConfig.getInstance().getContactNumber());
        mMailTv.setText(RemoteConfig.getInstance().getContactMail());
    }
}
