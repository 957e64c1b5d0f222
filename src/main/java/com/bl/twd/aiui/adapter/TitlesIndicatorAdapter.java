/*
 * Builds one tab title view per position for a pager indicator, inflated from
 * layout_titles_indicator and filled from the inherited titles list. Two title-change callbacks
 * switch each view between two looks. One hides the icon and shows 18sp normal text in
 * second_color with a 3dp top margin. The other shows the icon and gives 20sp bold text in
 * title_color with no margin; both set a height of 30dp. A click moves the inherited viewPager to
 * the position and is reported to GravityEngineAutoTrackHelper.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.utils.Utils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.Oo_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.o8u30070u3007_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TitlesIndicatorAdapter extends TabTitleAdapter {
    public TitlesIndicatorAdapter( ) {
        super();
    }

    @Override
    public Oo_2 getTitleView(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        commonPagerTitleView.setContentView(R.layout.layout_titles_indicator);

        TextView titleText = commonPagerTitleView.findViewById(R.id.home_indicator_text);

        View icon = commonPagerTitleView.findViewById(R.id.home_indicator_ima);


        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // Like Oo, this fraction callback is empty; all restyling happens in Oo0 and o8〇0〇.
            @Override
            public void 〇0〇oO08(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void Oo0(int index, int totalCount) {
                // New RelativeLayout params are built on each call, 30dp high through
                // Utils.dip2px. Only this style adds a 3dp top margin, so its smaller text sits
                // 3dp lower than the bold style, which sets zero margins.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dip2px(context,30));
                layoutParams.setMargins(0, Utils.dip2px(context,3), 0, 0);

                titleText.setLayoutParams(layoutParams);
                icon.setVisibility(View.GONE);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.second_color));
                titleText.setTextSize(18);
                // Passing null with a style uses the default font family in that style, replacing
                // the bold face set by the other callback.
                titleText.setTypeface(null, Typeface.NORMAL);

            }

            @Override
            public void Oo(int index, int totalCount, float enterPercent, boolean leftToRight) {
             }

            @Override
            public void o8〇0〇(int index, int totalCount) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  Utils.dip2px(context,30));
                layoutParams.setMargins(0, 0, 0, 0);
                titleText.setLayoutParams(layoutParams);
                icon.setVisibility(View.VISIBLE);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                titleText.setTextSize(20);
                titleText.setTypeface(null, Typeface.BOLD);


            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // titles needs an entry at this position, or get throws.
        titleText.setText(titles.get(position));


        return commonPagerTitleView;
    }

    @Override
    public o8u30070u3007_2 getIndicator(Context context) {
        // No indicator object is built; callers receive null.
        return null;
    }

}
