/*
 * Stream state listener: close, stop and request failure must be implemented, while stream info,
 * start and pause default to doing nothing.
 */
package com.bl.twd.callback;

import com.bl.twd.network.bean.StreamInfo2;

//流状态
public interface StreamListener {
    void onClose();
    void onStop();
    void onRequestFailed(okhttp3.sse.EventSource action, String streamCode, String msg);

    //获取推流信息
    default void onStreamInfo(StreamInfo2 streamInfo, boolean status) {

    }

    default void onStreamStart(StreamInfo2 streamInfo) {

    }

    default void onPause(){

    }
}
