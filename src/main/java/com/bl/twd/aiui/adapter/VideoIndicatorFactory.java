/*
 * Builds text tabs for a video-page pager indicator, each with a marker view under its title. On
 * selection the marker appears and the title turns bold in the title color. On deselection the
 * marker is removed and the text returns to normal weight in gray. Clicking a tab moves the
 * inherited viewPager to its index and records the click.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.Oo_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.o8u30070u3007_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 视频页Tab指示器适配器
 */
public class VideoIndicatorFactory extends TabTitleAdapter {


    /**
     * 获取index位置的标题视图
     */
    @Override
    public Oo_2 getTitleView(final Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_video_innovation_indicator);
        final TextView title = (TextView) commonPagerTitleView.findViewById(R.id.indicator_text);
        // Looked up as a plain View, since only its visibility changes.
        final View ima = commonPagerTitleView.findViewById(R.id.indicator_ima);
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
                // 19sp in both states, so selection changes only color, weight and the marker.
                title.setTextSize(19);
                title.setTextColor(ContextCompat.getColor(context,R.color.title_color));
                // Rebuilt from a plain String so the earlier span is dropped before bold is
                // applied over the whole text.
                SpannableString s = new SpannableString(title.getText().toString());
                s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), 0);
                title.setText(s);
            }

            // 未选中
            @Override
            public void Oo0(int index, int totalCount) {
                // GONE removes the marker from the layout entirely while unselected.
                ima.setVisibility(View.GONE);
                title.setTextSize(19);
                // A fixed gray is parsed here, while the selected state reads its color from
                // resources.
                title.setTextColor(Color.parseColor("#666666"));
                SpannableString s = new SpannableString(title.getText().toString());
                s.setSpan(new StyleSpan(Typeface.NORMAL), 0, s.length(), 0);
                title.setText(s);
            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the tab index captured by this listener, not a callback argument.
                viewPager.setCurrentItem(index);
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
