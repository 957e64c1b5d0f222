/*
 * Builds the tab title views for a sub-category tab strip from the inherited titles list. Each
 * view is a single TextView whose color, weight and background are swapped in the pager's
 * selection callbacks: a highlight color, bold text and an outlined background when selected, and
 * the title color, normal weight and a filled rounded background otherwise. Clicking a title moves
 * the inherited viewPager to that index and records the click with the auto-track helper. No
 * indicator is supplied.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TempSubTitleAdapter extends TabTitleAdapter {

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_temp_sub_indicator_new);
        // This one view carries both the text and the background, so every style change below is
        // applied to it.
        final TextView textView = (TextView) commonPagerTitleView.findViewById(R.id.home_indicator_text);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onDeselected(int index, int totalCount) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                // The text is rebuilt from its plain string, which drops the bold span set on
                // selection before the normal span is applied.
                SpannableString ss = new SpannableString(textView.getText().toString());
                StyleSpan boldSpan = new StyleSpan(Typeface.NORMAL);
                ss.setSpan(boldSpan, 0, ss.length(), 0);
                textView.setBackgroundResource(R.drawable.rect_f5f9ff_r18);
                textView.setText(ss);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color418BF8));
                // The span runs from 0 to the text length, so the whole title turns bold.
                SpannableString ss = new SpannableString(textView.getText().toString());
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                ss.setSpan(boldSpan, 0, ss.length(), 0);
                textView.setBackgroundResource(R.drawable.rect_stroke_5494ff_r174);
                textView.setText(ss);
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
                viewPager.setCurrentItem(index);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // The initial text is plain; the styling appears only once the pager reports a selection
        // or deselection for this index.
        textView.setText(titles.get(index));
        return commonPagerTitleView;

    }
}
