/*
 * Adds a generic single-value ResultCallback to the binding-based lazy fragment base.
 */
package com.bl.twd.aiui.fragment;

import androidx.viewbinding.ViewBinding;

public abstract class BaseSubTitlesFragment<T extends ViewBinding> extends BaseLazyFragment<T> {

    /**
     * 结果回调
     */
    public interface ResultCallback<D> {
        void onResult(D data);
    }

}
