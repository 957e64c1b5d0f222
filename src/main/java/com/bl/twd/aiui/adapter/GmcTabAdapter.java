/*
 * Builds the tab titles for a MagicIndicator navigator tied to a ViewPager. Each tab inflates a
 * layout whose text view shows the title at its position. Of the four title-change callbacks,
 * o8〇0〇 marks that text selected, Oo0 clears it, and the other two are empty. Tapping a tab
 * switches the pager to its position and reports the click to the tracking helper.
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

public class GmcTabAdapter extends TabTitleAdapter {

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_gmc_indicator);
        // Looked up once per tab and captured by the callbacks below, so each tab toggles only its
        // own text view.
        TextView indicator_text = (TextView) commonPagerTitleView.findViewById(R.id.indicator_text);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void 〇0〇oO08(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void Oo(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void o8〇0〇(int index, int totalCount) {
                indicator_text.setSelected(true);
            }

            @Override
            public void Oo0(int index, int totalCount) {
                indicator_text.setSelected(false);
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewPager comes from setViewPager in the base class and must be set before a tab
                // is tapped.
                viewPager.setCurrentItem(position);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // Read from the shared titles list; the position must be below getCount.
        indicator_text.setText(titles.get(position));
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied; the selected state shows only through the text view.
        return null;
    }
    
}
