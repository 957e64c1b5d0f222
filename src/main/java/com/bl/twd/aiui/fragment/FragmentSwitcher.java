/*
 * Switches the fragment shown in one container among a tab set. Each fragment is found by the
 * provider's tag for its position, and provider.getItem is called only when none is found. Each
 * public operation builds one FragmentTransaction, runs the private helpers over positions 0 to
 * getCount()-1, and commits it. currentPosition, with -1 meaning no selection, is the state that
 * saveState and restoreState carry across recreation.
 */
package com.bl.twd.aiui.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment 切换工具类 : 适用于 tab 切换
 */

public class FragmentSwitcher {
    private static final String EXTRA_CURRENT_POSITION_KEY = "extra_current_position";
    @IdRes
    private int containerId;
    /**
     * Fallback for restoreState; it stays 0 unless setDefaultPosition runs before restoreState.
     */
    private int defaultPosition;
    private int currentPosition = -1;
    private FragmentProvider provider;
    private FragmentManager fragmentManager;

    public FragmentSwitcher(FragmentManager manager, FragmentProvider provider, @IdRes int containerId) {
        fragmentManager = manager;
        this.provider = provider;
        this.containerId = containerId;
    }

    /**
     * Reattaches a fragment the manager already holds under the tag; otherwise adds a new one from
     * the provider under that tag, so later lookups find it.
     */
    private void attachFragment(int position, FragmentTransaction transaction) {
        String tag = provider.getTag(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
            return;
        }
        fragment = provider.getItem(position);
        transaction.add(containerId, fragment, tag);
    }

    /**
     * A removed fragment is rebuilt by provider.getItem on its next attach; a position with no
     * fragment is skipped.
     */
    private void removeFragment(int position, FragmentTransaction transaction) {
        String tag = provider.getTag(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
    }

    /**
     * A missing fragment goes to attachFragment, which then takes its add branch.
     */
    private void showFragment(int position, FragmentTransaction transaction) {
        String tag = provider.getTag(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            attachFragment(position, transaction);
            return;
        }
        transaction.show(fragment);
    }


    /**
     * Detached fragments stay in the manager under their tag, so attachFragment can reattach them
     * instead of creating new ones.
     */
    private void detachFragment(int position, FragmentTransaction transaction) {
        String tag = provider.getTag(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.detach(fragment);
        }
    }

    private void detachAllFragments(FragmentTransaction transaction) {
        int total = provider.getCount();
        for (int i = 0; i < total; i++) {
            detachFragment(i, transaction);
        }
    }


    /**
     * Example with getCount() 3 and selectPosition 1: positions 0 and 2 are removed, and 1 is
     * shown, or detached and re-attached when allowStateLoss is true. A selectPosition outside 0
     * to getCount()-1 matches no i, so every fragment is removed and none is added.
     */
    public void updateSelection(int selectPosition, boolean allowStateLoss, boolean executePendingNow) {
        currentPosition = selectPosition;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int total = provider.getCount();
        for (int i = 0; i < total; i++) {
            if (selectPosition == i) {
                if (allowStateLoss) {
                    // Detach then attach in one transaction rebuilds the fragment's view; when no
                    // fragment exists yet, the detach does nothing and only the add happens.
                    detachFragment(selectPosition, transaction);
                    attachFragment(selectPosition, transaction);
                } else {
                    showFragment(i, transaction);
                }
            } else {
                removeFragment(i, transaction);
            }
        }
        if (executePendingNow) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    public void refreshCurrent() {
        setItem(currentPosition);
    }


    /**
     * immediately is passed as allowStateLoss: true re-attaches the chosen fragment, false only
     * shows it.
     */
    public void selectItem(int position, boolean immediately) {
        updateSelection(position, immediately, false);
    }

    public Fragment getFragment(int position) {
        String tag = provider.getTag(position);
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * A null bundle leaves currentPosition as it is; a bundle without the key yields
     * defaultPosition.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(EXTRA_CURRENT_POSITION_KEY, defaultPosition);
        }
    }

    /**
     * Uses commit(), which throws IllegalStateException once the host's state has been saved.
     */
    public void setItem(int position) {
        commitItem(position, false);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void resetFragments() {
        detachAllAndCommit(false);
    }

    public Fragment getCurrentFragment() {
        return getFragment(currentPosition);
    }

    /**
     * A saved -1 is restored as -1, not as defaultPosition, because the key is present.
     */
    public void saveState(Bundle outState) {
        outState.putInt(EXTRA_CURRENT_POSITION_KEY, currentPosition);
    }

    /**
     * Every position goes through detachFragment before the chosen one is attached, so only the
     * chosen one is attached or added by this transaction.
     */
    public void commitItem(int position, boolean immediately) {
        currentPosition = position;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        detachAllFragments(transaction);
        attachFragment(position, transaction);
        if (immediately) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * 选择某项：其余的使用 remove，选中的直接显示，不存在时再添加
     */
    public void selectItem(int selectPosition) {
        selectItem(selectPosition, false);
    }


    public void detachAllAndCommit(boolean allowingStateLost) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        detachAllFragments(transaction);
        if (allowingStateLost)
            transaction.commitAllowingStateLoss();
        else
            transaction.commit();
    }

    /**
     * Does not overwrite a position already set by restoreState or by a selection.
     */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
        if (currentPosition == -1) {
            currentPosition = position;
        }
    }
}
