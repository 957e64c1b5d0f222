/*
 * Inflates a ViewBinding for the fragment and runs onLazyLoad once the view exists and the
 * fragment is resumed. Three sources set isResumed: the fragment's own onResume and onPause, an
 * observer on the view lifecycle, and setUserVisibleHint. dataLoaded is only ever set to true, so
 * onLazyLoad runs at most once per instance, whether it is reached through tryLazyLoadVB or
 * loadData.
 */
package com.bl.twd.aiui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.contract.ActivityContract;
import com.bl.twd.contract.ContainerState;
import com.bl.twd.contract.DataLoader;
import com.dylanc.viewbinding.Oo_2;

import com.bl.twd.utils.LogUtils;

public abstract class BaseVBFragment<VB extends ViewBinding> extends BaseFragment implements ActivityContract, ContainerState, DataLoader{
    protected VB binding;

    private boolean isViewCreated = false;
    private boolean dataLoaded = false;
    private boolean isResumed = false;

    private void tryLazyLoadVB() {
        if (isViewCreated && isResumed && !dataLoaded) {
            // The flag is set before onLazyLoad runs, so a nested call from inside onLazyLoad
            // cannot start a second load.
            dataLoaded = true;
            onLazyLoad();
        }
    }

    /**
     * getViewLifecycleOwner is valid only once the view exists, which is why onViewCreated calls
     * this.
     */
    private void observeLifecycle() {
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event.equals(Lifecycle.Event.ON_RESUME)) {
                    isResumed = true;
                    tryLazyLoadVB();
                } else if (event.equals(Lifecycle.Event.ON_PAUSE)){
                    isResumed = false;
                }
            }
        });
    }

    /**
     * Unlike tryLazyLoadVB, this ignores the resume state, so a caller can force the single load
     * as soon as the view is created.
     */
    public void loadData() {
        if (isViewCreated && !dataLoaded) {
            dataLoaded = true;
            onLazyLoad();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // If this throws, binding keeps its previous value and the default Fragment view is
            // returned instead.
            binding = Oo_2.oo(this, inflater, container, false);
            return binding.getRoot();
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        tryLazyLoadVB();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // initView runs before the first load attempt, so views are set up when onLazyLoad fills
        // them.
        initView();
        observeLifecycle();
        tryLazyLoadVB();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isResumed = true;
            tryLazyLoadVB();
        } else {
            isResumed = false;
        }
    }

    public VB getBinding() {
        return binding;
    }

    protected void initView() {

    }

    protected void onLazyLoad() {

    }
}
