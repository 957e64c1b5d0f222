package com.bl.twd.network.interfaces;

import com.bl.twd.callback.ResultCallback;

/**
 * 业务请求回调（同 ResultCallback）
 */
public interface BizCallBackListener extends ResultCallback {
}
