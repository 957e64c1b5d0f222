package com.bl.twd.api.callback;

import com.bl.twd.callback.ResultCallback;

/**
 * 请求回调（同 ResultCallback）
 */
public interface RequestCallback extends ResultCallback {
}
