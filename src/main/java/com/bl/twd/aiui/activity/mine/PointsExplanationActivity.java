/*
 * Shows a fixed points-explanation screen whose shared title bar carries a back button and a
 * title; any activity can open it through launch.
 */
package com.bl.twd.aiui.activity.mine;

import android.app.Activity;
import android.content.Intent;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.binding.PointsExplanationBinding;

public class PointsExplanationActivity extends BaseVBActivity<PointsExplanationBinding> {


    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PointsExplanationActivity.class));
    }



    @Override
    protected void setupViews() {
        applyStatusBarFor(getBinding().commonTitle.getRoot());

        // The back button closes the screen first and then reports the click to the auto-track
        // helper.
        getBinding().commonTitle.backIv.setOnClickListener(v -> {
            finish();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        getBinding().commonTitle.titleTv.setText("积分说明");
    }


}
