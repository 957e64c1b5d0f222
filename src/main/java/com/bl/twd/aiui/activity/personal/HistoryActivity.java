/*
 * Shows a titled list of PersonalInfo records. initViews reads the "key" intent extra, loads the
 * list stored under that key through the PersonalInfoCache singleton, and gives it to a
 * HistoryAdapter that backs the ListView; the back icon closes the screen.
 */
package com.bl.twd.aiui.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.adapter.HistoryAdapter;
import com.bl.twd.network.bean.PersonalInfo;
import com.bl.twd.utils.Utils;

import java.util.List;

public class HistoryActivity extends BaseActivity {


    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_history_lv)
    ListView mHistoryLv;

    HistoryAdapter historyAdapter;
    String infoKey;


    @OnClick({R.id.m_back_iv})
    public void onViewClicked(View view) {
        // The id check keeps finish() tied to the back icon even if more ids are later added to
        // the @OnClick list.
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initViews() {

        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("个人信息收集清单");
        // This extra chooses which stored list is shown, and the same string is passed unchanged
        // to loadInfo.
        infoKey = getIntent().getStringExtra("key");
        List<PersonalInfo> list = PersonalInfoCache.getInstance().loadInfo(infoKey);
        historyAdapter = new HistoryAdapter(this);
        historyAdapter.setItems(list);
        mHistoryLv.setAdapter(historyAdapter);

    }
}
