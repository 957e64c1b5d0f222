/*
 * Supplies a ViewPager with fragments from a list that callers set. Position n shows the n-th
 * fragment, the page count is the list size, and every page title is empty.
 */
package com.bl.twd.aiui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> mFragments = new ArrayList<>();

    public PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Replaces the list reference without copying it or notifying the pager. The caller must call
     * notifyDataSetChanged after swapping lists.
     */
    public void setFragments(ArrayList<Fragment> fragmentArrayList) {
        this.mFragments = fragmentArrayList;
    }

    public ArrayList<Fragment> getFragments() {
        return mFragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
