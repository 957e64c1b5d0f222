/*
 * Shared base for MagicIndicator tab adapters. It holds the ordered title list and the ViewPager
 * that subclasses read when building tab views and handling taps, and it reports the title count.
 * Titles are only appended or cleared, and none of these methods notify the navigator.
 */
package com.bl.twd.aiui.adapter;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public abstract class TabTitleAdapter extends CommonNavigatorAdapter {
    protected final List<String> titles = new ArrayList<>();
    protected ViewPager viewPager = null;

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    public void addTitles(List<String> titleList) {
        titles.addAll(titleList);
    }

    public void addTitleArray(String[] titleArray) {
        titles.addAll(Arrays.asList(titleArray));
    }

    public void clearTitles() {
        titles.clear();
    }
}
