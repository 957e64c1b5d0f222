/*
 * Shows a page with a fixed title that displays the link from RemoteConfig.getPcLink and lets the
 * user copy it to the clipboard, while the back icon finishes the activity. Both clicks are
 * reported to GravityEngineAutoTrackHelper after their action runs.
 */
package com.bl.twd.aiui.activity;

import android.view.View;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.user.ClipboardHelper;
import com.bl.twd.user.RemoteConfig;

public class PCActivity extends BaseActivity {

    TextView pcNameTv;
    TextView copyLinkTv;
    TextView linkTv;

    private void onCopyLinkClick(View view) {
        // Copies whatever linkTv currently shows, which is the text set in initViews.
        ClipboardHelper.getInstance().copyText(this,linkTv.getText().toString());
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBackClick(View view) {
        finish();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initViews() {
        applyStatusBarFor(findViewById(R.id.m_root_ll));
        findViewById(R.id.m_back_iv).setOnClickListener(view -> onBackClick(view));
        ((TextView)findViewById(R.id.m_title_tv)).setText("电脑版创作");
        pcNameTv = findViewById(R.id.pc_name_tv);

        linkTv = findViewById(R.id.link_tv);
        // Read once when the views are created; a later RemoteConfig change shows only after the
        // activity is created again.
        linkTv.setText(RemoteConfig.getInstance().getPcLink());
        pcNameTv.setText("漫剧岛创作电脑版");

        copyLinkTv = findViewById(R.id.copy_link_tv);
        copyLinkTv.setOnClickListener(view -> onCopyLinkClick(view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pc;
    }
}
