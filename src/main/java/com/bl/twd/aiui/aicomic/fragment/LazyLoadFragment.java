package com.bl.twd.aiui.aicomic.fragment;

import com.bl.twd.aiui.fragment.BaseFragment;

/**
 * Fragment base whose onLazyLoad runs once, the first time the fragment is resumed while not
 * hidden (with ViewPager2 that is the first time its page is shown).
 */
public abstract class LazyLoadFragment extends BaseFragment {
    private boolean lazyLoadDone = false;

    @Override
    public void onResume() {
        super.onResume();
        runLazyLoadOnce();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again while already resumed gets no onResume, so the load is tried
        // here.
        if (!hidden && isResumed()) {
            runLazyLoadOnce();
        }
    }

    private void runLazyLoadOnce() {
        if (!lazyLoadDone && !isHidden() && getView() != null) {
            lazyLoadDone = true;
            onLazyLoad();
        }
    }

    protected void onLazyLoad() {
    }
}
