/*
 * Builds the tab title views for a works tab strip from the inherited titles list. Each view holds
 * one TextView whose selected state follows the pager's selection callbacks. A click moves the
 * inherited viewPager to the view's index and records it with the auto-track helper. The progress
 * callbacks are empty and no indicator is returned.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WorkTitleAdapter extends TabTitleAdapter {

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_work_indicator);
        final TextView textView = (TextView) commonPagerTitleView.findViewById(R.id.indicator_text);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onDeselected(int index, int totalCount) {
                textView.setSelected(false);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                textView.setSelected(true);
            }

            @Override
            public void 〇0〇oO08(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void Oo(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the index captured when the view was built, so each title always opens the
                // page at its own position in titles.
                viewPager.setCurrentItem(index);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        textView.setText(titles.get(index));
        return commonPagerTitleView;

    }
}
