/*
 * Shared fragment base that adds a reusable loading dialog, lazy-loading hooks, immersive status
 * bar setup and lifecycle reporting to the Gravity fragment tracker. The loading dialog is built
 * on first use and reused with new text afterwards, and its show and dismiss work is posted to the
 * UI thread. Lazy loading calls lazyLoad when viewCreated is true, the fragment is visible and
 * lazyLoaded is still false; setUserVisibleHint and onHiddenChanged trigger this check. The
 * destroyed flag, set in onDestroy, keeps dismiss calls from touching the dialog afterwards.
 */
package com.bl.twd.aiui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import cn.gravity.android.aop.FragmentTrackHelper;

import com.bl.twd.aiui.dialog.AiComicProgressDialog;
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.contract.ContainerState;
import com.bl.twd.contract.DataLoader;
import com.gyf.immersionbar.ImmersionBar;

public class BaseFragment extends Fragment implements ActivityContract, ContainerState, DataLoader, AiComicProgressDialog.ProgressCallback {
    /**
     * Must be true before tryLazyLoad will call lazyLoad.
     */
    protected boolean viewCreated = false;
    protected boolean lazyLoaded = false;
    protected AiComicProgressDialog loadingDialog;

    /**
     * requireActivity throws when the fragment is not attached. The first call builds the dialog
     * with this fragment as its ProgressCallback and a visible close icon; later calls only swap
     * the text before showing it again.
     */
    public void showLoadingDialog(String text) {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new AiComicProgressDialog(getActivity(),
                            text, BaseFragment.this);
                    loadingDialog.setCloseIconVisible(true);
                } else {
                    loadingDialog.setInfoText(text);
                }
                loadingDialog.showSafely();
            }
        });

    }

    public void lazyLoad() {

    }

    protected void tryLazyLoad() {
        // 当前fragment可见，则尝试懒加载
        if (viewCreated && getUserVisibleHint() && !lazyLoaded) {
            // lazyLoaded is set only after lazyLoad returns, so an exception inside lazyLoad
            // leaves it false and the next visibility change tries again.
            lazyLoad();
            lazyLoaded = true;
        }
    }

    /**
     * This variant calls titleBar on the view, while applyImmersionBarTitle calls
     * titleBarMarginTop; both pass true as the third argument, which turns on keyboardEnable with
     * adjust-resize.
     */
    protected void applyImmersionBarStatus(View view, boolean isDarkMode) {
        applyImmersionBarOnView(view, isDarkMode, true);
    }

    protected void applyImmersionBarTitle(View view, boolean isDarkMode) {
        applyImmersionBarMode(view, isDarkMode, true);
    }

    /**
     * Empty ProgressCallback hooks called by the loading dialog; subclasses override them to react
     * to cancel or finish.
     */
    @Override
    public void onCancel2() {

    }

    @Override
    public void onFinish() {

    }

    public void dismissLoadingDialog() {
        // Skips the post once onDestroy has run, so a late dismiss after teardown does nothing.
        if (loadingDialog != null && !destroyed) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismissIfShowing();
                }
            });
        }
    }

    boolean destroyed;

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment that becomes shown counts as visible for lazy loading, just as a true
        // user-visible hint does.
        if (!hidden) {
            tryLazyLoad();
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    public boolean isDestroyedOrDetached() {
        return isDetached() || destroyed;
    }

    // 配置沉浸式状态栏
    protected void applyImmersionBarMode(View view, boolean isDarkMode, boolean isDarkModeNavBar) {
        // The third parameter only feeds keyboardEnable; the status bar font and navigation icons
        // both follow isDarkMode.
        ImmersionBar.with(this)
                .titleBarMarginTop(view)
                .statusBarDarkFont(isDarkMode)
                .navigationBarDarkIcon(isDarkMode)
                .keyboardEnable(isDarkModeNavBar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyLoad();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Default setup: dark status bar font and dark navigation icons, with the view used as the
     * title bar.
     */
    protected void applyImmersionBar(View view) {
        applyImmersionBarStatus(view, true);
    }


    // 配置沉浸式状态栏
    protected void applyImmersionBarOnView(View view, boolean isDarkMode, boolean isDarkModeNavBar) {
        ImmersionBar.with(this)
                .titleBar(view)
                .statusBarDarkFont(isDarkMode)
                .navigationBarDarkIcon(isDarkMode)
                .keyboardEnable(isDarkModeNavBar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
