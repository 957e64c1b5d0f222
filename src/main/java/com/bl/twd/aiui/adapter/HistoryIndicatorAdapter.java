/*
 * Builds tab title views for a pager indicator, using the titles list and viewPager it inherits.
 * Each position gets its own CommonPagerTitleView inflated from layout_history_indicator. Two
 * title-change callbacks restyle that view: one hides the icon and shows 15sp normal text in
 * title_color, and the other shows the icon with 16sp bold text in theme_color. Clicking a title
 * moves viewPager to that position and reports the click to GravityEngineAutoTrackHelper.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.Oo_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.o8u30070u3007_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HistoryIndicatorAdapter extends TabTitleAdapter {


    public HistoryIndicatorAdapter( ) {
        super();
    }

    @Override
    public Oo_2 getTitleView(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_history_indicator);

        TextView titleText = commonPagerTitleView.findViewById(R.id.home_indicator_text);

        ImageView icon = commonPagerTitleView.findViewById(R.id.home_indicator_ima);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // This callback and Oo, the two that take an enter fraction and a direction, do
            // nothing, so the styling changes only in Oo0 and o8〇0〇.
            @Override
            public void 〇0〇oO08(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void Oo(int index, int totalCount, float enterPercent, boolean leftToRight) {
             }

            @Override
            public void Oo0(int index, int totalCount) {
                icon.setVisibility(View.GONE);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                titleText.setTextSize(15);
                // The whole current text is wrapped in a new SpannableString with one StyleSpan.
                // Building it from toString drops any earlier span, so the BOLD from the other
                // callback does not remain under NORMAL.
                SpannableString spannableString =new SpannableString(titleText.getText().toString());
                StyleSpan styleSpan=new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan,0,spannableString.length(),0);
                titleText.setText(spannableString);

            }
            @Override
            public void o8〇0〇(int index, int totalCount) {
                icon.setVisibility(View.VISIBLE);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                titleText.setTextSize(16);
                SpannableString spannableString =new SpannableString(titleText.getText().toString());
                StyleSpan styleSpan=new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan,0,spannableString.length(),0);
                titleText.setText(spannableString);
            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // Set after the listener is attached; titles must hold an entry for every requested
        // position, or get throws.
        titleText.setText(titles.get(position));


        return commonPagerTitleView;
    }

    @Override
    public o8u30070u3007_2 getIndicator(Context context) {
        // No indicator object is built here; callers receive null.
        return null;
    }

}
