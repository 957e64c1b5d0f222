/*
 * Shows the algorithm filing publicity screen (title "算法备案公示") with a back button, using views and
 * a click handler bound through ButterKnife annotations.
 */
package com.bl.twd.aiui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.utils.Utils;

public class PublicityActivity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;

    @BindView(R.id.m_title_tv)
    TextView mTitleTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publicity;
    }


    @Override
    protected void initViews() {
        // The status bar is applied against the root layout, so the bound fields must already be
        // injected before initViews runs.
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("算法备案公示");
    }



    @OnClick({R.id.m_back_iv})
    public void onViewClicked(View view) {
        // The handler is bound to the back button alone, but the id check keeps other views from
        // closing the screen if more ids are added to the annotation.
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }
}
