package com.bl.twd.aiui.fragment;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding fragment base with the once-only lazy load of BaseVBFragment (onLazyLoad).
 */
public abstract class BaseLazyFragment<T extends ViewBinding> extends BaseVBFragment<T> {
}
