package com.bl.twd.contract;

import android.content.Context;

/**
 * 提供上下文的组件
 */
public interface LoadingView2 {

    /**
     * Implemented by components that can hand out their Context.
     */
    Context getContext();
}
