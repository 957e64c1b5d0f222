/*
 * Builds fixed-width tab titles for a MagicIndicator navigator tied to a ViewPager. Each tab
 * inflates its own layout and registers callbacks. o8〇0〇 applies white bold text over the selected
 * background, and Oo0 applies the other colour, normal weight and the plain background. The two
 * callbacks that take a percent are empty. Tapping a tab switches the pager and reports the click
 * to the tracking helper.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class VipCenterTabAdapter extends TabTitleAdapter {

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_vip_center_indicator);
        TextView indicator_text = (TextView) commonPagerTitleView.findViewById(R.id.indicator_text);
        View indicator_ll = commonPagerTitleView.findViewById(R.id.indicator_ll);
        // Converts 108 dp to pixels, rounded to nearest: density 2.0 gives 216.5, truncated to 216
        // px, and density 3.0 gives 324.5, truncated to 324.
        int mr = (int) (context.getResources().getDisplayMetrics().density * 108 + 0.5f);
        // A fixed width with content height, so every tab is equally wide whatever its title
        // length.
        commonPagerTitleView.setLayoutParams(new ViewGroup.LayoutParams(mr, ViewGroup.LayoutParams.WRAP_CONTENT));
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void 〇0〇oO08(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void Oo(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void o8〇0〇(int index, int totalCount) {
                // Each state callback sets colour, size, weight and background explicitly, so a
                // tab's look depends only on the last callback it received.
                indicator_text.setTextColor(Color.parseColor("#FFFFFF"));
                //设置字号
                indicator_text.setTextSize(15);
                //设置加粗
                SpannableString ss = new SpannableString(indicator_text.getText().toString());
                // The span covers the whole text; rebuilding from getText().toString() first drops
                // any earlier span, so the bold never stacks.
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);
                indicator_text.setText(ss);
                indicator_ll.setBackgroundResource(R.drawable.bg_member_ui_tab_selected);
            }

            @Override
            public void Oo0(int index, int totalCount) {
                // setTextSize with a single argument is in sp, so both states show 15 sp text and
                // the size does not jump between them.
                indicator_text.setTextColor(Color.parseColor("#A8B2D1"));
                //设置字号
                indicator_text.setTextSize(15);
                SpannableString ss = new SpannableString(indicator_text.getText().toString());
                // A NORMAL span replaces the bold one, which the toString above has already
                // discarded.
                ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, ss.length(), 0);
                indicator_text.setText(ss);
                indicator_ll.setBackgroundResource(R.drawable.bg_member_ui_tab_normal);


            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewPager must have been set through setViewPager before any tap.
                viewPager.setCurrentItem(position);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // Set before the view is returned, so the state callbacks find this text when they rebuild
        // it with a span.
        indicator_text.setText(titles.get(position));
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No separate indicator is returned; the tab background drawables mark the selection.
        return null;
    }
    
}
