/*
 * A static explanation screen with a fixed title in the shared title bar, whose back icon closes
 * it.
 */
package com.bl.twd.aiui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.binding.ActivityEquityExplanationBinding;

public class EquityExplanationActivity extends BaseVBActivity<ActivityEquityExplanationBinding> {


    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void start2(Activity origin){
        Intent intent = new Intent(origin, EquityExplanationActivity.class);
        origin.startActivity(intent);
    }

    /**
     * Closes the screen, then records the click with the tracking helper.
     */
    private void onBackClick(View view) {
        finish();
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void setupViews() {
        applyStatusBarFor(getBinding().commonTitle.getRoot());
        getBinding().commonTitle.backIv.setOnClickListener(this::onBackClick);
        getBinding().commonTitle.titleTv.setText("权益调整说明");
    }
}
