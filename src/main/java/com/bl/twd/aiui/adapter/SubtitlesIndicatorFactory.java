/*
 * Builds the tabs of a subtitle-settings pager, each pairing title text with an icon and a bottom
 * marker. Selection callbacks swap the icon between the selected and normal sets and show or hide
 * the marker. A click moves the inherited viewPager to that tab. Icons are taken from fixed
 * three-entry arrays by tab index, so this supports at most three tabs.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.Oo_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.Oo0.o8u30070u3007_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SubtitlesIndicatorFactory extends TabTitleAdapter {

    /**
     * Indexed by tab position in the same order as normalIcons. A fourth tab would throw
     * ArrayIndexOutOfBoundsException when selected.
     */
    private static final int[] selectedIcons = {
            R.mipmap.ic_subtitles_text_sel,
            R.mipmap.ic_subtitles_style_sel,
            R.mipmap.ic_subtitles_size_sel};

    /**
     * Must keep the same length and order as selectedIcons, since both are read with the same
     * index.
     */
    private static final int[] normalIcons = {
            R.mipmap.ic_subtitles_text_nor,
            R.mipmap.ic_subtitles_style_nor,
            R.mipmap.ic_subtitles_size_nor};


    /**
     * 获取index位置的标题视图
     */
    @Override
    public Oo_2 getTitleView(final Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_sub_titles_indicator);
        final TextView title = (TextView) commonPagerTitleView.findViewById(R.id.subtitles_indicator_text);
        final ImageView ima = (ImageView) commonPagerTitleView.findViewById(R.id.subtitles_indicator_ima);
        final ImageView bottomIma = (ImageView) commonPagerTitleView.findViewById(R.id.subtitles_bottom_ima);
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
                bottomIma.setVisibility(View.VISIBLE);
                // Only the color differs between states; both use 15sp, so the text does not
                // resize on selection.
                title.setTextColor(Color.parseColor("#434343"));
                title.setTextSize(15);
                // This index is the callback's own argument, which shadows the outer one, and it
                // picks the icon of the tab being selected.
                ima.setImageResource(selectedIcons[index]);
            }

            // 未选中
            @Override
            public void Oo0(int index, int totalCount) {
                // INVISIBLE keeps the marker's space, so the tab's layout does not shift when it
                // is deselected.
                bottomIma.setVisibility(View.INVISIBLE);
                title.setTextColor(Color.parseColor("#7D7D7D"));
                title.setTextSize(15);
                ima.setImageResource(normalIcons[index]);

            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the outer index captured by this listener, then records the click with an
                // empty label.
                viewPager.setCurrentItem(index);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // The title text is read from the inherited titles at the same index that selects the
        // icons.
        title.setText(titles.get(index));
        return commonPagerTitleView;
    }

    @Override
    public o8u30070u3007_2 getIndicator(Context context) {
        return null;
    }

}
