package com.bl.twd.aiui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bl.twd.aiui.adapter.PagerAdapter;
import com.bl.twd.aiui.fragment.ExpendRecordsFragment;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.binding.ActivityUseHistoryBinding;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.Numberdetail;
import com.bl.twd.network.bean.UserRightsDataRsp;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Points page ("我的" → 积分): the remaining points, month points and fuel pack from the rights
 * query (10006, the sellgroup 3 entries as on the Mine tab) above the consumption records
 * (ExpendRecordsFragment, which reloads the rights on pull).
 */
public class UseHistoryActivity extends BaseVBActivity<ActivityUseHistoryBinding> {

    @Override
    protected void setupViews() {
        applyStatusBarFor(getBinding().commonTitle.getRoot());
        getBinding().commonTitle.titleTv.setText("积分明细");
        // There is only one page, so the tab strip is hidden.
        getBinding().historyTab.setVisibility(View.GONE);
        getBinding().buyFuelText.setOnClickListener(v -> Utils.goVipCenter(this, 1));
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(ExpendRecordsFragment.newInstance(""));
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(pages);
        getBinding().historyPager.setAdapter(pagerAdapter);
        loadRights(true);
    }

    public void loadRights(boolean showLoading) {
        if (showLoading) {
            showLoading("加载中...");
        }
        RequestHelper.requestWithBase(this, ApiPath.RIGHTS.getPath(), "10006", new HashMap<>(), new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Hidden before any checks, so the dialog closes even when the response is
                // unusable.
                hideLoading();
                UserRightsDataRsp rsp = GsonUtils.jsonToBean(response, UserRightsDataRsp.class);
                // A bad response or a closed page leaves the current numbers as they are.
                if (isActivityDead() || rsp == null || rsp.getData() == null || rsp.getData().getNumberdetail() == null) {
                    return;
                }
                double points = 0;
                double monthPoints = 0;
                double oilPack = 0;
                for (Numberdetail item : rsp.getData().getNumberdetail()) {
                    // Only sellgroup 3 entries count; null entries and null groups are skipped.
                    if (item == null || item.getSellgroup() == null || item.getSellgroup() != 3) continue;
                    // Total points are free + monthly + oil; e.g. 5 + 10 + 2 gives 17.
                    points += orZero(item.getRemainingfree()) + orZero(item.getRemainingquantity()) + orZero(item.getOil());
                    monthPoints += orZero(item.getRemainingquantity());
                    oilPack += orZero(item.getOil());
                }
                getBinding().sumTotalText.setText(format(points));
                getBinding().mouthText.setText(format(monthPoints));
                getBinding().mouthFuelText.setText(format(oilPack));
            }

            @Override
            public void onFailed(String result) {
                hideLoading();
            }
        });
    }

    private static double orZero(Double value) {
        return value == null ? 0 : value;
    }

    private static String format(double value) {
        // Whole values drop ".0": 17.0 shows "17", while 2.5 stays "2.5".
        return value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
