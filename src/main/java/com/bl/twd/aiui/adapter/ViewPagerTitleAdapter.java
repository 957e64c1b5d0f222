/*
 * Builds tab title views for a pager tab strip and also keeps its own record of which tab is
 * selected. Each built view is stored in titleViews at its index, so updateSelection can clear the
 * old tab and highlight the new one directly. The pager's selection callbacks switch the same text
 * and background views. A click moves the inherited viewPager when it is set, updates the
 * selection, then notifies the optional TabClickListener and records the click.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ViewPagerTitleAdapter extends TabTitleAdapter {
    private ViewPager viewPager2;

    /**
     * Called on a tab click with the clicked index, after the pager move and the selection update.
     */
    public interface TabClickListener {
        void onTabClick(int position);
    }

    private TabClickListener listener;
    /**
     * Starts at 0, so the first updateSelection call clears tab 0 before highlighting the new tab.
     */
    private int selectedIndex = 0;
    /**
     * Slots hold null for positions whose view has not been built yet, and updateSelection skips
     * those.
     */
    private List<CommonPagerTitleView> titleViews = new ArrayList<>();

    @Override
    public void setViewPager(ViewPager viewPager) {
        this.viewPager2 = viewPager;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_draw_case_indicator);

        final TextView textView = (TextView) commonPagerTitleView.findViewById(R.id.indicator_text);
        final View llBg = commonPagerTitleView.findViewById(R.id.llBg);

        // Grow the list so the title view can be stored at its own position
        while (titleViews.size() <= index) {
            titleViews.add(null);
        }
        // Example: with an empty list and index 3, the loop adds four nulls, then slot 3 receives
        // this view.
        titleViews.set(index, commonPagerTitleView);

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
                // The null check lets a click still update the selection and reach the listener
                // when no pager is attached.
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
                updateSelection(index);
                if (listener != null) {
                    listener.onTabClick(index);
                }
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        textView.setText(titles.get(index));
        return commonPagerTitleView;
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.listener = tabClickListener;
    }

    /**
     * Looks the child views up again by id, because the views captured in getTitleView are not
     * kept.
     */
    private void setTitleSelected(CommonPagerTitleView titleView, boolean selected) {
        TextView textView = (TextView) titleView.findViewById(R.id.indicator_text);
        View llBg = titleView.findViewById(R.id.llBg);
        textView.setSelected(selected);
        llBg.setSelected(selected);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * selectedIndex always takes newIndex, even when it is out of range or its view is null, and
     * then no tab is highlighted. Example: with tab 0 selected and three views, updateSelection(2)
     * deselects tab 0 and selects tab 2. updateSelection(5) would deselect tab 0 and highlight
     * nothing.
     */
    public void updateSelection(int newIndex) {
        int oldIndex = selectedIndex;

        if (oldIndex >= 0 && oldIndex < titleViews.size()) {
            CommonPagerTitleView oldView = titleViews.get(oldIndex);
            if (oldView != null) {
                setTitleSelected(oldView, false);
            }
        }

        selectedIndex = newIndex;
        if (newIndex >= 0 && newIndex < titleViews.size()) {
            CommonPagerTitleView newView = titleViews.get(newIndex);
            if (newView != null) {
                setTitleSelected(newView, true);
            }
        }
    }
}
