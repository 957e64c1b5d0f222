/*
 * Builds the tab titles for the home pager indicator. Each title view is inflated from a layout
 * and restyled by selection callbacks. A click moves the inherited viewPager to that tab. The text
 * comes from the inherited titles at the same index, so there must be an entry for every index the
 * indicator requests.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.Oo_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.o8u30070u3007_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 首页Tab指示器适配器
 */
public class HomeIndicatorFactory extends TabTitleAdapter {

    /**
     * 获取index位置的标题视图
     */
    @Override
    public Oo_2 getTitleView(final Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_home_indicator);
        final TextView title = (TextView) commonPagerTitleView.findViewById(R.id.home_indicator_text);
        final ImageView ima = (ImageView) commonPagerTitleView.findViewById(R.id.home_indicator_ima);
        // The two callbacks that take a percent and a direction are empty, so styling changes only
        // through the two index-and-count callbacks.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void Oo(int index, int totalCount, float percent, boolean leftToRight) {

            }

            @Override
            public void 〇0〇oO08(int index, int totalCount, float percent, boolean leftToRight) {

            }

            // 选中
            @Override
            public void o8〇0〇(int index, int totalCount) {
                ima.setVisibility(View.VISIBLE);
                title.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                // setTextSize(float) takes scaled pixels, so the selected title grows from 14sp to
                // 16sp.
                title.setTextSize(16);
                // The span is built on a plain String copy of the text, which drops any earlier
                // span. Bold and normal therefore replace each other instead of stacking. The new
                // span covers the whole text, from 0 to its length.
                SpannableString s = new SpannableString(title.getText().toString());
                s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), 0);
                title.setText(s);
            }

            // 未选中
            @Override
            public void Oo0(int index, int totalCount) {
                // GONE also removes the image's space from the layout while the tab is not
                // selected.
                ima.setVisibility(View.GONE);
                title.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                title.setTextSize(14);
                SpannableString s = new SpannableString(title.getText().toString());
                s.setSpan(new StyleSpan(Typeface.NORMAL), 0, s.length(), 0);
                title.setText(s);
            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the outer index captured by this listener, not a callback argument, so each
                // title always jumps to its own page.
                viewPager.setCurrentItem(index);
                // Records the click with the analytics helper, using an empty label, after the
                // page is switched.
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        title.setText(titles.get(index));

        return commonPagerTitleView;
    }

    @Override
    public o8u30070u3007_2 getIndicator(Context context) {
        return null;
    }
}
