/*
 * Shows the summary page of the personal-information collection list as three ListViews, each with
 * its own mode-1 PersonalAdapter and a fixed title array. Tapping a row turns its list and
 * position into a category number and opens Personal2Activity with it; the back icon closes the
 * page.
 */
package com.bl.twd.aiui.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.adapter.PersonalAdapter;
import com.bl.twd.utils.Utils;

public class PersonalActivity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_personal_lv)
    ListView mPersonalLv;
    @BindView(R.id.m_use_lv)
    ListView mUseLv;
    @BindView(R.id.m_device_lv)
    ListView mDeviceLv;

    PersonalAdapter personalAdapter;
    PersonalAdapter useAdapter;
    /**
     * The lengths of these arrays (1, 2, 1) set the offsets used in the click handlers.
     */
    String[] personalTitles = new String[]{"用户基本信息"};
    String[] useTitles = new String[]{"使用记录","设备内容读取"};
    String[] deviceTitles = new String[]{"设备属性信息"};
    PersonalAdapter deviceAdapter;

    @OnClick(R.id.m_back_iv)
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.m_back_iv) {
            finish();
        }
    }

    @OnItemClick(R.id.m_personal_lv)
    public void OnPersonalItemClick(int position) {
        openDetail(0);
    }
    /**
     * Use-list position 0 opens type 1 (usage records) and position 1 opens type 2 (clipboard
     * reading).
     */
    @OnItemClick(R.id.m_use_lv)
    public void OnUseItemClick(int position) {
        openDetail(position + 1);
    }
    /**
     * The offset 3 counts the rows before this list (1 personal + 2 use), so position 0 opens type
     * 3; adding use titles would shift it.
     */
    @OnItemClick(R.id.m_device_lv)
    public void OnDeviceItemClick(int position) {
        openDetail(position + 3);
    }

    // Opens the detail page; the type selects the category shown there
    private void openDetail(int i) {
        Intent intent = new Intent(this, Personal2Activity.class);
        // This key must match the one Personal2Activity reads; without it, that page falls back to
        // type 0.
        intent.putExtra("type", i);
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("个人信息收集清单");
        personalAdapter = new PersonalAdapter(this);
        personalAdapter.setNames(personalTitles);
        personalAdapter.setMode(1);
        mPersonalLv.setAdapter(personalAdapter);

        useAdapter = new PersonalAdapter(this);
        useAdapter.setNames(useTitles);
        useAdapter.setMode(1);
        mUseLv.setAdapter(useAdapter);

        deviceAdapter = new PersonalAdapter(this);
        deviceAdapter.setNames(deviceTitles);
        deviceAdapter.setMode(1);
        mDeviceLv.setAdapter(deviceAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }
}
