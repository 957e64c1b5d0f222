package com.bl.twd.aiui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Never detaches fragments of the current list and asks for a refresh of every position whenever
 * the data set changes.
 */
public class PagerLazyAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> mFragments = new ArrayList<>();

    public PagerLazyAdapter(FragmentManager fm) {
        super(fm);
    }

    public PagerLazyAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }


    // 不销毁Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A fragment that a new list passed to setFragments no longer holds is detached, so its
        // page leaves the pager.
        if (!mFragments.contains(object)) super.destroyItem(container, position, object);
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager re-query every page on notifyDataSetChanged, so a newly
        // set list is picked up.
        return FragmentPagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Keyed by fragment identity so a newly set list is not matched to old fragments by position.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    public void setFragments(ArrayList<Fragment> fragmentArrayList) {
        // Call notifyDataSetChanged afterwards; the list is kept by reference.
        this.mFragments = fragmentArrayList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
