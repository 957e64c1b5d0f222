/*
 * Builds the tab title views for a pager tab strip, one per entry of the inherited titles list.
 * Each view inflates the hot indicator layout and switches the selected state of its text and
 * background views together as the pager reports selection changes. On click it moves the
 * inherited viewPager to its index and records the click with the auto-track helper. The two
 * progress callbacks are left empty, so a tab changes its look only when it becomes selected or
 * deselected, not partway through a swipe.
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

public class HotTitleAdapter extends TabTitleAdapter {

    /**
     * Returns null, so no indicator is supplied beneath the titles.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_hot_indicator);
        final TextView textView = (TextView) commonPagerTitleView.findViewById(R.id.indicator_text);
        final View llBg = commonPagerTitleView.findViewById(R.id.llBg);
        // The tag is shown on the first tab only
        View ivTag = commonPagerTitleView.findViewById(R.id.ivTag);
        ivTag.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onDeselected(int index, int totalCount) {
                textView.setSelected(false);
                llBg.setSelected(false);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                textView.setSelected(true);
                llBg.setSelected(true);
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
                // This is the final index parameter of getTitleView captured by the listener, not
                // the callback's index, so each click opens the page this view was built for.
                viewPager.setCurrentItem(index);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        textView.setText(titles.get(index));
        return commonPagerTitleView;

    }
}
